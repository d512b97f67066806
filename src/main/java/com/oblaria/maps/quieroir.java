/*
 * Runs a bus-route finder screen. The user picks an origin area and place, then a destination area
 * and place, through spinners filled from a local SQLite file. The screen then lists the bus lines
 * that serve both places, or pairs of lines for a transfer, and shows them on static map images
 * and web pages. The Activity part drives the lifecycle: onCreate waits for the first layout pass,
 * then afterFirstLayout builds the activity context, runs the globals and raises activity_create
 * and activity_resume, which land in the static underscore methods below. Those methods reach
 * views through mostCurrent and share static values such as _s, _a, _b, _corda and _cordb.
 */
package com.oblaria.maps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class quieroir extends Activity implements B4AActivity{
	/**
	 * Points at the instance whose views the static handlers use; it is set in onCreate and
	 * onResume and cleared in onPause, so it is null between a pause and the next resume.
	 */
	public static quieroir mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, and reset in every onCreate so the poll
	 * starts over for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it selects process-wide
	 * setup in onCreate and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built only in the first onCreate and then shared by every
	 * later instance; all events below are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A paused but unfinished instance, held weakly so that a newer onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads this class's event subs
        // and records the display density; later creations instead finish an older instance still
        // held in previousOne.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.oblaria.maps", "com.oblaria.maps.quieroir");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (quieroir).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The shared activity context stays null until afterFirstLayout stores a weak reference to
        // this instance's context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Layout sizes are not known yet, so the rest of creation is deferred to WaitForLayout,
        // polled every 5 ms on the main handler.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
    /**
     * Polls until the root layout has a nonzero width, then pins the layout params to the measured
     * size and hands off to afterFirstLayout; it stops quietly if a poll already finished or no
     * instance is current.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured pixel height and width into the layout params keeps the root
			// layout at exactly that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation in a fixed order: activity context, shell hooks, process globals,
	 * per-activity globals, activity_create, then a first resume. The mostCurrent checks before
	 * and after activity_create stop the work if another instance has taken over in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.oblaria.maps", "com.oblaria.maps.quieroir");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity context.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the creation is also announced as SHELL and CREATE events, and the
        // activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.oblaria.maps.quieroir", processBA, activityBA, _activity, Common.Density);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global steps must run before activity_create, whose handler uses _s and _bitmaps
        // from the process globals and the view wrappers made by _globals.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (quieroir) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false only after activity_create has received it, so the handler's
		// first-time branch runs once per process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quieroir) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no collected items it returns false, so no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged for the bar get show-as-action value 1 (if room) through
                    // reflection, because that method exists only from API 11.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each listener raises the lower-cased event name plus _click, using the runtime's
			// locale for the lower-casing.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The focus event is raised only when a handler sub for it exists.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises <event>_click with the item title as sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return quieroir.class;
	}
	/**
	 * The sub lookups are cached after the first key event; null means not checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the Back key is always consumed at once and handled on a later
			// message; the keypress handler then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, go to the handler synchronously, so its
				// result decides whether the system also handles the key.
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the key; only an explicit false
			// passes it on to the system.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Runs activity_keypress for a key code, either now or later from the queue through kc. A null
	 * or true result consumes the key. A false result on Back finishes the activity and is still
	 * reported as handled, and a false result on any other key returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Only stores the intent so that later getIntent calls return it; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has run has no activity wrapper, so nothing
        // is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        // UserClosed is the isFinishing flag: true when the activity is closing, false when it is
        // only going into the background.
        BA.LogInfo("** Activity (quieroir) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here, and keeping this instance in previousOne only when it is not
        // finishing, lets the next onCreate finish a stale instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        // Resume is raised here only for an instance whose creation already ran; the first resume
        // comes from afterFirstLayout.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume on a later message, but only if the instance that posted it is still
     * current, so a pause between post and run cancels it.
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
            BA.LogInfo("** Activity (quieroir) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Activity results are forwarded unchanged to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals sub (_globals below), which gives this instance new view wrappers and
	 * resets the shared static values.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls the static initializeProcessGlobals of the package's main class through reflection.
	 * Any failure, including a missing class, is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
					.invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public Common __c = null;
/**
 * Shared cursors. _c holds line lists, _d holds place lookups and the inner lists of
 * _cargar_comb_b, and _e is used only there. Each user closes a cursor before another method
 * reuses it.
 */
public SQL.CursorWrapper _c = null;
public SQL.CursorWrapper _d = null;
public SQL.CursorWrapper _e = null;
public SpinnerWrapper _sp_3 = null;
public SpinnerWrapper _sp_4 = null;
public SpinnerWrapper _sp_7 = null;
public SpinnerWrapper _sp_8 = null;
public ButtonWrapper _buscar_bus = null;
public PanelWrapper _panel1 = null;
public SpinnerWrapper _sp1 = null;
public WebViewWrapper _wb1 = null;
public ButtonWrapper _regre = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public WebViewWrapper _wb2 = null;
public PanelWrapper _panel2 = null;
public ButtonWrapper _opbus = null;
public ButtonWrapper _distab = null;
public ButtonWrapper _btn_listcombi = null;
public PanelWrapper _panel3 = null;
public SpinnerWrapper _sp3 = null;
public SpinnerWrapper _sp4 = null;
public ButtonWrapper _btn_zooma = null;
public ButtonWrapper _btn_zoomb = null;
public WebViewWrapper _wb3 = null;
public WebViewWrapper _wb4 = null;
public ButtonWrapper _btnverbus = null;
public WebViewWrapper _wb5 = null;
public PanelWrapper _panel4 = null;
public WebViewWrapper _wcombi = null;
public WebViewWrapper _wcombi2 = null;
public ButtonWrapper _btnlineas = null;
public PanelWrapper _panel6 = null;
public ButtonWrapper _btn2 = null;
public LabelWrapper _label16 = null;
public LabelWrapper _label17 = null;
public LabelWrapper _label_dir1 = null;
public LabelWrapper _label_dir2 = null;
public LabelWrapper _l_subir_en = null;
public LabelWrapper _l_quedarse_en = null;
public ScrollViewWrapper _scrollview1 = null;
public List _files = null;
public PanelWrapper _panel7 = null;
/**
 * Database connection and loaded thumbnails. Both are static, created in _process_globals and kept
 * across instances.
 */
public static SQL _s = null;
public static List _bitmaps = null;
/**
 * _a and _b hold the equivalente stop numbers of the origin and destination, _f is a scratch stop
 * number, and _z is 1 when no direct line was found.
 */
public static int _a = 0;
public static int _b = 0;
public static int _f = 0;
public static int _z = 0;
public static String _urlpath = "";
public static String _url = "";
public static String _url1 = "";
public static String _url2 = "";
public static String _urls4 = "";
public static String _urls5 = "";
public static String _urls = "";
/**
 * Coordinate text of the origin and destination, used as marker positions in every map URL built
 * below.
 */
public static String _corda = "";
public static String _cordb = "";
public static String _mapcoordab = "";
/**
 * Row counters that decide whether the no-line messages are shown.
 */
public static int _contb = 0;
public static int _conta = 0;
public static String _imagesfolder = "";
public httputils2service _httputils2service = null;
public main _main = null;
public dnd_estoy _dnd_estoy = null;
public inforbus _inforbus = null;
public inforlugar _inforlugar = null;
public imgmapgquil _imgmapgquil = null;
public listado _listado = null;
public tuiter _tuiter = null;
public sms _sms = null;
public twitterservice _twitterservice = null;
public face _face = null;
public acerca _acerca = null;
public quees _quees = null;
public comousar _comousar = null;
public manual _manual = null;
public preguntas _preguntas = null;
/**
 * Gives this instance new view wrappers and resets every static int and String to 0 or empty, so
 * an origin, destination or counter never carries over from an earlier instance; _s and _bitmaps
 * are left unchanged.
 */
public static String _globals() throws Exception{
mostCurrent._c = new SQL.CursorWrapper();
mostCurrent._d = new SQL.CursorWrapper();
mostCurrent._e = new SQL.CursorWrapper();
mostCurrent._sp_3 = new SpinnerWrapper();
mostCurrent._sp_4 = new SpinnerWrapper();
mostCurrent._sp_7 = new SpinnerWrapper();
mostCurrent._sp_8 = new SpinnerWrapper();
mostCurrent._buscar_bus = new ButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._sp1 = new SpinnerWrapper();
mostCurrent._wb1 = new WebViewWrapper();
mostCurrent._regre = new ButtonWrapper();
_a = 0;
_b = 0;
_f = 0;
_z = 0;
_urlpath = "";
_url = "";
_url1 = "";
_url2 = "";
_urls4 = "";
_urls5 = "";
_urls = "";
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._wb2 = new WebViewWrapper();
_corda = "";
_cordb = "";
_mapcoordab = "";
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._opbus = new ButtonWrapper();
mostCurrent._distab = new ButtonWrapper();
mostCurrent._btn_listcombi = new ButtonWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._sp3 = new SpinnerWrapper();
mostCurrent._sp4 = new SpinnerWrapper();
mostCurrent._btn_zooma = new ButtonWrapper();
mostCurrent._btn_zoomb = new ButtonWrapper();
mostCurrent._wb3 = new WebViewWrapper();
mostCurrent._wb4 = new WebViewWrapper();
mostCurrent._btnverbus = new ButtonWrapper();
mostCurrent._wb5 = new WebViewWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._wcombi = new WebViewWrapper();
mostCurrent._wcombi2 = new WebViewWrapper();
mostCurrent._btnlineas = new ButtonWrapper();
mostCurrent._panel6 = new PanelWrapper();
mostCurrent._btn2 = new ButtonWrapper();
mostCurrent._label16 = new LabelWrapper();
mostCurrent._label17 = new LabelWrapper();
mostCurrent._label_dir1 = new LabelWrapper();
mostCurrent._label_dir2 = new LabelWrapper();
mostCurrent._l_subir_en = new LabelWrapper();
mostCurrent._l_quedarse_en = new LabelWrapper();
_contb = 0;
_conta = 0;
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._files = new List();
_imagesfolder = "";
mostCurrent._panel7 = new PanelWrapper();
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds the wrappers made in _globals to real views, so it must come before any
// view is used.
mostCurrent._activity.LoadLayout("quieroir",mostCurrent.activityBA);
if (_firsttime) { 
// Images are read only during the first creation in the process; later instances reuse the static
// _bitmaps.
Common.ProgressDialogShow(mostCurrent.activityBA,"Loading images");
_loadimages();
Common.ProgressDialogHide();
 };
// Each image gets an 800 px slot: 790 px of image plus a 10 px gap, placed 5 px in from the left
// and top. With 3 images the panel is 2400 px tall and the third image starts at 5 + 2*800 = 1605.
mostCurrent._scrollview1.getPanel().setHeight((int) (_bitmaps.getSize()*(700+100)));
{
final int last = (int) (_bitmaps.getSize()-1);
for (int i = 0 ; i <= last; i++) {
ImageViewWrapper iv = new ImageViewWrapper();
iv.Initialize(mostCurrent.activityBA,"");
BitmapDrawable bd = new BitmapDrawable();
bd.Initialize((Bitmap)(_bitmaps.Get(i)));
iv.setBackground((android.graphics.drawable.Drawable)(bd.getObject()));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(iv.getObject()),(int) (5),(int) (5+i*(700+100)),(int) (mostCurrent._scrollview1.getWidth()-10),(int) (700+90));
 }
};
// Only panel6 starts visible; panels 1 to 4 are shown later by the buttons.
mostCurrent._panel1.setVisible(Common.False);
mostCurrent._panel2.setVisible(Common.False);
mostCurrent._panel3.setVisible(Common.False);
mostCurrent._panel4.setVisible(Common.False);
mostCurrent._panel6.setVisible(Common.True);
// the database is copied from the assets on first use
if (Common.File.Exists(Common.File.getDirRootExternal(),"lugar.db")==Common.False) { 
Common.File.Copy(Common.File.getDirAssets(),"lugar.db",Common.File.getDirRootExternal(),"lugar.db");
 };
// The connection is static, so it is opened only once per process, after the copy step.
if (_firsttime) { 
_s.Initialize(Common.File.getDirRootExternal(),"lugar.db",Common.True);
 };
// Each later spinner stays disabled until the previous choice is made, and the search button stays
// disabled until a destination place is chosen.
mostCurrent._sp_4.setEnabled(Common.False);
mostCurrent._sp_7.setEnabled(Common.False);
mostCurrent._sp_8.setEnabled(Common.False);
mostCurrent._buscar_bus.setEnabled(Common.False);
_cargar_combo_sp3();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Opens the transfer view used when no direct line exists. It clears both line spinners, fills sp3
 * with lines near the origin and shows both leg maps with the line pages hidden.
 */
public static String _btn_listcombi_click() throws Exception{
mostCurrent._panel3.setVisible(Common.True);
mostCurrent._opbus.setEnabled(Common.True);
mostCurrent._btnverbus.setEnabled(Common.False);
mostCurrent._btnlineas.setEnabled(Common.False);
mostCurrent._btn_zooma.setEnabled(Common.False);
mostCurrent._btn_zoomb.setEnabled(Common.False);
mostCurrent._sp3.Clear();
mostCurrent._sp4.Clear();
_cargar_comb_a();
mostCurrent._wb3.setVisible(Common.True);
mostCurrent._wb4.setVisible(Common.True);
mostCurrent._wcombi.setVisible(Common.False);
mostCurrent._wcombi2.setVisible(Common.False);
return "";
}
/**
 * Shows only the first leg, its map wb3 and line page wcombi; both zoom buttons stay locked until
 * btnlineas restores the two-map view.
 */
public static String _btn_zooma_click() throws Exception{
mostCurrent._btn_zooma.setEnabled(Common.False);
mostCurrent._btn_zoomb.setEnabled(Common.False);
mostCurrent._btnlineas.setEnabled(Common.True);
mostCurrent._wb3.setVisible(Common.True);
mostCurrent._wb4.setVisible(Common.False);
mostCurrent._wcombi.setVisible(Common.True);
mostCurrent._wcombi2.setVisible(Common.False);
return "";
}
/**
 * Shows only the second leg, its map wb4 and line page wcombi2, and locks the zoom buttons in the
 * same way.
 */
public static String _btn_zoomb_click() throws Exception{
mostCurrent._btn_zooma.setEnabled(Common.False);
mostCurrent._btn_zoomb.setEnabled(Common.False);
mostCurrent._btnlineas.setEnabled(Common.True);
mostCurrent._wb3.setVisible(Common.False);
mostCurrent._wb4.setVisible(Common.True);
mostCurrent._wcombi.setVisible(Common.False);
mostCurrent._wcombi2.setVisible(Common.True);
return "";
}
/**
 * Swaps panel6 for panel7.
 */
public static String _btn2_click() throws Exception{
mostCurrent._panel6.setVisible(Common.False);
mostCurrent._panel7.setVisible(Common.True);
return "";
}
/**
 * Returns to both leg maps side by side and re-enables zooming into either leg.
 */
public static String _btnlineas_click() throws Exception{
mostCurrent._btn_zooma.setEnabled(Common.True);
mostCurrent._btn_zoomb.setEnabled(Common.True);
mostCurrent._btnlineas.setEnabled(Common.False);
mostCurrent._wb3.setVisible(Common.True);
mostCurrent._wb4.setVisible(Common.True);
mostCurrent._wcombi.setVisible(Common.False);
mostCurrent._wcombi2.setVisible(Common.False);
return "";
}
/**
 * Opens the bus detail panel and allows going back to the direct-line or map panels.
 */
public static String _btnverbus_click() throws Exception{
mostCurrent._panel4.setVisible(Common.True);
mostCurrent._distab.setEnabled(Common.True);
mostCurrent._opbus.setEnabled(Common.True);
mostCurrent._btnverbus.setEnabled(Common.False);
return "";
}
/**
 * Runs the search for the chosen places. It loads _b and _cordb, lists direct lines and shows a
 * map with A at the origin and B at the destination. _cargar_var_b must come before _cargar_sp1,
 * whose query uses _b.
 */
public static String _buscar_bus_click() throws Exception{
mostCurrent._panel1.setVisible(Common.True);
mostCurrent._panel2.setVisible(Common.True);
mostCurrent._panel3.setVisible(Common.False);
mostCurrent._panel4.setVisible(Common.False);
mostCurrent._opbus.setEnabled(Common.True);
mostCurrent._distab.setEnabled(Common.False);
mostCurrent._btnverbus.setEnabled(Common.False);
_cargar_var_b();
_cargar_cord_b();
_cargar_sp1();
_mapcoordab = "http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:red%7Clabel:A%7C"+_corda+"&markers=color:blue%7Clabel:B%7C"+_cordb+"&sensor=true";
mostCurrent._wb2.LoadUrl(_mapcoordab);
return "";
}
/**
 * Fills sp3 with each distinct line that has a row at origin stop _a, sorted, and counts them in
 * _conta; zero lines shows a message asking for another nearby place.
 */
public static String _cargar_comb_a() throws Exception{
_conta = (int) (0);
mostCurrent._sp3.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery("SELECT DISTINCT replineas FROM buses WHERE equiv = "+BA.NumberToString(_a)+" ORDER BY replineas ASC ")));
{
final int last = (int) (mostCurrent._c.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
// Lets pending UI messages run between rows.
Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp3.Add(mostCurrent._c.GetString("replineas"));
_conta = (int) (_conta+1);
 }
};
mostCurrent._c.Close();
if (_conta==0) { 
Common.Msgbox("No existen lineas de buses que recorran cerca del lugar desde donde quiere ir. Favor escoger otro punto de referncia cercano","ATENCION",mostCurrent.activityBA);
 };
