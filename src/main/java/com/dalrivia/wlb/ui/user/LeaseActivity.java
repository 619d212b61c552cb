/*
 * Lists rental listings in a pull-to-refresh list with load-more, and opens the publishing screen
 * for whole or shared rentals. The rows come from InitData, which makes local placeholder items
 * rather than loading any. Each refresh clears the list and rebuilds the first batch, while each
 * load-more appends another batch to the same list the adapter holds. Both end by calling loading,
 * which stops the list's refresh and load-more indicators.
 */
package com.dalrivia.wlb.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.FF_second;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布房源
 */
public class LeaseActivity extends BaseActivity {

    @BindView(R.id.al_whole1)
    LinearLayout alWhole1;
    @BindView(R.id.al_close2)
    LinearLayout alClose2;
    @BindView(R.id.al_xLV)
    XListView alXLV;

    /**
     * Wraps the list field itself, so items added to list show up after notifyDataSetChanged or a
     * new setAdapter call.
     */
    private BaseAdapter adapter;
    private List<FF_second> list;
    /**
     * Page counter: refresh resets it to 1 and each load-more adds 1.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_lease);
        ButterKnife.bind(this);

        setLeftListener();
        setTitleName("发布房源");
        setRightText("筛选");
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        list = new ArrayList<>();
        // Fills the list before the adapter is made, so the first ten rows are there when the
        // adapter is first set.
        InitData(page, size);
        adapter = new BaseAdapters<FF_second>(this, list, R.layout.item_lease_lv){
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {
                // Only the name varies per row; the image, address, type and price are the same
                // text on every row.
                helper.setImage(R.id.item_lease_img,0,R.drawable.personal_center_bg);
                helper.setText(R.id.item_lease_name,item.getName());
                helper.setText(R.id.item_lease_address,"漳州市芗城区南昌中路");
                helper.setText(R.id.item_lease_type,"出租类型：合租");
                helper.setText(R.id.item_lease_money,"￥500/月");
            }
        };
        alXLV.setAdapter(adapter);
        MyListListterner listListterner = new MyListListterner();
        alXLV.setXListViewListener(listListterner);
        // Turns on the footer that triggers onLoadMore.
        alXLV.setPullLoadEnable(true);

        alXLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    /**
     * Appends size items; page is not read. For example, size 10 adds names 华联商厦600 through
     * 华联商厦609, and every load-more appends those same ten names again.
     */
    private void InitData(int page, int size) {
        for (int i = 0; i < size; i++){
            FF_second ff = new FF_second();
            ff.setName("华联商厦60"+i);
            list.add(ff);
        }
    }

    @OnClick({R.id.al_whole1, R.id.al_close2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons open WholeActivity; only the title extra tells the two kinds of rental
            // apart.
            case R.id.al_whole1://发布整租
                Intent it1 = new Intent(this, WholeActivity.class);
                it1.putExtra("title", "发布整租");
                startActivity(it1);
                break;
            case R.id.al_close2://发布合租
                Intent it2 = new Intent(this, WholeActivity.class);
                it2.putExtra("title", "发布合租");
                startActivity(it2);
                break;
        }
    }
    public class  MyListListterner implements XListView.IXListViewListener{
        @Override
        public void onRefresh() {
            // Clears and rebuilds the first batch, then sets the adapter again so the list redraws
            // from the top.
            list.clear();
            page = 1;
            InitData(page, size);
            alXLV.setAdapter(adapter);
            loading();
        }

        @Override
        public void onLoadMore() {
            // Appends another batch to the shared list and tells the adapter the data changed.
            page ++;
            InitData(page, size);
            adapter.notifyDataSetChanged();
            loading();
        }
    }

    /**
     * Stops both indicators, whichever one started the load, and sets the refresh time label to
     * "刚刚".
     */
    public void loading(){
        alXLV.stopRefresh();
        alXLV.stopLoadMore();
        alXLV.setRefreshTime("刚刚");
    }
}
