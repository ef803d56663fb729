/*
 * Supplies the drawer's ListView with one row per Item_objct. It reads the caller's own list, not
 * a copy, so later edits to that list change what getCount and getView report. Row ids are simply
 * positions.
 */
package obnotra.org.taekwondoitf.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import obnotra.org.taekwondoitf.R;

/**
 * Shows each Item_objct of the drawer as an R.layout.itm row.
 */
public class NavigationAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<Item_objct> arrayitms;

	public NavigationAdapter(Activity activity, ArrayList<Item_objct> listarry) {
		this.activity = activity;
		this.arrayitms = listarry;
	}

	@Override
	public int getCount() {
		return arrayitms.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayitms.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when the list offers no recycled row; attaching the row is left to the
		// ListView.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.itm, parent, false);
		}
		// Title and icon are both set on every call, so a recycled row never keeps the previous
		// item's content.
		Item_objct itm = arrayitms.get(position);
		((TextView) convertView.findViewById(R.id.title_item)).setText(itm.getTitulo());
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(itm.getIcono());
		return convertView;
	}
}
