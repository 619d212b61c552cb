/*
 * Lists property handbook entries. onCreate sets up an adapter over list and calls InitData, which
 * posts a token-authenticated request and refills list from the JSON array in the response.
 * Tapping a row opens ProHanMessageActivity with the entry's catalog name as the title and its
 * content as the page body.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.DataCallBack;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.WuYeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProHanActivity extends BaseActivity{

    @BindView(R.id.aph_lv)
    XListView aphLv;
    private List<WuYeBean> list;
    private BaseAdapters<WuYeBean> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pro_han);
        ButterKnife.bind(this);

        setLeftListener();
        setTitleName("物业手册");

        list = new ArrayList<WuYeBean>();
        // Each row only shows the entry's title in item_prohan_tv.
        adapter = new BaseAdapters<WuYeBean>(this, list, R.layout.item_prohan_lv) {
            @Override
            public void convert(BaseViewHolder helper, WuYeBean item, int position) {
                helper.setText(R.id.item_prohan_tv, item.getTitle());
            }
        };
        aphLv.setAdapter(adapter);
        InitData();


        aphLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(ProHanActivity.this, ProHanMessageActivity.class);
                // The list index is the position minus one, so a tap at position 1 reads
                // list.get(0).
                it.putExtra("id", "" + list.get(position-1).getCataLog().getName());
                it.putExtra("Messages", "" + list.get(position-1).getContent());
                startActivity(it);
            }
        });
    }

    private void InitData() {

        Map<String, String> maptwo = new HashMap<>();
        // Asks for page 1 with a page size of 99 for the current tenant and type 3, so at most 99
        // entries are loaded.
        maptwo.put("pageNo", "" + "1");
        maptwo.put("pageSize", "" + "99");
        maptwo.put("TenantId", "" + User.TenantId);
        maptwo.put("Type", "" + "3");

        MyHttpUtils.doPostToken("http://api.community.example/HelpDocument/Gets", maptwo, new DataCallBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                JsonParser parser = new JsonParser();
                // The data field has to be a JSON array. It is parsed from its string form.
                JsonArray jsonArray = parser.parse(response.getData().toString()).getAsJsonArray();
                L.e(response.getData() + "  MS:" + response.getErrormsg() + "  MD:" + response.getData());
                // Clearing first means a repeated call replaces the entries instead of appending
                // duplicates.
                list.clear();
                for (int i = 0; i < jsonArray.size(); i++) {
                    WuYeBean abean = new GsonBuilder().serializeNulls().create().fromJson(jsonArray.get(i), WuYeBean.class);
                    list.add(abean);
                }
                // Rows only refresh once the whole batch has been added.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
