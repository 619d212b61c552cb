package com.dalrivia.wlb.mlzq.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over the caller's own list: rows come from one layout through BaseViewHolder and
 * are filled in convert. Callers change the list and then call notifyDataSetChanged.
 */
public abstract class BaseAdapters<T> extends BaseAdapter {
    private final Context mContext;
    private final List<T> mDatas;
    private final int layoutId;

    public BaseAdapters(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder = BaseViewHolder.get(mContext, convertView, position, layoutId, parent);
        convert(holder, getItem(position), position);
        return holder.getmConvertView();
    }

    public abstract void convert(BaseViewHolder helper, T item, int position);
}
