// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner of strings that raises ItemClick once
// for each item the user picks, and never when items are added or cleared.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	/** The spinner view of the layouts. A pick comes through setSelection, from the popup too. */
	public static class B4ASpinner extends Spinner {
		private final ArrayList<String> items = new ArrayList<String>();
		private BA ba;
		private String eventName;

		public B4ASpinner(Context context, AttributeSet attrs) {
			super(context, attrs);
			setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items));
		}

		@Override
		public void setSelection(int position) {
			super.setSelection(position);
			if (ba != null)
				ba.raiseEvent(this, eventName + "_itemclick", position, items.get(position));
		}

		private void showFirst() {
			super.setSelection(0);
		}
	}

	private B4ASpinner spinner() {
		return (B4ASpinner) getObject();
	}

	@Override
	public void innerInitialize(BA ba, String eventName) {
		spinner().ba = ba;
		spinner().eventName = eventName;
	}

	public void Add(String item) {
		B4ASpinner s = spinner();
		s.items.add(item);
		((ArrayAdapter<?>) s.getAdapter()).notifyDataSetChanged();
		if (s.items.size() == 1)
			s.showFirst();
	}

	public void Clear() {
		spinner().items.clear();
		((ArrayAdapter<?>) spinner().getAdapter()).notifyDataSetChanged();
	}

	/** The item shown, "" when there is none. */
	public String getSelectedItem() {
		int position = spinner().getSelectedItemPosition();
		return position < 0 || position >= spinner().items.size() ? "" : spinner().items.get(position);
	}
}