return "";
}
/**
 * Finds second legs for a transfer. For every row of the line chosen in sp3, it takes that row's
 * stop number, lists the lines at that stop and the lines at destination stop _b, and adds each
 * name found in both lists to sp4. _c walks the outer rows while _d and _e are reopened and closed
 * for each row.
 */
public static String _cargar_comb_b() throws Exception{
_contb = (int) (0);
mostCurrent._sp4.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select equiv from buses where replineas = ?",new String[]{mostCurrent._sp3.getSelectedItem()})));
{
final int lastC = (int) (mostCurrent._c.getRowCount()-1);
for (int i = 0 ; i <= lastC; i++) {
Common.DoEvents();
mostCurrent._c.setPosition(i);
// equiv is read as text and parsed as a double, so a stored "12.0" or "12" both give stop 12; a
// non-numeric value throws.
_f = (int)(Double.parseDouble(mostCurrent._c.GetString("equiv")));
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery("Select DISTINCT replineas FROM buses WHERE equiv = "+BA.NumberToString(_f))));
mostCurrent._e.setObject((android.database.Cursor)(_s.ExecQuery("Select DISTINCT replineas FROM buses WHERE equiv = "+BA.NumberToString(_b)+" ")));
{
final int lastD = (int) (mostCurrent._d.getRowCount()-1);
for (int j = 0 ; j <= lastD; j++) {
Common.DoEvents();
mostCurrent._d.setPosition(j);
{
final int lastE = (int) (mostCurrent._e.getRowCount()-1);
for (int k = 0 ; k <= lastE; k++) {
Common.DoEvents();
mostCurrent._e.setPosition(k);
// lines that pass both the transfer point and the destination
if ((mostCurrent._d.GetString("replineas")).equals(mostCurrent._e.GetString("replineas"))) { 
_contb = (int) (_contb+1);
// Every matching pair is added, so a line met at several stops of the first leg appears that many
// times in sp4.
mostCurrent._sp4.Add(mostCurrent._e.GetString("replineas"));
 };
 }
};
 }
};
mostCurrent._e.Close();
mostCurrent._d.Close();
 }
};
mostCurrent._c.Close();
// With no match at any stop, the user is asked to pick another first line or a nearer destination.
if (_contb==0) { 
Common.Msgbox("No hay linea de bus que complete recorrido al que desea llegar. Favor escoger otra linea de bus del punto A, o escoger otro punto de referencia mas cercano al que desea llegar","ATENCION",mostCurrent.activityBA);
 };
