/*
 * Wraps one inflated list or grid item layout and gives chained setters that fill its child views.
 * The holder inflates the layout once and tags the root view with itself, and get() hands back
 * that same holder when an adapter passes the recycled view again. getView finds a child by id on
 * first use and caches it in a SparseArray, so each id is searched once per holder. The network
 * image setters share the application's Volley ImageLoader, and every setter returns this, so
 * calls chain on one row.
 */
package com.dalrivia.wlb.mlzq.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.widget.ArcCircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.ChineseTextView;
import com.dalrivia.wlb.mlzq.widget.CircleImageView;
import com.dalrivia.wlb.mlzq.widget.CircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.mlzq.widget.MyNineGridView;
import com.dalrivia.wlb.mlzq.widget.RatingBar;
import com.dalrivia.wlb.mlzq.widget.RectangleView;
import com.dalrivia.wlb.ui.bean.MoreBean;
import com.dalrivia.wlb.ui.other.WebViewChorm;

import java.util.List;

public class BaseViewHolder {

	/**
	 * Cache from view id to child view; an id missing from the layout is stored as null and
	 * searched again on the next call.
	 */
	private SparseArray<View> views;
	public View mConvertView;

	private Context context;

	private int mPosition;
	ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();

	/**
	 * Inflates against parent without attaching it, so the adapter returns mConvertView and the
	 * ListView or GridView adds it itself; the tag set here is what get() reads back.
	 */
	public BaseViewHolder(Context context, int postion, int layoutId,
			ViewGroup parent) {
		views = new SparseArray<View>();
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
				false);
		this.context = context;
		mPosition = postion;
		mConvertView.setTag(this);
	}

	// 由于viewholder可以会被多个listview和gridview使用，就在下面提供一个静态方法，来处理viewholder，用于空间的获取和位置的获取
	public static BaseViewHolder get(Context context, View convertView,
			int position, int layoutId, ViewGroup parent) {
		// A recycled convertView returns its existing holder, with its position updated to the
		// row now being bound.
		if (convertView == null) {
			return new BaseViewHolder(context, position, layoutId, parent);
		}
		// Assumes the recycled view was created by this class, since its tag is cast to
		// BaseViewHolder.
		BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
		holder.mPosition = position;
		return holder;
	}

	// 返回控件的方法
	public <T extends View> T getView(int viewId) {

		View view = views.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			views.put(viewId, view);
		}

		// The cast is unchecked; asking for the wrong widget type fails with ClassCastException
		// where the caller assigns the result, not here.
		return (T) view;
	}

	// 获取convertview对象的方法
	public View getmConvertView() {
		return mConvertView;
	}

	// 获取选择的位置
	public int getPosition() {
		return mPosition;
	}
	// 给ExpandListView设置适配器
	public BaseViewHolder setListViewBaseAdapter(int viewId, BaseAdapter adapter) {
		ExpandListView listView = getView(viewId);
		listView.setAdapter(adapter);
		return this;
	}

	/****************
	 * 下面设置数据的方法
	 ****************************/
	// 设置textview的最大行数
	public BaseViewHolder setMaxLines(int viewId, int num) {

		TextView tv_txt = getView(viewId);
		tv_txt.setMaxLines(num);
		return this;
	}

	// 往CircleImageView里面设置本地图片
	public BaseViewHolder setCImg(int viewId, int num) {

		CircleImageView tv_txt = getView(viewId);
		tv_txt.setImageResource(num);
		return this;
	}

	public BaseViewHolder setTextAndColor(int viewId, String text, int color) {

		TextView tv_txt = getView(viewId);
		tv_txt.setText(text);
		tv_txt.setTextColor(color);
		return this;
	}

	public BaseViewHolder setTextAndColorStr(int viewId, String text,
			String color) {

		TextView tv_txt = getView(viewId);
		tv_txt.setText(text);
		// Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
		// IllegalArgumentException for text it cannot parse.
		tv_txt.setTextColor(Color.parseColor(color));
		return this;
	}

	// 单纯的往textview里面设置数据
	public BaseViewHolder setText(int viewId, String text) {

		TextView tv_txt = getView(viewId);
		tv_txt.setText(text);

		return this;
	}

	// 替换控件的监听器
	public BaseViewHolder setTextListener(int viewId,
			View.OnClickListener listener) {

		TextView tv_txt = getView(viewId);
		tv_txt.setOnClickListener(listener);

		return this;
	}

	public BaseViewHolder setTextColor(int viewId, int tc) {

		TextView tv_txt = getView(viewId);
		tv_txt.setTextColor(tc);

		return this;
	}

	public BaseViewHolder setChineseText(int viewId, String text) {

		ChineseTextView tv_txt = getView(viewId);
		tv_txt.setText(text);
		return this;
	}

	// 单纯的往textview里面设置背景
	public BaseViewHolder setTextBG(int viewId, int text_bg) {

		TextView tv_txt = getView(viewId);
		tv_txt.setBackgroundResource(text_bg);

		return this;
	}

	// 往NetworkImageView里面加载网络图片
	public BaseViewHolder setNetworkImageView(int viewId, String url) {

		NetworkImageView img = getView(viewId);
		// The placeholder shows while loading and the error image replaces it if the request
		// fails; both use the same drawable.
		img.setDefaultImageResId(R.drawable.faile);
		img.setImageUrl(url, imageLoader);
		img.setErrorImageResId(R.drawable.faile);
		return this;
	}
	// 往RectangleView里面加载网络图片
	public BaseViewHolder setRectangleView(int viewId, String url) {

		RectangleView img = getView(viewId);
		img.setDefaultImageResId(R.drawable.faile);
		img.setImageUrl(url, imageLoader);
		img.setErrorImageResId(R.drawable.faile);
		return this;
	}

	// 往ArcCircleNetworkImageView里面加载网络图片
	public BaseViewHolder setArcNetworkImageView(int viewId, String url) {

		ArcCircleNetworkImageView img = getView(viewId);
		img.setDefaultImageResId(R.drawable.faile);
		img.setImageUrl(url, imageLoader);
		img.setErrorImageResId(R.drawable.faile);
		return this;
	}

	// 设置NetworkImageView的默认图片
	public BaseViewHolder setNetworkImageView(int viewId, int id) {

		NetworkImageView img = getView(viewId);
		img.setDefaultImageResId(id);

		return this;
	}

	/**
	 * 加载圆形图片
	 * 
	 * @param viewId
	 * @param url
	 * @param color
	 *            边框颜色
	 * @param isColor
	 *            是否添加边框颜色
	 * @return
	 */
	public BaseViewHolder setCircleNetworkImageView(int viewId, String url,
			int color, boolean isColor) {

		CircleNetworkImageView img = getView(viewId);
		img.setDefaultImageResId(R.drawable.faile);
		img.setImageUrl(url, imageLoader);
		// The border color is always set; isColor only chooses a width of 2 or 0, so false hides
		// the border.
		img.setBorderColor(color);
		if (isColor) {
			img.setBorderWidth(2);
		} else {
			img.setBorderWidth(0);
		}
		img.setErrorImageResId(R.drawable.faile);

		return this;
	}

	// 往ImageView里面设置本地图片
	public BaseViewHolder setLocalImage(int viewId, int img) {

		ImageView iv = getView(viewId);
		iv.setImageResource(img);

		return this;
	}

	/**
	 * isshow goes straight to setVisibility, so it takes View.VISIBLE, View.INVISIBLE or
	 * View.GONE; the image is set even when the view is hidden.
	 */
	public BaseViewHolder setImage(int viewId, int isshow, int img) {

		ImageView iv = getView(viewId);
		iv.setVisibility(isshow);
		iv.setImageResource(img);

		return this;
	}

	/************************************************************************
	 * 设置checkbutton的数据
	 **************************************************************************/
	// 单纯的往textview里面设置数据
	public BaseViewHolder setcbText(int viewId, String text, boolean ischeck) {

		CheckBox tv_txt = getView(viewId);
		tv_txt.setText(text);
		tv_txt.setChecked(ischeck);
		return this;
	}

	// 单纯的往textview里面设置数据
	public BaseViewHolder setcbText(int viewId, String text) {

		CheckBox tv_txt = getView(viewId);
		tv_txt.setText(text);
		return this;
	}

	/**
	 * 设置星级的方法
	 * 
	 * @param viewId
	 * @param num
	 * @return
	 */
	public BaseViewHolder setRating(int viewId, float num) {

		RatingBar rat = getView(viewId);
		rat.setStar(num);
		return this;
	}

	
	/**
	 * 显示九宫格的方法
	 * @param viewId
	 * @param context
	 * @param list
	 * @return
	 */
	public BaseViewHolder setNineGrifView(int viewId, final Context context,
			final List<MoreBean.ContentBean> list) {

		MyNineGridView nineGridView = getView(viewId);
		BaseAdapters<MoreBean.ContentBean> adapters1 = new BaseAdapters<MoreBean.ContentBean>(
				context, list, R.layout.item_grid_netimgandtext) {
			@Override
			public void convert(BaseViewHolder helper, MoreBean.ContentBean item,
					int position) {
				helper.setText(R.id.grid_item_name, item.getName());
				helper.setNetworkImageView(R.id.grid_item_img,
						ImageTool.imgUrl(item.getIcon()));
			}
		};
		nineGridView.setAdapter(adapters1);
		nineGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The grid position indexes list directly because the adapter was built from the
				// same list; tapping an item with a null link does nothing.
				MoreBean.ContentBean bean=list.get(position);
				Bundle bundle = new Bundle();
				if (bean.getLinkUrl()!= null) {
					bundle.putString("Link", bean.getLinkUrl());
					Intent it = new Intent();
					it.putExtras(bundle);
					it.setClass(context, WebViewChorm.class);
					context.startActivity(it);
				}
			}
		});
		return this;
	}
	
	/**
	 * 设置Girdviews的方法
	 * 
	 * @param viewId
	 * @return
	 */
	public BaseViewHolder setGridViews(int viewId, BaseAdapter adapter) {

		GridViews rat = getView(viewId);
		rat.setAdapter(adapter);
		return this;
	}

}
