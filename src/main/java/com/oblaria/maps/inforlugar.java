/*
 * Lets the user pick a site and then a place from a local SQLite database, and shows that place's
 * details and static maps of it, optionally with the user's stored position. It also lists the bus
 * lines recorded for the place, with their outbound and return stops and a route map. The Android
 * lifecycle methods build the B4A runtime objects. They wait until the layout has a size, run the
 * globals subs, and then raise the named event subs such as activity_create through processBA.
 * Every static sub reaches the views through mostCurrent and shares two cursor wrappers, _c and
 * _d, each opened and closed inside a single sub. The picks cascade in a fixed order, sp0 then sp1
 * then sp_lugbus, each one loading the next; the buttons switch which of the six panels is visible
 * and which buttons are enabled.
 */
package com.oblaria.maps;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem before
 * onCreateOptionsMenu builds the menu.
 */
public class inforlugar extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; every static sub
	 * reads views through it, so it is null between a pause and the next resume.
	 */
	public static inforlugar mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; once true, any further
	 * polling runnable returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it decides whether onCreate builds
	 * processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built only by the first onCreate; loadHtSubs registers this
	 * class's subs so events can be raised by name.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object, created in afterFirstLayout; onResume uses its null state to
     * tell that creation has not finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem; while it is null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; a later non-first onCreate
     * finishes it, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress sub, null until the first key press;
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
    /**
     * One SQL connection for the whole process. It is created in _process_globals and opened in
     * the first activity_create, so every query here runs against the external copy of lugar.db.
     */
    public static anywheresoftware.b4a.sql.SQL _s = null;
/**
 * Copied from dnd_estoy in _btnesta_click; a value of exactly 0 in either coordinate is treated as
 * no position.
 */
public static float _latitud = 0f;
public static float _longitud = 0f;
/**
 * Two-marker map request built in _btnesta_click: marker A is the user's position and marker B is
 * the selected place.
 */
public static String _url = "";
/**
 * The coord column of the last place read. It goes into the same URL slot where marker A receives
 * the latitude,longitude pair.
 */
public static String _coordenadas = "";
public static String _urlmap = "";
/**
 * The path column of the chosen bus line. _sp_lugbus_itemclick puts it between two '&' in _url2,
 * so it must already be a whole query parameter.
 */
public static String _urlpath = "";
public static String _url2 = "";
/**
 * The equivalente value of the selected place, used as the buses.equiv key when listing bus lines.
 */
public static int _lug = 0;
/**
 * Coordinates of the selected place, read by _cargar_cord_lug; when the query returns several
 * rows, the last one wins.
 */
public static String _cordlug = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Cursor shared by the spinner loaders and the single-place lookups; each sub sets it, reads it
 * and closes it before returning, so these subs must not run inside one another.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
/**
 * Second cursor, used for the bus queries and for _cargar_var_lug and _cargar_cord_lug;
 * _sp_lugbus_itemclick closes it before calling those two, which reuse it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _d = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp0 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_direccion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sector = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_ubicacion = null;
/**
 * The six panels are shown only through the click handlers: panel1 by _btnubi_click, panel2 by
 * _btnesta_click, panel3 by _btnmap_lugar_click, and panel4 (with panel5 or panel6) by the bus
 * buttons.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnubi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndatos = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnesta = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wb2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmap_lugar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmail = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wb3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndisponibles = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_lugbus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_recorridolug = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_lugbus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_maparuta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_mapazoom = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_lugbusregresar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_salidalug = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_retornolug = null;
public anywheresoftware.b4a.objects.WebViewWrapper _weblugbus = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webapibus = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.oblaria.maps.main _main = null;
/**
 * Of these module references, only this one is read here: _btnesta_click copies the stored
 * coordinates from it.
 */
