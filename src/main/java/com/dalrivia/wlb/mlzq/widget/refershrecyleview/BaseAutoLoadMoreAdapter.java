package com.dalrivia.wlb.mlzq.widget.refershrecyleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalrivia.wlb.mlzq.ToastUtils;

import java.util.List;

/**
 * Base of the news list adapter. Rows come from the subclass's base holders; taps go to the
 * OnItemClickListener. When the list is scrolled to within one row of its end, the surrounding
 * PullToRefreshLayout is asked to load more, until onNothing says no more pages come.
 */
public abstract class BaseAutoLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List mData;
    private OnItemClickListener mOnItemClickListener;
    private boolean mNoMore;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public BaseAutoLoadMoreAdapter(Context context, WrapRecyclerView recyclerView, List data) {
        mContext = context;
        mData = data;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy <= 0 || mNoMore || getItemCount() == 0 || !(rv.getParent() instanceof PullToRefreshLayout)
                        || rv.getAdapter() != BaseAutoLoadMoreAdapter.this) {
                    return;
                }
                RecyclerView.ViewHolder last = rv.findViewHolderForAdapterPosition(getItemCount() - 1);
                int left = rv.computeVerticalScrollRange() - rv.computeVerticalScrollOffset() - rv.computeVerticalScrollExtent();
                if (last != null && left < getItemHeight(last)) {
                    ((PullToRefreshLayout) rv.getParent()).autoLoad();
                }
            }
        });
    }

    public abstract RecyleViewBaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBaseViewHolder(RecyleViewBaseViewHolder holder, int position);

    // the height a row takes; the end of the list counts as reached within one last row
    public abstract int getItemHeight(RecyclerView.ViewHolder holder);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * No further page: stop loading more on scroll and tell the user. A new setAdapter or
     * notifyDataChanged allows it again.
     */
    public void onNothing() {
        if (!mNoMore) {
            mNoMore = true;
            ToastUtils.showToast(mContext, "没有更多内容了");
        }
    }

    public void notifyDataChanged() {
        mNoMore = false;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mNoMore = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyleViewBaseViewHolder holder = onCreateBaseViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
                }
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindBaseViewHolder((RecyleViewBaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