return "";
}
/**
 * Lists every distinct area (sitio), sorted, as the origin choices.
 */
public static String _cargar_combo_sp3() throws Exception{
mostCurrent._sp_3.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery("SELECT DISTINCT sitio FROM lugares ORDER BY sitio ASC")));
{
final int last = (int) (mostCurrent._c.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp_3.Add(mostCurrent._c.GetString("sitio"));
 }
};
mostCurrent._c.Close();
return "";
}
/**
 * Fills sp_4 with the sorted place names in the area chosen in sp_3, passing the area as a bound
 * parameter.
 */
public static String _cargar_combo_sp4() throws Exception{
mostCurrent._sp_4.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT DISTINCT nombre FROM lugares where sitio = ? ORDER BY nombre ASC",new String[]{mostCurrent._sp_3.getSelectedItem()})));
{
final int last = (int) (mostCurrent._c.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp_4.Add(mostCurrent._c.GetString("nombre"));
 }
};
mostCurrent._c.Close();
return "";
}
/**
 * Before listing destination areas, records the origin chosen in sp_4: its stop number goes into
 * _a and label16, and its coordinates into _corda.
 */
public static String _cargar_combo_sp7() throws Exception{
_cargar_var_a();
_cargar_cord_a();
mostCurrent._sp_7.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery("SELECT DISTINCT sitio FROM lugares ORDER BY sitio ASC")));
{
final int last = (int) (mostCurrent._c.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp_7.Add(mostCurrent._c.GetString("sitio"));
 }
};
mostCurrent._c.Close();
return "";
}
/**
 * Fills sp_8 with the sorted place names in the destination area chosen in sp_7.
 */
