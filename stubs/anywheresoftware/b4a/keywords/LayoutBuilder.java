// Stand-in for the B4A runtime's LayoutBuilder: what the designer scripts (LS_*) call.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	/** Screen size that a layout is designed for, in dip: 320 x 430. */
	private static final double STANDARD_WIDTH_PLUS_HEIGHT = 320 + 430;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * AutoScaleAll: scale = 1 + rate * ((width + height) / (320dip + 430dip) - 1), with the size
	 * of the screen, applied to every view's left, top, width and height.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		android.util.DisplayMetrics dm = anywheresoftware.b4a.BA.applicationContext.getResources().getDisplayMetrics();
		double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (STANDARD_WIDTH_PLUS_HEIGHT * Common.Density) - 1);
		// Text sizes are left unchanged here, while B4A's AutoScaleAll also scales each view's
		// text size by this factor.
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * scale));
			w.setTop((int) (w.getTop() * scale));
			w.setWidth((int) (w.getWidth() * scale));
			w.setHeight((int) (w.getHeight() * scale));
		}
	}
}