public com.oblaria.maps.dnd_estoy _dnd_estoy = null;
public com.oblaria.maps.inforbus _inforbus = null;
public com.oblaria.maps.quieroir _quieroir = null;
public com.oblaria.maps.imgmapgquil _imgmapgquil = null;
public com.oblaria.maps.listado _listado = null;
public com.oblaria.maps.tuiter _tuiter = null;
public com.oblaria.maps.sms _sms = null;
public com.oblaria.maps.twitterservice _twitterservice = null;
public com.oblaria.maps.face _face = null;
public com.oblaria.maps.acerca _acerca = null;
public com.oblaria.maps.quees _quees = null;
public com.oblaria.maps.comousar _comousar = null;
public com.oblaria.maps.manual _manual = null;
public com.oblaria.maps.preguntas _preguntas = null;
/**
 * Loads the layout and hides all six panels, so the screen starts with only the spinners and
 * buttons outside them. It copies the bundled database out if it is missing and opens the shared
 * connection. It then fills sp0 and leaves sp1 and the action buttons disabled until a selection
 * enables them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("inforlugar",mostCurrent.activityBA);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // copy the bundled database to external storage on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"lugar.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lugar.db",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"lugar.db");
 };
// The connection is static, so only the first create opens it; later instances reuse the
// already-open _s.
if (_firsttime) { 
_s.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"lugar.db",anywheresoftware.b4a.keywords.Common.True);
 };
// Stays disabled until _sp0_itemclick has filled it with the places for the chosen site.
mostCurrent._sp1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_cargar_combo_sp0();
// _mostrar enables four of these buttons once a place is picked; btndatos stays off because the
// details view is the one already shown.
mostCurrent._btndatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Does nothing, so panel and button states from before a pause remain as they were.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Leaves the bus views: it hides every panel, empties both stop lists and re-enables all bus
 * buttons. The place buttons end in the same state _btndatos_click produces, with btndatos
 * disabled as the current view.
 */
public static String  _btn_lugbusregresar_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_recorridolug.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_maparuta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_mapazoom.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_lugbusregresar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lv_salidalug.Clear();
mostCurrent._lv_retornolug.Clear();
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows panel4 together with panel6 and disables only its own button, so it cannot be pressed
 * again while its view is up.
 */
public static String  _btn_maparuta_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_recorridolug.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_maparuta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_mapazoom.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_lugbusregresar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows panel4 together with panel5; its own button is the only one disabled.
 */
public static String  _btn_mapazoom_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_recorridolug.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_maparuta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_mapazoom.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_lugbusregresar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows panel4 alone, disables its own button and resets the place buttons to the details-view
 * state, with btndatos disabled.
 */
public static String  _btn_recorridolug_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_recorridolug.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_maparuta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_mapazoom.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_lugbusregresar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides every panel; the details labels filled by _mostrar remain, and btndatos is disabled as the
 * current view.
 */
public static String  _btndatos_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens panel4 and disables the three bus view buttons; they stay off until a line is picked, when
 * _sp_lugbus_itemclick re-enables the route-map, zoom and back buttons.
 */
public static String  _btndisponibles_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_recorridolug.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_maparuta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_mapazoom.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_lugbusregresar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows panel2 before checking the position, so the panel stays visible even when the warning
 * appears. With both coordinates nonzero, it builds a two-marker map of the user and the selected
 * place and loads it into wb2.
 */
public static String  _btnesta_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndatos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 // position obtained earlier in the dnd_estoy activity
_longitud = mostCurrent._dnd_estoy._longitud;
_latitud = mostCurrent._dnd_estoy._latitud;
// Each coordinate is checked for exactly 0; latitude -2.1 with longitude 0 still reaches the
// warning on the second branch.
if (_latitud==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Esta opcion solo sirve si ha obtenido su ubicacion ingresado en la función DONDE ESTOY","ATENCION",mostCurrent.activityBA);
 }else 
if (_longitud==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Esta opcion solo sirve si ha obtenido su ubicacion ingresado en la función DONDE ESTOY","ATENCION",mostCurrent.activityBA);
 }else {
// Reads only row 0 of the match for the sp1 name; if several rows share the name, the first one
// returned supplies the coordinates.
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select * from lugares where nombre = ?",new String[]{mostCurrent._sp1.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
_coordenadas = mostCurrent._c.GetString("coord");
mostCurrent._c.Close();
String _sla = "";
String _slo = "";
// Converted to text with the runtime's number formatting before being put into the URL.
_sla = BA.NumberToString(_latitud);
_slo = BA.NumberToString(_longitud);
// %7C is the URL-encoded '|' that separates each marker's colour, label and location fields.
_url = "http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:blue%7Clabel:A%7C"+_sla+","+_slo+"&markers=color:red%7Clabel:B%7C"+_coordenadas+"&sensor=true";
mostCurrent._wb2.LoadUrl(_url);
 };