public static String _cargar_combo_sp8() throws Exception{
mostCurrent._sp_8.Clear();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT DISTINCT nombre FROM lugares where sitio = ? ORDER BY nombre ASC",new String[]{mostCurrent._sp_7.getSelectedItem()})));
{
final int last = (int) (mostCurrent._c.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp_8.Add(mostCurrent._c.GetString("nombre"));
 }
};
mostCurrent._c.Close();
return "";
}
/**
 * Keeps the coord of the last matching row; with no matching row, _corda keeps its earlier value.
 */
public static String _cargar_cord_a() throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT coord FROM lugares where nombre = ? ",new String[]{mostCurrent._sp_4.getSelectedItem()})));
{
final int last = (int) (mostCurrent._d.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._d.setPosition(i);
_corda = mostCurrent._d.GetString("coord");
 }
};
mostCurrent._d.Close();
return "";
}
/**
 * Same as _cargar_cord_a, but for the destination place in sp_8, writing _cordb.
 */
public static String _cargar_cord_b() throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT coord FROM lugares where nombre = ? ",new String[]{mostCurrent._sp_8.getSelectedItem()})));
{
final int last = (int) (mostCurrent._d.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._d.setPosition(i);
_cordb = mostCurrent._d.GetString("coord");
 }
};
mostCurrent._d.Close();
return "";
}
/**
 * Shows the address of the origin place. It reads row 0 directly, so the name is expected to have
 * at least one row.
 */
