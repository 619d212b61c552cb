package com.dalrivia.friend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A grid that is not scrollable: rows of columnCount equal cells built from a
 * BasicGridLayoutAdapter, with columnSpace and rowSpace pixels between them.
 */
public class MtGridLayout extends LinearLayout {
	private int columnCount = 1;
	private int columnSpace;
	private int rowSpace;

	public MtGridLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	public void setColumnSpace(int columnSpace) {
		this.columnSpace = columnSpace;
	}

	public void setRowSpace(int rowSpace) {
		this.rowSpace = rowSpace;
	}

	/**
	 * Builds the rows from the adapter's items; a short last row is padded with empty cells.
	 */
	public void setAdapter(BasicGridLayoutAdapter<?> adapter) {
		removeAllViews();
		int count = adapter.getCount();
		for (int start = 0; start < count; start += columnCount) {
			LinearLayout row = new LinearLayout(getContext());
			row.setOrientation(HORIZONTAL);
			LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			rowParams.topMargin = start == 0 ? 0 : rowSpace;
			for (int i = start; i < start + columnCount; i++) {
				View cell = i < count ? adapter.getView(i) : new View(getContext());
				LayoutParams cellParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
				cellParams.leftMargin = i == start ? 0 : columnSpace;
				row.addView(cell, cellParams);
			}
			addView(row, rowParams);
		}
	}
}