return "";
}
public static String  _btnmail_click() throws Exception{
// Starts the module named SMS; nothing on this screen changes.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("SMS"));
return "";
}
/**
 * Shows panel3 and a single-marker map of the selected place in wb3. The progress dialog is shown
 * first and hidden in the same sub, right after LoadUrl returns.
 */
public static String  _btnmap_lugar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"generando mapa");
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndatos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select * from lugares where nombre = ?",new String[]{mostCurrent._sp1.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
_coordenadas = mostCurrent._c.GetString("coord");
mostCurrent._c.Close();
// Unlike _url, this request carries only marker B, the place itself.
_urlmap = "http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:red%7Clabel:B%7C"+_coordenadas+"&sensor=true";
mostCurrent._wb3.LoadUrl(_urlmap);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _btnubi_click() throws Exception{
// Shows panel1 alone and disables btnubi as the current view.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndatos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Refills sp0 with each distinct site, sorted ascending. With 3 rows the limit is 2 and i runs 0,
 * 1, 2; with 0 rows the limit is -1 and the loop body never runs. DoEvents on each row lets queued
 * UI messages run during a long load.
 */
public static String  _cargar_combo_sp0() throws Exception{
mostCurrent._sp0.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery("SELECT DISTINCT sitio FROM lugares ORDER BY sitio ASC")));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._c.getRowCount()-1);
// The step is fixed at 1, so only the first half of this condition ever decides; the second half
// is never true.
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3) ; i = ((int)(0 + i + step3)) ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp0.Add(mostCurrent._c.GetString("sitio"));
 }
};
mostCurrent._c.Close();
return "";
}
/**
 * Refills sp1 with the distinct place names for the site chosen in sp0, using a bound parameter;
 * the previous site's names are cleared first.
 */
public static String  _cargar_combo_sp1() throws Exception{
mostCurrent._sp1.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT DISTINCT nombre FROM lugares where sitio = ? ORDER BY nombre ASC",new String[]{mostCurrent._sp0.getSelectedItem()})));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._c.getRowCount()-1);
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3) ; i = ((int)(0 + i + step3)) ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp1.Add(mostCurrent._c.GetString("nombre"));
 }
};
mostCurrent._c.Close();
return "";
}
/**
 * Lists the bus lines whose equiv equals _lug, so _cargar_var_lug must run first. The number is
 * joined into the SQL text, e.g. _lug 7 gives "WHERE equiv = 7".
 */
public static String  _cargar_combo_splugbus() throws Exception{
mostCurrent._sp_lugbus.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery("SELECT replineas FROM buses WHERE equiv = "+BA.NumberToString(_lug))));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._c.getRowCount()-1);
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3) ; i = ((int)(0 + i + step3)) ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp_lugbus.Add(mostCurrent._c.GetString("replineas"));
 }
};
 // no rows: show a placeholder entry and lock the spinner
if (mostCurrent._sp_lugbus.getSelectedItem().equals("")) { 
// Disabling the spinner keeps the placeholder from being picked, so _sp_lugbus_itemclick never
// queries buses for that text.
mostCurrent._sp_lugbus.Add("No pasan buses cercanos");
mostCurrent._sp_lugbus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Needed because a place picked earlier may have left the spinner disabled.
mostCurrent._sp_lugbus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._c.Close();
return "";
}
/**
 * Reads coord for the sp1 name; each row overwrites _cordlug, so the last row wins, and zero rows
 * leave the previous place's value in place.
 */
public static String  _cargar_cord_lug() throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT coord FROM lugares where nombre = ? ",new String[]{mostCurrent._sp1.getSelectedItem()})));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._d.getRowCount()-1);
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3) ; i = ((int)(0 + i + step3)) ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._d.setPosition(i);
_cordlug = mostCurrent._d.GetString("coord");
 }
};
mostCurrent._d.Close();
return "";
}
/**
 * Reads equivalente for the sp1 name as an int, with the same last-row-wins rule; zero rows keep
 * the previous _lug.
 */
