/*
 * Binds each FamilyMember in the inherited list into the platform two-line row.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrivia.wlb.model.FamilyMember;

import java.util.List;

/**
 * Co-owners of the house: name over phone.
 */
public class FamilyListAdapter extends WjsBaseAdapter<FamilyMember> {

	public FamilyListAdapter(Context context, List<FamilyMember> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// simple_list_item_2 holds text1 and text2. Recycled rows are reused, and both lines
			// are overwritten for the new position.
			convertView = listContainer.inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		FamilyMember member = listItems.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(member.getOwnerName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(member.getOwnerCellPhone());
		return convertView;
	}
}
