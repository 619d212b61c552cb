/*
 * Shows a list screen titled "My complaints" backed by a shared list and an adapter. The adapter
 * is bound to the list before any data exists. A request helper posts the current user's id to a
 * user-view service, and its success callback does nothing with the response.
 */
package com.dalrivia.wlb.ui.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.ComplaintListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

/** 我的投诉 */
@Deprecated
public class MyselfComplaintActivity extends BaseActivity {

	/**
	 * The adapter holds this same list instance, so any fill must change it in place and then
	 * notify the adapter.
	 */
	private List<RepairRecord> showList = new ArrayList<RepairRecord>();

	private ListView lvShow;

	private ComplaintListAdapter mAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.comm_only_list_activity);
		setTitleName("我的投诉");
		initView();
		initEvent();
	}

	@Override
	protected void initView() {
		lvShow = (ListView) findViewById(R.id.lv_show);
		// The adapter is created over the still-empty showList, so the list view starts out blank.
		mAdapter = new ComplaintListAdapter(this, showList);
		lvShow.setAdapter(mAdapter);
	}

	@Override
	protected void initEvent() {
		// Item taps are received, but the handler body is empty.
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}

		});
	}

	/**
	 * Only the user id goes into the JSON body, unlike the family requests, which also send the
	 * session.
	 */
	private void initData() {
		CatchJsonObject catchJsonObject = new CatchJsonObject(this);
		catchJsonObject.put("UserID", MemberUtil.getUserId(this));

		HttpRestClient.post(this, "services/UserGetUserView.ashx",
				catchJsonObject.toString(), new BaseAsyncHttpResponseHandler(this,
						"services/UserGetUserView.ashx") {

					@Override
					public void onSuccess(HttpResponse response) {
					}
				});

	}

}
