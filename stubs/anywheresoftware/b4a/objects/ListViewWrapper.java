// Stand-in for the B4A runtime's ListViewWrapper: a ListView of single-line items styled by
// SingleLineLayout.Label.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private SingleLineLayout singleLine;
	private ArrayAdapter<String> items;

	/**
	 * Holds only Label here; B4A's SingleLineLayout also has ItemHeight and Background.
	 */
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
	}

	@Override
	public void setObject(ListView list) {
		super.setObject(list);
		singleLine = new SingleLineLayout();
		singleLine.Label.setObject(new TextView(list.getContext()));
		items = new ArrayAdapter<String>(list.getContext(), android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				TextView label = singleLine.Label.getObject();
				row.setTextColor(label.getTextColors());
				row.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
				return row;
			}
		};
		list.setAdapter(items);
	}

	@Override
	public void innerInitialize(BA ba, String eventName) {
		getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.getItem(position)));
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void AddSingleLine(String text) {
		items.add(text);
	}

	public void Clear() {
		items.clear();
	}
}
