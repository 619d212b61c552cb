/*
 * Lists agreement entries fetched from a backend and opens a detail screen for the entry the user
 * taps. onCreate attaches an adapter over an empty list, then InitData posts the request. When the
 * response arrives, the list is refilled in place and the adapter is notified. The adapter, the
 * response callback and the click handler all work on that same list object. Tapping a row passes
 * that entry's title and content to ProHanMessageActivity.
 */
package com.dalrivia.wlb.ui.login;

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
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.ProHanMessageActivity;
import com.dalrivia.wlb.ui.bean.AgreementServiceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service_agreementListActivity extends BaseActivity {

    @BindView(R.id.aph_lv)
    XListView aphLv;
    /**
     * Shared by the adapter, the response callback and the click handler. It must be changed in
     * place, not replaced, or the adapter would keep showing the old object.
     */
    private List<AgreementServiceBean> list;
    private BaseAdapters<AgreementServiceBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pro_han);
        ButterKnife.bind(this);
        setTitleSize(18);
        setLeftListener();
        setLeftIcon(R.drawable.btn_back);
        setTitleNameAndTextColor("免责协议", R.color.black);

        list = new ArrayList<>();
        adapter = new BaseAdapters<AgreementServiceBean>(this, list, R.layout.item_prohan_lv) {
            @Override
            public void convert(BaseViewHolder helper, AgreementServiceBean item, int position) {
                // Each row shows only the entry's title; the content is read only when a row is
                // tapped.
                helper.setText(R.id.item_prohan_tv, item.getTitle());
            }
        };
        aphLv.setAdapter(adapter);
        InitData();
        aphLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it=new Intent(Service_agreementListActivity.this,ProHanMessageActivity.class);
                // The position is reduced by one, so the row at position 1 maps to list entry 0.
                // Prefixing with "" turns a null title or content into the text "null".
                it.putExtra("id",""+list.get(i-1).getTitle());
                it.putExtra("Messages",""+list.get(i-1).getContent());
                startActivity(it);
            }
        });
    }

    private void InitData() {
        Map<String, String> maptwo = new HashMap<>();
        // Asks for page 1 with at most 99 entries of type 8, so any entries past the 99th are
        // never loaded.
        maptwo.put("pageNo", "1");
        maptwo.put("pageSize", "99");
        maptwo.put("Type", "8");
        MyHttpUtils.doPost(Service_agreementListActivity.this, "http://backend.example/PushMeassage/Gets", maptwo, new DataCallBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // The payload is turned back into text and reparsed as a JSON array. A payload
                // that is not an array throws here before the list is touched.
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                L.e(response.getData() + "  MS:" + response.getErrormsg() + "  MD:" + response.getData());
                // Clearing first means a repeated response replaces the rows instead of appending
                // duplicates.
                list.clear();
                for (int i = 0; i < array.size(); i++) {
                    // Elements are converted and added in array order, so the screen keeps the
                    // server's ordering.
                    AgreementServiceBean abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), AgreementServiceBean.class);
                    list.add(abean);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

}
