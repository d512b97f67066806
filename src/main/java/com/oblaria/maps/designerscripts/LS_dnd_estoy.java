/*
 * Places every view by fixed fractions of the given width and height, and each int cast truncates
 * the result. A full-size panel2 holds the rest: a title strip, a row of four labels 9% down,
 * panel1 below them and a button near the bottom. Each key read must be present in the map, since
 * get returns null for a missing one and the following .vw access throws NullPointerException.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_dnd_estoy{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		   	   	    views.get("panel2").vw.setHeight((int)(1.0 * height));
		   	  	    views.get("panel2").vw.setWidth((int)(1.0 * width));
		       	   	   	    views.get("btn_aceptar").vw.setTop((int)(0.89 * height));
		   	  	    views.get("btn_aceptar").vw.setLeft((int)(0.3 * width));
		   	   	    views.get("btn_aceptar").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("btn_aceptar").vw.setWidth((int)(0.35 * width));
		       	   	   	    views.get("label3").vw.setTop((int)(0.01 * height));
		   	  	    views.get("label3").vw.setLeft((int)(0.01 * width));
		   	   	    views.get("label3").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("label3").vw.setWidth((int)(0.98 * width));
		       	   	   	    // The four labels in this row start at 1%, 11%, 50% and 62% with
		       	   	   	    // widths of 10%, 37%, 12% and 37%, so together they span from 1% to
		       	   	   	    // 99% of the width.
		       	   	   	    views.get("label4").vw.setTop((int)(0.09 * height));
		   	  	    views.get("label4").vw.setLeft((int)(0.01 * width));
		   	   	    views.get("label4").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("label4").vw.setWidth((int)(0.1 * width));
		       	   	   	    views.get("label1").vw.setTop((int)(0.09 * height));
		   	  	    views.get("label1").vw.setLeft((int)(0.11 * width));
		   	   	    views.get("label1").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("label1").vw.setWidth((int)(0.37 * width));
		       	   	   	    views.get("label5").vw.setTop((int)(0.09 * height));
		   	  	    views.get("label5").vw.setLeft((int)(0.5 * width));
		   	   	    views.get("label5").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("label5").vw.setWidth((int)(0.12 * width));
		       	   	   	    views.get("label2").vw.setTop((int)(0.09 * height));
		   	  	    views.get("label2").vw.setLeft((int)(0.62 * width));
		   	   	    views.get("label2").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("label2").vw.setWidth((int)(0.37 * width));
		       	   	   	    // panel1 starts at the same 9% as the label row and is 89% tall, so it
		       	   	   	    // ends at 98% of the height.
		       	   	   	    views.get("panel1").vw.setTop((int)(0.09 * height));
		   	  	    views.get("panel1").vw.setLeft((int)(0.01 * width));
		   	   	    views.get("panel1").vw.setHeight((int)(0.89 * height));
		   	  	    views.get("panel1").vw.setWidth((int)(0.98 * width));
		       	   	   	    // webview1 gets no left here, so it keeps the left it already had; its
		       	   	   	    // 89% height equals panel1's.
		       	   	   	    views.get("webview1").vw.setTop((int)(0.0 * height));
		   	   	    views.get("webview1").vw.setHeight((int)(0.89 * height));
		   	  	    views.get("webview1").vw.setWidth((int)(1.0 * width));
		       	   
			}

}
