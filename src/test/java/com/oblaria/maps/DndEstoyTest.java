/*
 * Checks the where-am-I screen. A reported GPS position appears in its two labels. After a place
 * is chosen on the places screen, the position becomes marker A of that screen's static map, with
 * the place as marker B. A zero longitude counts as no position, which gives a warning dialog
 * instead of a map.
 */
package com.oblaria.maps;

import static com.oblaria.maps.City.text;
import static com.oblaria.maps.City.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oblaria.maps.host.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DndEstoyTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device();
		City.install().close();
		device.launch();
	}

	/**
	 * The position is reported on the where-am-I screen first; back returns to main, so the places
	 * screen opened here must pick up the stored position.
	 */
	private void estoyAtMalecon() {
		device.back();
		device.tap("infor_lugar");
		device.pick("sp0", "Centro");
		device.pick("sp1", "Malecon 2000");
		device.tap("btnesta");
	}

	@Test
	public void positionBecomesMarkerAOfTheEstoyMap() {
		device.tap("donde_estoy");
		device.reportPosition(-2.19, -79.88);
		assertEquals("-2.19", text(device.view("label1")));
		assertEquals("-79.88", text(device.view("label2")));
		estoyAtMalecon();
		assertEquals("http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:blue%7Clabel:A%7C-2.19,-79.88"
				+ "&markers=color:red%7Clabel:B%7C" + City.MALECON + "&sensor=true", url(device.view("wb2")));
	}

	@Test
	public void zeroLongitudeCountsAsNoPosition() {
		device.tap("donde_estoy");
		// Latitude is set but longitude is 0, which the app treats the same as having no fix at
		// all.
		device.reportPosition(-2.19, 0);
		estoyAtMalecon();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(null, url(device.view("wb2")));
	}
}
