/*
 * Runs one scripted session: it resets a Device, optionally installs a database, launches the app,
 * then applies each step and prints and saves the screen after it.
 */
package com.oblaria.maps.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: launches the app on the Robolectric device, prints each screen and
 * writes it as a PNG. System properties: start.db (a lugar.db to put in external storage),
 * start.position ("lat,lon" that the GPS reports), start.steps (";"-separated: an id taps it,
 * id=item picks an item, menu=title opens a menu item, back presses Back), start.out (PNG folder).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		Device device = new Device();
		String db = System.getProperty("start.db", "");
		if (!db.isEmpty())
			device.putDatabase(new File(db));
		String position = System.getProperty("start.position", "");
		File out = new File(System.getProperty("start.out", "target/screens"));
		out.mkdirs();
		device.launch();
		int n = 0;
		show(device, position, new File(out, "screen-" + n + ".png"));
		// An empty or missing start.steps yields a single empty step, which is skipped, so only
		// screen-0 is written.
		for (String step : System.getProperty("start.steps", "").split(";")) {
			step = step.trim();
			if (step.isEmpty())
				continue;
			System.out.println("-> " + step);
			int eq = step.indexOf('=');
			try {
				// back and menu= are checked before the = test, so menu=Save opens a menu item
				// instead of picking Save in a view named menu. A step that starts with = is
				// tapped as an id.
				if (step.equals("back"))
					device.back();
				else if (step.startsWith("menu="))
					device.menu(step.substring(5));
				else if (eq > 0)
					device.pick(step.substring(0, eq), step.substring(eq + 1));
				else
					device.tap(step);
			} catch (IllegalArgumentException | IllegalStateException e) {
				System.out.println("cannot: " + e.getMessage());
			}
			// Ends the session when no activity is left, since top would fail.
			if (!device.running()) {
				System.out.println("(the app has closed)");
				return;
			}
			show(device, position, new File(out, "screen-" + ++n + ".png"));
		}
	}

	private static void show(Device device, String position, File png) throws Exception {
		// The position is reported again before each screen. A value without a comma, or with a
		// bad number, throws and ends the run.
		if (!position.isEmpty()) {
			String[] latLon = position.split(",");
			device.reportPosition(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1]));
		}
		System.out.print(device.screen());
		device.screenshot(png);
		System.out.println("(screen written to " + png + ")");
	}
}
