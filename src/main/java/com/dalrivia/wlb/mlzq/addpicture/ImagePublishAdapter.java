/*
 * Grid adapter that shows the chosen images followed by one add-photo cell until the list reaches
 * max entries. getCount adds the extra cell, isShowAddItem marks the position equal to the list
 * size as that cell, and getView draws either the add button or a thumbnail through
 * ImageDisplayer.
 */
package com.dalrivia.wlb.mlzq.addpicture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalrivia.wlb.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePublishAdapter extends BaseAdapter
{
	private Context mContext;
	private List<ImageItem> mDataList = new ArrayList<ImageItem>();
	private int max;

	public ImagePublishAdapter(Context context, List<ImageItem> dataList, int max)
	{
		mContext = context;
		mDataList = dataList;
		this.max = max;
	}

	/**
	 * With max 2: an empty list counts 1, one image counts 2, and two images count 2 with no add
	 * cell. A null list counts 1, so only the add cell shows.
	 */
	@Override
	public int getCount()
	{
		return mDataList == null ? 1 : (mDataList.size() == max ? max : mDataList
				.size() + 1);
	}

	@Override
	public Object getItem(int position)
	{
		// Returns null for the add cell's position, because that position has no ImageItem behind
		// it.
		return mDataList != null && mDataList.size() == max ? mDataList
				.get(position) : (mDataList != null && position >= 0
				&& position < mDataList.size() ? mDataList.get(position)
				: null);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A fresh view is inflated on every call and convertView is ignored, so cells are never
		// reused.
		convertView = View.inflate(mContext, R.layout.item_publish, null);

		ImageView imageIv = (ImageView) convertView
				.findViewById(R.id.item_grid_image);
		if (isShowAddItem(position))
		{
			imageIv.setImageResource(R.drawable.btn_add_a_photo);
		} else
		{
			ImageItem item = mDataList.get(position);
			ImageDisplayer.getInstance(mContext).displayBmp(imageIv,
					item.thumbnailPath, item.sourcePath);
		}
		return convertView;
	}

	private boolean isShowAddItem(int position)
	{
		int size = mDataList == null ? 0 : mDataList.size();
		// When the list is full, getCount equals the list size, so no position reaches size and
		// the add cell never appears.
		return position == size;
	}
}
