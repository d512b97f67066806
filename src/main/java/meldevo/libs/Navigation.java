/*
 * Converts between geographic coordinates and UTM grid coordinates on an ellipsoid given by
 * semi-major axis a and flattening f, and measures distances, bearings, route lengths and polygon
 * areas, either on the sphere (degrees in, great-circle angles from the spherical law of cosines)
 * or on the flat grid (metres in, divided by 1000 or 1000000 on the way out). Both UTM conversions
 * build the same five meridian-arc coefficients and share the private radius and arc helpers. Each
 * list-based public method parses "first,second" strings into a two-column array and passes it to
 * its array-based twin. The instance holds one mutable table, bandLetters, which LatLonToUTM
 * refills on every call before FutmYzone reads it.
 */
package meldevo.libs;

import anywheresoftware.b4a.BA;

import java.util.List;

@BA.Version(1.1f)
@BA.ShortName("Navigation")
@BA.Author("Example Author")
public class Navigation {
    /**
     * Added to every easting on the way out and subtracted on the way back, so the zone's central
     * meridian maps to this easting.
     */
    private double falseEasting = 500000.0;
    /**
     * Multiplies the projected distances in LatLonToUTM and divides them out in UTMToLatLon, so
     * both directions must use the same value.
     */
    private double scaleFactor = 0.9996;

    private double PI = 3.14159265;
    /**
     * Degrees times deg2rad gives radians; rad2deg is its exact reciprocal, so a round trip
     * through both returns the input up to rounding.
     */
    private double deg2rad = PI / 180;
    private double rad2deg = 1.0 /deg2rad;

    /**
     * Shared by LatLonToUTM, which fills it, and FutmYzone, which indexes it; indexes 0..19 hold
     * the 20 letters the fill loop keeps.
     */
    char[] bandLetters = new char[20] ;

