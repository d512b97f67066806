/*
 * Arranges four views as a 2x2 grid of half-width, 0.2-tall cells centred on 0.6 and 0.8 of the
 * height, over a panel1 sized to the whole area.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setHeight((int)((1 * height)));
views.get("panel1").vw.setWidth((int)((1 * width)));
views.get("quiero_ir").vw.setLeft((int)((0 * width)));
// The top is computed from the view's height before the next line sets it, so the cell centres on
// 0.6 of the height only if that earlier height already equals 0.2 * height; with height 800 and
// an earlier height of 100, the top is 480 - 50 = 430.
views.get("quiero_ir").vw.setTop((int)((0.6 * height-views.get("quiero_ir").vw.getHeight()/2)));
views.get("quiero_ir").vw.setHeight((int)((0.2 * height)));
views.get("quiero_ir").vw.setWidth((int)((width * 0.5)));
views.get("infor_bus").vw.setLeft((int)((width * 0.5)));
views.get("infor_bus").vw.setTop((int)((0.6 * height-views.get("infor_bus").vw.getHeight()/2)));
views.get("infor_bus").vw.setHeight((int)((0.2 * height)));
views.get("infor_bus").vw.setWidth((int)((width * 0.5)));
views.get("infor_lugar").vw.setLeft((int)((0 * width)));
views.get("infor_lugar").vw.setTop((int)((0.8 * height-views.get("infor_lugar").vw.getHeight()/2)));
views.get("infor_lugar").vw.setHeight((int)((0.2 * height)));
views.get("infor_lugar").vw.setWidth((int)((width * 0.5)));
views.get("donde_estoy").vw.setLeft((int)((width * 0.5)));
views.get("donde_estoy").vw.setTop((int)((0.8 * height-views.get("donde_estoy").vw.getHeight()/2)));
views.get("donde_estoy").vw.setHeight((int)((0.2 * height)));
views.get("donde_estoy").vw.setWidth((int)((width * 0.5)));
}
}
