/*
 * Lists DeviceRepairRecord entries, with each row showing the maintainer, maintenance time, expiry
 * time, a maintenance state label and remarks. Times are formatted through DateUtil with a fixed
 * date-time pattern. Rows reuse their child views through a ViewHolder in the view tag.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.DeviceRepairRecord;
import com.dalrivia.wlb.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceRepairRecordAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private List<DeviceRepairRecord> mList = new ArrayList<DeviceRepairRecord>();
	private Context mctx;
	
	public DeviceRepairRecordAdapter(Context mctx, List<DeviceRepairRecord> mList){
		this.mctx = mctx;
		// Holds the caller's list by reference; the adapter only reads it.
		this.mList = mList;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		// A new row is inflated and its five text views are cached; a recycled row reuses them.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.device_repair_item, null);
			holder.tvRepairName = (TextView) convertView.findViewById(R.id.tv_repair_name);
			holder.tvRepairTime = (TextView) convertView.findViewById(R.id.tv_repair_time);
			holder.tvFinishTime = (TextView) convertView.findViewById(R.id.tv_finish_time);
			holder.tvRepairStatus = (TextView) convertView.findViewById(R.id.tv_repair_status);
			holder.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		DeviceRepairRecord deviceRepairRecord = mList.get(position);
		holder.tvRepairName.setText("维护人：" + deviceRepairRecord.getMaintainUserName());
		// The pattern gives year-month-day followed by 24-hour time down to seconds.
		holder.tvRepairTime.setText("维护时间：" + DateUtil.getDateString("yyyy-MM-dd HH:mm:ss", deviceRepairRecord.getMaintainTime()));
		// The expiry time uses the same pattern as the maintenance time.
		holder.tvFinishTime.setText("到期时间：" + DateUtil.getDateString("yyyy-MM-dd HH:mm:ss", deviceRepairRecord.getMaturityTime()));
		// Only states 1 and 2 have a label; any other value shows none.
		if(deviceRepairRecord.getMaintainState() == 1){
			holder.tvRepairStatus.setText("维护状态：维护完成");
		} else if(deviceRepairRecord.getMaintainState() == 2) {
			holder.tvRepairStatus.setText("维护状态：设备损坏");
		} else {
			// The label is still set here so that a recycled row does not keep the previous row's
			// state text.
			holder.tvRepairStatus.setText("维护状态：");
		}
		// The remarks are appended as returned; a null value would show as the text null.
		holder.tvDesc.setText("备注：" + deviceRepairRecord.getContents());
		
		return convertView;
	}

	static class ViewHolder{
		private TextView tvRepairName;
		private TextView tvRepairTime;
		private TextView tvFinishTime;
		private TextView tvRepairStatus;
		private TextView tvDesc;
	}
}
