// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (not served by any registry).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The header line: hidden until SmartRefreshLayout shows it while a refresh runs.
 */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
        setVisibility(GONE);
    }
}
