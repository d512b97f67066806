/*
 * Sets the scale rate to 0.3, then passes every view in the map to the library's scaleAll, with no
 * positions set by hand.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_acerca{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		 
			}

}
