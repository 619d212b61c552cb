/*
 * Builds list rows for photo buckets. Each row shows the bucket's name, a photo-count label and a
 * thumbnail taken from the bucket's first photo. Only the row whose index matches the chosen index
 * shows a marker. The bucket list is kept as the reference passed in and is not copied, so later
 * changes to it appear on the next bind.
 */
package com.dalrivia.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.model.PhotoBucket;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.wlb.R;

import java.util.List;

public class BucketAdapter extends BaseAdapter {

	private List<PhotoBucket> photoBucketList;
	private Context mctx;
	private LayoutInflater mLayoutInflater;

	/**
	 * Index of the bucket row that shows the chosen marker; it is taken from the constructor
	 * argument.
	 */
	private int mChooseItem = 0;
	public BucketAdapter(Context ctx,List<PhotoBucket> list,int chooseBucket){
		mctx = ctx;
		this.photoBucketList = list;
		this.mChooseItem = chooseBucket;
		this.mLayoutInflater = (LayoutInflater)mctx.getSystemService(mctx.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() {
		return photoBucketList.size();
	}

	@Override
	public Object getItem(int position) {
		return photoBucketList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated and its views cached in a ViewHolder tag only when no recycled view is
		// passed in; otherwise the cached holder is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.friend_bucket_item, null);
			holder.ivBucketImg = (ImageView)convertView.findViewById(R.id.iv_bucket_img);
			holder.tvBucketName = (TextView)convertView.findViewById(R.id.tv_bucket_name);
			holder.tvBucketNum = (TextView)convertView.findViewById(R.id.tv_bucket_num);
			holder.ivBucketChoosed = (ImageView) convertView.findViewById(R.id.iv_friend_choosed);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// A bucket with no photos hides its row with GONE rather than being removed, so getCount
		// still counts it. The else branch must set VISIBLE again because a recycled row may have
		// been hidden before.
		if(photoBucketList.size() < 1 || 
				photoBucketList.get(position).getPhotoList().size() < 1){
			convertView.setVisibility(View.GONE);
		}else{
			convertView.setVisibility(View.VISIBLE);
			PhotoBucket bucket = photoBucketList.get(position);
			holder.tvBucketName.setText(bucket.getName());
			holder.tvBucketNum.setText(String.format("%1$s张", bucket.getNum()));
			// INVISIBLE keeps the marker's space so row content stays aligned. Both branches are
			// needed since a recycled row keeps the previous row's marker state.
			if(position == mChooseItem){
				holder.ivBucketChoosed.setVisibility(View.VISIBLE);
			}else{
				holder.ivBucketChoosed.setVisibility(View.INVISIBLE);
			}
			// The size check above guarantees index 0 exists here, so the first photo's local path
			// is always available for the thumbnail.
			ImageLoader.getInstance().displayImage(PhotoUtil.getLocalPhotoPath(((Photo) photoBucketList.get(position).getPhotoList().get(0)).getImagePath()), holder.ivBucketImg,FriendConstant.options);
		}
		
		return convertView;
	}
	
	static class ViewHolder{//item组件管理类
		public ImageView ivBucketImg;
		public TextView tvBucketName;
		public TextView tvBucketNum;
		public ImageView ivBucketChoosed;
	}

}