    public double[] LatLonToUTM(double a, double f, double Lat, double Lon){

    int index = 0;
    // Codes 67..88 are 22 characters; skipping the two excluded letters leaves exactly 20, so
    // index ends at 20 and never overruns the array.
    for(int i = 67; i <= 88; ++i)     // latitude band letters C..X, without I and O
    {
            if (((char) i != 'O') && ((char) i != 'I')) {
                bandLetters[index++] = (char) i;
            }
    }

    // Fix truncates toward zero, so both branches give six-degree zones. For example Lon = 25
    // gives 31 + 4 = 35, Lon = -10 gives 30 + (-1) = 29 and Lon = -3 gives 30.
    double UtmXZone;
    if(Lon <= 0)
        UtmXZone = 30 + Fix(Lon / 6);
    else
        UtmXZone = 31 + Fix(Lon / 6);

    double UtmYzone = FutmYzone(Lat);
    double dlat0 = deg2rad * Lat;
    double dlon0 = deg2rad * Lon;
    double cphi = Math.cos(dlat0);
    double sphi = Math.sin(dlat0);
    // The two steps reduce to b = a * (1 - f), the semi-minor axis, so f is the flattening itself
    // (a small fraction), not its inverse.
    double b = 1.0 / f;
    b = (b - 1.0)*a / b;

    double eSquared = CalculateESquared(a, b);
    double e2Squared = CalculateE2Squared(a, b);
    // n0 is the third flattening; its powers n1..n3 and the product n3 * n0 feed the series
    // coefficients A..E that meridionalArc combines with sines of even multiples of the latitude.
    double n0 = (a - b) / (a + b);
    double n1 = n0 * n0;
    double n2 = n1 * n0;
    double n3 = n2 * n0;

    double A = a * (1.0 - n0 + 5.0 * (n1 - n2) / 4.0 + 81.0 * (n3 - n3 * n0) / 64.0);
    double B = 3.0 * a * (n0 - n1 + 7.0 * (n2 - n3) / 8.0 + 55.0 * (n3 * n0) / 64.0) / 2.0;
    double C = 15.0 * a * (n1 - n2 + 3.0 * (n3 - n3 * n0) / 4.0) / 16.0;
    double D = 35.0 * a * (n2 - n3 + 11.0 * (n3 * n0) / 16.0) / 48.0;
    double E = 315.0 * a * (n3 - n3 * n0) / 512.0;

    // longitude difference to the central meridian of the zone
    double dlam0 = dlon0 - ((UtmXZone * 6.0 - 183.0) * deg2rad);
    // t is tan(latitude) and Eta the second-eccentricity term; both enter the higher-order
    // coefficients t3 and t7.
    double t = sphi / cphi;
    double Eta = e2Squared * ( cphi * cphi );
    double Nu = primeVerticalRadius(a, eSquared, dlat0);
    // Mu is the meridian arc length from the equator to the input latitude; scaled by scaleFactor
    // it becomes the core northing t1.
    double Mu = meridionalArc(A, B, C, D, E, dlat0);

    double t1 = Mu * scaleFactor;
    double t2 = Nu * sphi * cphi * scaleFactor / 2.0;
    double t3 = Nu * sphi * (cphi * cphi * cphi) * scaleFactor * (5.0 - t * t + 9.0 * Eta + 4.0 * (Eta * Eta)) / 24.0;

    double falseNorthing;
    // Southern latitudes get the false northing of ten million, so their northings stay positive;
    // northern ones get zero.
    if (dlat0 < 0) // determine whether it's a southern hemisphere
    falseNorthing = 10000000.0;
    else
    falseNorthing = 0.0;

    // Northing is a power series in the longitude offset dlam0, using even powers only; the
    // trailing 0.5 rounds the value up by half a unit, as the easting does.
    double Northing = falseNorthing + t1 + dlam0 * dlam0 * t2 + dlam0 * dlam0 * dlam0 * dlam0 * t3
            + dlam0 * dlam0 * dlam0 * dlam0 * dlam0 * dlam0 + 0.5;

    double t6 = Nu * cphi * scaleFactor;
    double t7 = cphi * cphi * cphi * Nu * (1.0 - t * t + Eta) / 6.0;
    // Easting uses odd powers of dlam0. For example a point on the central meridian has dlam0 = 0,
    // so Easting is falseEasting + 0.5.
    double Easting = falseEasting + dlam0 * t6 + dlam0 * dlam0 * dlam0 * t7 + 0.5;

    // Caps the northing just below ten million, so a tiny negative latitude that selects the
    // southern false northing cannot give a value at or above it.
    if(Northing >= 9999999.0)
        Northing = 9999999.0;
    // The band letter from FutmYzone comes back as its character code stored in a double, and '*'
    // marks a latitude outside the banded range.
    double[] xyl = {Easting, Northing, UtmXZone, UtmYzone};
    return xyl;

}

// Converts UTM coordinates (zone, easting, hemisphere, northing) back to
// latitude / longitude in degrees.
    public double[] UTMToLatLon(double a, double f, int UtmXZone, double Easting, boolean NorthHemisphere,  double Northing){

    // Same semi-minor axis derivation as in LatLonToUTM, so both directions agree for the same a
    // and f.
    double b = 1/f;
    b = (b - 1)*a /b;

     double eSquared = CalculateESquared(a, b);
     double e2Squared = CalculateE2Squared(a, b);
     double n0 = (a - b) / (a + b);
     double n1 = n0*n0;
    double n2 = n1 * n0;
    double n3 = n2 * n0;
    double A = a * (1.0 - n0 + 5.0 * (n1 - n2) / 4.0 + 81.0 * (n3 - n3 * n0) / 64.0);
    double B = 3.0 * a * (n0 - n1 + 7.0 * (n2 - n3) / 8.0 + 55.0 * (n3 * n0) / 64.0) / 2.0;
    double C = 15.0 * a * (n1 - n2 + 3.0 * (n3 - n3 * n0) / 4.0) / 16.0;
    double D = 35.0 * a * (n2 - n3 + 11.0 * (n3 * n0) / 16.0) / 48.0;
    double E = 315.0 * a * (n3 - n3 * n0) / 512.0;

    double falseNorthing;

    if (!NorthHemisphere)
    falseNorthing = 10000000.0;
    else
    falseNorthing = 0;

    // Removing the false northing and the scale factor turns the northing back into a meridian arc
    // length, which the footpoint iteration then inverts.
    double Mu = (Northing - falseNorthing) / scaleFactor;
    double Rm = meridionalRadius(a, eSquared, 0.0);
    // The first guess divides the arc by the meridian radius at the equator; each pass below
    // corrects the latitude by the arc error over the local meridian radius.
    double footPhi = Mu/ Rm;

    // iterate the footpoint latitude
    int maxIters = 4;
    // With idx running from 0 to maxIters inclusive, the loop makes five correction passes, a
    // fixed count with no convergence test.
    for (int idx = 0; idx <= maxIters; idx++){
    double arc = meridionalArc(A, B, C, D, E, footPhi);
    Rm = meridionalRadius(a, eSquared, footPhi);
    footPhi = footPhi + (Mu - arc) / Rm;
    }

    Rm = meridionalRadius(a, eSquared, footPhi);
    double Nu = primeVerticalRadius(a, eSquared, footPhi);
    double sphi = Math.sin(footPhi);
    double cphi = Math.cos(footPhi);
    double t = sphi / cphi;
    double Eta = e2Squared * (cphi * cphi);
    // y is the signed distance from the central meridian; latitude gets even-power corrections in
    // y and longitude odd-power ones, mirroring the forward series.
    double y = Easting - falseEasting;

    double xyl1 = t / (2 * Rm * Nu * (scaleFactor * scaleFactor));
    double xyl2 = (5 + 3 * (t * t) + Eta - 4 * (Eta * Eta) - 9 * (t * t) * Eta) * t / (24 * Rm * (Nu * Nu * Nu) * (scaleFactor * scaleFactor * scaleFactor * scaleFactor));
    double lat = footPhi - y * y * xyl1 + y * y * y * y * xyl2;
    double lon1 = 1 / (Nu * cphi * scaleFactor);
    double lon2 = (1 + 2 * (t * t) + Eta) / (6 * (Nu * Nu * Nu) * cphi * (scaleFactor * scaleFactor * scaleFactor));
    double dlam = y * lon1 - y * y * y * lon2;
    // The zone's central meridian, (zone * 6 - 183) degrees, plus the offset dlam gives longitude.
    // For example zone 35 gives 27 degrees before dlam.
    double lon = (UtmXZone * 6 - 183.0) * deg2rad + dlam;
    lon *= rad2deg;
    lat *= rad2deg;

    double[] xyl = {lat, lon};
    return xyl;
    }

