/*
 * Lists the service records of one type for the current user, reloads them from the server each
 * time the fragment resumes, and opens ComplaintDetailActivity for a tapped row. serviceType and
 * competenceType are set by newInstance and restored from the argument bundle in onCreateView.
 * competenceType chooses which endpoint initData calls and is passed on, with serviceType, to the
 * detail screen. showList backs both the adapter and the click handler, so a row position maps to
 * the record shown there.
 */
package com.dalrivia.wlb.ui.main.complaint;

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
import com.dalrivia.wlb.adapter.ComplaintListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.base.BaseNoTitleFragment;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @todo 业主投诉
 */
public class ComplaintListFragment extends BaseNoTitleFragment {

	private ListView lvShow;
	private TextView tv_isEmpty;
	private ComplaintListAdapter adapter;
	private List<RepairRecord> showList=new ArrayList<RepairRecord>();
	/**
	 * 1报修2投诉3咨询4其它
	 */
	private int serviceType;

	/**
	 * 10 and 2 are the only values initData maps to an endpoint; it is also passed to the detail
	 * screen.
	 */
	private int competenceType;
	/**
	 * The values also go into the argument bundle, so a fragment the system recreates on
	 * its own keeps both.
	 */
	public static Fragment newInstance(int serviceType,int competenceType) {
		ComplaintListFragment fragment=new ComplaintListFragment();
		fragment.serviceType=serviceType;
		fragment.competenceType=competenceType;
		Bundle args=new Bundle();
		args.putInt("serviceType",serviceType);
		args.putInt("competenceType",competenceType);
		fragment.setArguments(args);
		return fragment; 
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.comm_only_list_activity, null);
		Bundle args=getArguments();
		if (args!=null) {
			// Stored arguments take precedence; the field value is only the fallback for a missing
			// key, and after the system recreates the fragment the fields start at 0 and are
			// restored from here.
			serviceType=args.getInt("serviceType",serviceType);
			competenceType=args.getInt("competenceType",competenceType);
		}
		
		initView(view);
		initEvent();
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Loading in onResume rather than once at creation means returning from the detail screen
		// fetches the list again.
		initData();
	}

	private void initView(View view) {
		tv_isEmpty=(TextView)view.findViewById(R.id.tv_isEmpty);
		lvShow = (ListView) view.findViewById(R.id.lv_show);
		adapter=new ComplaintListAdapter(getActivity(), showList);
		lvShow.setAdapter(adapter);
		
	}

	private void initEvent() {
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 
			@Override
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent=new Intent(getActivity(),ComplaintDetailActivity.class);
				// The record travels as a Serializable extra; ComplaintDetailActivity reads it
				// back with getSerializableExtra and needs it for every field it shows.
				intent.putExtra("RepairRecord", (Serializable) showList.get(position));
				intent.putExtra("competenceType", competenceType);
				intent.putExtra("serviceType", serviceType);
				startActivity(intent);
						
			}
		});
	}

	private void initData() {
		CatchJsonObject catchJsonObject = new CatchJsonObject(getActivity());
		catchJsonObject.put("UserID", MemberUtil.getUserId(getActivity()));
 		catchJsonObject.put("Session",MemberUtil.getSession(getActivity()));
		catchJsonObject.put("ServiceType",serviceType);
		String interfaceName="";
		// Role 10 loads the user's own submissions and role 2 loads the service list; both
		// requests carry the same user id, session and service type.
		if (competenceType==10) {
			interfaceName="services/UserGetUserView.ashx";
		}else if (competenceType==2) {
			interfaceName="services/GetUserServiceList.ashx";
		}
		
		
		HttpRestClient.post(getActivity(), interfaceName, catchJsonObject.toString(),new BaseAsyncHttpResponseHandler(getActivity(),interfaceName) {
					@Override
					public void onSuccess(HttpResponse httpResponse) {
						Gson gson = new GsonBuilder().setDateFormat(
								"yyyy-MM-dd HH:mm:ss").create();
						// The list is parsed with the same date pattern used by the other screens
						// in this package.
						List<RepairRecord> resultList = gson.fromJson(httpResponse.getData(),
								new TypeToken<List<RepairRecord>>() {
								}.getType());
						// The rows are replaced on every load; the empty label follows the result.
						showList.clear();
						showList.addAll(resultList);
						adapter.notifyDataSetChanged();
						tv_isEmpty.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
					}

		});
		
	}


}
