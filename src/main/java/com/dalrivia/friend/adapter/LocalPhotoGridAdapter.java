/*
 * Feeds a grid with one thumbnail per Photo in the list passed in. The list is held by reference,
 * not copied, so the adapter shows the caller's list as it stands. Each cell loads its picture
 * from the local path through the shared ImageLoader, and a tap sends the whole list and the
 * tapped position to FriendPhotoViewFlowActivity.
 */
package com.dalrivia.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.ui.FriendPhotoViewFlowActivity;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.wlb.R;

import java.util.ArrayList;

/**
 * Thumbnails of the photos picked on this device. A tap opens them large in delete mode; the host
 * activity gets the remaining list back as "choosedImgList" under FriendConstant.requestDelPhoto.
 */
public class LocalPhotoGridAdapter extends BaseAdapter {
	/**
	 * Must be an Activity, because the click handler casts it to start the viewer for a result.
	 */
	private Context mctx;
	private LayoutInflater mLayoutInflater;
	private ArrayList<Photo> photoList;

	public LocalPhotoGridAdapter(Context context, ArrayList<Photo> list) {
		this.mctx = context;
		this.photoList = list;
		this.mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return photoList.size();
	}

	@Override
	public Object getItem(int position) {
		return photoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// New cells are inflated, and a recycled convertView already has the item layout. The
			// image and the listener below are set again on every call because the cell may have
			// shown another position.
			convertView = mLayoutInflater.inflate(R.layout.friend_circle_photo_item, null);
		}
		ImageView photo = (ImageView) convertView.findViewById(R.id.iv_photo);
		ImageLoader.getInstance().displayImage(PhotoUtil.getLocalPhotoPath(photoList.get(position).getImagePath()),
				photo, FriendConstant.friendNoDiscCacheOptions);
		photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mctx, FriendPhotoViewFlowActivity.class);
				intent.putExtra("type", FriendPhotoViewFlowActivity.DEL_TYPE);
				// ChooseItem tells the viewer which photo to open first; position is final so the
				// listener keeps the value from this call.
				intent.putExtra("ChooseItem", position);
				intent.putParcelableArrayListExtra("PhotoList", photoList);
				((Activity) mctx).startActivityForResult(intent, FriendConstant.requestDelPhoto);
			}
		});
		return convertView;
	}
}
