/*
 * Places spnfontsize near the top right and lets scvtext fill the area from 0.18 of the height
 * down to the bottom edge.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_preguntas {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("spnfontsize").vw.setTop((int)((0.04 * height)));
// The right edge lands 8 * scale short of width: with width 480 and scale 2, left is 336 - 16 =
// 320 and width is 144, ending at 464.
views.get("spnfontsize").vw.setLeft((int)((0.7 * width - 8.0 * scale)));
views.get("spnfontsize").vw.setHeight((int)((0.1 * height)));
views.get("spnfontsize").vw.setWidth((int)((width * 0.3)));
views.get("scvtext").vw.setTop((int)((0.18 * height)));
views.get("scvtext").vw.setHeight((int)((0.82 * height)));
views.get("scvtext").vw.setWidth((int)((1 * width)));
}
}
