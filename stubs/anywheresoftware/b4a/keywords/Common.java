// Stand-in for the B4A runtime's Common keywords: the members that this app's modules call.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("deprecation")
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1f;
	private static ProgressDialog progress;

	public static class Colors {
		public static final int Blue = Color.BLUE;
	}

	/** Files in a folder, or in the APK's assets when the folder is DirAssets. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			if (dir.equals(ASSETS))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
			try (InputStream in = OpenInput(dirSource, fileSource);
					OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
			}
		}

		public static anywheresoftware.b4a.objects.collections.List ListFiles(String dir) throws IOException {
			anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
			list.Initialize();
			String[] names = dir.equals(ASSETS) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
			for (String name : names)
				list.Add(name);
			return list;
		}
	}

	/**
	 * Returns as soon as the dialog is shown in this stub, unlike B4A's Msgbox, which waits until
	 * the user closes the dialog.
	 */
	public static void Msgbox(String message, String title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create());
	}

	public static void ProgressDialogShow(BA ba, String text) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.context);
		progress.setMessage(text);
		Msgbox.show(progress);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts the activity module of that name, in any case ("SMS" starts sms). */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Class<?> module = Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul));
		ba.context.startActivity(new Intent(ba.context, module));
	}

	/** Events run on the main thread's queue once the running sub returns; nothing waits here. */
	public static void DoEvents() {
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}
}
