/*
 * Centres btnface on a point 55% across and 65% down, and stretches panel1 and wbf to the full
 * width and height.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_face{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		   	  	    views.get("btnface").vw.setWidth((int)(0.4 * width));
		   	   	    views.get("btnface").vw.setHeight((int)(0.1 * height));
		   	   // Left and top subtract half of the size set just above, so those setters must run
		   	   // first; with width 1000 the button is 400 wide and starts at 550 - 200 = 350.
		   	   views.get("btnface").vw.setLeft((int)(0.55 * width - views.get("btnface").vw.getWidth()/2));
		   views.get("btnface").vw.setTop((int)(0.65 * height - views.get("btnface").vw.getHeight()/2));
		   	      	  	    views.get("panel1").vw.setWidth((int)(width * 1.0));
		   	   	    views.get("panel1").vw.setHeight((int)(height * 1.0));
		   	  	    views.get("wbf").vw.setWidth((int)(width * 1.0));
		   	   	    views.get("wbf").vw.setHeight((int)(height * 1.0));
		   
			}

}
