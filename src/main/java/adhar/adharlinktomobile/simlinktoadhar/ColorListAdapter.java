/*
 * Renders one list row per name, each with a solid background color. The names array given to
 * ArrayAdapter sets the row count. Each getView call inflates a new row, shows names[position] and
 * paints the row's RelativeLayout with colors[position].
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ColorListAdapter extends ArrayAdapter<String> {

	private final Activity activity;
	private final String[] names;
	private final String[] colors;

	public ColorListAdapter(Activity source, String[] names, String[] colors) {
		super(source, R.layout.row_item_for_sim, names);
		this.activity = source;
		this.names = names;
		this.colors = colors;
	}

	@SuppressWarnings("ResourceType")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.row_item_for_sim, null, true);
		
		ImageView imgViewIcon = (ImageView) rowView.findViewById(R.id.img);
		RelativeLayout rlShapeColor = (RelativeLayout) rowView.findViewById(R.id.rlsim);
		TextView txtView = (TextView) rowView.findViewById(R.id.name);
		
		txtView.setText(names[position]);
		
		// Color.parseColor needs strings such as "#ED1B24". colors must be at least as long as
		// names, or a later row throws.
		rlShapeColor.setBackgroundColor(Color.parseColor(colors[position]));
		return rowView;
	}
}