public static String _cargar_direcc1() throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT direccion FROM lugares where nombre = ? ",new String[]{mostCurrent._sp_4.getSelectedItem()})));
mostCurrent._d.setPosition((int) (0));
mostCurrent._label_dir1.setText((Object)(mostCurrent._d.GetString("direccion")));
mostCurrent._d.Close();
return "";
}
/**
 * Shows the address of the destination place, with the same one-row expectation.
 */
public static String _cargar_direcc2() throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT direccion FROM lugares where nombre = ? ",new String[]{mostCurrent._sp_8.getSelectedItem()})));
mostCurrent._d.setPosition((int) (0));
mostCurrent._label_dir2.setText((Object)(mostCurrent._d.GetString("direccion")));
mostCurrent._d.Close();
return "";
}
/**
 * Shows _a and _b and fills sp1 with the lines that serve both stops.
 */
public static String _cargar_sp1() throws Exception{
mostCurrent._label2.setText((Object)(_a));
mostCurrent._label3.setText((Object)(_b));
mostCurrent._sp1.Clear();
// lines that stop at both the origin and the destination
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery("SELECT replineas FROM buses WHERE equiv IN ("+BA.NumberToString(_a)+","+BA.NumberToString(_b)+") group by replineas having count(*) = 2")));
{
final int last = (int) (mostCurrent._c.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._c.setPosition(i);
mostCurrent._sp1.Add(mostCurrent._c.GetString("replineas"));
 }
};
// An empty selected item is taken to mean no line was added. Then a placeholder disables sp1, the
// transfer button appears and _z = 1 records that no direct line exists.
if ((mostCurrent._sp1.getSelectedItem()).equals("")) { 
mostCurrent._sp1.Add("No hay lineas directas");
mostCurrent._sp1.setEnabled(Common.False);
mostCurrent._btn_listcombi.setVisible(Common.True);
_z = (int) (1);
 }else {
_z = (int) (0);
mostCurrent._sp1.setEnabled(Common.True);
mostCurrent._btn_listcombi.setVisible(Common.False);
 };
