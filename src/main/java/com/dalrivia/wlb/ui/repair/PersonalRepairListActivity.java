/*
 * Shows the current customer's repair orders as a paged, status-filtered list with pull-to-refresh
 * and load-more. All list requests go through InitData. It posts the page number, page size,
 * customer id and optional status filter, then appends the returned rows to list, which the
 * adapter shares. Every full reload (resume, filter tap, refresh, withdrawal) clears list,
 * restarts at page 1 and bumps listGen, so answers to older requests are dropped. Each row's
 * actions depend on its status: status 1 can be withdrawn through a confirmation dialog, status 5
 * can be paid, and statuses 5 to 7 can be rated while not yet evaluated.
 */
package com.dalrivia.wlb.ui.repair;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.dalrivia.wlb.mlzq.utile.ChooseDateDialog;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.RepairOrderBean;
import com.dalrivia.wlb.ui.user.PayMentDetaileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* 我的报修
* */
public class PersonalRepairListActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call.
     */
    @BindView(R.id.apr_Title_top)
    View artnView;
    @BindView(R.id.apr_return)
    LinearLayout aprReturn;
    @BindView(R.id.apr_screen)
    TextView aprScreen;
    @BindView(R.id.apr_typr_public)
    RadioButton aprTyprPublic;
    @BindView(R.id.apr_typr_personal)
    RadioButton aprTyprPersonal;
    @BindView(R.id.apr_radioall)
    RadioButton aprRadioall;
    @BindView(R.id.apr_radio1)
    RadioButton aprRadio1;
    @BindView(R.id.apr_radio2)
    RadioButton aprRadio2;
    @BindView(R.id.apr_radio3)
    RadioButton aprRadio3;
    @BindView(R.id.apr_radio4)
    RadioButton aprRadio4;
    @BindView(R.id.apr_radio5)
    RadioButton aprRadio5;
    @BindView(R.id.apr_radio6)
    RadioButton aprRadio6;
    @BindView(R.id.apr_radio7)
    RadioButton aprRadio7;
    @BindView(R.id.apr_radio8)
    RadioButton aprRadio8;
    @BindView(R.id.apr_lv)
    XListView aprLv;
    @BindView(R.id.apr_isgone)
    TextView aprIsOrder;
    /**
     * Backing list shared with the adapter; cleared on each full reload and appended to by each
     * successful page response.
     */
    private List<RepairOrderBean> list = new ArrayList<>();
    private BaseAdapters<RepairOrderBean> adapter;
    /**
     * InitData sends the page size as the literal "50" rather than reading this field.
     */
    private final int pageSize = 50;
    /**
     * Page last requested; raised by onLoadMore before its request and lowered again by onFile
     * when that request fails.
     */
    private int pageNO = 1;
    /**
     * Status filter applied to every request; 0 means no Status parameter is sent, while 1 to 8
     * match the filter radio buttons and the row status codes.
     */
    private int STATUE = 0;
    /**
     * Generation counter for page-1 loads; each response compares the value captured at request
     * time with this one and is ignored if a newer reload has started since.
     */
    private int listGen = 0;
    /**
     * Withdrawal confirmation dialog created by DialogShow; showNoColor dismisses it, so it must
     * be set before a withdrawal request returns.
     */
    public Dialog dialog;

    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNO = 1;
        InitData(pageNO,STATUE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_personal_repair);
        ButterKnife.bind(this);
        setTitleName("我的报修");
        setLeftListener();
        setRightText("添加");
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(PersonalRepairListActivity.this,AddRepairActivity.class);
                startActivity(it);
            }
        });

        // Without a selected property the customer id is missing; the user is told to choose one,
        // but setup continues.
        if (User.CustomerId == null||User.CustomerId.equals("")){
            ShowDialog.showUniteDialog(PersonalRepairListActivity.this,"请选择房产");
        }

        // convert fills one row from a RepairOrderBean; its buttons and time label depend on the
        // status code.
        adapter = new BaseAdapters<RepairOrderBean>(this,list,R.layout.item_apr_lv) {
            @Override
            public void convert(BaseViewHolder helper, RepairOrderBean item, int position) {

                // getUrl holds a JSON array of image objects; only the first object's Url field is
                // shown, and with an empty array no image is set.
                JsonArray jsonArray = new JsonParser().parse(item.getUrl().toString()).getAsJsonArray();
                if (jsonArray.size()>0){
                        JsonObject object = jsonArray.get(0).getAsJsonObject();
                        helper.setNetworkImageView(R.id.apr_item_img, ImageTool.imgUrl(new JsonParser().parse("" + object).getAsJsonObject().get("Url").getAsString()));
                }
                // Tapping anywhere on the row opens the detail screen with the order id and its
                // status.
                helper.getView(R.id.ipl_LayLin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent it = new Intent(PersonalRepairListActivity.this,RepairDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",item.getId());
                        bundle.putInt("statue",item.getStatus());
                        it.putExtras(bundle);
                        startActivity(it);
                    }
                });
                // The time label and both buttons are reset before the switch, so each status
                // starts with them hidden and the cases below turn on only what they need. A
                // status outside 1 to 8 keeps this default.
                helper.setText(R.id.apr_item_time,"实际完成时间："+item.getRepairCompleteTime());
                helper.getView(R.id.apr_item_button).setVisibility(View.GONE);
                helper.getView(R.id.apr_Evaluationorder).setVisibility(View.GONE);
                switch (item.getStatus()){
                    // Status 1: the red button withdraws the order after confirmation in
                    // DialogShow, and the label shows the formatted creation time.
                    case 1:
                        helper.setText(R.id.apr_statue,"待处理");
                        helper.getView(R.id.apr_item_button).setBackgroundResource(R.drawable.oval_red);
                        helper.getView(R.id.apr_item_button).setVisibility(View.VISIBLE);
                        helper.setText(R.id.apr_item_button,"撤回订单");
                        helper.setText(R.id.apr_item_time,"提交时间："+ChooseDateDialog.getDayTime(item.getCreateTime()));
                        helper.getView(R.id.apr_item_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogShow(item);
                            }

                        });
                        break;
                    case 2:
                        helper.setText(R.id.apr_statue,"指派中");
                        helper.getView(R.id.apr_item_button).setVisibility(View.GONE);
                        helper.setText(R.id.apr_item_time,"指派时间："+item.getAssignTime());
                        break;
                    case 3:
                        helper.setText(R.id.apr_statue,"已指派");
                        helper.getView(R.id.apr_item_button).setVisibility(View.GONE);
                        helper.setText(R.id.apr_item_time,"预计到达时间："+item.getExpectArriveTime());
                        break;
                    case 4:
                        helper.setText(R.id.apr_statue,"维修中");
                        helper.getView(R.id.apr_Evaluationorder).setVisibility(View.GONE);
                        helper.getView(R.id.apr_item_button).setVisibility(View.GONE);
                        helper.setText(R.id.apr_item_time,"预计完成时间："+item.getExpectCompleteTime());
                        break;
                    // Status 5: the main button opens the payment screen, and the evaluation
                    // button appears only while the order has not been rated.
                    case 5:
                        helper.setText(R.id.apr_statue,"已维修");
                        helper.setText(R.id.apr_item_time,"实际完成时间："+item.getRepairCompleteTime());
                        helper.getView(R.id.apr_item_button).setVisibility(View.VISIBLE);
                        helper.setText(R.id.apr_item_button,"去支付");
                        if (item.isIsEvaluate()==false){
                            helper.getView(R.id.apr_Evaluationorder).setVisibility(View.VISIBLE);
                            helper.getView(R.id.apr_Evaluationorder).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent it = new Intent(PersonalRepairListActivity.this,EvaluationOrderActivity.class);
                                    it.putExtra("name",item.getRepairName().toString());
                                    it.putExtra("rid",item.getRepairtId().toString());
                                    it.putExtra("url",item.getRepairHeadFigure().toString());
                                    it.putExtra("id",item.getId());
                                    startActivity(it);
                                }
                            });
                        }else{
                            helper.getView(R.id.apr_Evaluationorder).setVisibility(View.GONE);
                        }
                        helper.getView(R.id.apr_item_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The payment screen receives the id as a string together with
                                // type "1".
                                Intent it = new Intent(PersonalRepairListActivity.this,PayMentDetaileActivity.class);
                                    Bundle bundle = new Bundle();
                                    L.e("ID外:"+item.getId());
                                    bundle.putString("id",item.getId()+"");
                                    bundle.putString("type","1");
                                    it.putExtras(bundle);
                                startActivity(it);
                            }
                        });
                        break;
                    // Statuses 6 and 7 hide the main button and offer only the evaluation button,
                    // again only while isIsEvaluate is false.
                    case 6:
                        helper.setText(R.id.apr_statue,"已付款");
                        if (item.isIsEvaluate()==false){

                            helper.getView(R.id.apr_item_button).setVisibility(View.GONE);
                            helper.getView(R.id.apr_Evaluationorder).setVisibility(View.VISIBLE);
                            helper.getView(R.id.apr_Evaluationorder).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent it = new Intent(PersonalRepairListActivity.this,EvaluationOrderActivity.class);
                                    it.putExtra("name",item.getRepairName().toString());
                                    it.putExtra("rid",item.getRepairtId().toString());
                                    it.putExtra("url",item.getRepairHeadFigure().toString());
                                    it.putExtra("id",item.getId());
                                    startActivity(it);
                                }
                            });
                        }else{
                            helper.getView(R.id.apr_Evaluationorder).setVisibility(View.GONE);
                        }
                        break;
                    case 7:
                        helper.setText(R.id.apr_statue,"已完结");
                        if (item.isIsEvaluate()==false){
                            helper.getView(R.id.apr_item_button).setVisibility(View.GONE);
                            helper.getView(R.id.apr_Evaluationorder).setVisibility(View.VISIBLE);
                            helper.getView(R.id.apr_Evaluationorder).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent it = new Intent(PersonalRepairListActivity.this,EvaluationOrderActivity.class);
                                    it.putExtra("name",item.getRepairName().toString());
                                    it.putExtra("rid",item.getRepairtId().toString());
                                    it.putExtra("url",item.getRepairHeadFigure().toString());
                                    it.putExtra("id",item.getId());
                                    startActivity(it);
                                }
                            });
                        }else{
                            helper.getView(R.id.apr_Evaluationorder).setVisibility(View.GONE);
                        }
                        break;
                    // Status 8 shows no buttons and, like status 1, shows the formatted creation
                    // time.
                    case 8:
                        helper.setText(R.id.apr_statue,"已撤回");
                        helper.getView(R.id.apr_item_button).setVisibility(View.GONE);
                        helper.getView(R.id.apr_Evaluationorder).setVisibility(View.GONE);
                        helper.setText(R.id.apr_item_time,"提交时间："+ChooseDateDialog.getDayTime(item.getCreateTime()));
                        break;
                }
                // Content and order number are set after the switch, for every status.
                helper.setText(R.id.apr_item_message,item.getContent());
                helper.setText(R.id.apr_item_number,"订单号："+item.getNo());
            }
        };
        // XListView drives paging through MyListListterner; load-more is enabled so onLoadMore can
        // fetch following pages.
        aprLv.setAdapter(adapter);
        MyListListterner listListterner = new MyListListterner();
        aprLv.setXListViewListener(listListterner);
        aprLv.setPullLoadEnable(true);

    }

    /**
     * Requests one page of orders, where pageNO is the page to fetch and Status the filter, with 0
     * meaning none. Results are appended, so callers clear list first when pageNO is 1.
     */
    private void InitData(int pageNO,int Status){
        // Only page-1 loads start a new generation; load-more pages keep the current one so their
        // rows append to the same list.
        if (pageNO == 1) {
            listGen++;
        }
        // Example: a page-1 load for all statuses is pending with gen 3 when the user taps filter
        // 2. listGen becomes 4 and the new request captures 4. When the older answer arrives, 3 !=
        // 4, so its rows are not mixed into the filtered list.
        final int gen = listGen;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo",""+pageNO);
        map.put("pageSize","50");
        map.put("CustomerId",""+User.CustomerId);
        // Leaving Status out for 0 is how the server is asked for every status.
        if (Status!=0){
            map.put("Status",""+Status);
        }
        MyHttpUtils.doPostToken("https://api.service.example/Repair/ByCustomerId", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                if (gen != listGen) {
                    return;
                }
                // The data field is parsed as a JSON array, and each element is mapped to a
                // RepairOrderBean and appended after any rows from earlier pages.
                JsonArray jsonArray = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                for (JsonElement jsonElement : jsonArray) {
                    RepairOrderBean hBean = new GsonBuilder().serializeNulls().create().fromJson(jsonElement, RepairOrderBean.class);
                            list.add(hBean);
                }
                    // The empty-state text shows only when no rows exist across all loaded pages.
                    if (list == null || list.size() == 0) {
                        aprIsOrder.setVisibility(View.VISIBLE);
                    }else{
                        aprIsOrder.setVisibility(View.GONE);
                    }
                        adapter.notifyDataSetChanged();
                }

            @Override
            public void onFile(DataBase response) {

                // The parameter pageNO shadows the field, hence the qualified name. The counter is
                // rolled back only if this failure belongs to the current generation and is still
                // the latest page requested. Example: load-more raises pageNO from 2 to 3 and the
                // page-3 request fails. pageNO returns to 2, and the next load-more asks for 3
                // again.
                if (gen == listGen && PersonalRepairListActivity.this.pageNO == pageNO && pageNO > 1) {
                    PersonalRepairListActivity.this.pageNO--;
                }
                // The server's error message is shown for every failure, including stale ones.
                ShowDialog.showUniteDialog(PersonalRepairListActivity.this,""+response.getErrormsg());
            }
        });
    }


    /**
     * Each filter button resets to page 1 and empties the list before the request, so old rows
     * disappear at once. It then stores the matching status code in STATUE, where later refreshes
     * and load-mores pick it up, and reloads.
     */
    @OnClick({R.id.apr_radioall, R.id.apr_radio1, R.id.apr_radio2, R.id.apr_radio3, R.id.apr_radio4, R.id.apr_radio5, R.id.apr_radio6, R.id.apr_radio7, R.id.apr_radio8})
    public void onViewClicked(View view) {
        pageNO = 1;
        switch (view.getId()) {
            case R.id.apr_radioall:
                list.clear();
                adapter.notifyDataSetChanged();
                STATUE = 0;
                InitData(pageNO,STATUE);
                break;
            case R.id.apr_radio1:
                list.clear();
                adapter.notifyDataSetChanged();

                STATUE = 1;
                InitData(pageNO,STATUE);
                break;
            case R.id.apr_radio2:
                list.clear();
                adapter.notifyDataSetChanged();
                STATUE = 2;
                InitData(pageNO,STATUE);
                break;
            case R.id.apr_radio3:
                list.clear();
                adapter.notifyDataSetChanged();
                STATUE = 3;
                InitData(pageNO,STATUE);
                break;
            case R.id.apr_radio4:
                list.clear();
                adapter.notifyDataSetChanged();
                STATUE = 4;
                InitData(pageNO,STATUE);
                break;
            case R.id.apr_radio5:
                STATUE = 5;
                list.clear();
                adapter.notifyDataSetChanged();
                InitData(pageNO,STATUE);
                break;
            case R.id.apr_radio6:
                list.clear();
                adapter.notifyDataSetChanged();
                STATUE = 6;
                InitData(pageNO,STATUE);
                break;
            case R.id.apr_radio7:
                list.clear();
                adapter.notifyDataSetChanged();
                STATUE = 7;
                InitData(pageNO,STATUE);
                break;
            case R.id.apr_radio8:
                list.clear();
                adapter.notifyDataSetChanged();
                STATUE = 8;
                InitData(pageNO,STATUE);
                break;

        }
    }

    /**
     * 刷新停止
     */
    public void loading() {
        // Both indicators are stopped because the caller can be either gesture.
        aprLv.stopRefresh();
        aprLv.stopLoadMore();
        aprLv.setRefreshTime("刚刚");
    }
    public class MyListListterner implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Pull-to-refresh restarts at page 1 with the current filter; loading() is called
            // right after the request is issued rather than in its callback.
            list.clear();
            pageNO = 1;
            InitData(pageNO,STATUE);
            aprLv.setAdapter(adapter);
            loading();

        }

        @Override
        public void onLoadMore() {
            // The page number is raised before the request; if the request fails, onFile in
            // InitData lowers it again.
            pageNO++;
            InitData(pageNO,STATUE);
            adapter.notifyDataSetChanged();
            loading();
        }
    }
    /**
     * 撤回订单
     * */
    private void showNoColor(String id){
        // Posts the order id to the revoke endpoint. Both outcomes dismiss the dialog held in the
        // dialog field, which DialogShow set before its confirm button could call here.
        Map<String, String> map = new HashMap<>();
        map.put("Id",id);
        MyHttpUtils.doPostToken("https://api.service.example/Repair/Revoke", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {

                L.e("撤回啦-->"+response.getErrormsg());
                PersonalRepairListActivity.this.dialog.dismiss();
                // After a withdrawal the list is rebuilt under the same filter from the first page, so the
                // order shows its new status or drops out of a filtered view.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNO = 1;
                InitData(pageNO,STATUE);
                // The server message is shown on success as well as on failure.
                ShowDialog.showUniteDialog(PersonalRepairListActivity.this,response.getErrormsg());
            }

            @Override
            public void onFile(DataBase response) {
                PersonalRepairListActivity.this.dialog.dismiss();
                ShowDialog.showUniteDialog(PersonalRepairListActivity.this, response.getErrormsg());

            }
        });
    }

    /**
     * Builds a centered confirmation dialog for withdrawing bean; each call replaces the dialog
     * field, so showNoColor dismisses the most recently shown one.
     */
    public void DialogShow(RepairOrderBean bean) {

        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = getLayoutInflater().inflate(R.layout.item_cunrrency_windows, null);
        TextView tv0 = (TextView) inflate.findViewById(R.id.item_cunrrency_Title);
        TextView tv1 = (TextView) inflate.findViewById(R.id.item_cunrrency_Messages);
        TextView tv2 = (TextView) inflate.findViewById(R.id.item_cunrrency_bt1);
        TextView tv3 = (TextView) inflate.findViewById(R.id.item_cunrrency_bt2);

        tv0.setText("撤回订单");
        tv1.setText("是否撤销该订单？\n订单号："+bean.getNo());
        // Confirm sends the withdrawal; the dialog stays open until the request answers.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showNoColor(bean.getId());

            }
        });
        // Cancel only closes the dialog and sends nothing.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        dialog.show();

        // Window attributes are adjusted after show(), centering the dialog and sizing it to its
        // content.
        final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager m = getWindowManager();
        m.getDefaultDisplay();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }
}
