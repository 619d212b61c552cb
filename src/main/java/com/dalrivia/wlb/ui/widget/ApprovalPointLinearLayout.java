/*
 * Stacks one row per approval node, each with agree and disagree buttons that show only when the
 * caller allows action. A click posts the user id, session, audit, flow and current node ids and a
 * state to the approval service. After a successful reply, the hosting activity is closed.
 */
package com.dalrivia.wlb.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.ApprovalPoint;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

public class ApprovalPointLinearLayout extends LinearLayout implements
		View.OnClickListener {

	private LayoutInflater inflater;
	/**
	 * These three ids are overwritten by each addPoint call, so a click on any row's button sends
	 * the ids from the latest call.
	 */
	private int mAuditID;
	private int mFLOWID;
	private int mNowFLOWNodeID;
	private Context mctx;

	public ApprovalPointLinearLayout(Context context) {
		this(context, null);
	}

	public ApprovalPointLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ApprovalPointLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		inflater = LayoutInflater.from(context);
		mctx = context;
		setOrientation(VERTICAL);
	}

	/**
	 * The state label is filled, in parentheses, only when the state text is non-empty. The button
	 * bar is shown only when isOperate is true.
	 */
	public void addPoint(ApprovalPoint approvalPoint, int AuditID, int FLOWID,
			int NowFLOWNodeID, boolean isOperate) {
		this.mAuditID = AuditID;
		this.mFLOWID = FLOWID;
		this.mNowFLOWNodeID = NowFLOWNodeID;
		View view = inflater.inflate(R.layout.approval_point_item, null);

		TextView tvPointName = (TextView) view
				.findViewById(R.id.tv_point_name);
		TextView tv_point_state = (TextView)  view
				.findViewById(R.id.tv_point_state);
		TextView tvPointPeople = (TextView) view
				.findViewById(R.id.tv_point_people);
		Button btnAgree = (Button) view.findViewById(R.id.btn_agree);
		Button btnDisagree = (Button) view.findViewById(R.id.btn_disagree);
		LinearLayout llBtn = (LinearLayout) view.findViewById(R.id.ll_btn);
		tvPointName.setText("节点名："+approvalPoint.getFLOWNodeName());
		tvPointPeople.setText("审批人员："+approvalPoint.getApprovalPeoples());
		if(!TextUtils.isEmpty(approvalPoint.getApprovalState())){
			tv_point_state.setText("("+approvalPoint.getApprovalState()+")");
		}
		btnAgree.setOnClickListener(this);
		btnDisagree.setOnClickListener(this);
		if (isOperate) {
			llBtn.setVisibility(VISIBLE);
		} else {
			llBtn.setVisibility(GONE);
		}
		addView(view);
	}

	@Override
	public void onClick(View v) {
		// The request is built again on each click from the stored ids and the current user id and
		// session.
		CatchJsonObject object = new CatchJsonObject(mctx);
		object.put("UserID", MemberUtil.getUserId(mctx));
		object.put("Session", MemberUtil.getSession(mctx));
		object.put("AuditID", mAuditID);
		object.put("FLOWID", mFLOWID);
		object.put("NowFLOWNodeID", mNowFLOWNodeID);
		switch (v.getId()) {
		case R.id.btn_agree:
			// Agree sends State 1 and disagree sends State 2.
			object.put("State", 1);
			break;
		case R.id.btn_disagree:
			object.put("State", 2);
			break;

		default:
			break;
		}
		HttpRestClient.post(mctx, "services/UserApprovalAffairs.ashx",
				object.toString(), new BaseAsyncHttpResponseHandler(mctx,
						"services/UserApprovalAffairs.ashx") {

					// The context is cast to Activity here, so this layout must be built with an
					// Activity context for the finish to work.
					@Override
					public void onSuccess(HttpResponse response) {
						((Activity) ApprovalPointLinearLayout.this.mctx).finish();
					}
				});
	}
}