public static String  _cargar_var_lug() throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT equivalente FROM lugares where nombre = ? ",new String[]{mostCurrent._sp1.getSelectedItem()})));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._d.getRowCount()-1);
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3) ; i = ((int)(0 + i + step3)) ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._d.setPosition(i);
_lug = mostCurrent._d.GetInt("equivalente");
 }
};
mostCurrent._d.Close();
return "";
}
/**
 * Raised through initializeGlobals before activity_create, so each new instance gets fresh, empty
 * wrappers for every view and both cursors before LoadLayout runs. It also resets the URL strings
 * and _lug; the coordinates are left to _process_globals.
 */
public static String  _globals() throws Exception{
mostCurrent._c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._d = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sp0 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sp1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbl_direccion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sector = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_ubicacion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnubi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndatos = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._wv1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._btnesta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wb2 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._url = "";
mostCurrent._coordenadas = "";
mostCurrent._btnmap_lugar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._wb3 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._urlmap = "";
mostCurrent._btndisponibles = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_lugbus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_recorridolug = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sp_lugbus = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btn_maparuta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_mapazoom = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_lugbusregresar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lv_salidalug = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lv_retornolug = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._weblugbus = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webapibus = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._urlpath = "";
mostCurrent._url2 = "";
_lug = (int) (0);
mostCurrent._cordlug = "";
return "";
}
public static String  _limpiar() throws Exception{
// Only these three labels are blanked; lbl_lugbus keeps the last place name until _mostrar
// overwrites it.
mostCurrent._lbl_direccion.setText("");
mostCurrent._lbl_sector.setText("");
mostCurrent._lbl_ubicacion.setText("");
return "";
}
/**
 * Fills the details labels, including lbl_lugbus with the place name, from row 0 of the sp1 match.
 * It stores the place's coordinates and loads the place's own url into wv1. Finally it enables
 * every action button except btndatos, whose view is the current one.
 */
public static String  _mostrar() throws Exception{
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select * from lugares where nombre = ?",new String[]{mostCurrent._sp1.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
mostCurrent._lbl_direccion.setText(mostCurrent._c.GetString("direccion"));
mostCurrent._lbl_sector.setText(mostCurrent._c.GetString("sect"));
mostCurrent._lbl_lugbus.setText(mostCurrent._c.GetString("nombre"));
mostCurrent._lbl_ubicacion.setText(mostCurrent._c.GetString("ubi"));
_coordenadas = mostCurrent._c.GetString("coord");
mostCurrent._wv1.LoadUrl(mostCurrent._c.GetString("url"));
mostCurrent._c.Close();
mostCurrent._btnubi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnesta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmap_lugar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndisponibles.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// Resets both coordinates to 0, the value _btnesta_click reads as "no position obtained".
_s = new anywheresoftware.b4a.sql.SQL();
_latitud = 0f;
_longitud = 0f;
return "";
}
/**
 * Fills the return list with the valor = 1 rows of the selected line, in orden_recorrido order,
 * each as its ida_vuelta text and references on two lines. The label style is set before the rows
 * are added.
 */
public static String  _recorrido_retorno() throws Exception{
mostCurrent._lv_retornolug.Clear();
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT ida_vuelta, referencias FROM buses where valor = 1 and replineas = ? ORDER BY orden_recorrido ",new String[]{mostCurrent._sp_lugbus.getSelectedItem()})));
mostCurrent._lv_retornolug.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._lv_retornolug.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._d.getRowCount()-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4) ; i = ((int)(0 + i + step4)) ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._d.setPosition(i);
mostCurrent._lv_retornolug.AddSingleLine(mostCurrent._d.GetString("ida_vuelta")+"\n"+mostCurrent._d.GetString("referencias"));
 }
};
mostCurrent._d.Close();
return "";
}
/**
 * The outbound counterpart of _recorrido_retorno: it lists valor = 0 rows into lv_salidalug with
 * the same style and two-line format.
 */
public static String  _recorrido_salida() throws Exception{
mostCurrent._lv_salidalug.Clear();
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT ida_vuelta, referencias FROM buses where valor = 0 and replineas = ? ORDER BY orden_recorrido ",new String[]{mostCurrent._sp_lugbus.getSelectedItem()})));
mostCurrent._lv_salidalug.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._lv_salidalug.getSingleLineLayout().Label.setTextSize((float) (14));
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._d.getRowCount()-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4) ; i = ((int)(0 + i + step4)) ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._d.setPosition(i);
mostCurrent._lv_salidalug.AddSingleLine(mostCurrent._d.GetString("ida_vuelta")+"\n"+mostCurrent._d.GetString("referencias"));
 }
};
mostCurrent._d.Close();
return "";
}
/**
 * Runs in a fixed order. It loads the first row of the chosen line (its url into weblugbus, and
 * its path) and closes _d before _cargar_var_lug and _cargar_cord_lug reuse it. It then builds the
 * route map, fills both stop lists and enables the bus view buttons except the stops button, whose
 * view is the current one.
 */
