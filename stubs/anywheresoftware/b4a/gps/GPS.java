// Stand-in for the B4A GPS library: the device's GPS provider through LocationManager, raising
// eventName_locationchanged with each position it reports.
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class GPS {
	private String eventName;
	private LocationManager manager;
	private LocationListener listener;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void Start(BA ba, long minimumTime, float minimumDistance) {
		manager = (LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE);
		// Only locationchanged is raised here; B4A's GPS library also raises UserEnabled and
		// GpsStatus events.
		listener = location -> ba.raiseEvent(this, eventName + "_locationchanged", new LocationWrapper(location));
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, listener, Looper.getMainLooper());
	}

	public void Stop() {
		if (manager != null)
			manager.removeUpdates(listener);
	}
}
