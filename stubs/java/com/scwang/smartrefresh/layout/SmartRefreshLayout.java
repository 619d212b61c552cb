// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A vertical container: a downward drag of 80 dp that starts while the content is scrolled to its
 * top starts a refresh (the listener's onRefresh) until finishRefresh(); a ClassicsHeader child
 * shows meanwhile.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        showHeader(false);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View content = getChildAt(getChildCount() - 1);
            downY = content != null && content.canScrollVertically(-1) ? -1 : ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && downY >= 0
                && ev.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
            downY = -1;
            if (!refreshing && listener != null) {
                refreshing = true;
                showHeader(true);
                listener.onRefresh(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showHeader(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                getChildAt(i).setVisibility(show ? VISIBLE : GONE);
            }
        }
    }
}
