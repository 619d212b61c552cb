/*
 * Shows each ApprovalType by its FLOWName in the platform spinner drop-down row, both for the
 * closed spinner and for its open list.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrivia.wlb.model.ApprovalType;

import java.util.List;

/**
 * Spinner of approval flows, shown by name.
 */
public class ApprovalTypeAdapter extends WjsBaseAdapter<ApprovalType> {

	public ApprovalTypeAdapter(Context context, List<ApprovalType> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// This layout is itself a TextView, so the row is cast directly with no findViewById.
			convertView = listContainer.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
		}
		((TextView) convertView).setText(listItems.get(position).getFLOWName());
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// The drop-down uses the same view as the selected item.
		return getView(position, convertView, parent);
	}
}
