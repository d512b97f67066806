// Stand-in for the B4A runtime's ScrollViewWrapper: a ScrollView and the panel it scrolls.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	/** The panel inside, as wide as the ScrollView. */
	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((android.view.ViewGroup) getObject().getChildAt(0));
		panel.getObject().getLayoutParams().width = getWidth();
		return panel;
	}
}
