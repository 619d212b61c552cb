package com.dalrivia.friend.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalrivia.friend.adapter.BucketAdapter;
import com.dalrivia.friend.model.PhotoBucket;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.wlb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup list of the photo buckets PhotoUtil loaded. A tap reports the bucket's id and position and
 * closes the popup.
 */
public class BucketPopupWindow {
	private PopupWindow popupWindow;

	/**
	 * height 0 lets the list take the height it needs; chooseItem is the position that gets the
	 * check mark.
	 */
	public BucketPopupWindow(Context context, int height, int chooseItem, final ItemClickListener listener) {
		View view = LayoutInflater.from(context).inflate(R.layout.friend_bucket_popup, null);
		ListView lvBucket = (ListView) view.findViewById(R.id.lv_bucket);
		final List<String> bucketIds = new ArrayList<String>(PhotoUtil.bucketMap.keySet());
		List<PhotoBucket> buckets = new ArrayList<PhotoBucket>(PhotoUtil.bucketMap.values());
		lvBucket.setAdapter(new BucketAdapter(context, buckets, chooseItem));
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		lvBucket.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				listener.onItemClick(bucketIds.get(position), position);
				popupWindow.dismiss();
			}
		});
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	public interface ItemClickListener {
		void onItemClick(String bucketId, int position);
	}
}
