/*
 * Places lbltext with a margin of 10 * scale on each side: with width 480 and scale 1.5, left is
 * 15 and width is 480 - 30 = 450, so its right edge is at 465.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_longtext1 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lbltext").vw.setTop((int)((0.1 * height)));
views.get("lbltext").vw.setLeft((int)((10.0 * scale)));
views.get("lbltext").vw.setHeight((int)((0.15 * height)));
views.get("lbltext").vw.setWidth((int)((1.0 * width - 20.0 * scale)));
}
}