    /**
     * Truncates toward zero: Fix(2.7) is 2 and Fix(-2.7) is -2, unlike Math.floor, which would
     * give -3.
     */
    private double Fix(double Number)
    {
        if (Number >= 0)
            return Math.floor(Number);
        else
            return -Math.floor(-Number);
    }

    /**
     * Reads bandLetters, so it gives letters only after LatLonToUTM's fill loop has run. For
     * example lat = 50 gives Fix(130 / 8) = 16, which is 'U'.
     */
    private int FutmYzone(double lat)
    {
        char y;
        if (((lat >= 84) | (lat < -80)))
            y = '*';
        else if (((lat < 84) & (lat >= 72))) // band X covers 72..84
            y = bandLetters[19];
        else
            y = bandLetters[(int) Fix((lat + 80) / 8)];

        return y;
    }

    private double CalculateESquared(double a, double b)
    {
        return (a * a - b * b) / (a * a);
    }
    private double CalculateE2Squared(double a, double b)
    {
        return (a * a - b * b) / (b * b);
    }

    private double denom(double es,double sphi)
    {
        // Computes sqrt(1 - es * sin(phi)^2) from the latitude argument, which both curvature
        // radii divide by.
        return Math.pow(1.0 - es * (Math.sin(sphi) * Math.sin(sphi)), 0.5);
    }

    private double meridionalRadius(double a, double es, double sphi)
    {
        double dn = denom(es,sphi);
        // Meridian radius a(1 - es) / denom^3; at the equator the denominator is 1, giving a(1 -
        // es).
        return(a * (1.0 - es)) / (dn * dn * dn);
    }
// Radius of curvature in the prime vertical:
    private double primeVerticalRadius(double a, double es, double sphi)
    {
        return a / Math.pow((1.0 - es * (Math.sin(sphi) * Math.sin(sphi))), 0.5);
    }

