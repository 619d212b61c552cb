/*
 * Backs a photo-picking grid where position 0 is a camera tile and every other cell shows a local
 * photo with a checkbox. Tapping a checkbox flips the Photo's selected flag and adds it to, or
 * removes it from, the static FriendChoosePhotoActivity.choosedImgList. An optional CheckListener
 * can refuse a new selection and is told of each deselection. The map constructor copies the map's
 * values into a new list and sets no listener.
 */
package com.dalrivia.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.ui.FriendChoosePhotoActivity;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.wlb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoosePhotoGridAdapter extends BaseAdapter {
	private static final String TAG = "ChoosePhotoGridAdapter";
	private List<Photo> photoList;
	private Context mctx;
	private LayoutInflater mLayoutInflater;
	/**
	 * Stays null when the map constructor is used; a null listener lets every selection through.
	 */
	private CheckListener mCheckListener;
	
	public ChoosePhotoGridAdapter(Context ctx,List<Photo> list,CheckListener checkListener){
		mctx = ctx;
		this.photoList = list;
		this.mLayoutInflater = (LayoutInflater)mctx.getSystemService(mctx.LAYOUT_INFLATER_SERVICE);
		this.mCheckListener = checkListener;
	}
	/**
	 * Values are added in the map's iteration order, which becomes the grid order.
	 */
	public ChoosePhotoGridAdapter(Context ctx,Map<String,Photo> map){
		mctx = ctx;
		photoList = new ArrayList<Photo>();
		for(Photo photo : map.values()){
			photoList.add(photo);
		}
		this.mLayoutInflater = (LayoutInflater)mctx.getSystemService(ctx.LAYOUT_INFLATER_SERVICE);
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
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.friend_choose_photo_grid_item, null);
			holder.ivPhoto = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.cbChoose = (CheckBox)convertView.findViewById(R.id.cb_choose);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Position 0 always shows the camera background and hides its checkbox, so whatever Photo
		// sits at index 0 of the list is never drawn as a photo.
		if(position == 0){
			ImageLoader.getInstance().displayImage(PhotoUtil.getDrawablePhotoPath(R.drawable.friend_camera_background), holder.ivPhoto,FriendConstant.friendNoDiscCacheOptions);
			holder.cbChoose.setVisibility(View.GONE);
		}else{
			holder.cbChoose.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(PhotoUtil.getLocalPhotoPath(photoList.get(position).getImagePath()), holder.ivPhoto,FriendConstant.friendNoDiscCacheOptions);
			// The checked state is written on every bind because a recycled cell still shows the
			// previous photo's state.
			if(photoList.get(position).isSelected()){
				holder.cbChoose.setChecked(true);
			}else{
				holder.cbChoose.setChecked(false);
			}
			// The click listener is set again on each bind so a recycled checkbox acts on its
			// current position rather than an old one.
			addListener(convertView,holder,position);
		}
		return convertView;
	}
	
    public void addListener(View convertView,final ViewHolder holder,final int position){
    	holder.cbChoose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The Photo's selected flag decides the direction, not the CheckBox's own toggle;
				// setChecked then forces the box to match the flag.
				if(photoList.get(position).isSelected()){
					photoList.get(position).setSelected(false);
					holder.cbChoose.setChecked(false);
					if(mCheckListener != null){
						mCheckListener.cancelChecked();
					}
					FriendChoosePhotoActivity.choosedImgList.remove(photoList.get(position));
				}else{
					// checked() is asked before anything changes. If it returns false, the photo
					// stays unselected and the box, which the click had already toggled, is
					// unchecked again.
					if(mCheckListener == null || mCheckListener.checked()){
						photoList.get(position).setSelected(true);
						holder.cbChoose.setChecked(true);
						FriendChoosePhotoActivity.choosedImgList.add(photoList.get(position));
					}else{
						photoList.get(position).setSelected(false);
						holder.cbChoose.setChecked(false);
					}
				}
			}
		});
    }
    
	static class ViewHolder{
		private ImageView ivPhoto;
		private CheckBox cbChoose;
	}
	
	/**
	 * The host uses checked() to allow or refuse a new selection; cancelChecked() reports that a
	 * photo was deselected.
	 */
	public interface CheckListener {
		boolean checked();
		void cancelChecked();
	}
}
