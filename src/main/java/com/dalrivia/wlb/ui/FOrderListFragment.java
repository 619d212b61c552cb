/*
 * Shows a list of finance repair orders of one Type. The type arrives in the fragment arguments,
 * and each resume fetches the list again from the server. Tapping a row opens the order's detail
 * screen with its ServiceID and the same Type. The adapter and the fetch share one dataList, which
 * each response refills in place.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrivia.wlb.ui.base.BaseNoTitleFragment;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

/**财务维修单列表
 *
 */
public class FOrderListFragment extends BaseNoTitleFragment{
	private int Type;
	private ListView lvShow;
	private MineRepairAdapter adapter;
	private TextView tv_isEmpty;
	private List<RepairRecord> dataList = new ArrayList<RepairRecord>();
	
	/**
	 * Putting Type in the arguments rather than a constructor lets it survive the system
	 * recreating the fragment, and onCreate reads it back.
	 */
	public static Fragment newInstance(int Type){
		FOrderListFragment f = new FOrderListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("Type", Type);
		f.setArguments(bundle);
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getArguments() != null){
			// Without arguments, Type stays 0.
			Type = getArguments().getInt("Type");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.comm_only_list_activity, null);
		initView(view);
		initEvent();
		return view;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Loading in onResume means the list refreshes whenever the fragment comes back, including
		// after the detail screen closes.
		initData();
	}
	
	private void initView(View view) {
		tv_isEmpty = (TextView) view.findViewById(R.id.tv_isEmpty);
		lvShow = (ListView)view.findViewById(R.id.lv_show);
		// The adapter holds the same list object that initData clears and refills, so
		// notifyDataSetChanged is enough to show new rows.
		adapter = new MineRepairAdapter(getActivity(), -1, dataList );
		lvShow.setAdapter(adapter);
	}
	private void initEvent() {
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(),FinanceOrderDetailedActivity.class);
				// Opens the detail for the tapped row, taken from dataList by position, with
				// request code 11.
				intent.putExtra("ServiceID",dataList.get(position).ServiceID);
				intent.putExtra("Type",Type);
				startActivityForResult(intent, 11);
			}
		});
		
	}
	private void initData() {
		CatchJsonObject object = new CatchJsonObject(getActivity());
		object.put("UserID",MemberUtil.getUserId(getActivity()));
		object.put("Session",MemberUtil.getSession(getActivity()));
		// Type is sent to the server to choose which group of orders comes back.
		object.put("Type", Type);
		 String interfaceName = "services/FinanceGetUserRepairList.ashx";
		 HttpRestClient.post(getActivity(), interfaceName, object.toString(),new BaseAsyncHttpResponseHandler(getActivity(),interfaceName) {
				
				@Override
				public void onSuccess(HttpResponse response) {
					Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
					List<RepairRecord> list = gson.fromJson(response.getData(), new TypeToken<List<RepairRecord>>() {}.getType());
					// The rows are replaced on every load, so an order paid meanwhile leaves the
					// list; the empty label follows the result.
					dataList.clear();
					dataList.addAll(list);
					adapter.notifyDataSetChanged();
					tv_isEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
					
				}
			});
	}
}
