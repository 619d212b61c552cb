package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over the caller's own list (kept, not copied); subclasses write getView with
 * listContainer and listItems.
 */
public abstract class WjsBaseAdapter<T> extends BaseAdapter {
	protected LayoutInflater listContainer;
	protected List<T> listItems;

	public WjsBaseAdapter(Context context, List<T> data) {
		listContainer = LayoutInflater.from(context);
		listItems = data;
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
