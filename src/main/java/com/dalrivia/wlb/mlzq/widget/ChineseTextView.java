package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title TextView of the news rows; callers use it as a plain TextView.
 */
public class ChineseTextView extends TextView {

    public ChineseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
