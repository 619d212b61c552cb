/*
 * Binds News items to rows built from news_list_item. A ViewHolder stored in each row's tag means
 * the three child views are looked up once per inflated row. Each picture is loaded by URL through
 * the shared ImageLoader with Config.options.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.ui.bean.News;

import java.util.List;

/**
 * Rows of the visitor home news: picture, title and summary.
 */
public class NewsListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<News> dataList;

	public NewsListAdapter(List<News> list, Context context) {
		this.dataList = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		// Only a newly inflated row gets a holder. A recycled row must be one made here, or the
		// tag cast would fail.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.news_list_item, null);
			holder = new ViewHolder();
			holder.ivNews = (ImageView) convertView.findViewById(R.id.iv_news);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_news_title);
			holder.tvContent = (TextView) convertView.findViewById(R.id.tv_news_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		News news = dataList.get(position);
		holder.tvTitle.setText(news.getTitle());
		holder.tvContent.setText(news.getContent());
		// This runs on every bind, so the image follows the row's current position even after
		// recycling.
		ImageLoader.getInstance().displayImage(news.getImgurl(), holder.ivNews, Config.options);
		return convertView;
	}

	/**
	 * Static, so holders keep no reference to the adapter.
	 */
	static class ViewHolder {
		private ImageView ivNews;
		private TextView tvTitle;
		private TextView tvContent;
	}
}