mostCurrent._c.Close();
return "";
}
/**
 * The last matching row's equivalente wins; with no matching row, _a keeps its earlier value.
 */
public static String _cargar_var_a() throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT equivalente FROM lugares where nombre = ? ",new String[]{mostCurrent._sp_4.getSelectedItem()})));
{
final int last = (int) (mostCurrent._d.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._d.setPosition(i);
_a = mostCurrent._d.GetInt("equivalente");
 }
};
mostCurrent._d.Close();
mostCurrent._label16.setText((Object)(mostCurrent._sp_4.getSelectedItem()));
return "";
}
/**
 * Same as _cargar_var_a for the destination in sp_8, setting _b and label17.
 */
public static String _cargar_var_b() throws Exception{
mostCurrent._d.setObject((android.database.Cursor)(_s.ExecQuery2("SELECT equivalente FROM lugares where nombre = ? ",new String[]{mostCurrent._sp_8.getSelectedItem()})));
{
final int last = (int) (mostCurrent._d.getRowCount()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
mostCurrent._d.setPosition(i);
_b = mostCurrent._d.GetInt("equivalente");
 }
};
mostCurrent._d.Close();
mostCurrent._label17.setText((Object)(mostCurrent._sp_8.getSelectedItem()));
return "";
}
/**
 * Shows the A-to-B map panel alone and lets the user go back to the line panel.
 */
public static String _distab_click() throws Exception{
mostCurrent._panel2.setVisible(Common.True);
mostCurrent._panel3.setVisible(Common.False);
mostCurrent._panel4.setVisible(Common.False);
mostCurrent._distab.setEnabled(Common.False);
mostCurrent._opbus.setEnabled(Common.True);
mostCurrent._btnverbus.setEnabled(Common.False);
return "";
}
/**
 * Decodes each asset whose lower-cased name ends in z.jpg, in listing order, sampled toward 200 by
 * 200 dip. The size check after each add stops the loop at 51 bitmaps, and a toast reports the
 * count.
 */
