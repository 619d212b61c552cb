/*
 * Shows one service ticket's details, photos and reply thread, and lets the current user act on it
 * according to role. onCreate reads the ticket, its type and its state from the launching Intent
 * and the role from shared settings. It then builds the views, wires the listeners and starts two
 * independent server requests: one refreshes the ticket and renders it through initDataView, the
 * other fills the reply list. The title's right-hand action is chosen by role, type and state, and
 * manager() and UserEvaluateServer() must branch in the same order as the labels set in onCreate
 * and repairDetail. Each title action posts to an endpoint and closes the screen on success;
 * assignment first loads repair-man groups into a dialog, and taking an order goes through
 * BillingRepairActivity.
 */
package com.dalrivia.wlb.ui.main.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.dalrivia.friend.utils.UIHelperUtil;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.RepairPicGridAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Comment;
import com.dalrivia.wlb.model.RepairGroup;
import com.dalrivia.wlb.model.RepairMan;
import com.dalrivia.wlb.model.RepairMaterial;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.BillingRepairActivity;
import com.dalrivia.wlb.ui.RepairManDialogFragment;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.CommentLinearLayout;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.CheckUtil;
import com.dalrivia.wlb.utils.DateUtil;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.SharedFileUtil;
import com.dalrivia.wlb.utils.ToolUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;

