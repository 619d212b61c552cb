/*
 * Binds each Msg in the inherited list into a platform two-line row.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrivia.wlb.model.Msg;
import com.dalrivia.wlb.utils.DateUtil;

import java.util.List;

/**
 * Notices: title over author and time.
 */
public class MsgListAdapter extends WjsBaseAdapter<Msg> {

	public MsgListAdapter(Context context, List<Msg> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = listContainer.inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		Msg msg = listItems.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(msg.getTitle());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(msg.getAuthorName() + "  "
				+ (msg.getCreateTime() == null ? "" : DateUtil.getDateString("yyyy-MM-dd HH:mm", msg.getCreateTime())));
		return convertView;
	}
}
