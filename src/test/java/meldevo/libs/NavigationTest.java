/*
 * Tests Navigation's geodesy helpers on the WGS84 ellipsoid. The cases cover UTM conversion both
 * ways in each hemisphere and the zone letters at the band limits. They also cover flat and
 * spherical polygon areas, great-circle distance, bearing and next point with their UTM
 * counterparts, and route lengths.
 */
package meldevo.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/** Reference UTM values are PROJ's (cs2cs, WGS84); the library adds half a metre to both. */
public class NavigationTest {
	/**
	 * WGS84 semi-major axis in metres and its flattening.
	 */
	private static final double A = 6378137, F = 1 / 298.257223563;
	private final Navigation nav = new Navigation();

	@Test
	public void latLonToUtmSouthAndBack() {
		double[] utm = nav.LatLonToUTM(A, F, -2.19, -79.88);
		// The result holds easting, northing, zone and, as a number, the zone letter.
		assertEquals(17, utm[2], 0);
		assertEquals('M', (char) utm[3]);
		assertEquals(624545.501 + 0.5, utm[0], 0.05);
		assertEquals(9757891.494 + 0.5, utm[1], 0.05);
		// false selects the southern hemisphere; the round trip must come back to within 1e-5
		// degrees.
		double[] back = nav.UTMToLatLon(A, F, 17, utm[0], false, utm[1]);
		assertEquals(-2.19, back[0], 1e-5);
		assertEquals(-79.88, back[1], 1e-5);
	}

	@Test
	public void latLonToUtmNorthAndBack() {
		double[] utm = nav.LatLonToUTM(A, F, 48.8566, 2.3522);
		assertEquals(31, utm[2], 0);
		assertEquals('U', (char) utm[3]);
		assertEquals(452482.533 + 0.5, utm[0], 0.05);
		assertEquals(5411717.177 + 0.5, utm[1], 0.05);
		double[] back = nav.UTMToLatLon(A, F, 31, utm[0], true, utm[1]);
		assertEquals(48.8566, back[0], 1e-5);
		assertEquals(2.3522, back[1], 1e-5);
		// X and C are the letters of the northernmost and southernmost UTM latitude bands.
		assertEquals('X', (char) nav.LatLonToUTM(A, F, 80, 10)[3]);
		assertEquals('C', (char) nav.LatLonToUTM(A, F, -79.5, 10)[3]);
	}

	@Test
	public void flatAndSphericalAreas() {
		// Points are "x,y" strings in metres and the result is in km²: a 1000 m square gives 1.0,
		// and the 3000 by 4000 m right triangle gives 6.0.
		assertEquals(1.0, nav.FlatArea(List.of("0,0", "1000,0", "1000,1000", "0,1000")), 1e-12);
		assertEquals(6.0, nav.FlatArea(List.of("0,0", "0,3000", "4000,0")), 1e-12);
		// 0.000175 square degrees at the equator, a degree being 111.32 km there
		double km2 = 0.000175 * 111.32 * 111.32;
		assertEquals(km2, nav.SphericalArea(List.of("0,0", "0.01,0.02", "0.02,0.005")), km2 * 0.002);
		// SphericalArea2 receives the same triangle as arrays in reverse order, with 3, 0 and 1 as
		// its other arguments, and must agree to within 1e-9.
		assertEquals(nav.SphericalArea(List.of("0,0", "0.01,0.02", "0.02,0.005")),
				nav.SphericalArea2(new double[][] { { 0.02, 0.005 }, { 0.01, 0.02 }, { 0, 0 } }, 3, 0, 1), 1e-9);
	}

	@Test
	public void geoDistanceBearingAndNextPointAreInverse() {
		double[] east = nav.GeoDistanceBearing(0, 0, 0, 1);
		// The result is kilometres and then degrees: one degree along the equator is 111.111 km,
		// due east is 90 and due west 270.
		assertEquals(111.111, east[0], 1e-6);
		assertEquals(90, east[1], 1e-5);
		assertEquals(270, nav.GeoDistanceBearing(0, 0, 0, -1)[1], 1e-5);
		double[] d = nav.GeoDistanceBearing(-2.19, -79.88, -2.15, -79.9);
		// The target is north and west of the start, so the bearing falls between 270 and 360.
		assertTrue(d[1] > 270 && d[1] < 360);
		double[] p = nav.GeoNextPoint(-2.19, -79.88, d[0], d[1]);
		assertEquals(-2.15, p[0], 1e-9);
		assertEquals(-79.9, p[1], 1e-9);
		// One degree east from longitude 179.5 crosses the antimeridian and lands at −179.5.
		assertEquals(-179.5, nav.GeoNextPoint(0, 179.5, 111.111, 90)[1], 1e-5);
	}

	@Test
	public void utmDistanceBearingAndNextPointAreInverse() {
		// 3000 m west and 4000 m south give 5 km, with a bearing of 180 + 36.87 = 216.87 degrees.
		double[] d = nav.UTMDistanceBearing(624546, 9757892, 621546, 9753892);
		assertEquals(5.0, d[0], 1e-12);
		assertEquals(180 + Math.toDegrees(Math.atan2(3, 4)), d[1], 1e-5);
		double[] p = nav.UTMNextPoint(624546, 9757892, d[0], d[1]);
		assertEquals(621546, p[0], 1e-3);
		assertEquals(9753892, p[1], 1e-3);
	}

	@Test
	public void routeLengthsAddTheLegsWithoutClosing() {
		// Three points make two legs and no closing leg: 2 × 111.111 km, and 5 + 1 km in UTM.
		assertEquals(222.222, nav.GeoRouteLength(List.of("0,0", "0,1", "0,2")), 1e-6);
		assertEquals(6.0, nav.UTMRouteLength(List.of("0,0", "3000,4000", "3000,5000")), 1e-12);
	}
}
