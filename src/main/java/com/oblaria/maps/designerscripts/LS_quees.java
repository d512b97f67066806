/*
 * Sizes wbquees to the full width and height passed in; its top and left are not set here, and
 * scale is unused.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_quees {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("wbquees").vw.setWidth((int)((1 * width)));
views.get("wbquees").vw.setHeight((int)((1 * height)));
}
}
