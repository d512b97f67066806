/*
 * Drives the app under Robolectric the way a person would. A list of ActivityControllers stands
 * for the task's back stack, and every action ends in settle. settle idles the main looper, opens
 * each activity the app started and tears down the ones that finished. Views are found by resource
 * id name in the top activity. A tap or pick is refused when the view is hidden, disabled, covered
 * by a sibling panel or behind an open dialog. screen reports the visible views that have ids,
 * plus any dialog and any new toast.
 */
package com.oblaria.maps.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The app's host under Robolectric: a device with one process of the app, which starts the
 * activities that the app asks for, keeps them in a back stack and lets a user tap, pick, open the
 * options menu and press Back. Used by the README's start command and by the tests.
 */
@SuppressWarnings("deprecation")
public class Device {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The last controller is the activity on screen; settle and open keep the list in launch
	 * order.
	 */
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * Holds the toast text already printed, so each toast is reported once even though ShadowToast
	 * keeps returning the latest one.
	 */
	private String lastToast;

	/**
	 * A new process of the app: every module's static state is as at its first start, so
	 * process globals run again and each activity is created with firstTime true.
	 */
	public Device() throws Exception {
		// Clears toasts recorded by an earlier Device in the same run.
		ShadowToast.reset();
		PackageManager pm = app.getPackageManager();
		// Every activity declared in the manifest gets its statics reset. Each one must therefore
		// declare isFirst, mostCurrent and previousOne, or getDeclaredField throws
		// NoSuchFieldException.
		for (ActivityInfo info : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
			Class<?> module = Class.forName(info.name);
			setStatic(module, "isFirst", true);
			setStatic(module, "mostCurrent", null);
			setStatic(module, "previousOne", null);
			if (module.getSimpleName().equals("main"))
				setStatic(module, "processGlobalsRun", false);
		}
	}

	private static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Puts a lugar.db into the device's external storage, where the app reads it. */
	public void putDatabase(File db) throws IOException {
		Files.copy(db.toPath(), new File(Environment.getExternalStorageDirectory(), "lugar.db").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
	}

	/** The device's GPS reports this position to whoever listens. */
	public void reportPosition(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		// The shadow LocationManager hands the location to its listeners, and settle then runs
		// what they posted.
		shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(location);
		settle();
	}

	/** Starts the launcher activity, as tapping the app's icon does. */
	public Activity launch() {
		// FLAG_ACTIVITY_NEW_TASK is needed when starting from the application context. The shadow
		// only records the intent, and settle opens it.
		app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		settle();
		return top();
	}

	/** Whether an activity of the app is still open. */
	public boolean running() {
		return !stack.isEmpty();
	}

	public Activity top() {
		// Throws IndexOutOfBoundsException when the stack is empty, as it is after the app has
		// closed.
		return stack.get(stack.size() - 1).get();
	}

	public View view(String id) {
		// getIdentifier gives 0 for an unknown name, so no view is found and the error names the
		// top activity.
		View v = top().findViewById(top().getResources().getIdentifier(id, "id", app.getPackageName()));
		if (v == null)
			throw new IllegalArgumentException("no view " + id + " on " + top().getClass().getSimpleName());
		return v;
	}

	private static AlertDialog openDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** A view that a person can touch: shown, enabled, not under a panel or a message box. */
	private View reachable(String id) {
		View v = view(id);
		// Any showing dialog blocks every view, as it would for a person.
		if (!v.isShown() || !v.isEnabled() || covered(v) || openDialog() != null)
			throw new IllegalStateException(id + " is hidden, covered or disabled");
		return v;
	}

	/** Whether a panel drawn above the view or above one of its parents hides it entirely. */
	private static boolean covered(View v) {
		Rect area = area(v);
		// Climbs parent by parent, so a panel covering any ancestor also covers the view.
		for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
			ViewGroup parent = (ViewGroup) child.getParent();
			int index = parent.indexOfChild(child);
			for (int i = 0; i < parent.getChildCount(); i++) {
				View s = parent.getChildAt(i);
				// A sibling counts as drawn above when its Z is higher, or when its Z is equal and
				// its child index is later. The view itself sits at its own index and never
				// counts.
				boolean above = s.getZ() > child.getZ() || (s.getZ() == child.getZ() && i > index);
				// Only a visible sibling with a background whose area fully contains the view
				// hides it. For example, a panel at 0,0 sized 480x800 covers a button at 10,10
				// sized 100x50, but a panel that leaves one pixel of the button free does not.
				if (above && s.getVisibility() == View.VISIBLE && s.getBackground() != null && area(s).contains(area))
					return true;
			}
		}
		return false;
	}

