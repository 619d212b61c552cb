/*
 * Shows each DeviceStaff in the inherited list by user name, in a platform single-line row.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrivia.wlb.model.DeviceStaff;

import java.util.List;

/**
 * Staff who can maintain devices, by name.
 */
public class DeviceStaffListAdapter extends WjsBaseAdapter<DeviceStaff> {

	public DeviceStaffListAdapter(Context context, List<DeviceStaff> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// simple_list_item_1 is a bare TextView, so the row is cast directly; a recycled row
			// only has its text replaced.
			convertView = listContainer.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(listItems.get(position).getUserName());
		return convertView;
	}
}
