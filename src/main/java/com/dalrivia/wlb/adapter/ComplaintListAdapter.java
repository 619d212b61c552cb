/*
 * Binds a list of RepairRecord objects to list rows, showing each record's service content, its
 * submit time and a 单号-prefixed service ID. Row views are reused through a ViewHolder stored as
 * the view's tag.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.RepairRecord;

import java.util.ArrayList;
import java.util.List;

public class ComplaintListAdapter extends BaseAdapter{

	private Context mctx;
	private LayoutInflater inflater;
	private List<RepairRecord> dataList = new ArrayList<RepairRecord>();
	
	public ComplaintListAdapter(Context context, List<RepairRecord> list){
		this.mctx = context;
		// Keeps the caller's list itself, so later changes to it appear once the adapter is told
		// its data changed.
		this.dataList = list;
		inflater = LayoutInflater.from(mctx);
	}
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so ids do not stay with an item when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		// Child views are inflated and looked up only for a new row; a recycled row gets its
		// holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.complaint_list_item, null);

			holder.tvRepairContent = (TextView) convertView.findViewById(R.id.tv_repair_content);
			holder.tvRepairTime = (TextView) convertView.findViewById(R.id.tv_repair_time);
			holder.tvRepairId = (TextView) convertView.findViewById(R.id.tv_repair_id);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		RepairRecord repairRecord = dataList.get(position);
		holder.tvRepairContent.setText(repairRecord.ServiceContent);
		holder.tvRepairTime.setText(repairRecord.UserSubmitTime);
		holder.tvRepairId.setText("单号: " + repairRecord.ServiceID);

		return convertView;
	}

	static class ViewHolder {
		private TextView tvRepairContent;
		private TextView tvRepairTime;
		private TextView tvRepairId;
	}
}