	/**
	 * Where the view is in the window. Robolectric lays out no WebView, so one at size 0 is placed
	 * where its layout params put it in its parent.
	 */
	private static Rect area(View v) {
		int[] at = new int[2];
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		// For example, a parent at 0,50 with params x 10, y 20 and size 300 by 200 gives the
		// rectangle from 10,70 to 310,270.
		if (v.getWidth() == 0 && lp instanceof AbsoluteLayout.LayoutParams && v.getParent() instanceof View) {
			((View) v.getParent()).getLocationInWindow(at);
			AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) lp;
			return new Rect(at[0] + p.x, at[1] + p.y, at[0] + p.x + p.width, at[1] + p.y + p.height);
		}
		v.getLocationInWindow(at);
		return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
	}

	/** Taps a view; "OK" closes the message box that is open. */
	public void tap(String id) {
		// The OK shortcut applies only while a dialog is showing; otherwise OK is treated as a
		// view id.
		if (id.equals("OK") && openDialog() != null)
			openDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		else
			reachable(id).performClick();
		settle();
	}

	/** Picks the item with that text in a spinner or a list. */
	public void pick(String id, String item) {
		AdapterView<?> list = (AdapterView<?>) reachable(id);
		int position = 0;
		// Items are compared by their String.valueOf text, and the first match wins.
		while (position < list.getCount() && !String.valueOf(list.getItemAtPosition(position)).equals(item))
			position++;
		if (position == list.getCount())
			throw new IllegalArgumentException(id + " has no item " + item);
		// A spinner changes its selection, while a list gets an item click with no view and the
		// position as the id.
		if (list instanceof Spinner)
			list.setSelection(position);
		else
			list.performItemClick(null, position, position);
		settle();
	}

	/** Opens the options menu and taps the item with that title. */
	public void menu(String title) {
		// The activity fills a fresh menu on each call, so items added since the last call are
		// included.
		RoboMenu menu = new RoboMenu(top());
		top().onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getTitle().toString().equals(title)) {
				((RoboMenuItem) item).click();
				settle();
				return;
			}
		}
		throw new IllegalArgumentException("no menu item " + title);
	}

	public void back() {
		// The key goes down and then up, so that onKeyDown and onKeyUp both see it.
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
	}

	/** Runs what the main thread has queued, opens the activities asked for, drops finished ones. */
	private void settle() {
		// Repeats until a round neither opens nor closes an activity, because each change can
		// queue more work or start another activity.
		boolean changed = true;
		while (changed) {
			// Each round advances 200 ms of looper time, which runs short delayed posts such as
			// the 5 ms layout poll.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			changed = false;
			// Only one started intent is taken per round; the next rounds pick up the rest.
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				open(next);
				changed = true;
			}
			// Walks from the top down, so removing an entry does not shift the indexes still to be
			// visited.
			for (int i = stack.size() - 1; i >= 0; i--) {
				ActivityController<? extends Activity> c = stack.get(i);
				if (c.get().isFinishing()) {
					boolean wasTop = i == stack.size() - 1;
					// Only the top activity is resumed, so only it is paused first; the one below
					// it is then restarted and resumed.
					if (wasTop)
						c.pause();
					c.stop().destroy();
					stack.remove(i);
					if (wasTop && !stack.isEmpty())
						stack.get(stack.size() - 1).restart().resume();
					changed = true;
				}
			}
		}
	}

	private void open(Intent intent) {
		try {
			Class<? extends Activity> module = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// Follows Android's order: the old top pauses, setup creates and resumes the new one,
			// and then the old one stops.
			ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
			if (previous != null)
				previous.pause();
			stack.add(Robolectric.buildActivity(module, intent).setup());
			if (previous != null)
				previous.stop();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** What a person sees: each visible view with an id, then an open message box and a new toast. */
	public String screen() {
		StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
		describe(top().getWindow().getDecorView(), out);
		AlertDialog dialog = openDialog();
		if (dialog != null)
			out.append("message box: ").append(shadowOf(dialog).getTitle()).append(": ").append(shadowOf(dialog).getMessage()).append('\n');
		String toast = ShadowToast.getTextOfLatestToast();
		// Compared with the toast printed last time, so an old toast is not reported again.
		if (toast != null && !toast.equals(lastToast))
			out.append("toast: ").append(toast).append('\n');
		lastToast = toast;
		return out.toString();
	}

	private void describe(View v, StringBuilder out) {
		// A hidden or covered view is skipped along with all its children.
		if (!v.isShown() || covered(v))
			return;
		// Only ids from the app's own package are listed, which leaves out the window's framework
		// views.
		if (v.getId() > 0 && v.getResources().getResourcePackageName(v.getId()).equals(app.getPackageName())) {
			Rect at = area(v);
			out.append(String.format("%-20s %-12s %4d,%-4d %4dx%-4d %s%s%n", v.getResources().getResourceEntryName(v.getId()),
					v.getClass().getSimpleName(), at.left, at.top, at.width(), at.height(), v.isEnabled() ? "" : "(disabled) ", content(v)));
		}
		// Children of spinners and lists are not walked; content lists their items instead.
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				describe(((ViewGroup) v).getChildAt(i), out);
	}

	private static String content(View v) {
		if (v instanceof TextView)
			return "\"" + ((TextView) v).getText() + "\"";
		if (v instanceof WebView)
			return "url " + shadowOf((WebView) v).getLastLoadedUrl();
		if (v instanceof Spinner)
			return ((Spinner) v).getCount() == 0 ? "(empty)" : "\"" + ((Spinner) v).getSelectedItem() + "\" of " + ((Spinner) v).getCount();
		if (v instanceof ListView) {
			StringBuilder items = new StringBuilder();
			for (int i = 0; i < ((ListView) v).getCount(); i++)
				items.append(i == 0 ? "" : " | ").append(((ListView) v).getItemAtPosition(i));
			// Items are joined with " | " and line breaks become spaces, so the list stays on one
			// line.
			return "[" + items.toString().replace('\n', ' ') + "]";
		}
		return "";
	}

	/** Writes what the screen shows as a PNG; needs Robolectric's native graphics. */
	public void screenshot(File png) throws IOException {
		View decor = top().getWindow().getDecorView();
		// Sized to the decor view; a decor of size 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
