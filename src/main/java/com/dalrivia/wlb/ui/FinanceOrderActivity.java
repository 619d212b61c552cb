/*
 * Lists the current user's repair-charge records. On create it posts UserID and Session to the
 * finance repair-list service and parses the reply into RepairRecord rows. The rows go into a
 * dataList that also backs the adapter. Tapping a row opens the detail screen with that record's
 * ServiceID and Type 0 under request code 11. An OK result for that request reloads the list.
 */
package com.dalrivia.wlb.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：报修收费列表
 */
public class FinanceOrderActivity extends BaseActivity {
	private TextView tv_isEmpty;
	private ListView lvShow;
	/**
	 * The adapter and the network callback share this list. It is changed in place and never
	 * reassigned, so the adapter always sees the current rows.
	 */
	private List<RepairRecord> dataList = new ArrayList<RepairRecord>();
	private MineRepairAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.comm_only_list_activity);
		setTitleName(getIntent().getStringExtra("Title"));
		initView();
		initData();
		initEvent();
	}

	@Override
	protected void initView() {
		tv_isEmpty = (TextView) findViewById(R.id.tv_isEmpty);
		lvShow = (ListView) findViewById(R.id.lv_show);
		// The adapter wraps dataList itself, so clears and additions made in onSuccess appear once
		// notifyDataSetChanged is called.
		adapter = new MineRepairAdapter(this, -1, dataList);
		lvShow.setAdapter(adapter);
	}

	private void initData() {
		CatchJsonObject object = new CatchJsonObject(this);
		object.put("UserID", MemberUtil.getUserId(this));
		object.put("Session", MemberUtil.getSession(this));
		final String interfaceName = "services/FinanceGetUserRepairList.ashx";
		HttpRestClient.post(this, interfaceName, object.toString(), new BaseAsyncHttpResponseHandler(this, interfaceName) {

			@Override
			public void onSuccess(HttpResponse response) {
				// Date fields in the reply are parsed with the pattern yyyy-MM-dd HH:mm:ss. The
				// detail screen formats the gather time it sends with that same pattern.
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
				List<RepairRecord> list = gson.fromJson(response.getData(), new TypeToken<List<RepairRecord>>() {
				}.getType());
				// The rows always replace the current contents; tv_isEmpty follows the reply.
				dataList.clear();
				dataList.addAll(list);
				adapter.notifyDataSetChanged();
				tv_isEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	protected void initEvent() {
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				Intent intent = new Intent(FinanceOrderActivity.this, FinanceOrderDetailedActivity.class);
				// position can index dataList directly because the adapter is built over that same
				// list.
				intent.putExtra("ServiceID", dataList.get(position).ServiceID);
				// Type 0 is the unapproved list, whose detail offers "结单".
				intent.putExtra("Type", 0);
				// Request code 11 is the value onActivityResult checks. The detail screen sets
				// RESULT_OK only after a successful close.
				startActivityForResult(intent, 11);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both checks are needed. A detail screen left with the back key returns without
		// RESULT_OK, and in that case the list is not reloaded. A reload clears dataList first, so
		// rows are not duplicated.
		if (resultCode == Activity.RESULT_OK && requestCode == 11) {
			initData();
		}
	}
}
