/*
 * Shows a pull-to-refresh list filled with locally generated sample entries instead of server
 * data. InitData appends size FF_second items to the shared list, and the adapter shows each
 * item's name with fixed address, type and price text. A refresh clears the list and refills one
 * batch, load-more appends another batch, and the return button finishes the activity.
 */
package com.dalrivia.wlb.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.FF_second;

import java.util.ArrayList;
import java.util.List;

public class ScreenActivity extends BaseActivity {

    @BindView(R.id.as_return)
    LinearLayout asReturn;
    @BindView(R.id.as_edit_screen)
    ClearEditText asEditScreen;
    @BindView(R.id.as_tv_screen)
    TextView asTvScreen;
    @BindView(R.id.as_Lv)
    XListView asLv;

    private BaseAdapter adapter;
    private List<FF_second> list;
    private int page = 1;
    private int size = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ButterKnife.bind(this);
        list = new ArrayList<>();
        // The list is filled before the adapter exists; the adapter wraps the same list object, so
        // it shows these rows once attached.
        InitData(page, size);
        adapter = new BaseAdapters<FF_second>(this, list, R.layout.item_screen_lv) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {
                // Every row has the same image, address, type and price; only the name comes from
                // the item.
                helper.setImage(R.id.item_screen_img, 0, R.drawable.personal_center_bg);
                helper.setText(R.id.item_screen_name, item.getName());
                helper.setText(R.id.item_screen_address, "示例市示例区示例路");
                helper.setText(R.id.item_screen_type, "合租");
                helper.setText(R.id.item_screen_money, "￥500/月");
            }
        };
        asLv.setAdapter(adapter);
        MyListListterner1 listListterner = new MyListListterner1();
        asLv.setXListViewListener(listListterner);
        asLv.setPullLoadEnable(true);
        asLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    /**
     * Names depend only on i, so each call appends the same ten names, from 华联商厦600 to 华联商厦609.
     * After one load-more the list holds 20 rows, and each name appears twice.
     */
    private void InitData(int page, int size) {
        for (int i = 0; i < size; i++) {
            FF_second ff = new FF_second();
            ff.setName("华联商厦60" + i);
            list.add(ff);
        }
    }

    public class MyListListterner1 implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            list.clear();
            page = 1;
            InitData(page, size);
            // Setting the adapter again redraws the list from the refilled rows.
            asLv.setAdapter(adapter);
            loading();
        }

        @Override
        public void onLoadMore() {
            // page is incremented, but InitData ignores it, so the new batch is identical to the
            // first.
            page++;
            InitData(page, size);
            adapter.notifyDataSetChanged();
            loading();
        }
    }

    public void loading() {
        asLv.stopRefresh();
        asLv.stopLoadMore();
        asLv.setRefreshTime("刚刚");
    }

    @OnClick(R.id.as_return)
    public void onViewClicked() {
        finish();
    }
}
