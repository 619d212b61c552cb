/*
 * Shows a list of Device objects, one row per device, with its name, village, type, equipment
 * state and maintenance state as labelled text. Rows are recycled through a ViewHolder kept in the
 * view tag.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Device;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private List<Device> mList = new ArrayList<Device>();
	private Context mctx;
	
	public DeviceListAdapter(Context mctx, List<Device> mList){
		this.mctx = mctx;
		// The caller's list is kept by reference, not copied.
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
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the root's layout parameters are not applied
			// against the list.
			convertView = inflater.inflate(R.layout.device_list_item, null);
			holder.tvDeviceName = (TextView) convertView.findViewById(R.id.tv_device_name);
			holder.tvVillage = (TextView) convertView.findViewById(R.id.tv_village);
			holder.tvDeviceType = (TextView) convertView.findViewById(R.id.tv_device_type);
			holder.tvDeviceStatus = (TextView) convertView.findViewById(R.id.tv_device_status);
			holder.tvRepairType = (TextView) convertView.findViewById(R.id.tv_repair_type);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		Device device = mList.get(position);
		holder.tvDeviceName.setText(String.format("设备名: %1$s", device.getEquipmentName()));
		// The village does not come from the device. Every row shows the village of the owner at
		// the index MemberUtil.getOwnerIndex returns, read from the application's owner list and
		// cast to Owner.
		holder.tvVillage.setText(String.format("小区: %1$s", ((Owner)MyApplication.getInstance().getOwnerList()
						.get(MemberUtil.getOwnerIndex(mctx))).getVillageName()));
		holder.tvDeviceType.setText(String.format("设备类型: %1$s", device.getEquipmentTypeName()));
		// The state value is used directly as an index into DEVICE_STATUS, so it must lie between
		// 0 and the array length minus 1, or ArrayIndexOutOfBoundsException is thrown.
		holder.tvDeviceStatus.setText(String.format("设备状态: %1$s", Device.DEVICE_STATUS[device.getEquipmentState()]));
		// The same indexing rule applies to the maintain state against REPAIR_STATUS.
		holder.tvRepairType.setText(String.format("维护状态: %1$s", Device.REPAIR_STATUS[device.getMaintainState()]));
		
		return convertView;
	}

	static class ViewHolder{
		private TextView tvDeviceName;
		private TextView tvVillage;
		private TextView tvDeviceType;
		private TextView tvDeviceStatus;
		private TextView tvRepairType;
	}
}
