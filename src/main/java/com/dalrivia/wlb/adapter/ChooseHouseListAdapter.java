/*
 * Backs a house picker with one row per Owner from the list given at construction. The list is
 * held by reference rather than copied, so edits to it show once the adapter is notified.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Owner;

import java.util.List;

/**
 * Lists the member's houses, one row per Owner as its toString (village, building, unit, number).
 */
public class ChooseHouseListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Owner> dataList;

	public ChooseHouseListAdapter(Context context, List<Owner> list) {
		this.dataList = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id stays tied to an item only while the list order
		// is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			// The row is inflated without a parent. A recycled row is kept, and only its text is
			// set again.
			convertView = inflater.inflate(R.layout.choose_house_list_item, null);
		}
		((TextView) convertView.findViewById(R.id.tv_house_name)).setText(dataList.get(position).toString());
		return convertView;
	}
}
