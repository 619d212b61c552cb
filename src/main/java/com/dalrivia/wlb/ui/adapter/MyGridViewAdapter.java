/*
 * Supplies one page of a paged grid of link entries: the whole list is passed in with a page index
 * and a page size, and every position the grid asks for is shifted by index times page size into
 * that list. getCount works out how many entries this page holds. getView binds the matching
 * entry's name and icon, and loads the icon through the application's shared Volley image loader.
 * The page index is fixed when the adapter is built, so each page needs its own adapter instance
 * over the same list.
 */
package com.dalrivia.wlb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.bean.ThirdBean;

import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {

    private Context context = null;
    /**
     * Taken once from the application singleton when the adapter is created; every row's icon
     * request goes through this loader.
     */
    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    private List<ThirdBean.LinkConfigBean> middles;
    /**
     * Zero-based page shown by this adapter; mIndex * mPagerSize is the list index of the page's
     * first cell.
     */
    private int mIndex;
    private int mPagerSize;

    public MyGridViewAdapter(Context con, List<ThirdBean.LinkConfigBean> middles, int index, int pageSize) {
        context = con;
        this.middles = middles;
        mIndex = index;
        mPagerSize = pageSize;
    }

    // 当前页显示的条目数
    public int getCount() {
        // Returns a full page while entries remain past this page's end, otherwise the remainder:
        // with 10 entries and page size 8, page 0 gives 8 (10 > 8) and page 1 gives 10 - 8 = 2 (10
        // is not > 16). The list must hold at least mIndex * mPagerSize entries, or the count
        // comes out negative.
        return middles.size() > (mIndex + 1) * mPagerSize ? mPagerSize : (middles.size() - mIndex * mPagerSize);
    }

    public Object getItem(int position) {
        // Returns the absolute list index as a boxed Integer, not the bean; with page size 8, page
        // 1 position 0 gives 8.
        return mIndex * mPagerSize + position;
    }

    public long getItemId(int position) {
        return mIndex * mPagerSize + position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ff_grid, null);
            vh = new Holder();
            vh.setItem_img((NetworkImageView) convertView.findViewById(R.id.grid_img));
            vh.setItem_tex((TextView) convertView.findViewById(R.id.grid_name));
            convertView.setTag(vh);
        } else {
            // A recycled view carries its holder in the tag, so the two child lookups run only
            // once per inflated view.
            vh = (Holder) convertView.getTag();
        }

        // 传值到控件上
        ThirdBean.LinkConfigBean bean = middles.get(mIndex * mPagerSize + position);
        // The bean is read at the same offset that getItem reports, so page 1 position 0 with page
        // size 8 shows list entry 8.
        vh.item_tex.setText(bean.getName());
        // The placeholder is set before the URL so it shows while the request is pending; the
        // error image is shown if the load fails.
        vh.item_img.setDefaultImageResId(R.drawable.faile);
        vh.item_img.setImageUrl(bean.getIcon(), imageLoader);
        vh.item_img.setErrorImageResId(R.drawable.faile);

        return convertView;
    }

    /**
     * Caches the icon and name views of one cell; the getters are not called, and getView reads
     * the fields directly.
     */
    private class Holder {
        NetworkImageView item_img;
        TextView item_tex;

        public NetworkImageView getItem_img() {
            return item_img;
        }

        public void setItem_img(NetworkImageView item_img) {
            this.item_img = item_img;

        }

        public TextView getItem_tex() {
            return item_tex;
        }

        public void setItem_tex(TextView item_tex) {
            this.item_tex = item_tex;
        }
    }
}