public static String _loadimages() throws Exception{
_bitmaps.Initialize();
mostCurrent._files = new List();
mostCurrent._files.Initialize();
_imagesfolder = Common.File.getDirAssets();
mostCurrent._files = Common.File.ListFiles(_imagesfolder);
{
final int last = (int) (mostCurrent._files.getSize()-1);
for (int i = 0 ; i <= last; i++) {
Common.DoEvents();
String filename = BA.ObjectToString(mostCurrent._files.Get(i));
if (filename.toLowerCase().endsWith("z.jpg")) { 
CanvasWrapper.BitmapWrapper bit = new CanvasWrapper.BitmapWrapper();
bit.InitializeSample(_imagesfolder,filename,Common.DipToCurrent((int) (200)),Common.DipToCurrent((int) (200)));
_bitmaps.Add((Object)(bit.getObject()));
if (_bitmaps.getSize()>50) { 
break;};
 };
 }
};
Common.ToastMessageShow("Found "+BA.NumberToString(_bitmaps.getSize())+" images",Common.True);
return "";
}
/**
 * Opens the imgmapgquil activity by name.
 */
public static String _map_gquil_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"imgmapgquil");
return "";
}
/**
 * Opens the listado activity by name.
 */
public static String _map_sect_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"listado");
return "";
}
/**
 * Draws the chosen direct line. It takes the path column of the line's first row, refreshes _b and
 * _cordb from sp_8, and loads into wb1 a static map with A at the origin, B at the destination and
 * the path text appended as raw query text.
 */
public static String _mostrar() throws Exception{
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select * from buses where replineas = ?",new String[]{mostCurrent._sp1.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
_urlpath = mostCurrent._c.GetString("path");
mostCurrent._c.Close();
_cargar_var_b();
_cargar_cord_b();
_url = "http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:blue%7Clabel:A%7C"+_corda+"&markers=color:0xFFFF00%7Clabel:B%7C"+_cordb+"&"+_urlpath+"&sensor=true";
mostCurrent._wb1.LoadUrl(_url);
return "";
}
/**
 * Returns to the direct-line panel; the see-bus button is enabled only when _z shows that a direct
 * line exists.
 */
public static String _opbus_click() throws Exception{
mostCurrent._panel1.setVisible(Common.True);
mostCurrent._panel2.setVisible(Common.False);
mostCurrent._panel3.setVisible(Common.False);
mostCurrent._panel4.setVisible(Common.False);
mostCurrent._distab.setEnabled(Common.True);
mostCurrent._opbus.setEnabled(Common.False);
if (_z==1) { 
mostCurrent._btnverbus.setEnabled(Common.False);
 }else {
mostCurrent._btnverbus.setEnabled(Common.True);
 };
return "";
}
/**
 * Creates the static SQL object and image list; activity_create opens and fills them later.
 */
public static String _process_globals() throws Exception{
_s = new SQL();
_bitmaps = new List();
return "";
}
/**
 * Shows the street to get off at: calles of the chosen line's row at destination stop _b. Row 0 is
 * read directly, so that row must exist.
 */
public static String _quedarse_en_calle() throws Exception{
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select calles from buses where equiv = "+BA.NumberToString(_b)+" and replineas = ?",new String[]{mostCurrent._sp1.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
mostCurrent._l_quedarse_en.setText((Object)(mostCurrent._c.GetString("calles")));
mostCurrent._c.Close();
return "";
}
/**
 * Requests this same activity again, then clears the route panel and both street labels and loads
 * a fixed image into wb1.
 */
public static String _regre_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"quieroir");
mostCurrent._panel1.setVisible(Common.False);
mostCurrent._panel3.setVisible(Common.False);
mostCurrent._btnverbus.setEnabled(Common.False);
mostCurrent._l_quedarse_en.setText((Object)(""));
mostCurrent._l_subir_en.setText((Object)(""));
_urls = "http://imagizer.imageshack.us/v2/640x480q90/661/Pvfxuw.jpg";
mostCurrent._wb1.LoadUrl(_urls);
return "";
}
/**
 * Hides the route panels and shows panel6 again.
 */
public static String _regresar_click() throws Exception{
mostCurrent._panel1.setVisible(Common.False);
mostCurrent._panel3.setVisible(Common.False);
mostCurrent._panel6.setVisible(Common.True);
return "";
}
/**
 * A new origin area makes every later choice stale: destination lists are cleared, sp_4 is
 * refilled, the origin address is blanked and search is disabled.
 */
