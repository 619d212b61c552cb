/*
 * Shows a service screen listing link-configuration groups. A single request with no parameters
 * fetches a JSON array of groups; each group is parsed into a MoreBean and appended to the list
 * the adapter renders. Each row shows the group's category name above a grid built from its
 * content, and errors show up as a toast.
 */
package com.dalrivia.wlb.ui.community;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.MoreBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreServiceActivity extends BaseActivity {
    @BindView(R.id.am_list)
    XListView amList;

    BaseAdapters<MoreBean> adapter;
    List<MoreBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_more);
        ButterKnife.bind(this);
        setTitleName("服务");
        setLeftListener();
        // The request goes out before the adapter is created; its callback appends to the same
        // list object that the adapter receives below.
        NetWork();
        adapter=new BaseAdapters<MoreBean>(this, list, R.layout.item_moreservice) {
            @Override
            public void convert(BaseViewHolder helper, MoreBean item, int position) {
                helper.setText(R.id.ims_title,item.getCategoryName());
                // The grid helper gets the activity as context along with the group's content
                // items.
                helper.setNineGrifView(R.id.ims_grid, MoreServiceActivity.this,item.getContent());
            }
        };
        amList.setAdapter(adapter);
    }

    private void NetWork() {
        // The map stays empty, so the request carries no filter or paging values and the reply is
        // taken as the whole list.
        Map<String, String> map = new HashMap<>();


        MyHttpUtils.doPostToken("http://api.service.example/LinkConfig/Gets", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                JsonParser parser = new JsonParser();
                // Data must be a JSON array; elements are appended in server order and the list is
                // never cleared, because only onCreate starts a load.
                JsonArray array = parser.parse(response.getData().toString()).getAsJsonArray();
                for (JsonElement el : array) {
                    MoreBean bean = new GsonBuilder().serializeNulls().create().fromJson(el, MoreBean.class);
                    list.add(bean);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase response) {
                // Failures show the server message as a toast and leave the list as it was.
                ToastUtils.showToast(MoreServiceActivity.this, response.getErrormsg());
            }
        });
    }
}
