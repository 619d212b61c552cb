/*
 * Lists the community services for the village of the selected owner and opens the tapped one in
 * WebActivity. The fetch runs in onResume rather than onCreate, so the list loads when the screen
 * first appears and again each time it returns to the foreground, for example after the web page
 * it opened is closed. Each response replaces the contents of showList, the list shared with the
 * adapter. A tap turns that service's SContent into a page address through HttpUtil.getServiceUrl
 * and passes it with a fixed title.
 */
package com.dalrivia.wlb.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.ServiceAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.model.Service;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.base.WebActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.HttpUtil;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceMainActivity extends BaseActivity {

	// View
	private ListView lvShow;
	private ServiceAdapter mAdapter;
	// data
	private List<Service> showList = new ArrayList<Service>();
	private List<Service> resultList = new ArrayList<Service>();

	// Override methods start
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.comm_only_list_activity);
		setTitleName("社区服务");
		initView();
		initEvent();
	}

	@Override
	public void onResume() {
		super.onResume();
		// onCreate always runs before onResume, so mAdapter and lvShow exist by the time a
		// response arrives.
		initData();
	}

	// Override methods end

	// Implement methods start
	@Override
	protected void initView() {
		lvShow = (ListView) findViewById(R.id.lv_show);
		mAdapter = new ServiceAdapter(this, showList);
		// The adapter keeps this showList object, which is why later loads refill it instead of
		// assigning a new list.
		lvShow.setAdapter(mAdapter);
	}

	@Override
	protected void initEvent() {
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ServiceMainActivity.this, WebActivity.class);
				// The position indexes showList, which matches the rows because the adapter holds
				// the same list.
				intent.putExtra("url",HttpUtil.getServiceUrl(showList.get(position).getSContent()));
				intent.putExtra("title", "社区服务");
				startActivity(intent);
			}
		});
	}

	// Implement methods end

	// others methods start
	private void initData() {
		CatchJsonObject jsonObject = new CatchJsonObject(this);
		jsonObject.put("UserID", MemberUtil.getUserId(this));
		jsonObject.put("Session", MemberUtil.getSession(this));
		// Uses the village of the owner at the stored index, so the application's owner list must
		// already hold that owner.
		jsonObject.put("VillageID", ((Owner) MyApplication.getInstance().getOwnerList().get(MemberUtil.getOwnerIndex(this))).getVillageID());
		HttpRestClient.post(this, "services/GetServiceList.ashx", jsonObject.toString(),
				new BaseAsyncHttpResponseHandler(this, "services/GetServiceList.ashx") {
					@Override
					public void onSuccess(HttpResponse object) {
						// No date pattern is set here, so any date fields in Service are parsed
						// with Gson's defaults.
						Gson gson = new Gson();
						// Clearing before addAll keeps repeated resumes from stacking duplicate
						// rows.
						showList.clear();
						resultList = gson.fromJson(object.getData(), new TypeToken<List<Service>>() {
						}.getType());
						showList.addAll(resultList);
						mAdapter.notifyDataSetChanged();
					}
				}
		);
	}
	// others methods end

}
