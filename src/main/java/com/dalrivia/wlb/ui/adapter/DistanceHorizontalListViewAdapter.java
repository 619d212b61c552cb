/*
 * Supplies a horizontal list of distance filter options, one row per FilterBean.DistanceBean,
 * showing its text and marking the selected position with a background view; setSelectItem moves
 * that mark and getView applies it on each bind.
 */
package com.dalrivia.wlb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.bean.FilterBean;

import java.util.List;

public class DistanceHorizontalListViewAdapter extends BaseAdapter {
    private Context activity;
    private List<FilterBean.DistanceBean> shopItems;
    private LayoutInflater mInflater;
    int item = 0;

    /**
     * Shared by all rows; getView re-points its fields at each newly inflated row before binding
     * that row.
     */
    private ViewHolder vh = new ViewHolder();

    public DistanceHorizontalListViewAdapter(Context con, List<FilterBean.DistanceBean> shopItems) {
        mInflater = LayoutInflater.from(con);
        activity = con;
        this.shopItems = shopItems;
    }

    @Override
    public int getCount() {
        return shopItems.size();
    }

    @Override
    public Object getItem(int position) {
        return shopItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-empty list inflates a new item_distance row on every call, ignoring convertView.
        if (shopItems != null && shopItems.size() > 0) {
            convertView = mInflater.inflate(
                    R.layout.item_distance, null);
            vh.title = (TextView) convertView.findViewById(R.id.id_text);
            vh.img_pre = (TextView) convertView.findViewById(R.id.id_text_bg);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        FilterBean.DistanceBean bean = shopItems.get(position);
        vh.title.setText(bean.getText());
        // Only the row where position equals item shows the marker, and INVISIBLE keeps the other
        // rows' size; with item 2, only the third option is marked.
        if (position == item) {
            vh.img_pre.setVisibility(View.VISIBLE);
        } else {
            vh.img_pre.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView title;
        private TextView img_pre;
        private NetworkImageView view_pre;
    }

    /**
     * Rows show the new index only when they are bound again, e.g. after notifyDataSetChanged.
     */
    public void setSelectItem(int select) {
        item = select;

    }
}
