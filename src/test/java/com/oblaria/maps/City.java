/*
 * Builds the database that every screen test reads. install copies the app's bundled lugar.db into
 * external storage and opens it read-write. It then inserts five places through place and eight
 * bus stops through stop, and returns the open handle, which the caller must close. text and url
 * read what a widget currently shows, for the tests' assertions.
 */
package com.oblaria.maps;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The tests' city: a lugar.db made from the app's own asset (its schema) with these rows, put in
 * external storage where the app reads it. Places 1 to 4 have lines, 5 has none; L1 joins 1 and
 * 3, L2 joins 3 and 4, L3 joins 2 and 3, so 2 to 4 needs L3 then L2.
 */
final class City {
	/**
	 * Coordinate string of place 1, reused by the tests to build the expected static-map URLs.
	 */
	static final String MALECON = "-2.1935,-79.8800";

	static SQLiteDatabase install() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "lugar.db");
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("lugar.db")) {
			// REPLACE_EXISTING lets a file left by an earlier install be overwritten; without it
			// Files.copy throws FileAlreadyExistsException.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		place(db, "Centro", "Malecon 2000", "Malecon y 10 de Agosto", MALECON, 1);
		place(db, "Centro", "Parque Seminario", "Chile y 10 de Agosto", "-2.1960,-79.8830", 2);
		place(db, "Norte", "Aeropuerto", "Av. de las Americas", "-2.1570,-79.8840", 3);
		place(db, "Norte", "Mall del Sol", "Juan Tanca Marengo", "-2.1550,-79.8910", 4);
		place(db, "Centro", "Cerro Santa Ana", "Numa Pompilio Llona", "-2.1800,-79.8750", 5);
		// L1's rows are stored out of their route order on purpose
		stop(db, "L1", 7, 1, 2, "Vuelta: Garzota");
		stop(db, "L1", 3, 0, 2, "Ida: Aeropuerto");
		stop(db, "L1", 1, 0, 1, "Ida: Malecon");
		stop(db, "L1", 8, 1, 1, "Vuelta: Alborada");
		stop(db, "L2", 3, 0, 1, "Ida: Aeropuerto");
		stop(db, "L2", 4, 0, 2, "Ida: Mall del Sol");
		stop(db, "L3", 2, 0, 1, "Ida: Seminario");
		stop(db, "L3", 3, 0, 2, "Ida: Aeropuerto");
		return db;
	}

	/**
	 * The insert is positional, so the eight values must follow the lugares column order of the
	 * asset's schema: site, name, address, "Sector " plus site, "Cerca de " plus name, coordinate,
	 * page URL and number.
	 */
	static void place(SQLiteDatabase db, String site, String name, String address, String coord, int stop) {
		db.execSQL("INSERT INTO lugares VALUES (?,?,?,?,?,?,?,?)",
				new Object[] { site, name, address, "Sector " + site, "Cerca de " + name, coord, "http://pages/" + stop, stop });
	}

	/**
	 * valor 0 marks an outbound (Ida) row and 1 a return (Vuelta) row, and order is the stop's
	 * position within that direction. The line name fills the first two columns.
	 */
	static void stop(SQLiteDatabase db, String line, int stop, int valor, int order, String entry) {
		db.execSQL("INSERT INTO buses VALUES (?,?,?,?,?,?,?,?,?,?)", new Object[] { line, line, stop, "http://lines/" + line,
				"path=" + line, entry, "Calle " + stop, valor, order, "Calle " + stop });
	}

	/**
	 * A spinner or other AdapterView gives its selected item, or "null" when nothing is selected;
	 * any other view must be a TextView or the cast throws ClassCastException.
	 */
	static String text(View v) {
		if (v instanceof AdapterView)
			return String.valueOf(((AdapterView<?>) v).getSelectedItem());
		return ((TextView) v).getText().toString();
	}

	/**
	 * Robolectric's shadow keeps the last URL given to loadUrl, so this is null when the view has
	 * loaded nothing.
	 */
	static String url(View v) {
		return shadowOf((WebView) v).getLastLoadedUrl();
	}
}
