/*
 * Loads and lists community notifications for the signed-in user, choosing the request by role
 * type. initView binds the list to an adapter over showList and shows the ad flipper only for role
 * type 10. initData posts user ID and session, adding the village ID of the selected owner for
 * role 10 or using the admin endpoint for role 2, and refills showList from the response. Tapping
 * a message opens a WebActivity whose URL is built from that message's contents.
 */
package com.dalrivia.wlb.ui.main.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.MsgListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Msg;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.base.WebActivity;
import com.dalrivia.wlb.ui.widget.ADViewFlipper;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.HttpUtil;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends BaseActivity implements View.OnClickListener {

	private ListView lvMsg;
	private MsgListAdapter mAdapter;
	private ADViewFlipper vfAd;
	/**
	 * Shared with the adapter, so it is cleared and refilled in place on each response.
	 */
	private List<Msg> showList = new ArrayList<Msg>();
	private List<Msg> resultList = new ArrayList<Msg>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.msg_list_activity);
		setTitleName("社区通知");

		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		lvMsg = (ListView) findViewById(R.id.lv_msg);
		mAdapter = new MsgListAdapter(this, showList);
		lvMsg.setAdapter(mAdapter);

		vfAd = (ADViewFlipper) findViewById(R.id.vf_ad);
		// The flipper is loaded through setData(4) only in this branch; for other roles it is set
		// to GONE so it takes no layout space.
		if (MemberUtil.getRoleType(this) == 10) {
			vfAd.setVisibility(View.VISIBLE);
			vfAd.setData(4);
		} else {
			vfAd.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initEvent() {
		lvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(MsgListActivity.this,
						WebActivity.class);
				// Contents is treated as a service path and turned into a full URL by
				// HttpUtil.getServiceUrl, so the message body is shown as a web page, not as text.
				intent.putExtra("url",
						HttpUtil.getServiceUrl(showList.get(position).getContents()));
				intent.putExtra("title", "通知详情");
				startActivity(intent);
			}
		});
	}

	private void initData() {
		CatchJsonObject jobj = new CatchJsonObject(this);
		jobj.put("UserID", MemberUtil.getUserId(this));
		jobj.put("Session", MemberUtil.getSession(this));
		String urlAction = "";
		// Role 10 requests are scoped to one village, taken from the owner at
		// MemberUtil.getOwnerIndex in the application's owner list.
		if (MemberUtil.getRoleType(this) == 10) {
			urlAction = "services/GetNotification.ashx";
			jobj.put("VillageID", ((Owner) MyApplication.getInstance().getOwnerList()
					.get(MemberUtil.getOwnerIndex(this))).getVillageID());
		} else if (MemberUtil.getRoleType(this) == 2) {
			urlAction = "services/AdminGetNotification.ashx";
		}

		HttpRestClient.post(this, urlAction, jobj.toString(),
				new BaseAsyncHttpResponseHandler(this, urlAction) {

					@Override
					public void onSuccess(HttpResponse httpresponse) {
						// The date format must match how the server writes timestamps, or Gson
						// fails to parse the date fields of each message.
						Gson gson = new GsonBuilder().setDateFormat(
								"yyyy-MM-dd HH:mm:ss").create();
						showList.clear();
						resultList = gson.fromJson(httpresponse.getData(),
								new TypeToken<List<Msg>>() {
								}.getType());
						showList.addAll(resultList);
						mAdapter.notifyDataSetChanged();
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