    private double meridionalArc(double A, double B, double C, double D, double E, double sphi)
    {
        // Arc length from the equator to latitude sphi: the linear term plus alternating sine
        // terms at two, four, six and eight times the latitude.
        return A * sphi  
        - B * Math.sin(2 * sphi) 
        + C * Math.sin(4 * sphi) 
        - D * Math.sin(6 * sphi) 
        + E * Math.sin(8 * sphi);
    }

// // // // Floating point 2D polygon area // //
    public double FlatArea(List<String> UTMlist) {
        // Each string is split on commas and its first two fields parsed; a malformed entry makes
        // Double.valueOf throw NumberFormatException.
        int n = UTMlist.size();
        double[][] Poligon = new double[n][2];

        for (int i = 0; i < n; i++) {
            String[] UTM = UTMlist.get(i).split(",");
            Poligon[i][0] = Double.valueOf(UTM[0]);
            Poligon[i][1] = Double.valueOf(UTM[1]);
        }

        return(FlatArea2(Poligon, n,0, 1));
    }

    /**
     * Sums trapezoids between consecutive vertices plus the closing edge, with heights measured
     * from the first vertex's coordinate; a constant offset cancels in a closed sum. For the
     * square (0,0),(1000,0),(1000,1000),(0,1000) the sum is -1000000, giving 1. An empty array
     * throws at Poligon[0].
     */
    public double FlatArea2(double[][] Poligon, int n, int UindxX, int UindxY) {

        double total_area = 0;
        double miny = Poligon[0][UindxY];
        for(int i = 0; i < n - 1; i++) {
            double a = ((Poligon[i][UindxY]+Poligon[i+1][UindxY])/2.0) - miny;
            double b = Poligon[i+1][UindxX]-Poligon[i][UindxX];
            total_area += a * b;
        }
        double a = ((Poligon[n-1][UindxY]+Poligon[0][UindxY])/2.0)  - miny;
        double b = Poligon[0][UindxX]-Poligon[n-1][UindxX];

        return(Math.abs(total_area + a * b)/1000000);
    }

    public double SphericalArea(List<String> GEOlist) {

        int n = GEOlist.size();
        double[][] Poligon = new double[n][2];
        double meanlat = 0;
        for (int i = 0; i < n; i++) {
            String[] GEO = GEOlist.get(i).split(",");
            double x =  Double.valueOf(GEO[0])* deg2rad;
            double y =  Double.valueOf(GEO[1])* deg2rad;
            Poligon[i][0] = x; // Naudojami duomenys pirmame stulpelyje
            Poligon[i][1] = y;
            // The first field is treated as latitude, so the running mean is a mean latitude in
            // radians, later used to pick the sphere's radius.
            meanlat += x;
        }
        meanlat /=n;
        return( Spherical(Poligon, n, 0, 1, meanlat));
    }

    public double SphericalArea2(double[][] Poligon, int n, int GindxLat, int GindxLong) {
        double[][] Surface = new double[n][2];
        double meanlat = 0;
        for (int i = 0; i < n; i++) {
            double lat = Poligon[i][GindxLat]* deg2rad;
            double lon = Poligon[i][GindxLong]* deg2rad;
            Surface[i][0] = lat; 
            Surface[i][1] = lon;
            meanlat += lat;
        }

        meanlat /=n;
        return( Spherical(Surface, n,0, 1, meanlat));
    }

