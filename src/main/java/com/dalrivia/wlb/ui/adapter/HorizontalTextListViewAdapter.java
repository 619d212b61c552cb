/*
 * Supplies a horizontal row of selection markers, one per FilterBean.FilterTypeBean; getView binds
 * no text or icon and only shows the marker for the selected position. Rows are recycled through a
 * holder kept in the view tag, and setSelectItem chooses the marked position.
 */
package com.dalrivia.wlb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.ui.bean.FilterBean;

import java.util.List;

public class HorizontalTextListViewAdapter extends BaseAdapter {
    private Context activity;
    private List<FilterBean.FilterTypeBean> shopItems;
    private LayoutInflater mInflater;

    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    int item = 0;
    private boolean isFirst = true;


    ViewHolder vh;

    public HorizontalTextListViewAdapter(Context con, List<FilterBean.FilterTypeBean> shopItems) {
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
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_recomment_typepre, null);
            // Only img_pre is looked up, so title and view_pre stay null in every holder.
            vh = new ViewHolder();
            vh.img_pre = (ImageView) convertView.findViewById(R.id.img_pre);
            L.e("图片数据：convertView为空");
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // With item 3 and six entries, the fourth marker is visible and the other five are
        // INVISIBLE, which keeps their space.
        if (position == item) {
            vh.img_pre.setVisibility(View.VISIBLE);
        } else {
            vh.img_pre.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView title;
        private ImageView img_pre;
        private NetworkImageView view_pre;
    }

    /**
     * Sets the marked position and clears isFirst; the visible markers update when the list binds
     * its rows again.
     */
    public void setSelectItem(int select) {
        item = select;
        isFirst = false;
    }
}