public static String _sp_3_itemclick(int _position,Object _value) throws Exception{
mostCurrent._sp_4.setEnabled(Common.True);
mostCurrent._sp_7.Clear();
mostCurrent._sp_8.Clear();
_cargar_combo_sp4();
mostCurrent._label_dir1.setText((Object)(""));
mostCurrent._buscar_bus.setEnabled(Common.False);
return "";
}
/**
 * Choosing the origin place enables the destination areas; _cargar_combo_sp7 also sets _a and
 * _corda for this place.
 */
public static String _sp_4_itemclick(int _position,Object _value) throws Exception{
mostCurrent._sp_7.setEnabled(Common.True);
mostCurrent._sp_8.Clear();
_cargar_combo_sp7();
_cargar_direcc1();
mostCurrent._buscar_bus.setEnabled(Common.False);
return "";
}
/**
 * Choosing a destination area refills sp_8 and blanks its address until a place is picked.
 */
public static String _sp_7_itemclick(int _position,Object _value) throws Exception{
mostCurrent._sp_8.setEnabled(Common.True);
_cargar_combo_sp8();
mostCurrent._label_dir2.setText((Object)(""));
mostCurrent._buscar_bus.setEnabled(Common.False);
return "";
}
/**
 * Only a chosen destination place enables the search.
 */
public static String _sp_8_itemclick(int _position,Object _value) throws Exception{
_cargar_direcc2();
mostCurrent._buscar_bus.setEnabled(Common.True);
return "";
}
/**
 * Order matters: _mostrar refreshes _b, which _quedarse_en_calle then uses; the line's url column
 * is then loaded into wb5.
 */
public static String _sp1_itemclick(int _position,Object _value) throws Exception{
_mostrar();
_subir_en_calle();
_quedarse_en_calle();
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select * from buses where replineas = ?",new String[]{mostCurrent._sp1.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
mostCurrent._wb5.LoadUrl(mostCurrent._c.GetString("url"));
mostCurrent._c.Close();
mostCurrent._btnverbus.setEnabled(Common.True);
return "";
}
/**
 * Shows the first leg: loads the chosen line's url page into wcombi and a map of its path between
 * A and B into wb3, then lists candidate second legs in sp4.
 */
public static String _sp3_itemclick(int _position,Object _value) throws Exception{
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select * from buses where lineas = ?",new String[]{mostCurrent._sp3.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
mostCurrent._wcombi.LoadUrl(mostCurrent._c.GetString("url"));
_urls4 = mostCurrent._c.GetString("path");
mostCurrent._c.Close();
_url1 = "http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:blue%7Clabel:A%7C"+_corda+"&markers=color:0xFFFF00%7Clabel:B%7C"+_cordb+"&"+_urls4+"&sensor=true";
mostCurrent._wb3.LoadUrl(_url1);
_cargar_comb_b();
return "";
}
/**
 * Shows the second leg in the same way, in wcombi2 and wb4, then enables the zoom buttons for
 * choosing one leg.
 */
public static String _sp4_itemclick(int _position,Object _value) throws Exception{
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select * from buses where lineas = ?",new String[]{mostCurrent._sp4.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
_urls5 = mostCurrent._c.GetString("path");
mostCurrent._wcombi2.LoadUrl(mostCurrent._c.GetString("url"));
mostCurrent._c.Close();
_url2 = "http://maps.googleapis.com/maps/api/staticmap?size=640x640&markers=color:blue%7Clabel:A%7C"+_corda+"&markers=color:0xFFFF00%7Clabel:B%7C"+_cordb+"&"+_urls5+"&sensor=true";
mostCurrent._wb4.LoadUrl(_url2);
mostCurrent._btn_zooma.setEnabled(Common.True);
mostCurrent._btn_zoomb.setEnabled(Common.True);
mostCurrent._btnlineas.setEnabled(Common.False);
return "";
}
/**
 * Shows the street to board at: calles of the chosen line's row at origin stop _a, read from row
 * 0.
 */
public static String _subir_en_calle() throws Exception{
mostCurrent._c.setObject((android.database.Cursor)(_s.ExecQuery2("select calles from buses where equiv = "+BA.NumberToString(_a)+" and replineas = ?",new String[]{mostCurrent._sp1.getSelectedItem()})));
mostCurrent._c.setPosition((int) (0));
mostCurrent._l_subir_en.setText((Object)(mostCurrent._c.GetString("calles")));
mostCurrent._c.Close();
return "";
}
}