    private double Spherical (double[][] points, int n, int UindxX, int UindxY, double meanlat){
        double es = 0.0067394967423;
        double twoPi = 6.283185307179586;
        double rpts,spts,f1,f2,sum1,sum2;

        // Derives a radius of curvature from the mean latitude, so the result is the angular
        // excess times the square of that radius.
        spts  = Math.atan(Math.tan(meanlat)/(1.0+es));
        rpts = 6378.137/Math.pow((1.0+Math.sin(spts)*es*Math.sin(spts)),0.5);

        // corner angles at every vertex, summed for both directions of travel
        f1 = Bearing(points[0][0],points[0][1],points[1][0],points[1][1]);
        f2 = Bearing(points[0][0],points[0][1],points[n-1][0],points[n-1][1]);
        // At each vertex, the angle from the bearing to the previous vertex to the bearing to the
        // next one is taken modulo 2π; sum1 and sum2 accumulate the angles on the two sides of the
        // path.
        sum1 = (f1+twoPi-f2)%twoPi;
        sum2 = (f2+twoPi-f1)%twoPi;

        f1 = Bearing(points[n-1][0],points[n-1][1],points[0][0],points[0][1]);
        f2 = Bearing(points[n-1][0],points[n-1][1],points[n-2][0],points[n-2][1]);
        sum1 += (f1+twoPi-f2)%twoPi;
        sum2 += (f2+twoPi-f1)%twoPi;

        for(int i=1; i<n-1; i++) {
            f1 = Bearing(points[i][0],points[i][1],points[i+1][0],points[i+1][1]);
            f2 = Bearing(points[i][0],points[i][1],points[i-1][0],points[i-1][1]);
            sum1 += (f1+twoPi-f2)%twoPi;
            sum2 += (f2+twoPi-f1)%twoPi;
        }

        // spherical excess of the interior angles
        double minArea = Math.min(sum1,sum2);
        // The smaller sum holds the interior angles; subtracting (n - 2)π, the planar angle sum,
        // leaves the spherical excess. The vertex indexing needs at least two rows.
        minArea = Math.abs(Math.abs(minArea)- (n-2)*Math.PI);
        return (minArea*rpts*rpts);
    }

    private double Bearing(double LatR1, double LongR1, double LatR2, double LongR2)
    {
        double d, range, C, L;
        
        // Calculate delta longitude:
        L = LongR1 - LongR2;
        // Calculate distance:
        d = Math.sin(LatR1) * Math.sin(LatR2) + Math.cos(LatR1) * Math.cos(LatR2) * Math.cos(L);
        // Spherical law of cosines gives the angular distance in radians; the bearing formula then
        // divides by sin(range), which is zero for coincident points.
        range = Math.acos(d); 
        // Calculate bearing:
        C = (Math.sin(LatR2) - Math.sin(LatR1) * d) / (Math.cos(LatR1) * Math.sin(range));
        
        // The sign of sin(L), where L is the first longitude minus the second, picks the side, so
        // the bearing runs clockwise through 0..2π.
        if (Math.sin(L) < 0)
            return Math.acos(C);
        else
            return (6.283185307179586 - Math.acos(C)) ;
    }
    
