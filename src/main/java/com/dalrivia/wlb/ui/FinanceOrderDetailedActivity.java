/*
 * Shows one repair order's details and cost breakdown. For Type 0 it also lets the user close the
 * order by picking a gather time. initData posts the ServiceID from the intent, takes the first
 * record of the returned list, and fills the detail layout, the two cost labels and one material
 * row per cost entry. Any exception during that work shows a load-failure toast. The right action
 * opens a date-time picker, and PaymentRepairService sends the chosen time. On success that method
 * returns RESULT_OK and finishes, which lets the calling list reload.
 */
package com.dalrivia.wlb.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairMaterial;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.CommentLinearLayout;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.CheckUtil;
import com.dalrivia.wlb.utils.DateUtil;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.Date;
import java.util.List;

/**
 * 类描述：报修收费审批详情界面
 */
public class FinanceOrderDetailedActivity extends BaseActivity {
	/**维修材料*/
	private CommentLinearLayout cllComment;
	/**报修单详情*/
	private CommentLinearLayout ll_order_detail;
	private TextView tb_LaborCost;
	private TextView tb_TotalCost;
	/**报修ID*/
	private String serviceID;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_finance_order_detail);
		// getStringExtra gives null when the caller sent no ServiceID. The value is sent as-is in
		// both the detail request and the payment request.
		serviceID = getIntent().getStringExtra("ServiceID");
		// Type defaults to 1 when absent, and only 0 shows the "结单" action text.
		int Type = getIntent().getIntExtra("Type", 1);
		setTitleName("审批详情");
		if (Type == 0) {
			setRightText("结单");
		}
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		ll_order_detail = (CommentLinearLayout) findViewById(R.id.ll_order_detail);
		cllComment = (CommentLinearLayout) findViewById(R.id.cll_comment);
		tb_LaborCost = (TextView) findViewById(R.id.tb_LaborCost);
		tb_TotalCost = (TextView) findViewById(R.id.tb_TotalCost);
	}

	private void initData() {
		CatchJsonObject object = new CatchJsonObject(this);
		object.put("Session", MemberUtil.getSession(this));
		object.put("UserID", MemberUtil.getUserId(this));
		// Unlike the list request, the detail request also sends the stored role type as UserType.
		object.put("UserType", MemberUtil.getRoleType(this));
		object.put("ServiceID", serviceID);
		final String interfaceName = "services/GetServiceRepairDetail.ashx";
		HttpRestClient.post(FinanceOrderDetailedActivity.this, interfaceName, object.toString(), new BaseAsyncHttpResponseHandler(FinanceOrderDetailedActivity.this, interfaceName) {
			@Override
			public void onSuccess(HttpResponse response) {
				try {
					Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
					// Only the first element is used. An empty array makes get(0) throw, and the
					// catch below turns that into the failure toast.
					final RepairRecord mRepairRecord = ((List<RepairRecord>) gson.fromJson(response.getData(), new TypeToken<List<RepairRecord>>() {
					}.getType())).get(0);

					ll_order_detail.addTextView(String.format("报修单号：%1$s", mRepairRecord.ServiceID));
					ll_order_detail.addTextView(String.format("报修时间：%1$s", mRepairRecord.UserSubmitTime));
					ll_order_detail.addTextView(String.format("业主：%1$s", mRepairRecord.UserName));
					// mRepairRecord is final so this click handler can read UserTel when the phone
					// row is tapped later.
					ll_order_detail.addTextView(String.format("业主电话：%1$s", mRepairRecord.UserTel), new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							CheckUtil.CallPhone(FinanceOrderDetailedActivity.this, mRepairRecord.UserTel);
						}
					});

					// TextUtils.isEmpty treats both null and "" as missing. In that case the
					// placeholder 未填写 ("not filled") is shown. Otherwise the time is shown with
					// the completion picture through addTextViewRed1.
					if (!TextUtils.isEmpty(mRepairRecord.CompleteTime)) {
						ll_order_detail.addTextViewRed1(String.format("完成时间：%1$s", mRepairRecord.CompleteTime), mRepairRecord.CompletePic);
					} else {
						ll_order_detail.addTextView(String.format("完成时间：%1$s", "未填写"));
					}
					ll_order_detail.addTextView(String.format("地址：%1$s", mRepairRecord.HouseInfo));
					ll_order_detail.addTextView(String.format("维修人：%1$s", mRepairRecord.RepairUserName));
					ll_order_detail.addTextView(String.format("内容：%1$s", mRepairRecord.ServiceContent));
					// The costs are formatted with %1$s, so each appears exactly as its string
					// form, with no rounding or fixed decimals.
					tb_LaborCost.setText(String.format("人工费(元)：%1$s", mRepairRecord.LaborCost));
					tb_TotalCost.setText(String.format("总费用(元)：%1$s", mRepairRecord.TotalCost));

					List<RepairMaterial> rmList = mRepairRecord.list_UserServiceRepairCost;
					// A null cost list throws here and ends in the catch. The detail rows and cost
					// labels are already shown by then, so only the material rows are missing.
					for (RepairMaterial e : rmList) {
						cllComment.addRepairMaterial(false, e);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(FinanceOrderDetailedActivity.this, "数据加载失败！", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	protected void initEvent() {
		setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The picker opens at the current time. The payment request is sent only from
				// onDateTimeSet, so closing the picker without confirming sends nothing.
				new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(new SlideDateTimeListener() {

					@Override
					public void onDateTimeSet(Date date) {
						// The chosen time uses the same pattern the replies are parsed with.
						PaymentRepairService(DateUtil.getDateString("yyyy-MM-dd HH:mm:ss", date));
					}
				}).setInitialDate(new Date()).build().show();
			}
		});
	}

	private void PaymentRepairService(String GatherTime) {
		CatchJsonObject object = new CatchJsonObject(this);
		object.put("Session", MemberUtil.getSession(this));
		object.put("UserID", MemberUtil.getUserId(this));
		object.put("ServiceID", serviceID);
		object.put("GatherTime", GatherTime);
		final String interfaceName = "services/PaymentRepairService.ashx";
		HttpRestClient.post(this, interfaceName, object.toString(), new BaseAsyncHttpResponseHandler(this, interfaceName) {
			@Override
			public void onSuccess(HttpResponse response) {
				Toast.makeText(FinanceOrderDetailedActivity.this, "操作成功！", Toast.LENGTH_SHORT).show();
				// RESULT_OK is set before finish so that FinanceOrderActivity, which waits on
				// request 11, reloads its list.
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
	}
}
