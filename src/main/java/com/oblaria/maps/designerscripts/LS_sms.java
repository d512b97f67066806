/*
 * Lays out a message form screen with an email field, a subject field, a text area and buttons,
 * each placed as a fraction of the available width and height. Some fields are vertically centered
 * on a fraction by subtracting half of their current height.
 */
package com.oblaria.maps.designerscripts;

public class LS_sms {
    
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//Automatically Generated Code
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("btnaceptar").vw.setLeft((int)((0.3d * width)));
		views.get("btnaceptar").vw.setTop((int)((0.83d * height)));
		views.get("btnaceptar").vw.setHeight((int)((0.14d * height)));
		views.get("btnaceptar").vw.setWidth((int)((0.4d * width)));
		views.get("panel1").vw.setWidth((int)((1d * width)));
		views.get("panel1").vw.setHeight((int)((1d * height)));
		// The top is computed from the view's height before the next line changes it, so it
		// centers on the old height. Example with height 800 and an old height of 60: top is 32 -
		// 30 = 2, while the new height becomes 80. Moving setHeight above this line would change
		// the result.
		views.get("txtcorreo").vw.setTop((int)((0.04d * height - views.get("txtcorreo").vw.getHeight() / 2)));
		views.get("txtcorreo").vw.setLeft((int)((0.07d * width)));
		views.get("txtcorreo").vw.setHeight((int)((0.1d * height)));
		views.get("txtcorreo").vw.setWidth((int)((0.86d * width)));
		views.get("label2").vw.setTop((int)((0.14d * height - views.get("label2").vw.getHeight() / 2)));
		views.get("label2").vw.setLeft((int)((0.07d * width)));
		views.get("label2").vw.setHeight((int)((0.07d * height)));
		views.get("label2").vw.setWidth((int)((0.86d * width)));
		views.get("txtasunto").vw.setTop((int)((0.23d * height - views.get("txtasunto").vw.getHeight() / 2)));
		views.get("txtasunto").vw.setLeft((int)((0.07d * width)));
		views.get("txtasunto").vw.setHeight((int)((0.1d * height)));
		views.get("txtasunto").vw.setWidth((int)((0.86d * width)));
		views.get("label1").vw.setTop((int)((0.33d * height - views.get("label1").vw.getHeight() / 2)));
		views.get("label1").vw.setLeft((int)((0.07d * width)));
		views.get("label1").vw.setHeight((int)((0.08d * height)));
		views.get("label1").vw.setWidth((int)((0.86d * width)));
		// txtsug uses a plain top with no centering, running from 0.41 to 0.86 of the height.
		views.get("txtsug").vw.setTop((int)((0.41d * height)));
		views.get("txtsug").vw.setLeft((int)((0.07d * width)));
		views.get("txtsug").vw.setHeight((int)((0.45d * height)));
		views.get("txtsug").vw.setWidth((int)((0.86d * width)));
		// btnsend (0.07 to 0.47) and btnmenu (0.53 to 0.93) share the bottom row, each 0.4 wide.
		views.get("btnsend").vw.setTop((int)((0.88d * height)));
		views.get("btnsend").vw.setLeft((int)((0.07d * width)));
		views.get("btnsend").vw.setHeight((int)((0.1d * height)));
		views.get("btnsend").vw.setWidth((int)((0.4d * width)));
		views.get("btnmenu").vw.setTop((int)((0.88d * height)));
		views.get("btnmenu").vw.setLeft((int)((0.53d * width)));
		views.get("btnmenu").vw.setHeight((int)((0.1d * height)));
		views.get("btnmenu").vw.setWidth((int)((0.4d * width)));
		
		
	}
}
