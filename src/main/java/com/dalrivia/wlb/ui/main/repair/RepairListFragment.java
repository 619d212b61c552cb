/*
 * Shows one tab's list of repair records, filtered by service type, service state and the user's
 * role, and opens a record's detail screen when a row is tapped. newInstance stores the three
 * filters both in fields and in the arguments bundle, and onCreateView reads them back from the
 * bundle, so they survive the fragment being recreated. Each onResume posts the user ID, session
 * and filters to a role-specific service. The response callback then refills the list the adapter
 * was given and toggles the empty-state text.
 */
package com.dalrivia.wlb.ui.main.repair;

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
import com.dalrivia.wlb.adapter.RepairListAdapter;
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

public class RepairListFragment extends BaseNoTitleFragment {
    private ListView lvShow;

    private TextView tv_isEmpty;
    private RepairListAdapter adapter;
    /**
     * Handed to the adapter at creation and refilled in place by the load callback; it is never
     * reassigned.
     */
    private List<RepairRecord> showList = new ArrayList<RepairRecord>();
    /**
     * The value -1 means no state filter, and initData then leaves out the ServiceState key.
     */
    private int serviceState;
    private int serviceType;
    private int competenceType;// 角色

    public static Fragment newInstance(int serviceType, int serviceState,
            int competenceType) {
        RepairListFragment f = new RepairListFragment();
        f.serviceState = serviceState;
        f.serviceType = serviceType;
        f.competenceType = competenceType;
        Bundle args = new Bundle();
        args.putInt("serviceType", serviceType);
        args.putInt("serviceState", serviceState);
        args.putInt("competenceType", competenceType);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.comm_only_list_activity, null);
        Bundle args = getArguments();
        if (args != null) {
            // The current field values are the fallbacks, so a missing key keeps whatever
            // newInstance set.
            serviceType = args.getInt("serviceType", serviceType);
            serviceState = args.getInt("serviceState", serviceState);
            competenceType = args.getInt("competenceType", competenceType);
        }
        initView(view);
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView fetches again every time the fragment resumes,
        // such as on return from the detail screen.
        initData();
    }

    private void initView(View view) {
        tv_isEmpty = (TextView) view.findViewById(R.id.tv_isEmpty);

        lvShow = (ListView) view.findViewById(R.id.lv_show);
        // State display is on only for service type 1 viewed by role 10; type 1 viewed by role 2,
        // for example, gives false.
        boolean isShowState = false;
        if (serviceType == 1 && competenceType == 10) {
            isShowState = true;
        }
        adapter = new RepairListAdapter(getActivity(), serviceType,
                isShowState, showList);

        lvShow.setAdapter(adapter);
    }

    private void initEvent() {
        lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // The tapped position indexes showList directly, the same list given to the
                // adapter.
                Intent intent = new Intent(getActivity(),
                        RepairDetailActivity.class);
                // The whole record goes to the detail screen, with this list's service type and the
                // record's state also sent as separate extras.
                intent.putExtra("RepairRecord",
                        (Serializable) showList.get(position));
                intent.putExtra("ServiceType", serviceType);
                intent.putExtra("ServiceState",
                        showList.get(position).ServiceState);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        CatchJsonObject json = new CatchJsonObject(getActivity());
        json.put("UserID", MemberUtil.getUserId(getActivity()));
        json.put("Session", MemberUtil.getSession(getActivity()));
        if (serviceState != -1) {
            json.put("ServiceState", serviceState);
        }
        json.put("ServiceType", serviceType);
        String interfaceName = "";
        // Role 10 and role 2 each use a different endpoint; any other role leaves interfaceName
        // empty, and the request is still posted with it.
        if (competenceType == 10) {
            interfaceName = "services/GetSelfServiceList.ashx";
        } else if (competenceType == 2) {
            interfaceName = "services/GetUserServiceList.ashx";
        }
        HttpRestClient.post(getActivity(), interfaceName, json.toString(),
                new BaseAsyncHttpResponseHandler(getActivity(), interfaceName) {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        // Dates in the payload are parsed with the pattern yyyy-MM-dd HH:mm:ss.
                        Gson gson = new GsonBuilder().setDateFormat(
                                "yyyy-MM-dd HH:mm:ss").create();
                        // Clearing before parsing means a null or empty result leaves no rows from
                        // the previous load.
                        showList.clear();

                        List<RepairRecord> resultList = gson.fromJson(
                                response.getData(),
                                new TypeToken<List<RepairRecord>>() {
                                }.getType());
                        // A null parse and an empty array both show the empty-state text; the
                        // adapter is still notified so the cleared rows disappear.
                        if (resultList == null || resultList.isEmpty()) {
                            tv_isEmpty.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        } else {
                            tv_isEmpty.setVisibility(View.GONE);
                            showList.clear();
                            showList.addAll(resultList);
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }
}