public class RepairDetailActivity extends BaseActivity implements OnClickListener {
	/**
	 * Starts as the Intent's copy and is replaced by the server's copy when the detail request
	 * parses. Its ServiceID is read before either copy arrives, so the Intent extra is required.
	 */
	private RepairRecord mRepairRecord;
	private CommentLinearLayout ll_order_detail;
	private GridView gvPic;
	private RepairPicGridAdapter mAdapter;
	private Button btnSend;
	private EditText etComment;
	private CommentLinearLayout cllComment;
	private CommentLinearLayout cll_RepairMaterial;
	private TextView tb_LaborCost, tb_TotalCost;
	/**
	 * Indexed by ServiceState - 1, so state 1 maps to the first title and state 7 to the last.
	 */
	public final String[] serviceStateTitles = { "待处理", "指派中", "已指派", "维修中", "已维修", "已付款", "已完结" };
	private List<Comment> resultList = new ArrayList<Comment>();
	/**
	 * The same list instance is given to the adapter in initView, so urls appended here show up
	 * after notifyDataSetChanged.
	 */
	private List<String> imageList = new ArrayList<String>();
	/**
	 * serviceType and serviceState come from Intent extras and default to 1. competenceType is the
	 * stored role type, and the code only branches on the values 2 and 10.
	 */
	private int serviceType, competenceType, serviceState;
	private ArrayList<RepairGroup> manGroups = new ArrayList<RepairGroup>();
	/**
	 * Kept so onKeyDown can route the back key to the open assignment dialog.
	 */
	RepairManDialogFragment rmFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.repair_detail_activity);
		mRepairRecord = (RepairRecord) getIntent().getSerializableExtra("RepairRecord");
		serviceType = getIntent().getIntExtra("ServiceType", 1);
		serviceState = getIntent().getIntExtra("ServiceState", 1);
		competenceType = SharedFileUtil.getRoleType(this);
		// For role type 2 the branch order matches manager(). Type 1 in state 1 is taken first,
		// then any type other than 1, and the last case can only be type 1 in state 6. Role type
		// 10 may get its label later in repairDetail.
		if (competenceType == 2) {
			if (serviceType == 1 && serviceState == 1) {
				setRightText("接单");
			} else if (serviceType != 1) {
				setRightText("指派");
			} else if (serviceState == 6) {
				setRightText("评价");
			}
		}

		// Values outside 1 to 4 leave the title unchanged.
		switch (serviceType) {
		case 1:
			setTitleName("报修详情");
			break;
		case 2:
			setTitleName("投诉详情");
			break;
		case 3:
			setTitleName("咨询详情");
			break;
		case 4:
			setTitleName("详情");
			break;
		}

		// Views must exist before initEvent attaches listeners and before initData's callbacks
		// fill them, so this order is needed.
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		ll_order_detail = (CommentLinearLayout) findViewById(R.id.ll_order_detail);
		gvPic = (GridView) findViewById(R.id.gv_pic);
		mAdapter = new RepairPicGridAdapter(this, imageList);
		gvPic.setAdapter(mAdapter);
		btnSend = (Button) findViewById(R.id.btn_send);
		etComment = (EditText) findViewById(R.id.et_comment);

		cllComment = (CommentLinearLayout) findViewById(R.id.cll_comment);

		cll_RepairMaterial = (CommentLinearLayout) findViewById(R.id.cll_RepairMaterial);
		tb_LaborCost = (TextView) findViewById(R.id.tb_LaborCost);
		tb_TotalCost = (TextView) findViewById(R.id.tb_TotalCost);
	}

	private void initData() {
		CatchJsonObject json = new CatchJsonObject(this);
		json.put("Session", MemberUtil.getSession(this));
		json.put("UserID", MemberUtil.getUserId(this));
		json.put("UserType", MemberUtil.getRoleType(this));
		json.put("ServiceID", mRepairRecord.ServiceID);
		final String url = "services/GetServiceRepairDetail.ashx";
		// Rendering waits for this response, whether it succeeds or fails, so the page is drawn
		// exactly once per load.
		HttpRestClient.post(this, url, json.toString(), new BaseAsyncHttpResponseHandler(this, url) {
			@Override
			public void onSuccess(final HttpResponse response) {
				try {
					Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
					List<RepairRecord> rrlist = gson.fromJson(response.getData(), new TypeToken<List<RepairRecord>>() {
					}.getType());
					// An empty list makes get(0) throw. The catch below then renders the Intent's
					// record instead, as it does for malformed JSON.
					mRepairRecord = rrlist.get(0);
					initDataView(mRepairRecord);
				} catch (Exception e) {
					initDataView(mRepairRecord);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				super.onFailure(statusCode, headers, responseBody, error);
				initDataView(mRepairRecord);
			}

		});
		CatchJsonObject jsonBuild = new CatchJsonObject(this);
		jsonBuild.put("UserID", MemberUtil.getUserId(this));
		jsonBuild.put("Session", MemberUtil.getSession(this));
		jsonBuild.put("ServiceID", mRepairRecord.ServiceID);
		jsonBuild.put("UserType", competenceType);
		final String urlReply = "services/GetServiceReply.ashx";
		// Runs in parallel with the detail request, so replies can arrive before or after the
		// ticket body is drawn.
		HttpRestClient.post(this, urlReply, jsonBuild.toString(),
				new BaseAsyncHttpResponseHandler(this, urlReply) {
					@Override
					public void onSuccess(final HttpResponse response) {
						Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
						resultList = gson.fromJson(response.getData(), new TypeToken<List<Comment>>() {
						}.getType());
						// Replies are appended in the order the server returns them.
						for (Comment r : resultList) {
							cllComment.addComment(r);
						}
					}
				});
	}

	/**
	 * The parameter shadows the field. The detail methods read the field, which is the same object
	 * on every call path.
	 */
	private void initDataView(RepairRecord mRepairRecord) {
		try {
			// Type 4 renders like a repair, and types 2 and 3 share the complaint layout with a
			// different label prefix.
			switch (serviceType) {
			case 1:
				repairDetail();
				break;
			case 2:
				complainDetail("投诉");
				break;
			case 3:
				complainDetail("咨询");
				break;
			case 4:
				repairDetail();
				break;
			}

			// TextUtils.split keeps empty pieces, so "a.jpg##b.jpg#" gives "a.jpg", "", "b.jpg",
			// "". The check below drops the empty ones. imageList is appended to, not cleared.
			List<String> listUrl = Arrays.asList(TextUtils.split(mRepairRecord.ServicePic, "#"));
			for (String url : listUrl) {
				if (!TextUtils.isEmpty(url)) {
					imageList.add(url);
				}
			}
			mAdapter.notifyDataSetChanged();
		} catch (Exception e) {
		}
	}

	private void repairDetail() {
		ll_order_detail.addTextView(String.format("报修单号：%1$s", mRepairRecord.ServiceID));
		// Role type 10 sees submit time and assigned repairer, role type 2 sees owner, contact,
		// address, assigner, billing type and total. Other roles get only the shared rows below.
		if (competenceType == 10) {
			ll_order_detail.addTextView(String.format("提交时间：%1$s", mRepairRecord.UserSubmitTime));
			String RepairUserNameString = mRepairRecord.RepairUserName;
			if (TextUtils.isEmpty(RepairUserNameString)) {
				RepairUserNameString = "尚未安排";
			}
			ll_order_detail.addTextView(String.format("维修人员：%1$s", RepairUserNameString));
		} else if (competenceType == 2) {
			ll_order_detail.addTextView(String.format("报修时间：%1$s", mRepairRecord.UserSubmitTime));
			ll_order_detail.addTextView(String.format("业主：%1$s", mRepairRecord.UserName));
			// This row is clickable and dials the owner's number through CheckUtil.
			ll_order_detail.addTextView(String.format("业主电话：%1$s", mRepairRecord.UserTel), new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					CheckUtil.CallPhone(RepairDetailActivity.this, mRepairRecord.UserTel);
				}
			});
			ll_order_detail.addTextView(String.format("地址：%1$s", mRepairRecord.HouseInfo));
			String BillingUserName = mRepairRecord.BillingUserName;
			if (TextUtils.isEmpty(BillingUserName)) {
				BillingUserName = "尚未安排";
			}
			ll_order_detail.addTextView(String.format("指派人：%1$s", BillingUserName));
			String ServiceType = "无偿服务";
			// Only ServiceType 1 gets the first label; any other value, including 0, gets the
			// default.
			if (mRepairRecord.ServiceType == 1) {
				ServiceType = "有偿服务";
			}
			ll_order_detail.addTextView(String.format("服务类型：%1$s", ServiceType));
			String TotalCost = TextUtils.isEmpty(mRepairRecord.TotalCost) ? "" : mRepairRecord.TotalCost;
			ll_order_detail.addTextView(String.format("总费用：%1$s", TotalCost));
		}
		String ExpectReachTimeStr = TextUtils.isEmpty(mRepairRecord.ExpectReachTime) ? "未填写"
				: mRepairRecord.ExpectReachTime;
		ll_order_detail.addTextView(String.format("预计到达：%1$s", ExpectReachTimeStr));
		if (!TextUtils.isEmpty(mRepairRecord.ActualReachTime)) {
			// Filled time rows use the highlighted variants and carry their photo or remarks.
			// Empty ones fall back to a plain row.
			ll_order_detail.addTextViewRed1(String.format("实际到达：%1$s", mRepairRecord.ActualReachTime), mRepairRecord.ActualReachPic);
		} else {
			ll_order_detail.addTextView(String.format("实际到达：%1$s", "未填写"));
		}
		if (!TextUtils.isEmpty(mRepairRecord.ExpectCompleteTime)) {
			ll_order_detail.addTextViewRed2(String.format("预计完成：%1$s", mRepairRecord.ExpectCompleteTime), mRepairRecord.Remarks);
		} else {
			ll_order_detail.addTextView(String.format("预计完成：%1$s", "未填写"));
		}
		if (!TextUtils.isEmpty(mRepairRecord.CompleteTime)) {
			ll_order_detail.addTextViewRed1(String.format("完成时间：%1$s", mRepairRecord.CompleteTime), mRepairRecord.CompletePic);
		} else {
			ll_order_detail.addTextView(String.format("完成时间：%1$s", "未填写"));
		}
		String repairStateText = "";// 维修状态
		try {
			// States 1 to 7 map to titles 0 to 6. A value of 0 or 8 throws
			// ArrayIndexOutOfBoundsException, which is swallowed and leaves the text empty.
			repairStateText = serviceStateTitles[mRepairRecord.ServiceState - 1];
		} catch (Exception e) {
		}
		ll_order_detail.addTextViewRed("维修状态：", TextUtils.isEmpty(repairStateText) ? "" : repairStateText);
		if (!TextUtils.isEmpty(mRepairRecord.RepairTypeName)) {
			ll_order_detail.addTextView(String.format("维修类型：%1$s", mRepairRecord.RepairTypeName));
		}
		String IsTimelyText = "未评价";// 是否及时
		// 1 and 0 are the two answers the check dialog in manager() sends. Any other value counts
		// as not yet judged.
		switch (mRepairRecord.IsTimely) {
		case 1:
			IsTimelyText = "及时";
			break;
		case 0:
			IsTimelyText = "不及时";
			break;
		}
		ll_order_detail.addTextView(String.format("处理是否及时：%1$s", IsTimelyText));
		String SatisfiedText = "未评价";// 是否满意
		// 1 to 3 match the Satisfied values UserEvaluateServer sends as which + 1.
		switch (mRepairRecord.Satisfied) {
		case 1:
			SatisfiedText = "满意";
			break;
		case 2:
			SatisfiedText = "一般";
			break;
		case 3:
			SatisfiedText = "不满意";
			break;
		default:
			// not yet rated: offer rating once the repair is done
			if (competenceType == 10) {
				// Uses the state from the Intent, not the refreshed record, which matches the
				// check in initEvent's click handler.
				if (serviceState == 7 || serviceState == 6 || serviceState == 5) {
					setRightText("评价");
				}
			}
			break;
		}
		ll_order_detail.addTextView(String.format("是否满意：%1$s", SatisfiedText));
		ll_order_detail.addTextView(String.format("内容：%1$s", mRepairRecord.ServiceContent));
		// Cost rows are hidden instead of showing an empty amount.
		if (!TextUtils.isEmpty(mRepairRecord.LaborCost)) {
			tb_LaborCost.setText(String.format("人工费(元)：%1$s", mRepairRecord.LaborCost));
		} else {
			tb_LaborCost.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(mRepairRecord.TotalCost)) {
			tb_TotalCost.setText(String.format("总费用(元)：%1$s", mRepairRecord.TotalCost));
		} else {
			tb_TotalCost.setVisibility(View.GONE);
		}
		List<RepairMaterial> rmList = mRepairRecord.list_UserServiceRepairCost;
		// A null material list skips the section; an empty one adds nothing.
		if (rmList != null) {
			for (RepairMaterial rm : rmList) {
				cll_RepairMaterial.addRepairMaterial(false, rm);
			}
		}
	}

	private void complainDetail(String typeString) {
		ll_order_detail.addTextView(String.format("地址：%1$s", mRepairRecord.HouseInfo));
		// The prefix is concatenated into the format string, so it must not contain a percent
		// sign.
		ll_order_detail.addTextView(String.format(typeString + "时间：%1$s", mRepairRecord.UserSubmitTime));
		ll_order_detail.addTextView(String.format(typeString + "人：%1$s", mRepairRecord.UserName));
		ll_order_detail.addTextView(String.format(typeString + "人电话：%1$s", mRepairRecord.UserTel));
		ll_order_detail.addTextView(String.format(typeString + "内容：%1$s", mRepairRecord.ServiceContent));
	}

	@Override
	protected void initEvent() {
		btnSend.setOnClickListener(this);
		// Role type 10 can act only in states 5 to 7, the same states in which repairDetail sets
		// its label. Clicks in any other state do nothing.
		tvRight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (competenceType == 10) {
					if (serviceState == 7 || serviceState == 6 || serviceState == 5) {
						UserEvaluateServer();
					}
				} else if (competenceType == 2) {
					manager();
				}
			}
		});
	}

	/**
	 * 用户评价
	 */
	private void UserEvaluateServer() {
		String[] types = { "满意", "一般", "不满意" };
		UIHelperUtil.showItemsAlertDialog(this, "用户评价", types, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				CatchJsonObject json = new CatchJsonObject(RepairDetailActivity.this);
				json.put("Session", MemberUtil.getSession(RepairDetailActivity.this));
				json.put("UserID", MemberUtil.getUserId(RepairDetailActivity.this));
				json.put("ServiceID", mRepairRecord.ServiceID);
				// Dialog positions 0 to 2 become 1 to 3, so the first item is stored as 1, which
				// repairDetail reads back as the first rating.
				json.put("Satisfied", which + 1);
				final String url = "services/UserEvaluateServer.ashx";
				HttpRestClient.post(RepairDetailActivity.this, url, json.toString(),
						new BaseAsyncHttpResponseHandler(RepairDetailActivity.this, url) {
							@Override
							public void onSuccess(final HttpResponse response) {
								finish();
							}
						});
			}
		});
	}

	/**
	 * 接单、指派维修人员或检查是否及时
	 */
	private void manager() {
		// Mirrors the label choice in onCreate. Taking an order uses request code 10, which
		// onActivityResult checks.
		if (serviceType == 1 && serviceState == 1) {
			Intent intent = new Intent(this, BillingRepairActivity.class);
			intent.putExtra("ServiceID", mRepairRecord.ServiceID);
			startActivityForResult(intent, 10);
		} else if (serviceType != 1) {
			CatchJsonObject json = new CatchJsonObject(RepairDetailActivity.this);
			json.put("Session", MemberUtil.getSession(RepairDetailActivity.this));
			json.put("UserID", MemberUtil.getUserId(RepairDetailActivity.this));
			json.put("OrganizationID", MemberUtil.getOrganizationID(RepairDetailActivity.this));
			final String url = "services/GetServicesRepairMan.ashx";
			HttpRestClient.post(this, url, json.toString(),
					new BaseAsyncHttpResponseHandler(this, url) {
						@Override
						public void onSuccess(final HttpResponse response) {
							Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
							// The dialog opens only after the group list has arrived, because
							// newInstance takes the parsed groups.
							manGroups = gson.fromJson(response.getData(), new TypeToken<List<RepairGroup>>() {}.getType());
							showRepairManDialog();
						}
					});
		} else if (serviceState == 6) {
			// The item order makes which equal the IsTimely value: position 0 sends 0 and position
			// 1 sends 1, matching the switch in repairDetail.
			String[] types = { "不及时", "及时" };
			UIHelperUtil.showItemsAlertDialog(RepairDetailActivity.this, "用户评价", types,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							CatchJsonObject json = new CatchJsonObject(RepairDetailActivity.this);
							json.put("Session", MemberUtil.getSession(RepairDetailActivity.this));
							json.put("UserID", MemberUtil.getUserId(RepairDetailActivity.this));
							json.put("ServiceID", mRepairRecord.ServiceID);
							json.put("IsTimely", which);
							final String url = "services/CheckRepairService.ashx";
							HttpRestClient.post(RepairDetailActivity.this, url, json.toString(),
									new BaseAsyncHttpResponseHandler(RepairDetailActivity.this, url) {
										@Override
										public void onSuccess(final HttpResponse response) {
											finish();
										}
									});
						}
					});
		}
	}

	private void showRepairManDialog() {
		rmFragment = RepairManDialogFragment.newInstance(manGroups);

		// The listener is attached right after show and before any selection can be made.
		rmFragment.show(getSupportFragmentManager(), "ImageViewFragment");
		rmFragment.setOnSelectMansListener(new RepairManDialogFragment.OnSelectMansListener() {
			@Override
			public void OnSelectMans(ArrayList<RepairMan> manList) {
				String IDs = "";
				// Joins the ids with '#' and trims the trailing one. For ids 3 and 7 this builds
				// "3#7#" and then "3#7". An empty selection sends an empty string.
				for (RepairMan man : manList) {
					IDs = IDs + man.RepairManID + "#";
				}
				if (IDs.length() > 0) {
					IDs = IDs.substring(0, IDs.length() - 1);
				}
				billingGeneralService(IDs);
			}
		});
	}

	private void billingGeneralService(String workerIDs) {
		CatchJsonObject json = new CatchJsonObject(RepairDetailActivity.this);
		json.put("Session", MemberUtil.getSession(RepairDetailActivity.this));
		json.put("UserID", MemberUtil.getUserId(RepairDetailActivity.this));
		json.put("ServiceID", mRepairRecord.ServiceID);
		json.put("WorkerIDs", workerIDs);
		final String url = "services/BillingGeneralService.ashx";
		HttpRestClient.post(RepairDetailActivity.this, url, json.toString(),
				new BaseAsyncHttpResponseHandler(RepairDetailActivity.this, url) {
					@Override
					public void onSuccess(final HttpResponse response) {
						Toast.makeText(RepairDetailActivity.this, "操作成功！", Toast.LENGTH_SHORT).show();
						finish();
					}
				});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the assignment dialog is showing, the back key goes to the fragment; otherwise the
		// default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& rmFragment != null && rmFragment.getDialog() != null && rmFragment.getDialog().isShowing()) {
			return rmFragment.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_send:
			sendComment();
			break;
		default:
			break;
		}
	}

	private void sendComment() {
		final String ReplyContent = etComment.getText().toString().trim();

		// Blank or whitespace-only input is ignored without any message.
		if (!ReplyContent.equals("")) {
			// Sent as form parameters through RequestParams, unlike the other requests, which post
			// JSON strings.
			RequestParams json = new RequestParams();
			json.put("Session", MemberUtil.getSession(this));
			json.put("UserID", MemberUtil.getUserId(this));
			json.put("ServiceID", mRepairRecord.ServiceID);
			json.put("UserType", MemberUtil.getRoleType(this));
			json.put("ReplyContent", ReplyContent);
			final String url = "services/AddServiceReply.ashx";
			HttpRestClient.post(this, url, json,
					new BaseAsyncHttpResponseHandler(this, url) {
						@Override
						public void onSuccess(final HttpResponse response) {
							Toast.makeText(RepairDetailActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
							// The new comment is built locally instead of reloading the thread.
							// Its time uses the same pattern the Gson parsers use for server
							// dates.
							Comment comment = new Comment();
							comment.ReplyUserName = MemberUtil.getMember(RepairDetailActivity.this).getUserName();
							comment.ReplyContent = ReplyContent;
							comment.RelayTime = DateUtil.getDateString("yyyy-MM-dd HH:mm:ss", new Date());
							comment.ReplyUserPic = MemberUtil.getMember(RepairDetailActivity.this).getUserPic();
							// Inserted at position 0 so the new reply appears first, while server
							// replies were appended in order.
							cllComment.addComment(comment, 0);
							etComment.setText("");
							ToolUtil.hideInputMethod(RepairDetailActivity.this, etComment);
						}
					});
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful return from the take-order screen (request code 10) passes RESULT_OK
		// on to this screen's caller and closes it. Cancelled results leave the screen open.
		if (resultCode == RESULT_OK) {
			if (requestCode == 10) {
				setResult(RESULT_OK);
				finish();
			}
		}
	}
}
