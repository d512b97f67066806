/*
 * Sizes and places the views of one screen layout as fractions of the available width and height,
 * so the same arrangement stretches to any screen size. The single method is called with a map of
 * named views and writes each view's top, left, height and width in sequence; nothing is read
 * back, so each statement is independent of the others except where two views are given the same
 * rectangle. The names fall into groups: a form block of labels and spinners, a block with web
 * views and route labels, a table panel, a map panel with zoom controls, and a scrolling list with
 * a button.
 */
package com.oblaria.maps.designerscripts;

public class LS_quieroir {
    
    /**
     * Each name looked up must be present in the views map, since a missing key returns null and
     * the following .vw access then throws a NullPointerException. Every coordinate is a fraction
     * of width or height cast to int, which truncates toward zero, so a fraction that lands
     * between pixels rounds down.
     */
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//Automatically Generated Code
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Example with width 480 and height 800: top is 0.83 * 800 = 664, left is 0.37 * 480 =
		// 177.6 truncated to 177, height 120 and width 110, so the button spans roughly the middle
		// quarter across the bottom sixth.
		views.get("buscar_bus").vw.setTop((int)((0.83d * height)));
		views.get("buscar_bus").vw.setLeft((int)((0.37d * width)));
		views.get("buscar_bus").vw.setHeight((int)((0.15d * height)));
		views.get("buscar_bus").vw.setWidth((int)((0.23d * width)));
		// label1 and label2 share one row: label1 runs from 0.03 to 0.77 of the width and label2
		// from 0.8 to 0.95, leaving a 0.03 gap between them.
		views.get("label1").vw.setTop((int)((0.03d * height)));
		views.get("label1").vw.setLeft((int)((0.03d * width)));
		views.get("label1").vw.setHeight((int)((0.09d * height)));
		views.get("label1").vw.setWidth((int)((0.74d * width)));
		views.get("label2").vw.setTop((int)((0.03d * height)));
		views.get("label2").vw.setLeft((int)((0.8d * width)));
		views.get("label2").vw.setHeight((int)((0.09d * height)));
		views.get("label2").vw.setWidth((int)((0.15d * width)));
		// Each of the following rows pairs a caption label at left 0.03 with a spinner starting at
		// 0.37 and ending at 0.95, and the rows step down by 0.09 of the height while each is 0.08
		// tall.
		views.get("label4").vw.setTop((int)((0.13d * height)));
		views.get("label4").vw.setLeft((int)((0.03d * width)));
		views.get("label4").vw.setHeight((int)((0.08d * height)));
		views.get("label4").vw.setWidth((int)((0.3d * width)));
		views.get("sp_3").vw.setTop((int)((0.13d * height)));
		views.get("sp_3").vw.setLeft((int)((0.37d * width)));
		views.get("sp_3").vw.setHeight((int)((0.08d * height)));
		views.get("sp_3").vw.setWidth((int)((0.58d * width)));
		views.get("label5").vw.setTop((int)((0.22d * height)));
		views.get("label5").vw.setLeft((int)((0.03d * width)));
		views.get("label5").vw.setHeight((int)((0.08d * height)));
		views.get("label5").vw.setWidth((int)((0.3d * width)));
		views.get("sp_4").vw.setTop((int)((0.22d * height)));
		views.get("sp_4").vw.setLeft((int)((0.37d * width)));
		views.get("sp_4").vw.setHeight((int)((0.08d * height)));
		views.get("sp_4").vw.setWidth((int)((0.58d * width)));
		views.get("label18").vw.setTop((int)((0.31d * height)));
		views.get("label18").vw.setLeft((int)((0.03d * width)));
		views.get("label18").vw.setHeight((int)((0.08d * height)));
		views.get("label18").vw.setWidth((int)((0.24d * width)));
		// label_dir1 is 0.11 tall, taller than its row, so it reaches 0.42 of the height and ends
		// just above label6 at 0.43.
		views.get("label_dir1").vw.setTop((int)((0.31d * height)));
		views.get("label_dir1").vw.setLeft((int)((0.28d * width)));
		views.get("label_dir1").vw.setHeight((int)((0.11d * height)));
		views.get("label_dir1").vw.setWidth((int)((0.67d * width)));
		views.get("label6").vw.setTop((int)((0.43d * height)));
		views.get("label6").vw.setLeft((int)((0.03d * width)));
		views.get("label6").vw.setHeight((int)((0.09d * height)));
		views.get("label6").vw.setWidth((int)((0.74d * width)));
		views.get("label3").vw.setTop((int)((0.43d * height)));
		views.get("label3").vw.setLeft((int)((0.8d * width)));
		views.get("label3").vw.setHeight((int)((0.09d * height)));
		views.get("label3").vw.setWidth((int)((0.15d * width)));
		views.get("label9").vw.setTop((int)((0.53d * height)));
		views.get("label9").vw.setLeft((int)((0.03d * width)));
		views.get("label9").vw.setHeight((int)((0.08d * height)));
		views.get("label9").vw.setWidth((int)((0.3d * width)));
		views.get("sp_7").vw.setTop((int)((0.53d * height)));
		views.get("sp_7").vw.setLeft((int)((0.37d * width)));
		views.get("sp_7").vw.setHeight((int)((0.08d * height)));
		views.get("sp_7").vw.setWidth((int)((0.58d * width)));
		views.get("label10").vw.setTop((int)((0.62d * height)));
		views.get("label10").vw.setLeft((int)((0.03d * width)));
		views.get("label10").vw.setHeight((int)((0.08d * height)));
		views.get("label10").vw.setWidth((int)((0.3d * width)));
		views.get("sp_8").vw.setTop((int)((0.62d * height)));
		views.get("sp_8").vw.setLeft((int)((0.37d * width)));
		views.get("sp_8").vw.setHeight((int)((0.08d * height)));
		views.get("sp_8").vw.setWidth((int)((0.58d * width)));
		views.get("label19").vw.setTop((int)((0.71d * height)));
		views.get("label19").vw.setLeft((int)((0.03d * width)));
		views.get("label19").vw.setHeight((int)((0.08d * height)));
		views.get("label19").vw.setWidth((int)((0.24d * width)));
		// Same shape as label_dir1, ending at 0.82 of the height, just above buscar_bus at 0.83.
		views.get("label_dir2").vw.setTop((int)((0.71d * height)));
		views.get("label_dir2").vw.setLeft((int)((0.28d * width)));
		views.get("label_dir2").vw.setHeight((int)((0.11d * height)));
		views.get("label_dir2").vw.setWidth((int)((0.67d * width)));
		// Only the size is set here, so panel1 keeps whatever top and left it already has; the
		// same holds for panel2, panel3 and panel6 below.
		views.get("panel1").vw.setHeight((int)((1d * height)));
		views.get("panel1").vw.setWidth((int)((1d * width)));
		views.get("label14").vw.setTop((int)((0d * height)));
		views.get("label14").vw.setLeft((int)((0d * width)));
		views.get("label14").vw.setHeight((int)((0.07d * height)));
		views.get("label14").vw.setWidth((int)((0.55d * width)));
		views.get("sp1").vw.setTop((int)((0.07d * height)));
		views.get("sp1").vw.setLeft((int)((0.03d * width)));
		views.get("sp1").vw.setHeight((int)((0.09d * height)));
		views.get("sp1").vw.setWidth((int)((0.47d * width)));
		// btn_listcombi starts at 0.02 and is 0.13 tall, so it spans both label14 and sp1
		// vertically, to their right.
		views.get("btn_listcombi").vw.setTop((int)((0.02d * height)));
		views.get("btn_listcombi").vw.setLeft((int)((0.6d * width)));
		views.get("btn_listcombi").vw.setHeight((int)((0.13d * height)));
		views.get("btn_listcombi").vw.setWidth((int)((0.35d * width)));
		// Left is not set, so wb1 keeps its existing left while being stretched to the full width.
		views.get("wb1").vw.setTop((int)((0.16d * height)));
		views.get("wb1").vw.setHeight((int)((0.43d * height)));
		views.get("wb1").vw.setWidth((int)((1d * width)));
		// Each caption at left 0.01 is 0.24 wide and its value label starts at 0.25, so caption
		// and value together cover 0.01 to 1.0 of the width.
		views.get("label20").vw.setTop((int)((0.57d * height)));
		views.get("label20").vw.setLeft((int)((0.01d * width)));
		views.get("label20").vw.setHeight((int)((0.11d * height)));
		views.get("label20").vw.setWidth((int)((0.24d * width)));
		views.get("l_subir_en").vw.setTop((int)((0.57d * height)));
		views.get("l_subir_en").vw.setLeft((int)((0.25d * width)));
		views.get("l_subir_en").vw.setHeight((int)((0.11d * height)));
		views.get("l_subir_en").vw.setWidth((int)((0.75d * width)));
		views.get("label22").vw.setTop((int)((0.68d * height)));
		views.get("label22").vw.setLeft((int)((0.01d * width)));
		views.get("label22").vw.setHeight((int)((0.11d * height)));
		views.get("label22").vw.setWidth((int)((0.24d * width)));
		views.get("l_quedarse_en").vw.setTop((int)((0.68d * height)));
		views.get("l_quedarse_en").vw.setLeft((int)((0.25d * width)));
		views.get("l_quedarse_en").vw.setHeight((int)((0.11d * height)));
		views.get("l_quedarse_en").vw.setWidth((int)((0.75d * width)));
		// distab, opbus and btnverbus share one row, each 0.28 wide, starting at 0.05, 0.34 and
		// 0.63 with 0.01 gaps between them.
		views.get("distab").vw.setTop((int)((0.79d * height)));
		views.get("distab").vw.setLeft((int)((0.05d * width)));
		views.get("distab").vw.setHeight((int)((0.11d * height)));
		views.get("distab").vw.setWidth((int)((0.28d * width)));
		views.get("opbus").vw.setTop((int)((0.79d * height)));
		views.get("opbus").vw.setLeft((int)((0.34d * width)));
		views.get("opbus").vw.setHeight((int)((0.11d * height)));
		views.get("opbus").vw.setWidth((int)((0.28d * width)));
		views.get("btnverbus").vw.setTop((int)((0.79d * height)));
		views.get("btnverbus").vw.setLeft((int)((0.63d * width)));
		views.get("btnverbus").vw.setHeight((int)((0.11d * height)));
		views.get("btnverbus").vw.setWidth((int)((0.28d * width)));
		views.get("regre").vw.setTop((int)((0.9d * height)));
		views.get("regre").vw.setLeft((int)((0.23d * width)));
		views.get("regre").vw.setHeight((int)((0.09d * height)));
		views.get("regre").vw.setWidth((int)((0.5d * width)));
		// panel4 is given the same vertical band as wb1, from 0.16 to 0.59 of the height, at full
		// width.
		views.get("panel4").vw.setTop((int)((0.16d * height)));
		views.get("panel4").vw.setLeft((int)((0d * width)));
		views.get("panel4").vw.setHeight((int)((0.43d * height)));
		views.get("panel4").vw.setWidth((int)((1d * width)));
		// The top is negative: with height 800 it is -120, and with height 536 the view's bottom
		// lands at 416, so its upper part lies above the zero line of its coordinate space.
		views.get("wb5").vw.setTop((int)((0d - 0.15d * height)));
		views.get("wb5").vw.setLeft((int)((0d * width)));
		views.get("wb5").vw.setHeight((int)((0.67d * height)));
		views.get("wb5").vw.setWidth((int)((1d * width)));
		views.get("panel2").vw.setHeight((int)((0.79d * height)));
		views.get("panel2").vw.setWidth((int)((1d * width)));
		views.get("label13").vw.setTop((int)((0d * height)));
		views.get("label13").vw.setLeft((int)((0d * width)));
		views.get("label13").vw.setHeight((int)((0.09d * height)));
		views.get("label13").vw.setWidth((int)((0.35d * width)));
		views.get("label16").vw.setTop((int)((0d * height)));
		views.get("label16").vw.setLeft((int)((0.35d * width)));
		views.get("label16").vw.setHeight((int)((0.09d * height)));
		views.get("label16").vw.setWidth((int)((0.65d * width)));
		views.get("label15").vw.setTop((int)((0.09d * height)));
		views.get("label15").vw.setLeft((int)((0d * width)));
		views.get("label15").vw.setHeight((int)((0.09d * height)));
		views.get("label15").vw.setWidth((int)((0.35d * width)));
		views.get("label17").vw.setTop((int)((0.09d * height)));
		views.get("label17").vw.setLeft((int)((0.35d * width)));
		views.get("label17").vw.setHeight((int)((0.09d * height)));
		views.get("label17").vw.setWidth((int)((0.65d * width)));
		// wb2 runs from 0.18 to 0.80 of the height, just past the 0.79 used for panel2's height;
		// its left is not set.
		views.get("wb2").vw.setTop((int)((0.18d * height)));
		views.get("wb2").vw.setHeight((int)((0.62d * height)));
		views.get("wb2").vw.setWidth((int)((1d * width)));
		views.get("panel3").vw.setHeight((int)((0.79d * height)));
		views.get("panel3").vw.setWidth((int)((1d * width)));
		// label7 and sp3 form the left column from 0.02 to 0.27, label8 and sp4 the next column
		// from 0.29 to 0.54.
		views.get("label7").vw.setTop((int)((0d * height)));
		views.get("label7").vw.setLeft((int)((0.02d * width)));
		views.get("label7").vw.setHeight((int)((0.1d * height)));
		views.get("label7").vw.setWidth((int)((0.25d * width)));
		views.get("label8").vw.setTop((int)((0d * height)));
		views.get("label8").vw.setLeft((int)((0.29d * width)));
		views.get("label8").vw.setHeight((int)((0.1d * height)));
		views.get("label8").vw.setWidth((int)((0.25d * width)));
		// The two zoom buttons sit side by side at 0.58 to 0.78 and 0.78 to 0.98 of the width, and
		// btnlineas below them spans both, 0.58 to 0.98.
		views.get("btn_zooma").vw.setTop((int)((0.01d * height)));
		views.get("btn_zooma").vw.setLeft((int)((0.58d * width)));
		views.get("btn_zooma").vw.setHeight((int)((0.1d * height)));
		views.get("btn_zooma").vw.setWidth((int)((0.2d * width)));
		views.get("btn_zoomb").vw.setTop((int)((0.01d * height)));
		views.get("btn_zoomb").vw.setLeft((int)((0.78d * width)));
		views.get("btn_zoomb").vw.setHeight((int)((0.1d * height)));
		views.get("btn_zoomb").vw.setWidth((int)((0.2d * width)));
		views.get("btnlineas").vw.setTop((int)((0.11d * height)));
		views.get("btnlineas").vw.setLeft((int)((0.58d * width)));
		views.get("btnlineas").vw.setHeight((int)((0.1d * height)));
		views.get("btnlineas").vw.setWidth((int)((0.4d * width)));
		views.get("sp3").vw.setTop((int)((0.1d * height)));
		views.get("sp3").vw.setLeft((int)((0.02d * width)));
		views.get("sp3").vw.setHeight((int)((0.1d * height)));
		views.get("sp3").vw.setWidth((int)((0.25d * width)));
		views.get("sp4").vw.setTop((int)((0.1d * height)));
		views.get("sp4").vw.setLeft((int)((0.29d * width)));
		views.get("sp4").vw.setHeight((int)((0.1d * height)));
		views.get("sp4").vw.setWidth((int)((0.25d * width)));
		// wb3 fills the left half but its left is not set, so it keeps its existing left offset.
		views.get("wb3").vw.setTop((int)((0.21d * height)));
		views.get("wb3").vw.setHeight((int)((0.58d * height)));
		views.get("wb3").vw.setWidth((int)((0.5d * width)));
		views.get("wb4").vw.setTop((int)((0.21d * height)));
		views.get("wb4").vw.setLeft((int)((0.5d * width)));
		views.get("wb4").vw.setHeight((int)((0.58d * height)));
		views.get("wb4").vw.setWidth((int)((0.5d * width)));
		// wcombi gets exactly the same rectangle as wb4 (right half, 0.21 to 0.79 of the height),
		// so the two overlap completely.
		views.get("wcombi").vw.setTop((int)((0.21d * height)));
		views.get("wcombi").vw.setLeft((int)((0.5d * width)));
		views.get("wcombi").vw.setHeight((int)((0.58d * height)));
		views.get("wcombi").vw.setWidth((int)((0.5d * width)));
		// wcombi2 takes the left half in the same band as wb3.
		views.get("wcombi2").vw.setTop((int)((0.21d * height)));
		views.get("wcombi2").vw.setLeft((int)((0d * width)));
		views.get("wcombi2").vw.setHeight((int)((0.58d * height)));
		views.get("wcombi2").vw.setWidth((int)((0.5d * width)));
		views.get("panel6").vw.setHeight((int)((1d * height)));
		views.get("panel6").vw.setWidth((int)((1d * width)));
		// The scroll view is centered horizontally, 0.1 margin each side (0.1 + 0.8 = 0.9), and
		// spans from 0.2 to 0.85 of the height.
		views.get("scrollview1").vw.setTop((int)((0.2d * height)));
		views.get("scrollview1").vw.setLeft((int)((0.1d * width)));
		views.get("scrollview1").vw.setHeight((int)((0.65d * height)));
		views.get("scrollview1").vw.setWidth((int)((0.8d * width)));
		// btn2 runs from 0.32 to 0.67 of the width, close to centered, and ends at 0.98 of the
		// height.
		views.get("btn2").vw.setTop((int)((0.9d * height)));
		views.get("btn2").vw.setLeft((int)((0.32d * width)));
		views.get("btn2").vw.setHeight((int)((0.08d * height)));
		views.get("btn2").vw.setWidth((int)((0.35d * width)));
		// Only the left is set for panel7; its top keeps its existing value.
		views.get("panel7").vw.setLeft((int)((0d * width)));
		views.get("panel7").vw.setHeight((int)((1d * height)));
		views.get("panel7").vw.setWidth((int)((1d * width)));
		
		
	}
}
