/*
 * Makes sview1 fill the whole area passed in, with its origin at 0,0 and size width by height;
 * scale is unused, and sview1 must be present in the map.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout1 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("sview1").vw.setTop((int)((0 * height)));
views.get("sview1").vw.setLeft((int)((0 * width)));
views.get("sview1").vw.setHeight((int)((1 * height)));
views.get("sview1").vw.setWidth((int)((1 * width)));
}
}
