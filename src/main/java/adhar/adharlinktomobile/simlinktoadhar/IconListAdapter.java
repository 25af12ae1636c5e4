/*
 * Renders one list row per name with an icon beside it. ArrayAdapter takes the row count from
 * names, and each getView call inflates a fresh row_item, sets names[position] as the text and
 * icons[position] as the drawable resource id.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class IconListAdapter extends ArrayAdapter<String> {

	private final Activity activity;
	private final String[] names;
	private final Integer[] icons;

	public IconListAdapter(Activity source, String[] names, Integer[] icons) {
		super(source, R.layout.row_item, names);
		this.activity = source;
		this.names = names;
		this.icons = icons;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.row_item, null, true);
		
		ImageView imgView = (ImageView) rowView.findViewById(R.id.img);
		TextView txtView = (TextView) rowView.findViewById(R.id.name);
		
		txtView.setText(names[position]);
		// icons is read at the same index as names, so it must hold at least as many ids as there
		// are names.
		imgView.setImageResource(icons[position]);
		
		return rowView;
	}
}