    public double[] GeoDistanceBearing (double Lat1,  double Long1, double Lat2, double Long2){
        Lat1 *= deg2rad;
        Lat2 *= deg2rad;
        Long1 *=deg2rad;
        Long2  *=deg2rad;

        double d, D, C, L;
        
        L = Long1 - Long2;
        
        D = Math.sin(Lat1) * Math.sin(Lat2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.cos(L);
        d = Math.acos(D);
        
        C = (Math.sin(Lat2) - Math.sin(Lat1) * D) / (Math.cos(Lat1) * Math.sin(d));
        
        if (Math.sin(L) < 0)
            Long2 = Math.acos(C)/ deg2rad;
        else
            Long2 = (6.283185307179586 - Math.acos(C))/ deg2rad;
            
        // Converts the angular distance to degrees of arc and scales by 111.111 per degree, so
        // points one degree apart on a meridian give 111.111.
        d *= 111.111 / deg2rad;
        double[] xyl = {d, Long2};
        return xyl;
    }

    public double[] GeoNextPoint(double Lat1, double Long1, double Distance, double Bearing){

        Lat1 *= deg2rad;
        Long1 *= deg2rad;

        // Inverts the scaling in GeoDistanceBearing: Distance / 111.111 gives degrees of arc, then
        // radians.
        Distance *= deg2rad / 111.111;
        Bearing *= deg2rad;
        double Lat2 = Math.asin(Math.sin(Lat1) * Math.cos(Distance) + Math.cos(Lat1) * Math.sin(Distance) * Math.cos(Bearing));
        double dlon = Math.atan2(Math.sin(Bearing) * Math.sin(Distance) * Math.cos(Lat1), Math.cos(Distance) - Math.sin(Lat1) * Math.sin(Lat2));
        // The shift by PI and the floored remainder fold a longitude past +180 or -180 back. For
        // example, 181 becomes -179 and -181 becomes 179.
        double Long2 = ((Long1 + dlon + Math.PI) % 6.283185307179586 + 6.283185307179586) % 6.283185307179586 - Math.PI;

        double[] ll = {Lat2/ deg2rad, Long2/ deg2rad};
        return ll;
    }

    public double[] UTMDistanceBearing (double x1, double y1, double x2, double y2){
        double d = Math.pow(((x1-x2) * (x1-x2) + (y1-y2) * (y1-y2)),0.5) / 1000; // km
        // atan2 takes the x difference first, so bearings run clockwise from the y axis; adding
        // 360 before the remainder maps negatives into 0..360. For example dx = 1000, dy = 0 gives
        // 90 and d = 1.
        double  Bearing = (360 + Math.atan2(x2 - x1, y2 - y1) / deg2rad) % 360;
        double[] Distance_Bearing = {d, Bearing};
        return Distance_Bearing;
    }

    public double[] UTMNextPoint (double x1, double y1, double Distance, double Bearing){

        // Inverse of UTMDistanceBearing: bearing 90 with Distance 1 moves x by 1000 and leaves y
        // unchanged.
        Bearing *= (deg2rad);
        Distance *= 1000;
        double x2 = x1 + Math.sin(Bearing) * Distance;
        double y2 = y1 + Math.cos(Bearing) * Distance;

        double[] UTM = {x2, y2};
        return UTM;
    }

// // // // // Geolocation route length  // // //
    public double GeoRouteLength(List<String> GEOlist) {

        int n = GEOlist.size();
        double[][] Poligon = new double[n][2];

        for (int i = 0; i < n; i++) {
            String[] GEO = GEOlist.get(i).split(",");

            Poligon[i][0] = Double.valueOf(GEO[0]);
            Poligon[i][1] = Double.valueOf(GEO[1]);
        }
        // last is n - 1, so every consecutive pair is summed; an empty or single-point list runs
        // no iteration and returns 0.
        return (GeoRouteLength2(Poligon, 0, n - 1, 0, 1));
    }

     public double GeoRouteLength2(double[][] Poligon, int start, int last, int GindxLat, int GindxLong) {
        double geolen = 0;
        // Segments join rows i and i + 1 for start <= i < last, so last is the index of the final
        // point and must be below the row count.
        for(int i = start; i < last; i++) {
           geolen += GeoDistance(Poligon[i][GindxLat], Poligon[i][GindxLong], Poligon[i+1][GindxLat], Poligon[i+1][GindxLong]);
        }
        return(geolen);
    }
    public double UTMRouteLength(List<String> UTMlist) {
        int n = UTMlist.size();
        double[][] Poligon = new double[n][2];

        for (int i = 0; i < n; i++) {
            String[] UTM = UTMlist.get(i).split(",");
            Poligon[i][0] = Double.valueOf(UTM[0]);
            Poligon[i][1] = Double.valueOf(UTM[1]);
        }
        return (UTMRouteLength2(Poligon, 0, n - 1, 0, 1));
    }

    public double UTMRouteLength2(double[][] Poligon, int start, int last,int UindxX, int UindxY) {
        double UTMlen = 0;

        for(int i = start; i < last; i++) {
            UTMlen += Math.pow(((Poligon[i][UindxX]-Poligon[i+1][UindxX]) * (Poligon[i][UindxX]-Poligon[i+1][UindxX])+(Poligon[i][UindxY]-Poligon[i+1][UindxY]) * (Poligon[i][UindxY]-Poligon[i+1][UindxY])),0.5);
        }
        // Sums straight grid distances between consecutive points, then divides by 1000 as
        // UTMDistanceBearing does.
        return(UTMlen / 1000);
    }

    private double GeoDistance (double Lat1, double Long1, double Lat2, double Long2){
    // degrees to radians
        Lat1 = Lat1 * deg2rad;
        Lat2 = Lat2 * deg2rad;
        Long1 = Long1 * deg2rad;
        Long2 = Long2 * deg2rad;

        double d;

        // Same law-of-cosines distance and 111.111-per-degree scaling as GeoDistanceBearing,
        // without the bearing step.
        d = Math.sin(Lat1) * Math.sin(Lat2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.cos(Long1 - Long2);
        d = Math.acos(d);
        d = d * 111.111  / deg2rad;
        return (d);
    }

}