public static String  _sp_lugbus_itemclick(int _position,Object _value) throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("select * from buses where replineas = ? ",new String[]{mostCurrent._sp_lugbus.getSelectedItem()})));
mostCurrent._d.setPosition((int) (0));
mostCurrent._weblugbus.LoadUrl(mostCurrent._d.GetString("url"));
mostCurrent._urlpath = mostCurrent._d.GetString("path");
mostCurrent._d.Close();
_cargar_var_lug();
_cargar_cord_lug();
// With _cordlug C and _urlpath P, the request becomes "...label:A%7CC&P&sensor=true": one marker
// at the place plus the line's path parameter.
mostCurrent._url2 = "http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:blue%7Clabel:A%7C"+mostCurrent._cordlug+"&"+mostCurrent._urlpath+"&sensor=true";
mostCurrent._webapibus.LoadUrl(mostCurrent._url2);
_recorrido_salida();
_recorrido_retorno();
mostCurrent._btn_recorridolug.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_maparuta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_mapazoom.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_lugbusregresar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Clears the old details and enables sp1 before refilling it with the new site's places.
 */
public static String  _sp0_itemclick(int _position,Object _value) throws Exception{
_limpiar();
mostCurrent._sp1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cargar_combo_sp1();
return "";
}
/**
 * _cargar_var_lug must run before _cargar_combo_splugbus, because the bus query reads _lug for the
 * place just picked.
 */
public static String  _sp1_itemclick(int _position,Object _value) throws Exception{
_limpiar();
_mostrar();
_cargar_var_lug();
_cargar_cord_lug();
_cargar_combo_splugbus();
return "";
}

/**
 * The first instance builds processBA and sets the device scale; a later one finishes any instance
 * still remembered in previousOne. It clears the shared activity BA, which stays unset until
 * afterFirstLayout creates the new one. Then it sets an empty BALayout and starts polling every 5
 * ms for its size.
 */
@Override
public void onCreate(android.os.Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
	if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.oblaria.maps", "com.oblaria.maps.inforlugar");
		processBA.loadHtSubs(this.getClass());
		float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		BALayout.setDeviceScale(deviceScale);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (inforlugar).");
			p.finish();
		}
	}
    mostCurrent = this;
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    BA.handler.postDelayed(wl, 5);
}
	/**
	 * Reposts itself every 5 ms while the layout width is 0. It stops if the work is already done
	 * or no instance is current, then pins the layout params to the measured pixel size and hands
	 * over to afterFirstLayout.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper and resets the view id counter. It runs the
	 * process globals and then the globals, and raises activity_create with isFirst before
	 * clearing that flag. Finally it raises activity_resume only if this instance is still the
	 * current one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.oblaria.maps", "com.oblaria.maps.inforlugar");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only under the runtime's shell-mode check: SHELL is raised once, on the first creation,
        // and CREATE on every creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.oblaria.maps.inforlugar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (inforlugar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Another instance may have become current while activity_create ran; in that case no
		// resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (inforlugar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and later, so menu items added during
        // activity_create get shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       // activity_windowfocuschanged is raised only when that sub exists.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises "<eventName>_click" with the item's title as sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, so callers can name this activity.
     */
    public static Class<?> getObject() {
		return inforlugar.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub consumes the key. A false result finishes the
		 * activity for Back and returns false for any other key.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so later getIntent calls return it; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (inforlugar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
		// Drops the reference whichever instance is destroyed.
		super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds only a weak reference and skips the resume if another instance, or none, has become
     * current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (inforlugar) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passed to processBA, which routes results to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, i.e. _globals, through processBA.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Looks up the main module's initializeProcessGlobals by reflection; any failure is
			// rethrown unchecked, so creation stops instead of continuing half-initialised.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
