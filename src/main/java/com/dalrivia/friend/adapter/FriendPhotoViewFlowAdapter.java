/*
 * Supplies one full-size local photo per item for a paging view. When the type is 2, each bind
 * first reads the image's rotation. If the rotation is nonzero, the bitmap is decoded, rotated and
 * saved back to the same path before the loader displays it. The top and bottom views are only
 * stored by the constructor.
 */
package com.dalrivia.friend.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.utils.FileUtil;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.wlb.R;

import java.util.List;

public class FriendPhotoViewFlowAdapter extends BaseAdapter {
	private List<Photo> photoList;
	private Context mctx;
	private LayoutInflater mInflater;
	/**
	 * Only the value 2 is tested, and it turns on the rotate-and-save step in getView.
	 */
	private int mType;
	private View mTopView;
	private View mBottomView;
	public FriendPhotoViewFlowAdapter(Context context,List<Photo> photoList,View topView,View bottomView,int type){
		this.mctx = context;
		this.photoList = photoList;
		this.mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mTopView = topView;
		this.mBottomView = bottomView;
		this.mType = type;
		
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.friend_photo_view_flow_item, null);
			viewHolder.imgView = (ImageView) convertView.findViewById(R.id.photo_flow_imgView);

			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}

		// This work runs synchronously inside getView, so decoding, rotating and saving all happen
		// while the item is being bound.
		if(mType == 2){
			int degree = FileUtil.readPictureDegree(photoList.get(position).getImagePath());
			// A rotation of 0 skips decoding and saving entirely, so unrotated images cost only
			// the degree read.
			if(degree != 0){
				Bitmap img = FileUtil.getBitmap(mctx, photoList.get(position).getImagePath());
				img = FileUtil.rotateBitmap(img, degree);
				FileUtil.saveImg(photoList.get(position).getImagePath(), img);
			}
		}
		// Loading happens after any rewrite above, so in type 2 the loader reads the already
		// rotated file from the same path.
		ImageLoader.getInstance().displayImage(PhotoUtil.getLocalPhotoPath(photoList.get(position).getImagePath()), viewHolder.imgView,FriendConstant.friendNoCacheOptions);
		return convertView;
	}
	
	static class ViewHolder{
		public ImageView imgView;
	}
}
