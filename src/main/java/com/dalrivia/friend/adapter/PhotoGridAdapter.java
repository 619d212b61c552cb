/*
 * Shows thumbnails of FriendMedias small-image paths in a grid. The isLocal flag decides whether a
 * path is resolved as a local file or as a server URL through HttpUtil. Tapping a thumbnail opens
 * FriendZoomPhotoViewActivity and passes it the whole list, the tapped position and the isLocal
 * flag.
 */
package com.dalrivia.friend.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.ui.FriendZoomPhotoViewActivity;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.utils.HttpUtil;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {
	private Context mctx;
	private LayoutInflater mLayoutInflater;
	/**
	 * The empty initial list is always replaced by the constructor argument, which is held by
	 * reference.
	 */
	private ArrayList<FriendMedias> mediaList = new ArrayList<FriendMedias>();
	private boolean isLocal = true;

	public PhotoGridAdapter(Context context,ArrayList<FriendMedias> medias,boolean isLocal){
		this.mctx = context;
		this.mLayoutInflater = (LayoutInflater)mctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mediaList = medias;
		this.isLocal = isLocal;
	}
	@Override
	public int getCount() {
		return mediaList.size();
	}

	@Override
	public Object getItem(int position) {
		return mediaList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.friend_circle_photo_item, null);
			holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// One flag applies to all items; per-item paths are not checked.
		if(isLocal){
			ImageLoader.getInstance().displayImage(PhotoUtil.getLocalPhotoPath(mediaList.get(position).getSmallImagePath()), 
					holder.photo,FriendConstant.friendOptions);
		}else{
			ImageLoader.getInstance().displayImage(
					HttpUtil.getServiceUrl(mediaList.get(position).getSmallImagePath()), 
					holder.photo,FriendConstant.friendOptions);
		}
		// The listener is attached again on each bind so a recycled ImageView opens the position
		// it now shows.
		addListener(holder.photo,position);
		return convertView;
	}

	private void addListener(View view,final int position){
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent zoomPhotoIntent = new Intent(mctx,FriendZoomPhotoViewActivity.class);
				// The full list travels as a parcelable ArrayList under "FriendMediasList", so
				// FriendMedias must be Parcelable. "ChooseItem" tells the zoom screen which entry
				// to start on.
				zoomPhotoIntent.putParcelableArrayListExtra("FriendMediasList", mediaList);
				zoomPhotoIntent.putExtra("ChooseItem", position);
				zoomPhotoIntent.putExtra("isLocal", isLocal);
				mctx.startActivity(zoomPhotoIntent);
			}
		});
	}
	
	static class ViewHolder{//组件类
		public ImageView photo;
	}
	

}
