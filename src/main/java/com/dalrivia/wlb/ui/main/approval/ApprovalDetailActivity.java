/*
 * Shows one approval's details and message thread, and lets the user post a new message to it.
 * onCreate reads the approval id from the intent and binds the views. initData then fires two
 * independent POSTs with the same body: one fills the detail rows, picture grid and flow-node
 * list, the other fills the comment list. Each callback touches separate views, so they may finish
 * in either order. Sending a message posts the trimmed text and, on success, prepends a locally
 * built Comment instead of reloading the thread.
 */
package com.dalrivia.wlb.ui.main.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.RepairPicGridAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Approval;
import com.dalrivia.wlb.model.ApprovalPoint;
import com.dalrivia.wlb.model.Audit;
import com.dalrivia.wlb.model.Comment;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.model.Pic;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.ApprovalPointLinearLayout;
import com.dalrivia.wlb.ui.widget.CommentLinearLayout;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.CheckUtil;
import com.dalrivia.wlb.utils.DateUtil;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.ToolUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApprovalDetailActivity extends BaseActivity implements View.OnClickListener {

	private Button btnSend;
	private EditText etComment;
	private GridView gvPic;
	private RepairPicGridAdapter mPicAdapter;
	private CommentLinearLayout cllComment;
	private ApprovalPointLinearLayout apllPoint;
	private CommentLinearLayout ll_order_detail;
	private int approvalId;
	private int competenceType;
	private TextView tvCommentTip;

	/**
	 * Starts as an empty Approval and is replaced by the parsed response in the first onSuccess.
	 * Gson can yield null here, which the callback checks before rendering.
	 */
	private Approval approval = new Approval();
	private List<String> imgList = new ArrayList<String>();
	private List<Audit> auditList = new ArrayList<Audit>();
	private List<Comment> commentList = new ArrayList<Comment>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.approval_detail_activity);
		setTitleName("审批详情");
		approvalId = getIntent().getIntExtra("approvalId", 0);
		// Defaults to 2 when the extra is absent, as when ApprovalListFragment opens this screen.
		// Value 2 adds the applicant name row and the tappable phone row.
		competenceType = getIntent().getIntExtra("competenceType", 2);
		// initView must run before initData, since the response callbacks write into the views and
		// adapter it creates.
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		ll_order_detail = (CommentLinearLayout) findViewById(R.id.ll_order_detail);
		btnSend = (Button) findViewById(R.id.btn_send);
		etComment = (EditText) findViewById(R.id.et_comment);
		gvPic = (GridView) findViewById(R.id.gv_pic);
		mPicAdapter = new RepairPicGridAdapter(this, imgList);
		gvPic.setAdapter(mPicAdapter);
		cllComment = (CommentLinearLayout) findViewById(R.id.cll_comment);
		apllPoint = (ApprovalPointLinearLayout) findViewById(R.id.apll_point);
		tvCommentTip = (TextView) findViewById(R.id.tv_comment_tip);
	}

	@Override
	protected void initEvent() {
		btnSend.setOnClickListener(this);
	}

	private void initData() {
		// One request body serves both calls below. VillageID comes from the owner entry picked by
		// the stored owner index.
		CatchJsonObject jo = new CatchJsonObject(this);
		jo.put("UserID", MemberUtil.getUserId(this));
		jo.put("Session", MemberUtil.getSession(this));
		jo.put("AuditID", approvalId);
		jo.put("VillageID",
				((Owner) MyApplication.getInstance().getOwnerList()
						.get(MemberUtil.getOwnerIndex(this))).getVillageID());
		HttpRestClient.post(this, "services/GetApprovalInfo.ashx",
				jo.toString(), new BaseAsyncHttpResponseHandler(this,
						"services/GetApprovalInfo.ashx") {

					@Override
					public void onSuccess(HttpResponse response) {
						// Date-typed fields in the response are read with this pattern.
						Gson gson = new GsonBuilder().setDateFormat(
								"yyyy-MM-dd HH:mm:ss").create();
						approval = gson.fromJson(response.getData(),
								Approval.class);
						if (approval != null) {
							if (competenceType == 2) {
								ll_order_detail.addTextView(String.format(
										"申请人: %1$s",
										approval.getCreateUserName()));
								ll_order_detail
										.addTextView(
												String.format("申请人电话: %1$s",
														approval.getCreateUserTel()),
												new View.OnClickListener() {
													@Override
													public void onClick(
															View v) {
														CheckUtil
																.CallPhone(
																		ApprovalDetailActivity.this,
																		approval.getCreateUserTel());
													}
												});
							}

							ll_order_detail.addTextView(String.format("审批类型: %1$s",
									approval.getFLOWName()));
							// The numeric audit state is used as an index into AUDIT_STATES to get
							// its label.
							ll_order_detail.addTextView(String.format("审批状态: %1$s",
									Approval.AUDIT_STATES[approval.getAuditState()]));
							ll_order_detail.addTextView(String.format("审批标题: %1$s",
									approval.getAuditName()));
							ll_order_detail.addTextView(String.format("审批备注: %1$s",
									approval.getAuditDes()));
							// Pictures go into imgList, the list handed to mPicAdapter in
							// initView, and then the adapter is notified so the grid redraws.
							for (Pic pic : approval.getPicList()) {
								imgList.add(pic.getPic());
							}
							mPicAdapter.notifyDataSetChanged();

							for (ApprovalPoint point : approval
									.getFLOWNodeList()) {
								// A node is operable only if the server allows operation and it is
								// the current node. With CanOperate 1, NowFLOWNodeID 5 and nodes
								// 4, 5 and 6, only node 5 gets true; with CanOperate 0, none does.
								apllPoint.addPoint(
										point,
										approval.getAuditID(),
										approval.getFLOWID(),
										approval.getNowFLOWNodeID(),
										approval.getCanOperate() == 1
												&& approval.getNowFLOWNodeID() == point
														.getFLOWNodeID());
							}
						}
					}

				});
		HttpRestClient.post(this, "services/GetApprovalMesList.ashx",
				jo.toString(), new BaseAsyncHttpResponseHandler(this,
						"services/GetApprovalMesList.ashx") {

					@Override
					public void onSuccess(HttpResponse response) {
						Gson gson = new GsonBuilder().setDateFormat(
								"yyyy-MM-dd HH:mm:ss").create();
						auditList = gson.fromJson(response.getData(),
								new TypeToken<List<Audit>>() {
								}.getType());
						// Each Audit record is converted to a Comment for display.
						for (Audit audit : auditList) {
							commentList.add(audit.changeToComment());
						}
						// The tip header is hidden when there are no messages and shown otherwise.
						if (commentList.size() == 0) {
							tvCommentTip.setVisibility(View.GONE);
						} else {
							tvCommentTip.setVisibility(View.VISIBLE);
						}
						for (Comment comment : commentList) {
							cllComment.addComment(comment);
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_send:
			// Empty or whitespace-only input sends nothing.
			if (!etComment.getText().toString().trim().equals("")) {
				// Unlike initData's body, this one carries no VillageID, only user, session, audit
				// id and message.
				CatchJsonObject jo = new CatchJsonObject(this);
				jo.put("UserID", MemberUtil.getUserId(this));
				jo.put("Session", MemberUtil.getSession(this));
				jo.put("AuditID", approvalId);
				final String auditMes = etComment.getText().toString().trim();
				jo.put("AuditMes", auditMes);
				// http 请求
				HttpRestClient.post(this, "services/UserApprovalMsg.ashx",
						jo.toString(), new BaseAsyncHttpResponseHandler(this,
								"services/UserApprovalMsg.ashx") {

							@Override
							public void onSuccess(HttpResponse response) {
								Toast.makeText(ApprovalDetailActivity.this,
										"发送成功", Toast.LENGTH_SHORT).show();
								// The new message is shown by building a Comment locally from the
								// member's name and picture and the current time, not by fetching
								// the thread again.
								Comment comment = new Comment();
								comment.ReplyUserName = MemberUtil.getMember(
										ApprovalDetailActivity.this)
										.getUserName();
								// Uses the text that was sent, not the field's current contents.
								comment.ReplyContent = auditMes;
								comment.RelayTime = DateUtil.getDateString(
										"yyyy-MM-dd HH:mm:ss", new Date());
								comment.ReplyUserPic = MemberUtil.getMember(
										ApprovalDetailActivity.this)
										.getUserPic();
								// Index 0 puts the new message at the top. The tip becomes visible
								// because the list now has at least one entry.
								cllComment.addComment(comment, 0);
								tvCommentTip.setVisibility(View.VISIBLE);
								// Clearing the field and hiding the keyboard happen only in
								// onSuccess, so text that was not confirmed as sent stays in
								// place.
								etComment.setText("");
								ToolUtil.hideInputMethod(
										ApprovalDetailActivity.this,
										etComment);
							}
						});
			}
			break;
		default:
			break;
		}
	}
}
