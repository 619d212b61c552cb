/*
 * Lists maintenance staff fetched from the server and returns the one the user taps to the calling
 * screen. onCreate runs initView, which binds the list to an adapter over showList, then
 * initEvent, then initData, which posts the user ID and session and fills showList from the JSON
 * response. Tapping a row puts that staff entry in the result intent with RESULT_OK and finishes.
 */
package com.dalrivia.wlb.ui.main.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.DeviceStaffListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.DeviceStaff;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceStaffListActivity extends BaseActivity {
	private int deviceId;

	private ListView lvShow;
	private DeviceStaffListAdapter mAdapter;
	/**
	 * The adapter holds this same list instance, so refreshes must change it in place rather than
	 * reassign it.
	 */
	private List<DeviceStaff> showList = new ArrayList<DeviceStaff>();
	private List<DeviceStaff> resultList = new ArrayList<DeviceStaff>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.comm_only_list_activity);
		setTitleName("设备维修人员");

		// Defaults to 0 when the launching intent has no such extra.
		deviceId = getIntent().getIntExtra("deviceId", 0);

		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		lvShow = (ListView) findViewById(R.id.lv_show);
		mAdapter = new DeviceStaffListAdapter(this, showList);
		lvShow.setAdapter(mAdapter);
	}

	@Override
	protected void initEvent() {
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent();
				// The cast requires DeviceStaff to be Parcelable; the caller reads it back under
				// the "DeviceStaff" key in its activity result.
				intent.putExtra("DeviceStaff", (Parcelable) showList.get(position));
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	private void initData() {
		CatchJsonObject jobj = new CatchJsonObject(this);
		jobj.put("UserID", MemberUtil.getUserId(this));
		jobj.put("Session", MemberUtil.getSession(this));

		HttpRestClient.post(this, "services/GetEquipmentStaff.ashx",
				jobj.toString(), new BaseAsyncHttpResponseHandler(this,
						"services/GetEquipmentStaff.ashx") {

					@Override
					public void onSuccess(HttpResponse httpresponse) {
						Gson gson = new Gson();
						// Cleared first so each response replaces, rather than appends to, what is
						// shown; resultList itself is simply replaced by the parsed list.
						showList.clear();
						resultList = gson.fromJson(httpresponse.getData(),
								new TypeToken<List<DeviceStaff>>() {
								}.getType());
						showList.addAll(resultList);

						// Needed because showList was changed in place, which the adapter does not
						// detect on its own.
						mAdapter.notifyDataSetChanged();
					}
				});
	}
}
