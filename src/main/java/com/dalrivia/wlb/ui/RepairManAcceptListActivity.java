/*
 * Lists repair orders available to the signed-in user and opens the accept screen for the tapped
 * one. initData posts the user id and session, parses the response into RepairRecord objects and
 * refills the list the adapter shows. A tap passes the chosen record as a Serializable extra, and
 * an accepted order closes this list too.
 */
package com.dalrivia.wlb.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.MineRepairAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报修单申请订单列表
 */
public class RepairManAcceptListActivity extends BaseActivity {

	private ListView lvShow;
	/**
	 * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
	 */
	private List<RepairRecord> dataList = new ArrayList<RepairRecord>();
	private MineRepairAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.comm_only_list_activity);
		setTitleName("抢单");

		initView();
		initData();
		initEvent();
	}

	@Override
	protected void initView() {
		lvShow = (ListView) findViewById(R.id.lv_show);
		adapter = new MineRepairAdapter(this, -1, dataList);
		lvShow.setAdapter(adapter);
	}

	private void initData() {
		CatchJsonObject json = new CatchJsonObject(this);
		json.put("UserID", MemberUtil.getUserId(this));
		json.put("Session", MemberUtil.getSession(this));
		String url = "services/GetRepairManAcceptList.ashx";
		HttpRestClient.post(this, url, json.toString(),
				new BaseAsyncHttpResponseHandler(this, url) {
					@Override
					public void onSuccess(HttpResponse response) {
						// The date format applies to any Date fields Gson fills in the parsed
						// records.
						Gson gson = new GsonBuilder().setDateFormat(
								"yyyy-MM-dd HH:mm:ss").create();
						List<RepairRecord> data = gson.fromJson(
								response.getData(),
								new TypeToken<List<RepairRecord>>() {
								}.getType());
						// Clearing first means a repeated load replaces the old rows instead of
						// appending duplicates.
						dataList.clear();
						dataList.addAll(data);
						adapter.notifyDataSetChanged();
					}
				});
	}

	@Override
	protected void initEvent() {
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(RepairManAcceptListActivity.this,
						RepairManAcceptActivity.class);
				intent.putExtra("RepairRecord", (Serializable) dataList.get(position));
				startActivityForResult(intent, 0);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any RESULT_OK, whatever the request code, closes this list; the accept screen sends it
		// after the server accepts the order.
		if (resultCode == Activity.RESULT_OK) {
			finish();
		}
	}

}
