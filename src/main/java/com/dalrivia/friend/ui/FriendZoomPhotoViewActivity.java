/*
 * Shows FriendMedias one page at a time in a ViewFlow, each page loading its picture through
 * ImageLoader, and keeps a "current of total" label in step with the page. onCreate reads the
 * extras, then sets the switch listener before the adapter and setSelection. ViewFlow reports
 * setSelection even when the page does not change, so the label is filled for the opening page
 * too.
 */
package com.dalrivia.friend.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.viewflow.ViewFlow;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseNoTitleActivity;
import com.dalrivia.wlb.utils.HttpUtil;

import java.util.ArrayList;

/**
 * Full-screen pager over FriendMediasList, opened at ChooseItem. isLocal tells whether FilePath is
 * a file on this device or a path on the server.
 */
public class FriendZoomPhotoViewActivity extends BaseNoTitleActivity implements ViewFlow.ViewSwitchListener {
	private ArrayList<FriendMedias> mediaList;
	private boolean isLocal;
	private TextView tvPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friend_zoom_photo_activity);
		mediaList = getIntent().getParcelableArrayListExtra("FriendMediasList");
		// With no isLocal extra, the paths are treated as files on the device.
		isLocal = getIntent().getBooleanExtra("isLocal", true);
		tvPosition = (TextView) findViewById(R.id.tv_position);
		findViewById(R.id.iv_comm_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ViewFlow viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		viewFlow.setOnViewSwitchListener(this);
		viewFlow.setAdapter(new BaseAdapter() {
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
			public View getView(int position, View convertView, ViewGroup parent) {
				// A new page is inflated on each call; ViewFlow always passes a null convertView,
				// so there is nothing to reuse.
				View view = getLayoutInflater().inflate(R.layout.friend_photo_view_flow_item, parent, false);
				String path = mediaList.get(position).getFilePath();
				ImageLoader.getInstance().displayImage(
						isLocal ? PhotoUtil.getLocalPhotoPath(path) : HttpUtil.getServiceUrl(path),
						(ImageView) view.findViewById(R.id.photo_flow_imgView), FriendConstant.friendOptions);
				return view;
			}
		});
		// Must come after setOnViewSwitchListener. ViewFlow calls the listener from setSelection
		// even when the page stays at 0, so the label gets set for the first page.
		viewFlow.setSelection(getIntent().getIntExtra("ChooseItem", 0));
	}

	@Override
	public void onSwitched(View view, int position) {
		// position is zero-based, so the third of five photos passes 3 and 5 as the format
		// arguments.
		tvPosition.setText(getString(R.string.photo_position, position + 1, mediaList.size()));
	}
}
