/*
 * Sizes and places the views of one screen as fractions of the width and height passed in,
 * truncating each product to int. Each view is looked up by name, so a name missing from the map
 * makes get return null and the .vw access throw NullPointerException. Views are laid out in rows
 * that share a top value, with labels on the left and their values on the right. No statement
 * reads another's result, so their order does not matter.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_inforlugar {
/**
 * scale is not read here. For example, with width 480 and height 800, label2 gets top 8, left 28,
 * height 88 and width 182, because 0.38 * 480 = 182.4 truncates to 182.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label2").vw.setTop((int)((0.01 * height)));
views.get("label2").vw.setLeft((int)((0.06 * width)));
views.get("label2").vw.setHeight((int)((0.11 * height)));
views.get("label2").vw.setWidth((int)((0.38 * width)));
views.get("label3").vw.setTop((int)((0.12 * height)));
views.get("label3").vw.setLeft((int)((0.03 * width)));
views.get("label3").vw.setHeight((int)((0.07 * height)));
views.get("label3").vw.setWidth((int)((0.94 * width)));
// label9, label7 and label5 form a left column 0.35 wide with tops 0.09 apart, so each 0.08-tall
// row leaves a 0.01 gap; the lbl_ views further down reuse these tops to sit beside them.
views.get("label9").vw.setTop((int)((0.29 * height)));
views.get("label9").vw.setLeft((int)((0.06 * width)));
views.get("label9").vw.setHeight((int)((0.08 * height)));
views.get("label9").vw.setWidth((int)((0.35 * width)));
views.get("label7").vw.setTop((int)((0.38 * height)));
views.get("label7").vw.setLeft((int)((0.06 * width)));
views.get("label7").vw.setHeight((int)((0.08 * height)));
views.get("label7").vw.setWidth((int)((0.35 * width)));
views.get("label5").vw.setTop((int)((0.47 * height)));
views.get("label5").vw.setLeft((int)((0.06 * width)));
views.get("label5").vw.setHeight((int)((0.08 * height)));
views.get("label5").vw.setWidth((int)((0.35 * width)));
views.get("sp0").vw.setTop((int)((0.02 * height)));
views.get("sp0").vw.setLeft((int)((0.45 * width)));
views.get("sp0").vw.setHeight((int)((0.08 * height)));
views.get("sp0").vw.setWidth((int)((0.5 * width)));
// sp1 fills 0.19 to 0.27 of the height, directly under label3.
views.get("sp1").vw.setTop((int)((0.19 * height)));
views.get("sp1").vw.setLeft((int)((0.03 * width)));
views.get("sp1").vw.setHeight((int)((0.08 * height)));
views.get("sp1").vw.setWidth((int)((0.94 * width)));
// The right column runs from 0.45 to 0.95 of the width, 0.04 past the labels' right edge at 0.41.
views.get("lbl_ubicacion").vw.setTop((int)((0.29 * height)));
views.get("lbl_ubicacion").vw.setLeft((int)((0.45 * width)));
views.get("lbl_ubicacion").vw.setHeight((int)((0.08 * height)));
views.get("lbl_ubicacion").vw.setWidth((int)((0.5 * width)));
views.get("lbl_sector").vw.setTop((int)((0.38 * height)));
views.get("lbl_sector").vw.setLeft((int)((0.45 * width)));
views.get("lbl_sector").vw.setHeight((int)((0.08 * height)));
views.get("lbl_sector").vw.setWidth((int)((0.5 * width)));
// At 0.13 tall, lbl_direccion ends at 0.60, just above btndisponibles at 0.61.
views.get("lbl_direccion").vw.setTop((int)((0.47 * height)));
views.get("lbl_direccion").vw.setLeft((int)((0.45 * width)));
views.get("lbl_direccion").vw.setHeight((int)((0.13 * height)));
views.get("lbl_direccion").vw.setWidth((int)((0.5 * width)));
views.get("btndisponibles").vw.setTop((int)((0.61 * height)));
views.get("btndisponibles").vw.setLeft((int)((0.53 * width)));
views.get("btndisponibles").vw.setHeight((int)((0.13 * height)));
views.get("btndisponibles").vw.setWidth((int)((0.35 * width)));
// Three 0.3-wide buttons meet at 0.35 and 0.65 to cover 0.05 to 0.95 of the width; with width 480
// their lefts are 24, 168 and 312.
views.get("btnubi").vw.setTop((int)((0.75 * height)));
views.get("btnubi").vw.setLeft((int)((0.05 * width)));
views.get("btnubi").vw.setHeight((int)((0.12 * height)));
views.get("btnubi").vw.setWidth((int)((0.3 * width)));
views.get("btnmap_lugar").vw.setTop((int)((0.75 * height)));
views.get("btnmap_lugar").vw.setLeft((int)((0.35 * width)));
views.get("btnmap_lugar").vw.setHeight((int)((0.12 * height)));
views.get("btnmap_lugar").vw.setWidth((int)((0.3 * width)));
views.get("btnesta").vw.setTop((int)((0.75 * height)));
views.get("btnesta").vw.setLeft((int)((0.65 * width)));
views.get("btnesta").vw.setHeight((int)((0.12 * height)));
views.get("btnesta").vw.setWidth((int)((0.3 * width)));
// The second button row is centred, from 0.2 to 0.8 of the width, and ends at 0.99 of the height.
views.get("btndatos").vw.setTop((int)((0.87 * height)));
views.get("btndatos").vw.setLeft((int)((0.2 * width)));
views.get("btndatos").vw.setHeight((int)((0.12 * height)));
views.get("btndatos").vw.setWidth((int)((0.3 * width)));
views.get("btnmail").vw.setTop((int)((0.87 * height)));
views.get("btnmail").vw.setLeft((int)((0.5 * width)));
views.get("btnmail").vw.setHeight((int)((0.12 * height)));
views.get("btnmail").vw.setWidth((int)((0.3 * width)));
// Only the size is set for panel1 and panel2, so their top and left keep their prior values.
views.get("panel1").vw.setHeight((int)((0.74 * height)));
views.get("panel1").vw.setWidth((int)((1 * width)));
views.get("panel2").vw.setHeight((int)((0.74 * height)));
views.get("panel2").vw.setWidth((int)((1 * width)));
// The negative top puts the upper edge of wv1 above its parent's origin, at -56 for height 800,
// and with height 0.83 its lower edge is at 0.76 of the height.
views.get("wv1").vw.setTop((int)((0 - 0.07 * height)));
views.get("wv1").vw.setLeft((int)((0 * width)));
views.get("wv1").vw.setHeight((int)((0.83 * height)));
views.get("wv1").vw.setWidth((int)((1 * width)));
views.get("label1").vw.setTop((int)((0.01 * height)));
views.get("label1").vw.setLeft((int)((0.05 * width)));
views.get("label1").vw.setHeight((int)((0.07 * height)));
views.get("label1").vw.setWidth((int)((0.9 * width)));
// wb2 spans 0.08 to 0.74 of the height, just under label1, matching the 0.74 height given to the
// panels.
views.get("wb2").vw.setTop((int)((0.08 * height)));
views.get("wb2").vw.setLeft((int)((0 * width)));
views.get("wb2").vw.setHeight((int)((0.66 * height)));
views.get("wb2").vw.setWidth((int)((1 * width)));
views.get("panel3").vw.setHeight((int)((0.74 * height)));
views.get("panel3").vw.setWidth((int)((1 * width)));
views.get("wb3").vw.setHeight((int)((0.74 * height)));
views.get("wb3").vw.setWidth((int)((1 * width)));
views.get("panel4").vw.setHeight((int)((1 * height)));
views.get("panel4").vw.setWidth((int)((1 * width)));
views.get("label4").vw.setTop((int)((0 * height)));
views.get("label4").vw.setLeft((int)((0.03 * width)));
views.get("label4").vw.setHeight((int)((0.06 * height)));
views.get("label4").vw.setWidth((int)((0.2 * width)));
views.get("lbl_lugbus").vw.setTop((int)((0 * height)));
views.get("lbl_lugbus").vw.setLeft((int)((0.21 * width)));
views.get("lbl_lugbus").vw.setHeight((int)((0.06 * height)));
views.get("lbl_lugbus").vw.setWidth((int)((0.75 * width)));
views.get("label8").vw.setTop((int)((0.06 * height)));
views.get("label8").vw.setLeft((int)((0.03 * width)));
views.get("label8").vw.setHeight((int)((0.06 * height)));
views.get("label8").vw.setWidth((int)((0.93 * width)));
views.get("sp_lugbus").vw.setTop((int)((0.11 * height)));
views.get("sp_lugbus").vw.setLeft((int)((0.12 * width)));
views.get("sp_lugbus").vw.setHeight((int)((0.08 * height)));
views.get("sp_lugbus").vw.setWidth((int)((0.75 * width)));
views.get("label6").vw.setTop((int)((0.21 * height)));
views.get("label6").vw.setLeft((int)((0.03 * width)));
views.get("label6").vw.setHeight((int)((0.07 * height)));
views.get("label6").vw.setWidth((int)((0.93 * width)));
// Header and list pairs stack without gaps, with tops at 0.21, 0.28, 0.53 and 0.60, and the second
// list ends at 0.85.
views.get("lv_salidalug").vw.setTop((int)((0.28 * height)));
views.get("lv_salidalug").vw.setLeft((int)((0.03 * width)));
views.get("lv_salidalug").vw.setHeight((int)((0.25 * height)));
views.get("lv_salidalug").vw.setWidth((int)((0.93 * width)));
views.get("label10").vw.setTop((int)((0.53 * height)));
views.get("label10").vw.setLeft((int)((0.03 * width)));
views.get("label10").vw.setHeight((int)((0.07 * height)));
views.get("label10").vw.setWidth((int)((0.93 * width)));
views.get("lv_retornolug").vw.setTop((int)((0.6 * height)));
views.get("lv_retornolug").vw.setLeft((int)((0.03 * width)));
views.get("lv_retornolug").vw.setHeight((int)((0.25 * height)));
views.get("lv_retornolug").vw.setWidth((int)((0.93 * width)));
// Four 0.25-wide buttons fill the bottom row edge to edge, from 0.86 to 0.99 of the height.
views.get("btn_recorridolug").vw.setTop((int)((0.86 * height)));
views.get("btn_recorridolug").vw.setLeft((int)((0 * width)));
views.get("btn_recorridolug").vw.setHeight((int)((0.13 * height)));
views.get("btn_recorridolug").vw.setWidth((int)((0.25 * width)));
views.get("btn_maparuta").vw.setTop((int)((0.86 * height)));
views.get("btn_maparuta").vw.setLeft((int)((0.25 * width)));
views.get("btn_maparuta").vw.setHeight((int)((0.13 * height)));
views.get("btn_maparuta").vw.setWidth((int)((0.25 * width)));
views.get("btn_mapazoom").vw.setTop((int)((0.86 * height)));
views.get("btn_mapazoom").vw.setLeft((int)((0.5 * width)));
views.get("btn_mapazoom").vw.setHeight((int)((0.13 * height)));
views.get("btn_mapazoom").vw.setWidth((int)((0.25 * width)));
views.get("btn_lugbusregresar").vw.setTop((int)((0.86 * height)));
views.get("btn_lugbusregresar").vw.setLeft((int)((0.75 * width)));
views.get("btn_lugbusregresar").vw.setHeight((int)((0.13 * height)));
views.get("btn_lugbusregresar").vw.setWidth((int)((0.25 * width)));
// panel5 and panel6 get the same band, 0.2 to 0.86 of the height; their left is not set.
views.get("panel5").vw.setTop((int)((0.2 * height)));
views.get("panel5").vw.setHeight((int)((0.66 * height)));
views.get("panel5").vw.setWidth((int)((1 * width)));
// weblugbus starts at -0.1 of the height and is 0.78 tall, so its lower edge lies at 0.68; for
// height 800 that is top -80 and height 624.
views.get("weblugbus").vw.setTop((int)((0 - 0.1 * height)));
views.get("weblugbus").vw.setHeight((int)((0.78 * height)));
views.get("weblugbus").vw.setWidth((int)((1 * width)));
views.get("panel6").vw.setTop((int)((0.2 * height)));
views.get("panel6").vw.setHeight((int)((0.66 * height)));
views.get("panel6").vw.setWidth((int)((1 * width)));
// webapibus takes the same 0.66 height at top 0, and its left is left unchanged.
views.get("webapibus").vw.setTop((int)((0 * height)));
views.get("webapibus").vw.setHeight((int)((0.66 * height)));
views.get("webapibus").vw.setWidth((int)((1 * width)));
}
}
