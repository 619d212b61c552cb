/*
 * Lists the user's houses a page at a time in a pull-to-refresh list. houslist backs the adapter;
 * getHouseList posts the page number and size, appends each returned JSON object as a HouseBean
 * and notifies the adapter. onResume and pull-to-refresh empty the list and restart from page 1,
 * and load-more moves on to the next page. A tap serializes the chosen bean to JSON and opens the
 * detail screen with it, and the title bar's right button opens the add-house screen.
 */
package com.dalrivia.wlb.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.HouseBean;
import com.dalrivia.wlb.ui.login.AddHouseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseListActivity extends BaseActivity {
    @BindView(R.id.ahl_house_list)
    XListView ahlHouseList;

    /**
     * Shared with the adapter, which reads it directly, so the adapter must be notified after
     * every change.
     */
    List<HouseBean> houslist = new ArrayList<>();
    /**
     * Page number of the last request, starting at 1.
     */
    int no = 1;
    /**
     * Page size sent with every request: 30 items per page.
     */
    int page = 30;
    BaseAdapters<HouseBean> adapters;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_house_list);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("我的房产");
        setRightText("添加");
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(HouseListActivity.this, AddHouseActivity2.class);
                startActivity(it);
            }
        });
        ahlHouseList.setPullLoadEnable(true);
        adapters = new BaseAdapters<HouseBean>(HouseListActivity.this, houslist, R.layout.item_housetext) {
            @Override
            public void convert(BaseViewHolder helper, HouseBean item, int position) {
                helper.setText(R.id.iht_name, item.getSiteName() + item.getAgentName() + item.getDistrictName() +
                        item.getTenantName() + item.getBuildingName() + item.getFloorName());

                if (item.isIsAudit()) {
                    helper.setTextAndColorStr(R.id.ih_isaudit, "已审核", "#52c5ac");
                } else {
                    helper.setTextAndColorStr(R.id.ih_isaudit, "未审核", "#ffcc00");
                }
            }
        };
        MyListviewListener myListviewListener = new MyListviewListener();
        ahlHouseList.setXListViewListener(myListviewListener);
        ahlHouseList.setAdapter(adapters);
        ahlHouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(HouseListActivity.this, HouseDeatileActivity.class);
                Bundle bundle = new Bundle();
                // position is one ahead of the list index: tapping position 1 sends houslist
                // element 0.
                bundle.putString("house", new GsonBuilder().serializeNulls().create().toJson(houslist.get(position - 1)));
                it.putExtras(bundle);
                startActivity(it);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on each return, so the list is reloaded from page 1 every time
        // the screen comes back. Clearing first keeps the same rows from being appended twice.
        houslist.clear();
        adapters.notifyDataSetChanged();
        no = 1;
        getHouseList(no);
    }

    /**
     * The parameter shadows the field, so the callback checks the page this request asked for, not
     * whatever no holds when the reply arrives.
     */
    private void getHouseList(final int no) {
        L.e("设备编号", "进入获取");
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + no);
        map.put("pageSize", "" + page);
        MyHttpUtils.doPostToken("http://api.example/Customer/GetsForHouseInfo", map, new DataBack(HouseListActivity.this) {
            @Override
            public void onSuccess(DataBase response) {
                L.e("设备编号", "进入获取2");
                // The data must be a JSON array; getAsJsonArray throws on any other shape.
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                if (array.size() > 0) {
                    for (JsonElement element : array) {
                        HouseBean hBean = new GsonBuilder().serializeNulls().create().fromJson(element,
                                HouseBean.class);
                        houslist.add(hBean);
                    }
                    adapters.notifyDataSetChanged();
                } else {
                    // An empty page 1 means there are no houses at all and prompts the user. An
                    // empty later page just ends paging with no message.
                    if (no == 1) {
                        ShowDialog.showUniteDialog(HouseListActivity.this, "请添加房产信息");
                    }
                }
            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(HouseListActivity.this, response.getErrormsg());
                Log.e("设备编号：", response.getErrormsg());
            }
        });
    }

    private void onLoad() {
        ahlHouseList.stopRefresh();
        ahlHouseList.stopLoadMore();
        ahlHouseList.setRefreshTime("刚刚");
    }

    public class MyListviewListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            houslist.clear();
            no = 1;
            getHouseList(no);
            ahlHouseList.setAdapter(adapters);
            // onLoad runs right after the request is issued, not from its callback, so the
            // indicators stop before the new page has arrived.
            onLoad();
        }

        @Override
        public void onLoadMore() {
            // Example: after page 1 brought 30 rows, this requests pageNo 2 with pageSize 30, and
            // its rows are appended after the first 30.
            no = no + 1;
            getHouseList(no);
            adapters.notifyDataSetChanged();
            onLoad();
        }

    }
}
