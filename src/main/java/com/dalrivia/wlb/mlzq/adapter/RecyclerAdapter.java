package com.dalrivia.wlb.mlzq.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalrivia.wlb.mlzq.widget.refershrecyleview.RecyleViewBaseViewHolder;

import java.util.List;

/**
 * Base of the older news adapter: the subclass builds base holders and binds them; one row per
 * list entry.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List mData;

    public RecyclerAdapter(Context context, List data) {
        mData = data;
    }

    public abstract RecyleViewBaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
