/*
 * Binds each Approval in the inherited list to a row of four TextViews, which are looked up again
 * on every call.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Approval;
import com.dalrivia.wlb.utils.DateUtil;

import java.util.List;

/**
 * Approval rows: title, flow, state and the time it was filed.
 */
public class ApprovalListAdapter extends WjsBaseAdapter<Approval> {

	public ApprovalListAdapter(Context context, List<Approval> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// listContainer and listItems are inherited from WjsBaseAdapter. A recycled row is
			// reused as is, and only its texts are reset.
			convertView = listContainer.inflate(R.layout.approval_list_item, null);
		}
		// getAuditState is used as an index into AUDIT_STATES, so it must lie within that array's
		// bounds. A null create time shows as an empty time.
		Approval approval = listItems.get(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(approval.getAuditName());
		((TextView) convertView.findViewById(R.id.tv_flow_name)).setText(approval.getFLOWName());
		((TextView) convertView.findViewById(R.id.tv_state)).setText(Approval.AUDIT_STATES[approval.getAuditState()]);
		((TextView) convertView.findViewById(R.id.tv_time)).setText(approval.getCreateTime() == null ? ""
				: DateUtil.getDateString("yyyy-MM-dd HH:mm", approval.getCreateTime()));
		return convertView;
	}
}
