package com.dalrivia.wlb.mlzq.widget.refershrecyleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the news adapters' row holders.
 */
public class RecyleViewBaseViewHolder extends RecyclerView.ViewHolder {

    public RecyleViewBaseViewHolder(View itemView) {
        super(itemView);
    }
}
