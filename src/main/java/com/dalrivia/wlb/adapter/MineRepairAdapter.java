/*
 * Shows RepairRecord rows through the list and inflater inherited from WjsBaseAdapter. A mode set
 * at construction chooses which time each row displays.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.RepairRecord;

import java.util.List;

public class MineRepairAdapter extends WjsBaseAdapter<RepairRecord>{

	private int isComplete;//0 显示预计到达时间，1 显示实际到达时间，2 显示完成时间
	
	public MineRepairAdapter(Context context, int isComplete, List<RepairRecord> data) {
		super(context, data);
		this.isComplete = isComplete;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			// listContainer is the inflater inherited from WjsBaseAdapter.
			convertView = listContainer.inflate(R.layout.repair_list_item, null);

			holder.tvRepairContent = (TextView) convertView.findViewById(R.id.tv_repair_content);
			holder.repair_icon = (ImageView) convertView.findViewById(R.id.repair_icon);
			holder.tvRepairTime = (TextView) convertView.findViewById(R.id.tv_repair_time);
			holder.tvRepairId = (TextView) convertView.findViewById(R.id.tv_repair_id);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Rows are read from listItems, the data list held by the base class.
		RepairRecord repairRecord = listItems.get(position);
		holder.tvRepairContent.setText(repairRecord.ServiceContent);
		// The switch below overwrites this submit time for modes 0, 1 and 2; only another mode
		// value keeps it.
		holder.tvRepairTime.setText(repairRecord.UserSubmitTime);
		holder.tvRepairId.setText("单号: " + repairRecord.ServiceID);
		
		// Example: mode 1 shows 实际到达时间 followed by ActualReachTime. No case falls through, and
		// case 2 is the last case.
		switch(isComplete){
		case 0:
			holder.tvRepairTime.setText("预计到达时间: " + repairRecord.ExpectReachTime);
			break;
		case 1:
			holder.tvRepairTime.setText("实际到达时间: " + repairRecord.ActualReachTime);
			break;
		case 2:
			holder.tvRepairTime.setText("完成时间: " + repairRecord.CompleteTime);
		}

		return convertView;
	}
	
	class ViewHolder{
		private TextView tvRepairContent;
		private ImageView repair_icon;
		private TextView tvRepairTime;
		private TextView tvRepairId;
	}

}
