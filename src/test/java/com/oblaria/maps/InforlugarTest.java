/*
 * Drives the places screen against City's rows. Choosing a site fills the place spinner, and
 * choosing a place fills the labels and web views. The lines button then lists the lines that pass
 * the place, with their outbound and return stops. The tests also cover the warnings shown without
 * lines or a position, and which panel and button each handler shows or locks.
 */
package com.oblaria.maps;

import static com.oblaria.maps.City.text;
import static com.oblaria.maps.City.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.oblaria.maps.host.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InforlugarTest {
	private Device device;

	/**
	 * Every test starts on the places screen with a freshly installed database.
	 */
	@Before
	public void openPlaces() throws Exception {
		device = new Device();
		City.install().close();
		device.launch();
		device.tap("infor_lugar");
	}

	private void choose(String site, String place) {
		device.pick("sp0", site);
		device.pick("sp1", place);
	}

	private boolean shown(String id) {
		return device.view(id).getVisibility() == View.VISIBLE;
	}

	private boolean enabled(String id) {
		return device.view(id).isEnabled();
	}

	/**
	 * Appends ';' after every item, so two items give "a;b;" and an empty list gives "".
	 */
	private static String items(View list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < ((ListView) list).getCount(); i++)
			s.append(((ListView) list).getItemAtPosition(i)).append(';');
		return s.toString();
	}

	@Test
	public void placeShowsItsDetailsAndTheRoutesOfALine() {
		// The place spinner stays locked until a site is picked.
		assertFalse(enabled("sp1"));
		device.pick("sp0", "Centro");
		// Centro has three places in City (Malecon 2000, Parque Seminario and Cerro Santa Ana), so
		// the spinner holds exactly those, with no placeholder entry.
		assertEquals(3, ((android.widget.Spinner) device.view("sp1")).getCount());
		device.pick("sp1", "Malecon 2000");
		assertEquals("Malecon y 10 de Agosto", text(device.view("lbl_direccion")));
		assertEquals("Sector Centro", text(device.view("lbl_sector")));
		assertEquals("Cerca de Malecon 2000", text(device.view("lbl_ubicacion")));
		assertEquals("http://pages/1", url(device.view("wv1")));
		device.tap("btndisponibles");
		// Only L1 stops at place 1, so the line spinner holds just L1.
		assertEquals("L1", text(device.view("sp_lugbus")));
		device.pick("sp_lugbus", "L1");
		assertEquals("http://lines/L1", url(device.view("weblugbus")));
		// Marker A is the place's coordinate, and the path parameter is L1's path column,
		// "path=L1".
		assertEquals("http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:blue%7Clabel:A%7C"
				+ City.MALECON + "&path=L1&sensor=true", url(device.view("webapibus")));
		// valor 0 goes out, valor 1 comes back, each in orden_recorrido order
		assertEquals("Ida: Malecon\nCalle 1;Ida: Aeropuerto\nCalle 3;", items(device.view("lv_salidalug")));
		// City stores L1's return rows as stop 7 (order 2) before stop 8 (order 1). Sorting by
		// order therefore puts Alborada ahead of Garzota.
		assertEquals("Vuelta: Alborada\nCalle 8;Vuelta: Garzota\nCalle 7;", items(device.view("lv_retornolug")));
	}

	@Test
	public void placeWithoutLinesShowsThePlaceholderLocked() {
		// Cerro Santa Ana is place 5, which has no rows in buses.
		choose("Centro", "Cerro Santa Ana");
		device.tap("btndisponibles");
		assertEquals("No pasan buses cercanos", text(device.view("sp_lugbus")));
		assertFalse(enabled("sp_lugbus"));
		assertFalse(enabled("btn_maparuta"));
	}

	@Test
	public void estaWithoutAPositionWarnsAndDrawsNoMap() {
		choose("Centro", "Malecon 2000");
		// No position was reported in this test, so there is nothing to draw marker A from.
		device.tap("btnesta");
		assertEquals("ATENCION", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(url(device.view("wb2")));
	}

	@Test
	public void eachHandlerShowsItsPanelAndLocksItsOwnButton() {
		// All four action buttons stay locked until a place is chosen.
		assertFalse(enabled("btnubi") || enabled("btnesta") || enabled("btnmap_lugar") || enabled("btndisponibles"));
		choose("Centro", "Malecon 2000");
		device.tap("btnubi");
		assertTrue(shown("panel1") && !enabled("btnubi") && enabled("btndatos"));
		device.tap("btnmap_lugar");
		assertTrue(shown("panel3") && !shown("panel1") && !enabled("btnmap_lugar"));
		assertEquals("http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:red%7Clabel:B%7C"
				+ City.MALECON + "&sensor=true", url(device.view("wb3")));
		device.tap("btndatos");
		assertFalse(shown("panel3") || enabled("btndatos"));
		device.tap("btndisponibles");
		assertTrue(shown("panel4") && !enabled("btn_recorridolug"));
		device.pick("sp_lugbus", "L1");
		device.tap("btn_maparuta");
		assertTrue(shown("panel6") && !shown("panel5") && !enabled("btn_maparuta"));
		device.tap("btn_mapazoom");
		assertTrue(shown("panel5") && !shown("panel6") && !enabled("btn_mapazoom"));
		device.tap("btn_recorridolug");
		assertFalse(shown("panel5") || shown("panel6") || enabled("btn_recorridolug"));
		device.tap("btn_lugbusregresar");
		assertFalse(shown("panel4"));
		// Returning from panel4 empties the outbound stop list.
		assertEquals(0, ((ListView) device.view("lv_salidalug")).getCount());
		device.tap("btnmail");
		// The mail button opens the sms screen.
		assertEquals("sms", device.top().getClass().getSimpleName());
	}
}
