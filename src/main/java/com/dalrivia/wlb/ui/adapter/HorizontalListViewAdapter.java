/*
 * Supplies a horizontal list of filter types from FilterBean.FilterTypeBean items, with each row
 * showing the type's text, its icon loaded over the network, and a marker on the selected
 * position. Rows are recycled through a holder stored in the view tag, and setSelectItem changes
 * which position carries the marker.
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
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.ui.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalListViewAdapter extends BaseAdapter {
    private Context activity;
    private List<FilterBean.FilterTypeBean> shopItems;
    private LayoutInflater mInflater;

    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    int item = 0;
    private boolean isFirst = true;
    /**
     * Distinct icon URLs in the order they were first bound; it grows as new icons are seen, and
     * this class does not clear it.
     */
    List<String> imglist = new ArrayList<String>();


    /**
     * Shared field, set on each call to the holder of the row being bound.
     */
    ViewHolder vh;

    public HorizontalListViewAdapter(Context con, List<FilterBean.FilterTypeBean> shopItems) {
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
                    R.layout.item_recomment_type, null);
            vh = new ViewHolder();
            vh.title = (TextView) convertView.findViewById(R.id.grid_name);
            vh.view_pre = (NetworkImageView) convertView.findViewById(R.id.grid_img);
            vh.img_pre = (ImageView) convertView.findViewById(R.id.img_pre);
            L.e("图片数据：convertView为空");
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        FilterBean.FilterTypeBean bean = shopItems.get(position);
        vh.title.setText(bean.getText());
        // The contains check keeps duplicates out, so two types with the same icon add one URL.
        if (!imglist.contains(ImageTool.imgUrl(bean.getIcon()))) {
            imglist.add(ImageTool.imgUrl(bean.getIcon()));
        }
        L.e("图片数据：重复" + vh.view_pre.getTag());
        // The placeholder is set before setImageUrl starts the request, so it shows while the icon
        // loads; the view's tag then records the URL just requested.
        vh.view_pre.setDefaultImageResId(R.drawable.faile);
        vh.view_pre.setImageUrl(ImageTool.imgUrl(bean.getIcon()), imageLoader);
        vh.view_pre.setErrorImageResId(R.drawable.faile);
        vh.view_pre.setTag(ImageTool.imgUrl(bean.getIcon()));
        // Position 0 is marked until setSelectItem is called, since item starts at 0.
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
     * Also clears isFirst; row markers change only once the rows are bound again.
     */
    public void setSelectItem(int select) {
        item = select;
        isFirst = false;
    }
}
