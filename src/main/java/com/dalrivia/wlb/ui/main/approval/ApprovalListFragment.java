/*
 * Lists the current user's approvals of one category and opens ApprovalDetailActivity for a tapped
 * row. The category number is sent as AlreadyWork in the request. The list is fetched again on
 * every onResume and copied into showList, which backs the ListView adapter.
 */
package com.dalrivia.wlb.ui.main.approval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.ApprovalListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Approval;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseNoTitleFragment;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListFragment extends BaseNoTitleFragment {

	private ListView lvShow;
	private List<Approval> showList = new ArrayList<Approval>();
	private ApprovalListAdapter adapter;
	private int mType;// 2 未处理，1 已处理，3 我的审批
	private List<Approval> resultList = new ArrayList<Approval>();

	/**
	 * Stores the type both in the field and in the argument bundle. The bundle survives when the
	 * system recreates the fragment through its no-argument constructor, and onCreateView reads
	 * the type back from it, using the field as fallback.
	 */
	public static Fragment newInstance(int type) {
		ApprovalListFragment fragment = new ApprovalListFragment();
		fragment.mType = type;
		Bundle args = new Bundle();
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			mType = getArguments().getInt("type", mType);
		}
		View view = inflater.inflate(R.layout.comm_only_list_activity, null);
		initView(view);
		initEvent();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Loading here rather than in onCreateView refreshes the list each time the fragment
		// returns to the foreground, such as after leaving the detail screen.
		initData();
	}

	private void initView(View v) {
		lvShow = (ListView) v.findViewById(R.id.lv_show);
		adapter = new ApprovalListAdapter(getActivity(), showList);
		lvShow.setAdapter(adapter);
	}

	private void initEvent() {
		// 列表项的点击事件
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(getActivity(),
						ApprovalDetailActivity.class);
				// Only the approval id is passed, so the detail screen falls back to its default
				// competenceType of 2.
				intent.putExtra("approvalId", showList.get(position).getAuditID());
				startActivity(intent);
			}
		});
	}

	private void initData() {
		// 构建请求参数
		CatchJsonObject jo = new CatchJsonObject(getActivity());
		jo.put("UserID", MemberUtil.getUserId(getActivity()));
		jo.put("Session", MemberUtil.getSession(getActivity()));
		jo.put("AlreadyWork", mType);
		jo.put("VillageID", ((Owner) MyApplication.getInstance().getOwnerList()
				.get(MemberUtil.getOwnerIndex(getActivity()))).getVillageID());
		// http 请求
		HttpRestClient.post(getActivity(), "services/GetUserApproval.ashx",
				jo.toString(), new BaseAsyncHttpResponseHandler(getActivity(),
						"services/GetUserApproval.ashx") {

					@Override
					public void onSuccess(HttpResponse response) {
						Gson gson = new GsonBuilder().setDateFormat(
								"yyyy-MM-dd HH:mm:ss").create();
						resultList = gson.fromJson(response.getData(),
								new TypeToken<List<Approval>>() {
								}.getType());
						// showList is emptied and refilled in place rather than reassigned. This
						// keeps the object given to the adapter and avoids duplicate rows across
						// reloads.
						showList.clear();
						showList.addAll(resultList);
						adapter.notifyDataSetChanged();
					}
				});
	}
}
