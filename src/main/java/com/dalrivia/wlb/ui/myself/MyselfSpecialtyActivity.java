/*
 * Lets the user pick specialties and returns the picks to the caller. The current selection
 * arrives under "chooseList" and is given, with showList, to the adapter. initData loads every
 * specialty from GetAllSpecialty into showList. The right "确定" button returns the adapter's choose
 * list as RESULT_OK and finishes.
 */
package com.dalrivia.wlb.ui.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.MyselfSpecialtyAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Specialty;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;

import java.util.ArrayList;
import java.util.List;

public class MyselfSpecialtyActivity extends BaseActivity {
	private MyselfSpecialtyAdapter mAdapter;
	private List<Specialty> showList;
	private List<Specialty> mChooseList;
	private List<Specialty> resultList;

	private ListView lvShow;

	public MyselfSpecialtyActivity() {
		super();
		showList = new ArrayList<Specialty>();
		resultList = new ArrayList<Specialty>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContent(R.layout.comm_only_list_activity);
		setTitleName("关心领域");
		setRightText("确定");
		// The selection sent by MyselfInfoActivity; the adapter receives it to reflect the current
		// picks.
		mChooseList = getIntent().getParcelableArrayListExtra(
				"chooseList");
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		lvShow = (ListView) findViewById(R.id.lv_show);
		mAdapter = new MyselfSpecialtyAdapter(this, showList, mChooseList);
		lvShow.setAdapter(this.mAdapter);

	}

	@Override
	protected void initEvent() {
		setRightListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent();
				// Returns under the same "chooseList" key that MyselfInfoActivity reads for
				// request 1.
				aIntent.putParcelableArrayListExtra("chooseList",
						(ArrayList<? extends Parcelable>) mAdapter
								.getChooseList());
				setResult(Activity.RESULT_OK, aIntent);
				finish();
			}
		});

	}

	private void initData() {

		// The request body is an empty CatchJsonObject, so every specialty is returned.
		HttpRestClient.post(this, "services/GetAllSpecialty.ashx",
				new CatchJsonObject(this).toString(),
				new BaseAsyncHttpResponseHandler(MyselfSpecialtyActivity.this,
						"services/GetAllSpecialty.ashx") {

					@Override
					public void onSuccess(HttpResponse response) {
						Gson gson = new Gson();
						// showList is refilled in place because the adapter holds that reference;
						// clearing first keeps repeated responses from duplicating rows.
						showList.clear();
						resultList = gson
								.fromJson(
										response.getData(),
										new TypeToken<List<Specialty>>() {
										}.getType());
						showList.addAll(resultList);
						mAdapter.notifyDataSetChanged();
					}
				});

	}
}
