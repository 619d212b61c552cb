package com.dalrivia.wlb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrivia.wlb.mlzq.widget.HorizontalListView2;

/**
 * The older screens' name for the sideways list; the widget is HorizontalListView2.
 */
public class HorizontalListView extends HorizontalListView2 {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
