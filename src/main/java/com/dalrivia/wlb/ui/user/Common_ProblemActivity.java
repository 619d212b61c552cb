/*
 * Shows a paged list of help entries fetched from a server, with an optional keyword search.
 * onCreate binds the views, attaches the adapter to an empty shared list and requests page 1. The
 * keyboard search action, the search button and the pull-to-refresh and load-more listener each
 * reset or advance page and call one of the two ItntData overloads. Their callbacks parse the
 * response into ProblemBean items, append them to that same list and notify the adapter. SsSas
 * decides which overload refresh and load-more use, and reqGen lets the callbacks ignore responses
 * from a superseded page-1 request.
 */
package com.dalrivia.wlb.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.DataCallBack;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.adapter.Problem_Adapter;
import com.dalrivia.wlb.ui.bean.ProblemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Common_ProblemActivity extends BaseActivity {

    @BindView(R.id.acp_listview)
    XListView acpListview;
    @BindView(R.id.acp_return)
    LinearLayout acpReturn;
    @BindView(R.id.acp_Title)
    TextView acpTitle;
    @BindView(R.id.acp_sousuo)
    ClearEditText acpSousuo;
    @BindView(R.id.acp_ssBtn)
    TextView acpSsBtn;
    /**
     * Backing list handed to the adapter; it is cleared and appended in place and never replaced,
     * so the adapter sees every change once notifyDataSetChanged() runs.
     */
    private List<ProblemBean> list;
    Problem_Adapter adapter;
    /**
     * page is the 1-based number of the next page to request; size stays at 50 items per request.
     */
    private int page = 1, size = 50;
    /**
     * Last query read from the search box; refresh and load-more reuse it while in search mode.
     */
    private String ss = "";
    /**
     * Request generation: each page-1 request increments it and captures the new value, while
     * later pages capture the current value without incrementing it.
     */
    private int reqGen = 0;
    /**
     * True while the search box is shown in place of the title; it selects which ItntData overload
     * refresh and load-more call.
     */
    private boolean SsSas = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common__problem);

        ButterKnife.bind(this);

        SsSas = false;

        //创建数据
        list = new ArrayList<>();

        //适配器
        adapter = new Problem_Adapter(this, list);

        //设置适配器
        acpListview.setAdapter(adapter);

        //请求数据
        ItntData(page, size);

        //条目的点击事件
        acpListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //设置选中的条目
                adapter.setSelectItem(position - 1);

                //更新适配器
                adapter.notifyDataSetChanged();
            }
        });

        //搜索框的回车键
        acpSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean istrue = false;

                // Only the search action is consumed; any other action returns false and gets the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ss = acpSousuo.getText().toString();
                    // An empty query leaves search mode: the list is cleared, paging restarts, the
                    // unfiltered page 1 is requested and the title replaces the box.
                    if (ss.equals("")) {


                        list.clear();
                        adapter.notifyDataSetChanged();

                        page = 1;

                        ItntData(page, size);

                        acpSousuo.setVisibility(View.GONE);
                        acpTitle.setVisibility(View.VISIBLE);

                        SsSas = false;
                    } else {


                        // Clearing first keeps the new query's results from being appended after
                        // the old rows, and resetting page makes a later load-more continue from
                        // page 2 of this query.
                        list.clear();
                        adapter.notifyDataSetChanged();

                        page = 1;

                        ItntData(page, size, ss);
                    }
                    // The keyboard is hidden in both branches once a search is submitted.
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(acpSousuo.getWindowToken(), 0);


                    istrue = true;
                }

                return istrue;
            }
        });

        MyListListterner myListListterner = new MyListListterner();
        acpListview.setXListViewListener(myListListterner);
        acpListview.setPullLoadEnable(true);
    }

    private void ItntData(int Page, int size) {
        // Example: the first load takes gen 1, then a search takes gen 2. When the gen 1 response
        // arrives later, 1 != 2 and it is dropped. A load-more after the search reuses gen 2, so
        // its response is accepted.
        final int gen = Page == 1 ? ++reqGen : reqGen;

        Map<String, String> maptwo = new HashMap<>();
        maptwo.put("pageNo", Page + "");
        maptwo.put("pageSize", size + "");

        maptwo.put("TenantId", User.TenantId + "");
        maptwo.put("Type", "4");

        MyHttpUtils.doPostToken("https://api.door.example/HelpDocument/Gets", maptwo, new DataCallBack(this) {

            @Override
            public void onSuccess(DataBase response) {
                if (gen != reqGen) return;
                JsonParser parser = new JsonParser();
                // The response data must be a JSON array; each element becomes one ProblemBean,
                // marked unchecked and appended after the rows already shown.
                JsonArray jsonA = parser.parse(response.getData().toString()).getAsJsonArray();
                L.e(response.getData() + "  MS:" + response.getErrormsg() + "  MD:" + response.getData());

                for (int i = 0; i < jsonA.size(); i++) {
                    ProblemBean abean = new GsonBuilder().serializeNulls().create().fromJson(jsonA.get(i), ProblemBean.class);
                    list.add(abean);
                    abean.setIscheck(false);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    // 重载搜索
    private void ItntData(int Page, int size, String ss) {
        // Shares reqGen with the unfiltered overload, so a plain page-1 request and a search
        // page-1 request supersede each other.
        final int gen = Page == 1 ? ++reqGen : reqGen;

        Map<String, String> maptwo = new HashMap<>();
        maptwo.put("pageNo", Page + "");
        maptwo.put("pageSize", size + "");

        maptwo.put("TenantId", User.TenantId + "");
        maptwo.put("Type", "4");
        // Apart from this query field, the parameters match the unfiltered request.
        maptwo.put("MutliWord", ss);

        MyHttpUtils.doPostToken("https://api.door.example/HelpDocument/Gets", maptwo, new DataCallBack(this) {

            @Override
            public void onSuccess(DataBase response) {
                if (gen != reqGen) return;
                JsonParser parser = new JsonParser();
                JsonArray jsonA = parser.parse(response.getData().toString()).getAsJsonArray();
                L.e(response.getData() + "  MS:" + response.getErrormsg() + "  MD:" + response.getData());

                for (int i = 0; i < jsonA.size(); i++) {
                    ProblemBean abean = new GsonBuilder().serializeNulls().create().fromJson(jsonA.get(i), ProblemBean.class);
                    abean.setIscheck(false);
                    list.add(abean);
                }

                adapter.notifyDataSetChanged();

            }
        });
    }


    @OnClick({R.id.acp_return, R.id.acp_ssBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acp_return:

                finish();

                break;
            case R.id.acp_ssBtn:

                // The first press only reveals the search box. The query runs on the next press,
                // with the same empty and non-empty handling as the keyboard search action.
                if (!SsSas) {
                    SsSas = true;

                    acpSousuo.setVisibility(View.VISIBLE);
                    acpTitle.setVisibility(View.GONE);
                } else {

                    ss = acpSousuo.getText().toString();
                    if (ss.equals("")) {

                        list.clear();
                        adapter.notifyDataSetChanged();

                        page = 1;

                        ItntData(page, size);

                        acpSousuo.setVisibility(View.GONE);
                        acpTitle.setVisibility(View.VISIBLE);

                        SsSas = false;
                    } else {
                        list.clear();
                        adapter.notifyDataSetChanged();

                        page = 1;

                        ItntData(page, size, ss);
                    }

                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(acpSousuo.getWindowToken(), 0);
                }

                break;
        }
    }

    // 监听器
    public class MyListListterner implements XListView.IXListViewListener {

        //下拉刷新
        @Override
        public void onRefresh() {

            // A refresh restarts from page 1 in the current mode and takes a new generation, so
            // responses still pending from before the refresh are discarded.
            list.clear();
            adapter.notifyDataSetChanged();

            page = 1;

            if (!SsSas)
                ItntData(page, size);
            else {
                ItntData(page, size, ss);
            }

            // Ends both the refresh and the load-more indicators, whichever one started.
            loading();
        }

        //加载
        @Override
        public void onLoadMore() {
            // page advances before the request; the new page keeps the current generation and its
            // rows are appended after the existing ones.
            page++;

            if (!SsSas)
                ItntData(page, size);
            else {
                ItntData(page, size, ss);
            }

            loading();
        }
    }

    /**
     * Stops both list indicators and updates the refresh-time label; both listener methods call
     * it.
     */
    public void loading() {

        // 刷新完成
        acpListview.stopRefresh();

        // 加载更多完成
        acpListview.stopLoadMore();

        // 设置刷新时间
        acpListview.setRefreshTime("刚刚");

    }
}
