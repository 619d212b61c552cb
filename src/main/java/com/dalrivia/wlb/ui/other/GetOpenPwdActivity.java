/*
 * Lists temporary door passwords in pages of 50, filtered by the IsEnable flag that the two radio
 * buttons set to true or false, and lets the user create a new password. The fields list, no,
 * IsEnable and requestGen are shared. A reload clears list, sets no to 1 and calls initData, which
 * bumps requestGen so responses to older reloads are dropped; load-more raises no and appends.
 * Tapping a row or creating a password opens showUniteDialog with the address and the code written
 * as *#code#, and closing that dialog reloads page 1.
 */
package com.dalrivia.wlb.ui.other;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.dalrivia.wlb.mlzq.utile.ChooseDateDialog;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.OpenPwdBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetOpenPwdActivity extends BaseActivity {


    @BindView(R.id.ac1_title_top)
    View mAc1TitleTop;
    @BindView(R.id.unused)
    RadioButton mUnused;
    @BindView(R.id.used)
    RadioButton mUsed;
    @BindView(R.id.getpwd)
    Button mGetpwd;
    @BindView(R.id.pwdhistoryListview)
    XListView mPwdhistoryListview;
    BaseAdapters<OpenPwdBean> adapter;
    List<OpenPwdBean> list = new ArrayList<>();
    /**
     * Page number sent as pageNo; a failed load-more lowers it again.
     */
    int no = 1;
    /**
     * Filter sent as IsEnable: true for the unused tab, false for the used tab. Refresh and
     * load-more keep the current value.
     */
    boolean IsEnable = true;
    /**
     * Goes up by one with each page-1 request, so responses belonging to an earlier list are
     * ignored.
     */
    int requestGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_get_open_pwd);
        ButterKnife.bind(this);
        setTitleName("临时密码");
        setLeftListener();
        initData(no, IsEnable);
        GetOpenPwdActivity.MyListListterner listListterner = new GetOpenPwdActivity.MyListListterner();
        mPwdhistoryListview.setXListViewListener(listListterner);
        mPwdhistoryListview.setPullLoadEnable(true);
        adapter = new BaseAdapters<OpenPwdBean>(this, list, R.layout.item_openpwd) {
            @Override
            public void convert(BaseViewHolder h, OpenPwdBean item, int position) {
                h.setText(R.id.openaddress, item.getAddress());
                // Codes are shown wrapped as *#code#, the same form the dialog uses.
                h.setText(R.id.openpwd, "*#" + item.getCode() + "#");
                h.setText(R.id.ExpireTime, "有效期至：" + item.getExpireTime());
                Date date = new Date();
                long nowDate = date.getTime();
                long expire = ChooseDateDialog.getlongTime(item.getExpireTime());
                // The mark is shown when Date.getTime() is past the value getlongTime gives for
                // the expiry string, or when the item is disabled. The disabled check can only
                // show the mark, never hide it, so it has to come after the time check.
                if (nowDate > expire) {
                    h.getView(R.id.isExpire).setVisibility(View.VISIBLE);
                } else {
                    h.getView(R.id.isExpire).setVisibility(View.GONE);
                }
                if (!item.isIsEnable()) {
                    h.getView(R.id.isExpire).setVisibility(View.VISIBLE);
                }
            }
        };
        mPwdhistoryListview.setAdapter(adapter);
        mPwdhistoryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is one more than the index in list, so position 1 maps to the
                // first row.
                OpenPwdBean openPwdBean = list.get(i - 1);
                showUniteDialog(openPwdBean.getAddress(), "*#" + openPwdBean.getCode() + "#");

            }
        });
    }

    /**
     * Posts page no with a page size of 50 and the given IsEnable filter. Page 1 takes a new
     * generation while later pages reuse the current one, so a load-more response after a reload
     * still counts but one from before the reload does not.
     */
    private void initData(int no, boolean re) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", no + "");
        map.put("pageSize", "50");
        map.put("IsEnable", re + "");
        final int gen = no == 1 ? ++requestGen : requestGen;
        MyHttpUtils.doPostToken("https://api.door.example/EquipmentSecret/Gets", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase dataBase) {
                // Drops stale results: if refresh is pulled twice, generations 1 and 2 are taken,
                // and a late response for generation 1 returns here without touching list.
                if (gen != requestGen) {
                    return;
                }
                JsonArray datas = new JsonParser().parse(dataBase.getData().toString()).getAsJsonArray();
                for (JsonElement e : datas) {
                    OpenPwdBean openPwdBean=new GsonBuilder().serializeNulls().create().fromJson(e, OpenPwdBean.class);
                    list.add(openPwdBean);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase dataBase) {
                ShowDialog.showUniteDialog(GetOpenPwdActivity.this, dataBase.getErrormsg());
                // Undoes a failed load-more only when no still matches the requested page. For
                // example, page 2 failing with no at 2 sets no to 1; failures of page 1 leave no
                // alone.
                if (no > 1 && no == GetOpenPwdActivity.this.no) {
                    GetOpenPwdActivity.this.no = no - 1;
                }
            }
        });
    }

    @OnClick({R.id.unused, R.id.used, R.id.getpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unused:
                list.clear();
                // Clearing and notifying first empties the view at once instead of waiting for the
                // new filter's response.
                adapter.notifyDataSetChanged();
                no = 1;
                IsEnable = true;
                initData(no, IsEnable);
                break;
            case R.id.used:
                list.clear();
                adapter.notifyDataSetChanged();
                no = 1;
                IsEnable = false;
                initData(no, IsEnable);
                break;
            case R.id.getpwd:
                Map<String, String> map = new HashMap<>();
                map.put("customerId", User.CustomerId);
                // Creates a password for User.CustomerId; the list is reloaded not here but when
                // the dialog's button is pressed.
                MyHttpUtils.doPostToken("https://api.door.example/EquipmentSecret/Create", map, new DataBack(this) {
                    @Override
                    public void onSuccess(DataBase dataBase) {
                        // The data payload is a single object, turned into its string form and
                        // parsed into one bean.
                        OpenPwdBean bean = new GsonBuilder().serializeNulls().create().fromJson(dataBase.getData() + "", OpenPwdBean.class);
                        showUniteDialog(bean.getAddress(), "*#" + bean.getCode() + "#");
                    }

                    @Override
                    public void onFile(DataBase dataBase) {

                        ShowDialog.showUniteDialog(GetOpenPwdActivity.this, dataBase.getErrormsg());
                    }
                });
                break;
        }
    }

    public class MyListListterner implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            list.clear();
            no = 1;
            initData(no, IsEnable);
            // Re-attaching the adapter after clearing list redraws the view empty until the new
            // page arrives.
            mPwdhistoryListview.setAdapter(adapter);
            loading();
        }

        @Override
        public void onLoadMore() {
            no = no + 1;
            initData(no, IsEnable);
            // Notifies right away with the rows already present; the new page's rows appear
            // through initData's own notify.
            adapter.notifyDataSetChanged();
            loading();
        }
    }

    /**
     * Shows a centered dialog with the title and message, sized to the display width, whose button
     * clears the list and reloads page 1 with the current filter before closing.
     */
    public void showUniteDialog(String title, String msg) {
        Dialog dialog=null;
        View view;
        dialog = new Dialog(GetOpenPwdActivity.this, R.style.ActionSheetDialogStyle);
        view = LayoutInflater.from(GetOpenPwdActivity.this).inflate(R.layout.showopenpwd, null);
        TextView showaddress = (TextView) view.findViewById(R.id.showaddress);
        TextView tvshowopenpwd = (TextView) view.findViewById(R.id.tvshowopenpwd);
        final TextView tv_click = (TextView) view.findViewById(R.id.tv_click);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        int width = display.getWidth();
        int height = display.getHeight();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog takes 85% of the display width, truncated to an int: a 1080-pixel-wide
        // display gives 918.
        layoutParams.width = (int) (width * 0.85);
        dialog.getWindow().setAttributes(layoutParams);
        showaddress.setText(title);
        tvshowopenpwd.setText(msg);
        final Dialog finalDialog = dialog;
        tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the dialog empties the list and requests page 1 again, so a newly
                // created password can appear.
                list.clear();
                adapter.notifyDataSetChanged();
                no = 1;
                initData(no, IsEnable);
                finalDialog.dismiss();
            }
        });
    }

    /**
     * 加载完毕
     */
    public void loading() {
        mPwdhistoryListview.stopRefresh();
        mPwdhistoryListview.stopLoadMore();
        mPwdhistoryListview.setRefreshTime("刚刚");
    }


}
