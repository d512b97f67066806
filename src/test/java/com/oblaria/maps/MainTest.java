/*
 * Checks main's layout and navigation. infor_bus starts at half the root's width, and donde_estoy
 * is a fifth of the root's height tall. Each of the four buttons opens its own screen, and back
 * always returns to main.
 */
package com.oblaria.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.oblaria.maps.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void mainLaysOutItsButtonsAndEachOpensItsScreen() throws Exception {
		Device device = new Device();
		device.launch();
		// The root is panel1's parent, the view against which the layout fractions are measured.
		View root = (View) device.view("panel1").getParent();
		assertEquals(root.getWidth() / 2, device.view("infor_bus").getLeft());
		assertEquals((int) (0.2 * root.getHeight()), device.view("donde_estoy").getHeight());
		String[][] buttons = { { "infor_lugar", "inforlugar" }, { "quiero_ir", "quieroir" }, { "infor_bus", "inforbus" },
				{ "donde_estoy", "dnd_estoy" } };
		for (String[] b : buttons) {
			device.tap(b[0]);
			assertEquals(b[1], device.top().getClass().getSimpleName());
			device.back();
			assertTrue(device.top() instanceof main);
		}
	}
}
