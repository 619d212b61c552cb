package com.dalrivia.wlb.mlzq.widget.refershrecyleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView inside a PullToRefreshLayout: it can be pulled down at its top and pulled up at
 * its end.
 */
public class WrapRecyclerView extends RecyclerView implements Pullable {

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}
