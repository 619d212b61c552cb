/*
 * Lists the family members ("owners") tied to the currently selected house and opens the add/edit
 * screen. Each time the activity resumes, it posts the user id, session and selected house id to a
 * family-list service, then swaps the parsed result into the list the adapter shows. The right
 * title button opens the edit screen in add mode. Tapping a row opens it in change mode with that
 * member attached as a Parcelable. Because data reloads in onResume, returning from the edit
 * screen shows the server's updated list.
 */
package com.dalrivia.wlb.ui.myself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.FamilyListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.FamilyMember;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

/** 房主列表 家庭列表 */
public class MyselfFamilyActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The adapter is bound to this exact list, so responses clear and refill it rather than
	 * replacing it.
	 */
	private List<FamilyMember> showList = new ArrayList<FamilyMember>();
	/**
	 * Holds the most recently parsed response; it is reassigned on every successful reload.
	 */
	private List<FamilyMember> resultList = new ArrayList<FamilyMember>();

	private ListView lvMsg;

	private FamilyListAdapter mAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.comm_only_list_activity);
		setTitleName("房主列表");
		setRightText("添加");
		initView();
		initEvent();
	}

	/**
	 * The reload runs on every resume, including the first start and every return from
	 * MyselfFamilyChangeActivity, so adds, edits and deletes appear without passing a result back.
	 */
	@Override
	public void onResume() {
		super.onResume();
		initData();
	}

	@Override
	protected void initView() {
		lvMsg = (ListView) findViewById(R.id.lv_show);
		mAdapter = new FamilyListAdapter(this, showList);
		lvMsg.setAdapter(mAdapter);
	}

	@Override
	protected void initEvent() {
		setRightListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyselfFamilyActivity.this,
						MyselfFamilyChangeActivity.class);
				// Only the mode is sent for an add; the edit screen defaults to MODE_ADD when the
				// extra is missing.
				intent.putExtra("mode", MyselfFamilyChangeActivity.MODE_ADD);
				startActivity(intent);
			}
		});
		lvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MyselfFamilyActivity.this,
						MyselfFamilyChangeActivity.class);
				intent.putExtra("mode", MyselfFamilyChangeActivity.MODE_CHANGE);
				// The position indexes showList directly, so the tapped row and the list must stay
				// in step. The cast relies on FamilyMember being Parcelable for putExtra to accept
				// it.
				intent.putExtra("FamilyMember", (Parcelable) showList.get(position));
				startActivity(intent);
			}

		});
	}

	private void initData() {
		CatchJsonObject catchJsonObject = new CatchJsonObject(this);
		catchJsonObject.put("UserID", MemberUtil.getUserId(this));
		catchJsonObject.put("Session", MemberUtil.getSession(this));
		// The selected house comes from the application-wide owner list at the index MemberUtil
		// stores; the index must be valid for that list or get() will throw.
		catchJsonObject.put("HouseID", ((Owner) MyApplication.getInstance().getOwnerList()
				.get(MemberUtil.getOwnerIndex(this))).getHouseID());

		HttpRestClient.post(this, "services/GetMyFamilyList.ashx",
				catchJsonObject.toString(), new BaseAsyncHttpResponseHandler(this,
						"services/GetMyFamilyList.ashx") {

					@Override
					public void onSuccess(HttpResponse response) {
						// Dates in the response are parsed with this pattern, for example
						// "2015-03-07 14:05:00".
						Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
								.create();

						// The list is cleared before parsing, so if parsing yields null the screen
						// ends up empty rather than showing stale rows.
						showList.clear();
						resultList = gson.fromJson(response.getData(),
								new TypeToken<List<FamilyMember>>() {
								}.getType());
						// Gson returns null for null or empty JSON input, so the guard stops
						// addAll from receiving null.
						if (resultList != null) {
							showList.addAll(resultList);
						}
						// The adapter reads showList directly, so this notify is what redraws the
						// rows after the in-place refill.
						mAdapter.notifyDataSetChanged();
					}
				});

	}

	@Override
	public void onClick(View v) {
		// Every view id falls to the default branch, so this listener does nothing.
		switch (v.getId()) {
		default:
			break;
		}
	}

}
