// Stand-in for the B4A runtime's PanelWrapper: a panel that holds views and loads layouts.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	/**
	 * Inflates res/layout/name.xml into this panel, sets each view with an id into the module's
	 * field _id, wires its events and then runs the layout's designer script with this panel's size.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		ViewGroup panel = getObject();
		int first = panel.getChildCount();
		// Inflates an Android XML layout resource here, where B4A's LoadLayout reads the
		// designer's .bal file from the assets.
		int layout = panel.getResources().getIdentifier(name, "layout", ba.packageName);
		LayoutInflater.from(panel.getContext()).inflate(layout, panel, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < panel.getChildCount(); i++)
			bind(panel.getChildAt(i), ba, views);
		Class.forName(ba.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, getWidth(), getHeight(), Common.Density);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws IllegalAccessException {
		if (view.getId() != View.NO_ID) {
			String id = view.getResources().getResourceEntryName(view.getId());
			ViewWrapper wrapper = null;
			try {
				Object field = ba.activity.getClass().getField("_" + id).get(ba.activity);
				if (field instanceof ViewWrapper)
					wrapper = (ViewWrapper) field;
			} catch (NoSuchFieldException e) {
				// a view that the module does not keep; its events are still raised
			}
			if (wrapper == null)
				wrapper = new ViewWrapper();
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, id);
			views.put(id, new ViewWrapperAndAnchor(wrapper));
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				bind(group.getChildAt(i), ba, views);
		}
	}
}
