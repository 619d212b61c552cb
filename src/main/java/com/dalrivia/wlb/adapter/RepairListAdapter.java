/*
 * Binds a list of RepairRecord objects to list rows, reusing each inflated row through a
 * ViewHolder kept in the view's tag so the child views are looked up only once per row view. For
 * every row, getView fills in the content, the submit time and a "单号: " prefixed service ID. It
 * shows the icon only when the service type given to the constructor is 1, and adds a state label
 * when isShowState is set.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.RepairRecord;

import java.util.ArrayList;
import java.util.List;

public class RepairListAdapter extends BaseAdapter {
	static class ViewHolder {
		private ImageView repair_icon;
		private TextView tvRepairContent; // 发布人显示的内容
		private TextView tvRepairTime;
		private TextView tvRepairId;
		private TextView tv_repair_sate;
	}

	private Context mctx;

	private List<RepairRecord> mList = new ArrayList<RepairRecord>();
	private LayoutInflater inflater;
	private boolean isShowState;// 是否显示

	private int serviceType;

	/**
	 * Indexed by ServiceState - 1, so state 1 gives the first title and state 7 the last.
	 */
	public final String[] serviceStateTitles = { "待处理", "指派中", "已指派", "维修中",
			"已维修", "已付款", "已完结" };

	public RepairListAdapter(Context context, int type, boolean isShowState,
			List<RepairRecord> list) {
		mctx = context;
		// Keeps the caller's list object itself, so the caller's later changes show after
		// notifyDataSetChanged.
		mList = list;
		this.serviceType = type;
		this.isShowState = isShowState;
		inflater = LayoutInflater.from(mctx);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		// A null convertView means there is no recycled row, so the layout is inflated and its
		// child views are cached in a new holder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.repair_list_item, null);

			holder.tvRepairContent = (TextView) convertView
					.findViewById(R.id.tv_repair_content);
			holder.repair_icon = (ImageView) convertView
					.findViewById(R.id.repair_icon);
			holder.tvRepairTime = (TextView) convertView
					.findViewById(R.id.tv_repair_time);
			holder.tvRepairId = (TextView) convertView
					.findViewById(R.id.tv_repair_id);
			holder.tv_repair_sate = (TextView) convertView
					.findViewById(R.id.tv_repair_sate);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		RepairRecord mRepairList = mList.get(position);
		holder.tvRepairContent.setText(mRepairList.ServiceContent);

		holder.tvRepairTime.setText(mRepairList.UserSubmitTime);
		holder.tvRepairId.setText("单号: " + mRepairList.ServiceID);
		// Reset to VISIBLE before the type check because a recycled row may still be GONE from its
		// earlier use.
		holder.repair_icon.setVisibility(View.VISIBLE);
		if (serviceType != 1) {
			holder.repair_icon.setVisibility(View.GONE);
		}

		// Cleared first so a recycled row does not keep an old state when isShowState is false or
		// the lookup fails.
		holder.tv_repair_sate.setText("");
		if (isShowState) {
			// A state outside 1..7, such as 0 giving index -1, throws and is swallowed, which
			// leaves the label empty.
			try {
				holder.tv_repair_sate.setText("状态："
						+ serviceStateTitles[mRepairList.ServiceState - 1]);
			} catch (Exception e) {
			}

		}

		return convertView;
	}
}
