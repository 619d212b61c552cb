/*
 * Lists Service entries as one line of text each, showing getSName().
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrivia.wlb.model.Service;

import java.util.List;

/**
 * Community services, by name.
 */
public class ServiceAdapter extends WjsBaseAdapter<Service> {

	public ServiceAdapter(Context context, List<Service> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The root of simple_list_item_1 is the TextView itself, which is why the cast on the
			// next line works.
			convertView = listContainer.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(listItems.get(position).getSName());
		return convertView;
	}
}
