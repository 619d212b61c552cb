/*
 * Lists the current customer's records of type 3 in a paged list that supports pull-to-refresh and
 * load-more, with two tabs chosen by the Status value sent to the server. Every load goes through
 * InitData, which posts paging, customer and optional filter parameters and appends the parsed
 * Complaints rows to the shared list that the adapter renders. A page-1 load starts a new request
 * generation so that late responses from a superseded load are dropped, while later pages reuse
 * the current generation and append. The right title button opens the add form, and tapping a row
 * opens its detail screen.
 */
package com.dalrivia.wlb.ui.repair;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.Complaints;
import com.dalrivia.wlb.ui.property.PostAdvisory_Complaint_otherActivity;
import com.dalrivia.wlb.ui.user.ConMessageActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOtherActivity extends BaseActivity {
    /**
     * Record type sent as Type on every list request and passed as type to the add form.
     */
    private final static int TYPE = 3;
    @BindView(R.id.as_list_rb2)
    RadioButton asListRb2;
    @BindView(R.id.as_list_rb4)
    RadioButton asListRb4;
    @BindView(R.id.amc_ListView)
    XListView amcListView;
    @BindView(R.id.ac1_title_top)
    View artnView;
    /**
     * Static, so every instance of this screen shares it; onCreate resets it to 0. A value of 0
     * selects the first tab and hides replies in rows, and 1 selects the second tab.
     */
    private static int Status = 0;
    private int page = 1;
    /**
     * Generation counter: each page-1 load increments it and its callback captures the value; a
     * response whose captured value differs from the current one is ignored.
     */
    private int requestGen = 0;
    /**
     * Page size sent with each request, fixed at 50 rows.
     */
    private final int size = 50;
    private BaseAdapters<Complaints> adapter;
    private List<Complaints> list = new ArrayList<>();
    PickerScrollView psv;
    private Dialog area_dialog;
    private List<Pickers> sexlist = new ArrayList<>();
    private boolean isState = false;
    private int state = 1;
    String sex = "";
    String sexStr = "";

    //以下记录筛选条件
    private String text = "";
    /**
     * These values are sent only while isState is true; otherwise the request carries no filter
     * keys.
     */
    private String classid = "";
    private String time1 = "";
    private String time2 = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_my_consultation);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("其他");
        setRightText("添加");
        Status = 0;
        // Row binder: it fills time, first image, content and number from getService(), and fills
        // the reply block from getReply() only when Status is not 0 and a reply exists.
        adapter = new BaseAdapters<Complaints>(this, list, R.layout.item_ac_complaints) {

            @Override
            public void convert(BaseViewHolder helper,
                                Complaints item,
                                int position) {
                // Any exception while binding is swallowed, so the row keeps whatever fields were
                // set before it.
                try {
                    Object url = "";
                    helper.setText(R.id.item_acc_time1, item.getService().getCreateTime());
                    try {
                    // getUrl() holds a JSON array of objects, and the image is the Url field of
                    // the first one; a parse error, a non-array value or a missing Url all fall
                    // back to an empty url.
                    JsonArray array = new JsonParser().parse("" + item.getService().getUrl()).getAsJsonArray();
                    if (array.size() > 0) {
                        JsonObject first = array.get(0).getAsJsonObject();
                        JsonObject object = new JsonParser().parse(first.toString()).getAsJsonObject();
                        url = object.get("Url").getAsString();
                        L.e("图片" + url);
                    }
                    } catch (Exception e) {
                        url = "";
                    }
                    helper.setNetworkImageView(R.id.item_acc_img1, ImageTool.imgUrl("" + url));
                    helper.setText(R.id.item_acc_messages1, item.getService().getContent());
                    helper.setText(R.id.item_acc_number1, "单号：" + item.getService().getNo());
                    if (Status == 0) {
                        helper.getView(R.id.item_acc_Linlay).setVisibility(View.GONE);
                    } else {
                        if (item.getReply() != null) {
                            helper.getView(R.id.item_acc_Linlay).setVisibility(View.VISIBLE);
                            helper.setText(R.id.item_acc_huidfu, "物业回复:");
                            helper.setText(R.id.item_acc_messages2, item.getReply().getContent());
                            helper.setText(R.id.item_acc_time2, item.getReply().getCreateTime());
                        } else {
                            helper.getView(R.id.item_acc_Linlay).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }

            }
        };

        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MyOtherActivity.this, PostAdvisory_Complaint_otherActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", TYPE);
                bundle.putInt("imgtype", 0);
                bundle.putString("title", "其他");
                it.putExtras(bundle);
                startActivity(it);
            }
        });
        MyListListterner listListterner = new MyListListterner();
        amcListView.setXListViewListener(listListterner);
        amcListView.setPullLoadEnable(true);
        amcListView.setAdapter(adapter);
        amcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (list != null && list.size() > 0) {
                    Intent ot = new Intent(MyOtherActivity.this, ConMessageActivity.class);
                    // The tapped position is shifted down by one before the list is indexed, so
                    // position 1 opens list.get(0).
                    ot.putExtra("id", "" + list.get(i - 1).getService().getId());
                    ot.putExtra("type", 4);
                    ot.putExtra("title", "详情");
                    startActivity(ot);
                }
            }
        });
    }


    /**
     * Handlers for pulling the list down to refresh and up to load more.
     */
    public class MyListListterner implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            list.clear();
            page = 1;
            InitData(TYPE, Status, page, size, text, classid, time1, time2);
            amcListView.setAdapter(adapter);
            // loading() runs right after the request is posted, so the indicator stops before the
            // response arrives; rows appear later, when onSuccess appends them.
            loading();
        }

        @Override
        public void onLoadMore() {
            // Advances to the next page before the request. Because page is no longer 1,
            // requestGen stays the same, and the response is appended after the rows already
            // shown.
            page++;
            InitData(TYPE, Status, page, size, text, classid, time1, time2);
            adapter.notifyDataSetChanged();
            loading();
        }
    }

    //yyyy年MM月dd日 HH:mm:ss
    public static String dateToStrLong(String time) {
        // Re-formats a timestamp from the pattern in the comment above into yyyy-MM-dd HH:mm,
        // dropping the seconds; if parsing fails it prints the stack trace and returns an empty
        // string.
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sfstr = "";
        try {
            sfstr = sf2.format(sf1.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sfstr;
    }

    /**
     * Both tabs reset to page 1, turn filtering off, empty the list at once and request the first
     * page for the chosen Status. The new generation this opens means an earlier page-1 response
     * still in flight is dropped.
     */
    @OnClick({R.id.as_list_rb2, R.id.as_list_rb4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.as_list_rb2:
                Status = 0;
                page = 1;
                isState = false;
                state = -1;
                list.clear();
                adapter.notifyDataSetChanged();
                InitData(TYPE, Status, page, size, text, classid, time1, time2);
                break;
            case R.id.as_list_rb4:
                try {
                    Status = 1;
                    page = 1;
                    isState = false;
                    state = -1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    InitData(TYPE, Status, page, size, text, classid, time1, time2);
                } catch (Exception e) {
                }
                break;
        }
    }

    private void InitData(int type, int status, int page, int pagesize, String text, String classid, String time1, String time2) {
        //数据参数
        if (page == 1) {
            // Only first-page loads open a new generation, so load-more pages of the same listing
            // still pass the check in onSuccess.
            requestGen++;
        }
        final int gen = requestGen;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + page);
        map.put("pageSize", "" + pagesize);
        // When no customer id is cached, getCustomerId() is called first, and the parameter is
        // read from User.CustomerId afterwards.
        if (User.CustomerId == null) {
            getCustomerId();
        }
        map.put("CustomerId", "" + User.CustomerId);
        map.put("Status", "" + status);
        map.put("Type", "" + type);
        if (isState) {
            map.put("MutliWord", "" + text);
            L.e("开始时间：" + time1);
            L.e("结束时间：" + time2);
            map.put("ClassId", classid);
            map.put("StartTime", time1);
            map.put("EndTime", time2);
        }
        MyHttpUtils.doPostToken("https://api.service.example/Service/Gets", map, new DataBack(this) {

            @Override
            public void onSuccess(DataBase response) {
                // Example: onResume starts generation 4, then a tab tap starts generation 5; the
                // generation-4 reply arrives here with gen 4 against requestGen 5 and returns
                // without touching the list.
                if (gen != requestGen) {
                    return;
                }
                L.e("" + response.getData());
                try {
                    // Each element of the data array becomes a Complaints row appended to the
                    // list, and an empty array adds nothing. A payload that is not an array is
                    // caught, which leaves the list unchanged and skips the refresh.
                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    if (array.size() != 0) {
                        for (JsonElement element : array) {
                            Complaints hBean = new GsonBuilder().serializeNulls().create().fromJson(element, Complaints.class);
                            list.add(hBean);
                        }
                        L.e("" + list.size());
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }

            }

            @Override
            public void onFile(DataBase response) {
                // Failure callback: shows the server's error message in a dialog and leaves the
                // list unchanged.
                ShowDialog.showUniteDialog(MyOtherActivity.this, "" + response.getErrormsg());
            }
        });
    }


    /**
     * Stops both the pull-down and pull-up indicators and sets the refresh-time label.
     */
    public void loading() {
        amcListView.stopRefresh();
        amcListView.stopLoadMore();
        amcListView.setRefreshTime("刚刚");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, with the current Status.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        InitData(TYPE, Status, page, size, text, classid, time1, time2);
    }
}
