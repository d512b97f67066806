/*
 * Opens each secondary screen and checks that one of its views sits where the screen's layout
 * script puts it. Positions are either fractions of the content area's width and height or dips
 * scaled by density. They are read from the AbsoluteLayout params x and y. Screens are reached
 * through main's buttons, nested taps and the options menu, with back undoing each step.
 */
package com.oblaria.maps;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;
import android.view.View;

import com.oblaria.maps.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private Device device;

	/** The size of the area that the screen's designer script lays out. */
	private int width() {
		return ((View) device.top().findViewById(android.R.id.content)).getWidth();
	}

	private int height() {
		return ((View) device.top().findViewById(android.R.id.content)).getHeight();
	}

	/**
	 * Asserting the top screen first makes a wrong navigation fail here, with the module's name,
	 * rather than at the view lookup.
	 */
	private void check(String module, String id, int expectedLeft, int expectedTop) {
		assertEquals(module, device.top().getClass().getSimpleName());
		View v = device.view(id);
		assertEquals(module + " " + id + " left", expectedLeft, ((android.widget.AbsoluteLayout.LayoutParams) v.getLayoutParams()).x);
		assertEquals(module + " " + id + " top", expectedTop, ((android.widget.AbsoluteLayout.LayoutParams) v.getLayoutParams()).y);
	}

	@Test
	public void eachScreenOpensLaidOutByItsScript() throws Exception {
		device = new Device();
		device.launch();
		device.tap("infor_bus");
		check("inforbus", "btnmapa_bus", (int) (0.5 * width()), (int) (0.75 * height()));
		device.back();
		device.tap("infor_lugar");
		device.tap("btnmail");
		check("sms", "btnsend", (int) (0.07 * width()), (int) (0.88 * height()));
		device.back();
		device.back();
		device.tap("quiero_ir");
		device.tap("btn2");
		device.tap("map_gquil");
		check("imgmapgquil", "wbmapa", 0, (int) (0.26 * height()));
		device.back();
		device.tap("map_sect");
		check("listado", "btnsitio", (int) (0.35 * width()), (int) (0.83 * height()));
		device.back();
		device.back();
		device.menu("Facebook");
		// btnface is centred at 55% of the width and 65% of the height, so its left is the centre
		// minus half its 40%-wide size. At width 480: 264 − 192/2 = 168.
		check("face", "btnface", (int) (0.55 * width() - (int) (0.4 * width()) / 2), (int) (0.65 * height() - (int) (0.1 * height()) / 2));
		device.back();
		DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		// scale grows by 0.3 for each whole multiple that (width + height) / density exceeds 750.
		// A 320×480 screen at density 1 gives 800/750, so the scale is 1 + 0.3 × 0.0667 = 1.02.
		double scale = 1 + 0.3 * ((screen.widthPixels + screen.heightPixels) / (750 * screen.density) - 1);
		device.menu("Acerca de");
		check("acerca", "label1", (int) (10 * screen.density * scale), (int) (20 * screen.density * scale));
		device.back();
		for (String[] screenAndView : new String[][] { { "¿Qué es?", "quees", "wbquees" }, { "Cómo usar", "comousar", "wbcomousar" },
				{ "Manual", "manual", "wbmanual" } }) {
			device.menu(screenAndView[0]);
			assertEquals(screenAndView[1], device.top().getClass().getSimpleName());
			// These web views are sized to the content area's full height.
			assertEquals(height(), device.view(screenAndView[2]).getLayoutParams().height);
			device.back();
		}
		device.menu("Preguntas");
		check("preguntas", "scvtext", 0, (int) (0.18 * height()));
		// lbltext's top is a tenth of its parent's layout height.
		check("preguntas", "lbltext", (int) (10 * screen.density), (int) (0.1 * ((View) device.view("lbltext").getParent()).getLayoutParams().height));
	}
}
