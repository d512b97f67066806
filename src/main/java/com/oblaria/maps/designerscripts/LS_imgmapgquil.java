/*
 * Arranges the screen in bands down the height: two header labels, two sp_ views, a full-width
 * label1, a map view over half the height, then three rows of caption and value labels. Every
 * position and size is a fraction of width or height, cast to int, and the cast truncates. Only
 * two of the widths also subtract 3 scaled units. The tops are stacked by hand, so changing one
 * band's top or height means moving every band below it too.
 */
package com.oblaria.maps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_imgmapgquil{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		   	  	    // label2 and label3 share the 1% top; label2 spans from 1% to 38% of the width
		   	  	    // and label3 starts at 39%.
		   	  	    views.get("label2").vw.setTop((int)(0.01 * height));
		   	  	    views.get("label2").vw.setLeft((int)(0.01 * width));
		   	   	    views.get("label2").vw.setHeight((int)(0.1 * height));
		   	  	    views.get("label2").vw.setWidth((int)(0.37 * width));
		   	  	    views.get("label3").vw.setTop((int)(0.01 * height));
		   	  	    views.get("label3").vw.setLeft((int)(0.39 * width));
		   	   	    views.get("label3").vw.setHeight((int)(0.1 * height));
		   	  	    // With width 720 and scale 2, the left is (int)280.8 = 280 and the width is
		   	  	    // (int)(424.8 - 6) = 418, so the view ends at 698.
		   	  	    views.get("label3").vw.setWidth((int)(0.59 * width - 3.0 * scale));
		   	       	 	    // The two sp_ views sit at 11%, directly under the headers, which
		   	       	 	    // start at 1% and are 10% tall.
		   	       	 	    views.get("sp_cuadrante").vw.setTop((int)(0.11 * height));
		   	  	    views.get("sp_cuadrante").vw.setLeft((int)(0.03 * width));
		   	   	    views.get("sp_cuadrante").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("sp_cuadrante").vw.setWidth((int)(0.33 * width));
		   	  	    views.get("sp_referencia").vw.setTop((int)(0.11 * height));
		   	  	    views.get("sp_referencia").vw.setLeft((int)(0.39 * width));
		   	   	    views.get("sp_referencia").vw.setHeight((int)(0.08 * height));
		   	  	    views.get("sp_referencia").vw.setWidth((int)(0.59 * width - 3.0 * scale));
		   	       	 	    views.get("label1").vw.setTop((int)(0.19 * height));
		   	  	    views.get("label1").vw.setLeft((int)(0.03 * width));
		   	   	    views.get("label1").vw.setHeight((int)(0.07 * height));
		   	  	    views.get("label1").vw.setWidth((int)(0.94 * width));
		   	  	    // wbmapa runs from 26% to 76% of the height and spans the full width.
		   	  	    views.get("wbmapa").vw.setTop((int)(0.26 * height));
		   	  	    views.get("wbmapa").vw.setLeft((int)(0.0 * width));
		   	   	    views.get("wbmapa").vw.setHeight((int)(0.5 * height));
		   	  	    views.get("wbmapa").vw.setWidth((int)(1.0 * width));
		   	       	 	    // From here on, each row pairs a 22% caption at the left with a value
		   	       	 	    // label; in this first row two such pairs split the width at 50%.
		   	       	 	    views.get("label4").vw.setTop((int)(0.76 * height));
		   	  	    views.get("label4").vw.setLeft((int)(0.0 * width));
		   	   	    views.get("label4").vw.setHeight((int)(0.07 * height));
		   	  	    views.get("label4").vw.setWidth((int)(0.22 * width));
		   	  	    views.get("lbl_parroquia").vw.setTop((int)(0.76 * height));
		   	  	    views.get("lbl_parroquia").vw.setLeft((int)(0.22 * width));
		   	   	    views.get("lbl_parroquia").vw.setHeight((int)(0.07 * height));
		   	  	    views.get("lbl_parroquia").vw.setWidth((int)(0.28 * width));
		   	  	    views.get("label7").vw.setTop((int)(0.76 * height));
		   	  	    views.get("label7").vw.setLeft((int)(0.5 * width));
		   	   	    views.get("label7").vw.setHeight((int)(0.07 * height));
		   	  	    views.get("label7").vw.setWidth((int)(0.22 * width));
		   	  	    views.get("lbl_categ").vw.setTop((int)(0.76 * height));
		   	  	    views.get("lbl_categ").vw.setLeft((int)(0.72 * width));
		   	   	    views.get("lbl_categ").vw.setHeight((int)(0.07 * height));
		   	  	    views.get("lbl_categ").vw.setWidth((int)(0.28 * width));
		   	       	 	    // label5 and lbl_sector take the row at 83%, and the value label runs
		   	       	 	    // 78% wide out to the right edge.
		   	       	 	    views.get("label5").vw.setTop((int)(0.83 * height));
		   	  	    views.get("label5").vw.setLeft((int)(0.0 * width));
		   	   	    views.get("label5").vw.setHeight((int)(0.07 * height));
		   	  	    views.get("label5").vw.setWidth((int)(0.22 * width));
		   	  	    views.get("lbl_sector").vw.setTop((int)(0.83 * height));
		   	  	    views.get("lbl_sector").vw.setLeft((int)(0.22 * width));
		   	   	    views.get("lbl_sector").vw.setHeight((int)(0.07 * height));
		   	  	    views.get("lbl_sector").vw.setWidth((int)(0.78 * width));
		   	       	 	    views.get("label6").vw.setTop((int)(0.9 * height));
		   	  	    views.get("label6").vw.setLeft((int)(0.0 * width));
		   	   	    views.get("label6").vw.setHeight((int)(0.07 * height));
		   	  	    views.get("label6").vw.setWidth((int)(0.22 * width));
		   	  	    // lbl_direccion is 10% tall instead of 7%, so from its 90% top it reaches the
		   	  	    // full height, while its caption label6 stops at 97%.
		   	  	    views.get("lbl_direccion").vw.setTop((int)(0.9 * height));
		   	  	    views.get("lbl_direccion").vw.setLeft((int)(0.22 * width));
		   	   	    views.get("lbl_direccion").vw.setHeight((int)(0.1 * height));
		   	  	    views.get("lbl_direccion").vw.setWidth((int)(0.78 * width));
		   
			}

}
