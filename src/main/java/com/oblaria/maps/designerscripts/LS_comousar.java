/*
 * Sets the scale rate to 0.3 and stretches the one view keyed wbcomousar to the full width and
 * height passed in; a missing key makes get return null and the .vw access throw.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_comousar{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		   	  	    views.get("wbcomousar").vw.setWidth((int)(width * 1.0));
		   	   	    views.get("wbcomousar").vw.setHeight((int)(height * 1.0));
		   
			}

}
