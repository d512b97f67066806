/*
 * Lays out one screen in fractions of the width and height passed in: a full-width strip 0.82 tall
 * at the top holds two panels with identical rectangles, and a row of three buttons sits below it.
 * Every named view must exist in the map, since a missing name makes get return null.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listado {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The three buttons each take 0.3 of the width at lefts 0.03, 0.35 and 0.67, leaving 0.02 gaps and
// ending at 0.97; their row runs from 0.83 to 0.93 of the height, just under the panels, which end
// at 0.82.
views.get("btnmapa").vw.setTop((int)((0.83 * height)));
views.get("btnmapa").vw.setLeft((int)((0.03 * width)));
views.get("btnmapa").vw.setHeight((int)((0.1 * height)));
views.get("btnmapa").vw.setWidth((int)((0.3 * width)));
views.get("btnsitio").vw.setTop((int)((0.83 * height)));
views.get("btnsitio").vw.setLeft((int)((0.35 * width)));
views.get("btnsitio").vw.setHeight((int)((0.1 * height)));
views.get("btnsitio").vw.setWidth((int)((0.3 * width)));
views.get("btnmail").vw.setTop((int)((0.83 * height)));
views.get("btnmail").vw.setLeft((int)((0.67 * width)));
views.get("btnmail").vw.setHeight((int)((0.1 * height)));
views.get("btnmail").vw.setWidth((int)((0.3 * width)));
views.get("panel2").vw.setTop((int)((0 * height)));
views.get("panel2").vw.setLeft((int)((0 * width)));
views.get("panel2").vw.setHeight((int)((0.82 * height)));
views.get("panel2").vw.setWidth((int)((1 * width)));
views.get("label3").vw.setTop((int)((0 * height)));
views.get("label3").vw.setLeft((int)((0.05 * width)));
views.get("label3").vw.setHeight((int)((0.09 * height)));
views.get("label3").vw.setWidth((int)((0.9 * width)));
// listview2 begins where label3 ends, at 0.09, and its 0.73 height stops at 0.82, the bottom of
// the panels.
views.get("listview2").vw.setTop((int)((0.09 * height)));
views.get("listview2").vw.setLeft((int)((0.05 * width)));
views.get("listview2").vw.setHeight((int)((0.73 * height)));
views.get("listview2").vw.setWidth((int)((0.9 * width)));
views.get("panel3").vw.setTop((int)((0 * height)));
views.get("panel3").vw.setLeft((int)((0 * width)));
views.get("panel3").vw.setHeight((int)((0.82 * height)));
views.get("panel3").vw.setWidth((int)((1 * width)));
views.get("label4").vw.setTop((int)((0.02 * height)));
views.get("label4").vw.setLeft((int)((0.05 * width)));
views.get("label4").vw.setHeight((int)((0.08 * height)));
views.get("label4").vw.setWidth((int)((0.3 * width)));
views.get("label5").vw.setTop((int)((0 * height)));
views.get("label5").vw.setLeft((int)((0.4 * width)));
views.get("label5").vw.setHeight((int)((0.1 * height)));
views.get("label5").vw.setWidth((int)((0.55 * width)));
views.get("sp1").vw.setTop((int)((0.1 * height)));
views.get("sp1").vw.setLeft((int)((0.05 * width)));
views.get("sp1").vw.setHeight((int)((0.1 * height)));
views.get("sp1").vw.setWidth((int)((0.3 * width)));
views.get("sp2").vw.setTop((int)((0.1 * height)));
views.get("sp2").vw.setLeft((int)((0.4 * width)));
views.get("sp2").vw.setHeight((int)((0.1 * height)));
views.get("sp2").vw.setWidth((int)((0.55 * width)));
views.get("label2").vw.setTop((int)((0.2 * height)));
views.get("label2").vw.setLeft((int)((0.05 * width)));
views.get("label2").vw.setHeight((int)((0.07 * height)));
views.get("label2").vw.setWidth((int)((0.9 * width)));
// wbmap fills the full width from 0.27, under label2, down to 0.82; with height 800 that is top
// 216 and height 440.
views.get("wbmap").vw.setTop((int)((0.27 * height)));
views.get("wbmap").vw.setLeft((int)((0 * width)));
views.get("wbmap").vw.setHeight((int)((0.55 * height)));
views.get("wbmap").vw.setWidth((int)((1 * width)));
}
}
