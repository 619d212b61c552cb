package com.dalrivia.friend.adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of an MtGridLayout: subclasses set resource and build the view of each item.
 */
public abstract class BasicGridLayoutAdapter<T> {
	protected Context context;
	protected List<T> resource = new ArrayList<T>();

	public BasicGridLayoutAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return resource.size();
	}

	public T getItem(int position) {
		return resource.get(position);
	}

	/**
	 * The view of the item at this position.
	 */
	public abstract View getView(int position);
}
