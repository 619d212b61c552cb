/*
 * Full-screen dialog for choosing repair workers, either by whole group or one by one inside a
 * group. The groups arrive through arguments and are shown in one list; tapping a group row swaps
 * in a second list holding that group's workers, and the return button or back key swaps back.
 * Checked state lives in each model's isSelected flag, toggled by the row adapters. The finish
 * button builds the result from whichever list is visible, passes it to the registered listener
 * and dismisses.
 */
package com.dalrivia.wlb.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.WjsBaseAdapter;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.model.RepairGroup;
import com.dalrivia.wlb.model.RepairMan;
import com.dalrivia.wlb.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择维修人员
 */
public class RepairManDialogFragment extends DialogFragment implements
		View.OnClickListener {

	/**
	 * Receives the chosen workers; if none is registered, the finish button does nothing and the
	 * dialog stays open.
	 */
	OnSelectMansListener Listener;
	private ListView lv_group;
	private ListView lv_man;
	private TextView tv_right;

	private RepairGroupsAdapter groupAdapter;
	private RepairMansAdapter manAdapter;
	private ArrayList<RepairGroup> groupList = new ArrayList<RepairGroup>();
	/**
	 * Workers of the last group opened; the same instance backs manAdapter and is refilled in
	 * place.
	 */
	private ArrayList<RepairMan> manList = new ArrayList<RepairMan>();

	public static RepairManDialogFragment newInstance(
			ArrayList<RepairGroup> dataItems) {
		RepairManDialogFragment f = new RepairManDialogFragment();
		// The no-title-bar theme removes the window title; the layout supplies its own title row
		// and buttons.
		f.setStyle(DialogFragment.STYLE_NORMAL,
				android.R.style.Theme_Black_NoTitleBar);
		Bundle args = new Bundle();
		args.putSerializable("RepairGroup", dataItems);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Replaces the empty default list before onCreateView hands groupList to the group
			// adapter.
			groupList = (ArrayList<RepairGroup>) getArguments().getSerializable(
					"RepairGroup");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frament_repair_man_list, null);
		view.findViewById(R.id.iv_base_return).setOnClickListener(this);
		((TextView) view.findViewById(R.id.tv_base_title_name))
				.setText("选择人员");
		tv_right = (TextView) view.findViewById(R.id.tv_right);
		tv_right.setText("完成");
		tv_right.setOnClickListener(this);
		initFreamView(view, inflater);
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_base_return) {
			// The return button first steps back from workers to groups and dismisses only from
			// the group list.
			if (lv_man.getVisibility() == View.VISIBLE) {
				lv_group.setVisibility(View.VISIBLE);
				lv_man.setVisibility(View.GONE);
			} else {
				dismiss();
			}
		} else if (v.getId() == R.id.tv_right) {
			if (Listener != null) {
				ArrayList<RepairMan> mans = new ArrayList<RepairMan>();
				// With the worker list showing, only checked workers of the opened group are
				// returned; otherwise every worker of each checked group is added, so groups A
				// (checked, workers x and y) and B (unchecked) give [x, y], and a worker in two
				// checked groups appears twice.
				if (lv_man.getVisibility() == View.VISIBLE) {
					for (RepairMan mRepairMan : manList) {
						if (mRepairMan.isSelected)
							mans.add(mRepairMan);
					}
				} else {
					for (RepairGroup mRepairGroup : groupList) {
						if (mRepairGroup.isSelected)
							mans.addAll(mRepairGroup.ListRepairMan);
					}
				}
				Listener.OnSelectMans(mans);
				dismiss();
			}
		}

	}

	public void setOnSelectMansListener(OnSelectMansListener Listener) {
		this.Listener = Listener;
	}

	private void initFreamView(View rootView, LayoutInflater inflater) {
		lv_group = (ListView) rootView.findViewById(R.id.lv_group);
		groupAdapter = new RepairGroupsAdapter(getActivity(), groupList);
		lv_group.setAdapter(groupAdapter);

		lv_man = (ListView) rootView.findViewById(R.id.lv_man);
		manAdapter = new RepairMansAdapter(getActivity(), manList);
		lv_man.setAdapter(manAdapter);
	}

	public interface OnSelectMansListener {
		public void OnSelectMans(ArrayList<RepairMan> mans);
	}

	class RepairGroupsAdapter extends WjsBaseAdapter<RepairGroup> {

		public RepairGroupsAdapter(Context context, List<RepairGroup> data) {
			super(context, data);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (convertView == null) {
				convertView = listContainer.inflate(
						R.layout.listitem_repair_man, null);
				viewHolder = new ViewHolder();
				viewHolder.iv_avatar = (ImageView) convertView
						.findViewById(R.id.iv_avatar);
				viewHolder.tv_repair_content = (TextView) convertView
						.findViewById(R.id.tv_repair_content);
				viewHolder.cb_repair_man = (CheckBox) convertView
						.findViewById(R.id.cb_repair_man);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Group rows reuse the worker row layout, so the avatar is hidden here.
			viewHolder.iv_avatar.setVisibility(View.GONE);
			final RepairGroup item = listItems.get(position);
			viewHolder.cb_repair_man.setChecked(item.isSelected);
			viewHolder.tv_repair_content.setText(item.RepairGroupName);
			// Tapping a group row opens its workers, while tapping its checkbox selects the whole
			// group; both listeners are reset on every bind because views are recycled.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					lv_group.setVisibility(View.GONE);
					lv_man.setVisibility(View.VISIBLE);
					manList.clear();
					manList.addAll(item.ListRepairMan);
					manAdapter.notifyDataSetChanged();
				}
			});
			viewHolder.cb_repair_man.setOnClickListener(setClick(item));
			return convertView;
		}

		/**
		 * Toggles the group's flag and redraws so the checkbox matches the model.
		 */
		View.OnClickListener setClick(final RepairGroup item) {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					item.isSelected = !item.isSelected;
					notifyDataSetChanged();
				}
			};
		}
	}

	class RepairMansAdapter extends WjsBaseAdapter<RepairMan> {

		public RepairMansAdapter(Context context, List<RepairMan> data) {
			super(context, data);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (convertView == null) {
				convertView = listContainer.inflate(
						R.layout.listitem_repair_man, null);
				viewHolder = new ViewHolder();
				viewHolder.iv_avatar = (ImageView) convertView
						.findViewById(R.id.iv_avatar);
				viewHolder.tv_repair_content = (TextView) convertView
						.findViewById(R.id.tv_repair_content);
				viewHolder.cb_repair_man = (CheckBox) convertView
						.findViewById(R.id.cb_repair_man);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			final RepairMan item = listItems.get(position);
			viewHolder.cb_repair_man.setChecked(item.isSelected);
			viewHolder.tv_repair_content.setText(item.RepairManName);
			// Both the row and the checkbox toggle the worker's selection.
			convertView.setOnClickListener(setClick(item));
			viewHolder.cb_repair_man.setOnClickListener(setClick(item));

			// 加载头像
			ImageLoader.getInstance().displayImage(
					HttpUtil.getServiceUrl(item.RepairManImg),
					viewHolder.iv_avatar, Config.avatorOptions);

			return convertView;
		}

		View.OnClickListener setClick(final RepairMan item) {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					item.isSelected = !item.isSelected;
					notifyDataSetChanged();
				}
			};
		}
	}

	/**
	 * Caches a row's child views in its tag so recycled rows skip findViewById.
	 */
	class ViewHolder {
		public ImageView iv_avatar;
		public TextView tv_repair_content;
		public CheckBox cb_repair_man;
	}

	/**
	 * Back from the worker list shows the group list again; true is returned for every key,
	 * including back from the group list.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (lv_man.getVisibility() == View.VISIBLE) {
				lv_group.setVisibility(View.VISIBLE);
				lv_man.setVisibility(View.GONE);
			}
		}
		return true;
	}

}
