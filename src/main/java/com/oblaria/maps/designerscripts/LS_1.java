/*
 * Lays out a text field and button side by side above a list that fills the rest of the screen.
 * Later lines read sizes set by earlier ones, so the statement order matters.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_1{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		   	  	    views.get("edittext1").vw.setWidth((int)(0.6 * width - 5.0 * scale));
		   	   	    views.get("button1").vw.setWidth((int)(0.4 * width));
		   	   // With width 720 and scale 2, the field is (int)(432 - 10) = 422 wide and the
		   	   // button is 288 wide, starting at 422 + 8 = 430.
		   	   views.get("button1").vw.setLeft((int)(views.get("edittext1").vw.getWidth() + 4.0 * scale));
		       	   	      	  	    views.get("clv1").vw.setWidth((int)(width * 1.0));
		   	   views.get("clv1").vw.setTop(views.get("edittext1").vw.getHeight());
		   views.get("clv1").vw.setHeight((int)(height * 1.0 - views.get("clv1").vw.getTop()));
		   
			}

}
