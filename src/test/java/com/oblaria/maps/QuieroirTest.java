/*
 * Drives the route screen. Picking origin and destination sites and places unlocks the search step
 * by step. The direct-lines option then lists the lines that stop at both places and draws their
 * maps. With no direct line, the two-line search pairs a first line from the origin with a second
 * that reaches the destination. The tests also cover the warnings shown when no line or pair
 * exists.
 */
package com.oblaria.maps;

import static com.oblaria.maps.City.text;
import static com.oblaria.maps.City.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.oblaria.maps.host.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuieroirTest {
	/**
	 * Common prefix of the expected map URLs; each assertion continues it with its own marker
	 * colour.
	 */
	private static final String MAP = "http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:";
	private Device device;

	@Before
	public void openRoutes() throws Exception {
		device = new Device();
		City.install().close();
		device.launch();
		device.tap("quiero_ir");
	}

	/**
	 * Opens the selector panel, picks the four spinners in the order they unlock, then searches.
	 */
	private void route(String siteA, String placeA, String siteB, String placeB) {
		device.tap("btn2");
		device.pick("sp_3", siteA);
		device.pick("sp_4", placeA);
		device.pick("sp_7", siteB);
		device.pick("sp_8", placeB);
		device.tap("buscar_bus");
	}

	private boolean enabled(String id) {
		return device.view(id).isEnabled();
	}

	/**
	 * Returns "" when no dialog is showing, so a startsWith assertion simply fails instead of
	 * throwing NullPointerException.
	 */
	private static String message() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : "";
	}

	@Test
	public void directLineFromAToB() {
		// Both checks run before any route, on what the screen produced as it opened.
		assertEquals("Found 3 images", ShadowToast.getTextOfLatestToast());
		assertEquals(3, ((ViewGroup) ((ScrollView) device.view("scrollview1")).getChildAt(0)).getChildCount());
		route("Centro", "Malecon 2000", "Norte", "Aeropuerto");
		// On the search map the origin is red A and the destination blue B; on the line map below,
		// the origin is blue and the destination 0xFFFF00.
		assertEquals(MAP + "red%7Clabel:A%7C" + City.MALECON + "&markers=color:blue%7Clabel:B%7C-2.1570,-79.8840&sensor=true",
				url(device.view("wb2")));
		device.tap("opbus");
		// L1 is the only line that stops at both place 1 and place 3, so no combination button is
		// offered.
		assertEquals("L1", text(device.view("sp1")));
		assertTrue(enabled("sp1") && device.view("btn_listcombi").getVisibility() != View.VISIBLE);
		device.pick("sp1", "L1");
		assertEquals(MAP + "blue%7Clabel:A%7C" + City.MALECON + "&markers=color:0xFFFF00%7Clabel:B%7C-2.1570,-79.8840&path=L1&sensor=true",
				url(device.view("wb1")));
		// "Calle 1" and "Calle 3" come from the street columns of L1's rows for stops 1 and 3.
		assertEquals("Calle 1", text(device.view("l_subir_en")));
		assertEquals("Calle 3", text(device.view("l_quedarse_en")));
		device.tap("btnverbus");
		assertEquals("http://lines/L1", url(device.view("wb5")));
		assertTrue(device.view("panel4").isShown() && !enabled("btnverbus"));
		device.tap("distab");
		assertTrue(device.view("panel2").isShown() && !enabled("distab"));
	}

	@Test
	public void noDirectLineFindsTheTwoLinesThatConnect() {
		// No line stops at both 2 and 4. L3 leaves 2 and L2 reaches 4, and the two meet at 3.
		route("Centro", "Parque Seminario", "Norte", "Mall del Sol");
		device.tap("opbus");
		assertEquals("No hay lineas directas", text(device.view("sp1")));
		assertFalse(enabled("sp1") || enabled("btnverbus"));
		device.tap("btn_listcombi");
		// L3 is the only line at place 2, and L2 the only one at place 4.
		assertEquals("L3", text(device.view("sp3")));
		device.pick("sp3", "L3");
		assertEquals("http://lines/L3", url(device.view("wcombi")));
		assertTrue(url(device.view("wb3")).endsWith("&path=L3&sensor=true"));
		assertEquals("L2", text(device.view("sp4")));
		device.pick("sp4", "L2");
		assertEquals("http://lines/L2", url(device.view("wcombi2")));
		assertTrue(url(device.view("wb4")).endsWith("&path=L2&sensor=true"));
		device.tap("btn_zooma");
		assertTrue(device.view("wcombi").isShown() && !device.view("wb4").isShown() && enabled("btnlineas"));
		device.tap("btnlineas");
		device.tap("btn_zoomb");
		assertTrue(device.view("wcombi2").isShown() && !device.view("wb3").isShown());
	}

	@Test
	public void twoLineSearchWarnsWhenNoLineConnects() {
		// L1 leaves Malecon 2000, but no line reaches place 5, so picking L1 as the first line
		// warns.
		route("Centro", "Malecon 2000", "Centro", "Cerro Santa Ana");
		device.tap("opbus");
		device.tap("btn_listcombi");
		device.pick("sp3", "L1");
		assertTrue(message().startsWith("No hay linea de bus que complete recorrido"));
		device.tap("OK");
		device.tap("regre");
		// Now the origin itself has no line, so the warning appears as soon as the combination
		// list opens.
		route("Centro", "Cerro Santa Ana", "Norte", "Aeropuerto");
		device.tap("opbus");
		device.tap("btn_listcombi");
		assertTrue(message().startsWith("No existen lineas de buses que recorran cerca"));
	}

	@Test
	public void selectorsUnlockInOrder() {
		device.tap("btn2");
		assertFalse(enabled("sp_4") || enabled("sp_7") || enabled("sp_8") || enabled("buscar_bus"));
		device.pick("sp_3", "Centro");
		assertTrue(enabled("sp_4") && !enabled("sp_7"));
		device.pick("sp_4", "Malecon 2000");
		assertEquals("Malecon y 10 de Agosto", text(device.view("label_dir1")));
		assertTrue(enabled("sp_7") && !enabled("sp_8"));
		device.pick("sp_7", "Norte");
		assertTrue(enabled("sp_8") && !enabled("buscar_bus"));
		device.pick("sp_8", "Aeropuerto");
		assertTrue(enabled("buscar_bus"));
		// Changing the origin site empties the destination place spinner and locks the search
		// again.
		device.pick("sp_3", "Norte");
		assertFalse(enabled("buscar_bus"));
		assertEquals(0, ((android.widget.Spinner) device.view("sp_8")).getCount());
		device.tap("regresar");
		assertTrue(device.view("panel6").isShown());
	}
}
