/*
 * Positions the views of a screen with several overlapping groups, each coordinate a fraction of
 * width or height cast to int. The top 74% holds a form of labels and two list views, with four
 * buttons in two rows below it. panel1, panel2, and panel4 together with panel3 also cover that
 * top area, each with its own web view. Only geometry is set, so every group keeps the visibility
 * it already has.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_inforbus{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		   	  	    // label2 gets no top here and keeps its current one, while sp_b is placed at
		   	  	    // 5%, which is the height given to label2.
		   	  	    views.get("label2").vw.setLeft((int)(0.32 * width));
		   	   	    views.get("label2").vw.setHeight((int)(0.05 * height));
		   	  	    views.get("label2").vw.setWidth((int)(0.63 * width));
		       	   	   	    views.get("sp_b").vw.setTop((int)(0.05 * height));
		   	  	    views.get("sp_b").vw.setLeft((int)(0.32 * width));
		   	   	    views.get("sp_b").vw.setHeight((int)(0.09 * height));
		   	  	    views.get("sp_b").vw.setWidth((int)(0.63 * width));
		       	   	   	    views.get("label4").vw.setTop((int)(0.15 * height));
		   	  	    views.get("label4").vw.setLeft((int)(0.05 * width));
		   	   	    views.get("label4").vw.setHeight((int)(0.05 * height));
		   	  	    views.get("label4").vw.setWidth((int)(0.65 * width));
		       	   	   	    // The two list views are each 24% tall, at 20% and 49%, and each sits
		       	   	   	    // directly under a 5% caption label placed at 15% and 44%.
		       	   	   	    views.get("lv_salida").vw.setTop((int)(0.2 * height));
		   	  	    views.get("lv_salida").vw.setLeft((int)(0.05 * width));
		   	   	    views.get("lv_salida").vw.setHeight((int)(0.24 * height));
		   	  	    views.get("lv_salida").vw.setWidth((int)(0.9 * width));
		       	   	   	    views.get("label5").vw.setTop((int)(0.44 * height));
		   	  	    views.get("label5").vw.setLeft((int)(0.05 * width));
		   	   	    views.get("label5").vw.setHeight((int)(0.05 * height));
		   	  	    views.get("label5").vw.setWidth((int)(0.65 * width));
		       	   	   	    views.get("lv_retorno").vw.setTop((int)(0.49 * height));
		   	  	    views.get("lv_retorno").vw.setLeft((int)(0.05 * width));
		   	   	    views.get("lv_retorno").vw.setHeight((int)(0.24 * height));
		   	  	    views.get("lv_retorno").vw.setWidth((int)(0.9 * width));
		       	   	   	    // The four buttons form a 2 by 2 grid, each 40% wide and 12% tall, at
		       	   	   	    // lefts of 10% and 50% and tops of 75% and 87%; the lower row ends at
		       	   	   	    // 99% of the height.
		       	   	   	    views.get("btnmapa").vw.setTop((int)(0.75 * height));
		   	  	    views.get("btnmapa").vw.setLeft((int)(0.1 * width));
		   	   	    views.get("btnmapa").vw.setHeight((int)(0.12 * height));
		   	  	    views.get("btnmapa").vw.setWidth((int)(0.4 * width));
		       	   	   	    views.get("btnmapa_bus").vw.setTop((int)(0.75 * height));
		   	  	    views.get("btnmapa_bus").vw.setLeft((int)(0.5 * width));
		   	   	    views.get("btnmapa_bus").vw.setHeight((int)(0.12 * height));
		   	  	    views.get("btnmapa_bus").vw.setWidth((int)(0.4 * width));
		       	   	   	    views.get("btnrecorrido").vw.setTop((int)(0.87 * height));
		   	  	    views.get("btnrecorrido").vw.setLeft((int)(0.1 * width));
		   	   	    views.get("btnrecorrido").vw.setHeight((int)(0.12 * height));
		   	  	    views.get("btnrecorrido").vw.setWidth((int)(0.4 * width));
		       	   	   	    views.get("btnubibus").vw.setTop((int)(0.87 * height));
		   	  	    views.get("btnubibus").vw.setLeft((int)(0.5 * width));
		   	   	    views.get("btnubibus").vw.setHeight((int)(0.12 * height));
		   	  	    views.get("btnubibus").vw.setWidth((int)(0.4 * width));
		   	   	    // panel2 is given 74% of the height and the full width, but no top, so its top
		   	   	    // stays unchanged.
		   	   	    views.get("panel2").vw.setHeight((int)(0.74 * height));
		   	       	  	    views.get("panel2").vw.setWidth((int)(1.0 * width));
		   	  	    views.get("label6").vw.setLeft((int)(0.1 * width));
		   	   	    views.get("label6").vw.setHeight((int)(0.06 * height));
		   	  	    views.get("label6").vw.setWidth((int)(0.8 * width));
		   	  	    // label6 has no top set here and is 6% tall; label3 follows at 6% and wb2 at
		   	  	    // 12%, so the three stack with no gap.
		   	  	    views.get("label3").vw.setTop((int)(0.06 * height));
		   	  	    views.get("label3").vw.setLeft((int)(0.02 * width));
		   	   	    views.get("label3").vw.setHeight((int)(0.06 * height));
		   	  	    views.get("label3").vw.setWidth((int)(0.96 * width));
		       	   	       	 	    // wb2 keeps its left; with height 1000 it spans from 120 to
		       	   	       	 	    // 760.
		       	   	       	 	    views.get("wb2").vw.setTop((int)(0.12 * height));
		   	  	    views.get("wb2").vw.setHeight((int)(0.64 * height));
		   	  	    views.get("wb2").vw.setWidth((int)(1.0 * width));
		   	   	    views.get("panel1").vw.setTop((int)(0.0 * height));
		   	   	    views.get("panel1").vw.setHeight((int)(0.74 * height));
		   	       	  	    views.get("panel1").vw.setWidth((int)(1.0 * width));
		   	   	    // The top is negative: with height 1000 it is (int)(-50.0) = -50, and with a
		   	   	    // height of 810 the view ends at 760.
		   	   	    views.get("webview1").vw.setTop((int)(0.0 - 0.05 * height));
		   	  	    views.get("webview1").vw.setHeight((int)(0.81 * height));
		   	  	    views.get("webview1").vw.setWidth((int)(1.0 * width));
		   	   	    // panel3 is an 8% header strip and panel4 fills the 66% below it, so together
		   	   	    // they match the 74% used by panel1 and panel2.
		   	   	    views.get("panel3").vw.setTop((int)(0.0 * height));
		   	   	    views.get("panel3").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("panel3").vw.setWidth((int)(1.0 * width));
		   	  	    views.get("label7").vw.setLeft((int)(0.0 * width));
		   	  	    views.get("label7").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("label7").vw.setWidth((int)(1.0 * width));
		   	   	    views.get("panel4").vw.setTop((int)(0.08 * height));
		   	  	    views.get("panel4").vw.setHeight((int)(0.66 * height));
		   	  	    views.get("panel4").vw.setWidth((int)(1.0 * width));
		   	       	  	    // wb4 is given top 0, panel4's 66% height and the full width.
		   	       	  	    views.get("wb4").vw.setTop((int)(0.0 * height));
		   	   	    views.get("wb4").vw.setHeight((int)(0.66 * height));
		   	  	    views.get("wb4").vw.setWidth((int)(1.0 * width));
		   
			}

}
