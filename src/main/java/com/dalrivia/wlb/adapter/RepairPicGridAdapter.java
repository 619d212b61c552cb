/*
 * Shows a grid of pictures named by server paths, loading each through the Universal Image Loader
 * at HttpUtil.getServiceUrl(path) with the friend-circle display options. A tap builds a
 * FriendMedias list from every path and starts FriendZoomPhotoViewActivity with it. It also passes
 * the tapped position as "ChooseItem" and "isLocal" as false.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.ui.FriendZoomPhotoViewActivity;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of pictures stored on the server (paths as the server gives them). A tap opens them large,
 * at the tapped one.
 */
public class RepairPicGridAdapter extends WjsBaseAdapter<String> {
	private Context mctx;

	public RepairPicGridAdapter(Context context, List<String> paths) {
		super(context, paths);
		mctx = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = listContainer.inflate(R.layout.friend_circle_photo_item, null);
		}
		ImageView photo = (ImageView) convertView.findViewById(R.id.iv_photo);
		// The image is requested on each bind, so a reused cell swaps to its new picture.
		ImageLoader.getInstance().displayImage(HttpUtil.getServiceUrl(listItems.get(position)), photo,
				FriendConstant.friendOptions);
		// The listener is replaced on each bind, so the captured position always belongs to the
		// cell's current picture.
		photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<FriendMedias> mediaList = new ArrayList<FriendMedias>();
				for (String path : listItems) {
					FriendMedias medias = new FriendMedias();
					// The path is passed as the server gave it, not through getServiceUrl.
					medias.setFilePath(path);
					mediaList.add(medias);
				}
				Intent intent = new Intent(mctx, FriendZoomPhotoViewActivity.class);
				intent.putParcelableArrayListExtra("FriendMediasList", mediaList);
				intent.putExtra("ChooseItem", position);
				intent.putExtra("isLocal", false);
				mctx.startActivity(intent);
			}
		});
		return convertView;
	}
}
