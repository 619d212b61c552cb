/*
 * Lets callers reach the RecyclerView adapter held inside a wrapping adapter.
 */
package com.dalrivia.wlb.mlzq.widget.refershrecyleview;

import android.support.v7.widget.RecyclerView;

public interface WrapperAdapter {
    RecyclerView.Adapter getWrappedAdapter();
}
