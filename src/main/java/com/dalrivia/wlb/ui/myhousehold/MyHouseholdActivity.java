/*
 * Shows the households of the current floor as a paged list, filtered by a household type that the
 * two radio buttons set to 1 or 2. The fields list, page and HType are shared by every path. A
 * reload clears list, sets page to 1 and calls GetMessages, whose response appends the parsed rows
 * and refreshes the adapter; load-more only raises page. Each row masks the ID card through
 * SubIDCard and has a delete button that opens a confirmation dialog, and confirming it posts a
 * remove request that fetches the first page again on success. The add action opens
 * AddHouseholdActivity, and onResume reloads page 1 whenever the screen becomes visible.
 */
package com.dalrivia.wlb.ui.myhousehold;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.MyHouserholdBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHouseholdActivity extends BaseActivity {


    private BaseAdapters<MyHouserholdBean> adapter;
    @BindView(R.id.amhous_rb1)
    RadioButton amhousRb1;
    @BindView(R.id.amhous_rb2)
    RadioButton amhousRb2;
    @BindView(R.id.amhous_Xlv)
    XListView amhousXlv;
    /**
     * Rows gathered across pages; it is cleared before each page-1 request, and GetMessages
     * appends to it so later pages extend it.
     */
    private List<MyHouserholdBean> list;
    /**
     * Next page number sent as pageNo; onLoadMore raises it and a failed load-more lowers it back.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Household type sent as HouseHoldType: 1 for the first radio button, 2 for the second.
     */
    private int HType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_my_household);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("我的住户");
        setRightText("添加");
        HType=1;
        // The add screen is started for a result, and the list is reloaded by onResume when this
        // screen returns.
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MyHouseholdActivity.this, AddHouseholdActivity.class);
                startActivityForResult(it, 0);
            }
        });
        list = new ArrayList<>();
        adapter = new BaseAdapters<MyHouserholdBean>(this, list, R.layout.item_amhous_lv) {
            @Override
            public void convert(BaseViewHolder helper, final MyHouserholdBean item, int position) {
                helper.setText(R.id.item_amhous_name, item.getName());
                // Masks characters 10 to 13 of the ID card; see SubIDCard for the rules.
                helper.setText(R.id.item_amhous_idcard, SubIDCard(item.getIDCard(), 10, 14));
                helper.setText(R.id.item_amhous_phone, item.getMobilePhone());
                helper.getView(R.id.item_amhous_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the row's number, which GetMessages set to its index in list, so
                        // DialogShow can find the row with list.get.
                        DialogShow(item.getNumber());
                    }
                });
            }
        };
        amhousXlv.setAdapter(adapter);
        MyListListterner listListterner = new MyListListterner();
        amhousXlv.setXListViewListener(listListterner);
        // Enables pull-to-load-more, which drives onLoadMore in MyListListterner.
        amhousXlv.setPullLoadEnable(true);

    }

    /**
     * Posts one page request for the current HType and User.FloorId. page and size are passed in
     * rather than read, so the failure handler can compare the requested page with the field.
     */
    private void GetMessages(int page, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        map.put("pageSize", size + "");
        map.put("HouseHoldType", HType + "");
        map.put("FloorId", User.FloorId);
        MyHttpUtils.doPostToken("https://api.door.example/HouseHold/Gets", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase dataBase) {
                // The data payload is read as a JSON array, and each element becomes one bean
                // appended after the rows already present.
                JsonArray asJsonArray = new JsonParser().parse(dataBase.getData().toString()).getAsJsonArray();
                for (JsonElement e :
                        asJsonArray) {
                    MyHouserholdBean bean = new GsonBuilder().serializeNulls().create().fromJson(e, MyHouserholdBean.class);
                    // the number is the bean's index in list
                    bean.setNumber(list.size());
                    list.add(bean);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase dataBase) {
                showToast(dataBase.getErrormsg() + "");
                // Rolls back a failed load-more only if the field still holds the requested page.
                // For example, page 3 failing with the field at 3 sets it to 2, so the next pull
                // asks for page 3 again; a failed page 1 is left alone.
                if (page > 1 && page == MyHouseholdActivity.this.page) {
                    MyHouseholdActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Also runs right after onCreate, so the first page is loaded here, and it reloads from page 1
     * each time the screen becomes visible again.
     */
    public void onResume() {
        super.onResume();
        page = 1;
        list.clear();
        GetMessages(page, size);
    }

    private void DeleteHouse(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        map.put("CustomerId", User.CustomerId);
        MyHttpUtils.doPostToken("https://api.door.example/HouseHold/Remove", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase dataBase) {
                showToast(dataBase.getErrormsg() + "");
                // After a successful remove the list is emptied and the first page is requested
                // again, which renumbers the rows from 0.
                list.clear();
                page = 1;
                GetMessages(page, size);
                // Refreshes the view with the cleared list; GetMessages notifies again once its
                // rows are appended.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase dataBase) {
                showToast(dataBase.getErrormsg() + "");
            }
        });

    }

    /**
     * Switching type discards the current rows and restarts paging at page 1; the adapter is only
     * notified when GetMessages succeeds.
     */
    @OnClick({R.id.amhous_rb1, R.id.amhous_rb2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amhous_rb1:
                list.clear();
                HType = 1;
                page = 1;
                GetMessages(page, size);
                break;
            case R.id.amhous_rb2:
                list.clear();
                HType = 2;
                page = 1;
                GetMessages(page, size);
                break;
        }
    }


    /**
     * Pull callbacks from XListView: refresh restarts at page 1 with a cleared list, and load-more
     * requests the following page and appends to it.
     */
    public class MyListListterner implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            list.clear();
            page = 1;
            GetMessages(page, size);
            // loading() runs as soon as the request call returns, so the indicators stop without
            // waiting for the response.
            loading();
        }

        @Override
        public void onLoadMore() {
            page = page + 1;
            GetMessages(page, size);
            loading();
        }
    }

    public void loading() {
        amhousXlv.stopRefresh();
        amhousXlv.stopLoadMore();
        amhousXlv.setRefreshTime("刚刚");
    }


    /**
     * Replaces positions f up to e with four asterisks and drops anything past index 18, but only
     * when s has at least 18 characters and both bounds are in range; shorter input comes back
     * unchanged. A null s makes length() throw, and the empty catch then returns null. For
     * example, f=10 and e=14 on an 18-character ID give chars 0-9, then "****", then chars 14-17,
     * still 18 characters long.
     */
    private String SubIDCard(String s, int f, int e) {
        try {

            if (s.length() >= 18 && f <= e && f >= 0 && e >= 0 && f <= s.length() && e <= s.length()) {
                String fx = "****";
                s = s.substring(0, f) + fx + s.substring(e, 18);
            }
        } catch (Exception ex) {
        }
        return s;
    }
    /**
     * Builds a centered, content-sized confirmation dialog for the row at index position in list.
     * That index must still be valid both when the dialog opens and when confirm is pressed,
     * because both read list.get(position).
     */
    public void DialogShow(final int position) {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.item_cunrrency_windows, null);
        TextView tv0 = (TextView) view.findViewById(R.id.item_cunrrency_Title);
        TextView tv1 = (TextView) view.findViewById(R.id.item_cunrrency_Messages);
        TextView tv2 = (TextView) view.findViewById(R.id.item_cunrrency_bt1);
        TextView tv3 = (TextView) view.findViewById(R.id.item_cunrrency_bt2);
        tv0.setText("删除住户");
        tv1.setText("是否删除住户：" + list.get(position).getName()+"\n身份证号："+SubIDCard(list.get(position).getIDCard(),10,14)+"\n手机号："+list.get(position).getMobilePhone());
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the row's server Id rather than by its list index, and the dialog
                // closes right after the request is sent.
                DeleteHouse(list.get(position).getId());
                dialog.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        dialog.show();
        // The window attributes are changed after show() to center the dialog and wrap it to its
        // content.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;

        WindowManager wm = this.getWindowManager();

        Display d = wm.getDefaultDisplay();

        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

}
