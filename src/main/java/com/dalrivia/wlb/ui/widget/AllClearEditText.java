package com.dalrivia.wlb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrivia.wlb.mlzq.widget.ClearEditText;

/**
 * The older screens' name for the EditText with a clear icon; the widget is ClearEditText.
 */
public class AllClearEditText extends ClearEditText {

	public AllClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
