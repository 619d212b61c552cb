/*
 * Adapter for a row of string tabs that highlights one position. setSelectItem records which one,
 * and getView colours that tab with main_color and all others with bcdfont_color6.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrivia.wlb.R;

import java.util.List;

/**
 * Text tabs of a sideways list; the selected tab is drawn in the main colour.
 */
public class HorizontalListViewAdapter extends BaseAdapter {
	private Context mctx;
	private LayoutInflater inflater;
	private List<String> dataList;
	/**
	 * Starts at 0, so the first tab is highlighted until another is chosen; an index outside the
	 * list highlights none.
	 */
	private int selectItem = 0;

	public HorizontalListViewAdapter(Context context, List<String> list) {
		this.mctx = context;
		this.dataList = list;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * This only stores the index; rows already on screen recolour only after the adapter is
	 * notified of a change.
	 */
	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.horizontallistview_item, null);
		}
		TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_hot_title);
		tvTitle.setText(dataList.get(position));
		// The colour is set on every call, because a recycled row may still carry the highlight of
		// its previous position.
		tvTitle.setTextColor(mctx.getResources().getColor(
				position == selectItem ? R.color.main_color : R.color.bcdfont_color6));
		return convertView;
	}
}
