/*
 * Shows the signed-in customer's complaints as a paged list with two tabs, Status 0 and Status 1,
 * and a filter popup. InitData posts the current page, tab and filter fields to the service list
 * endpoint and appends the parsed Complaints to the shared list that the adapter renders. Tab
 * clicks, the filter's confirm button, pull-to-refresh and onResume all clear the list and restart
 * at page 1, while load-more only advances the page. A generation counter drops responses that
 * belong to a list which has since been restarted. The type picker dialog must be built by
 * ShowDialog before GetType fills it.
 */
package com.dalrivia.wlb.ui.repair;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;
import com.dalrivia.wlb.mlzq.widget.SupportPopupWindow;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.Complaints;
import com.dalrivia.wlb.ui.bean.PostCompAct;
import com.dalrivia.wlb.ui.property.PostAdvisory_Complaint_otherActivity;
import com.dalrivia.wlb.ui.user.ConMessageActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyComplaintsActivity extends BaseActivity{
    @BindView(R.id.as_list_rb2)
    RadioButton asListRb2;
    @BindView(R.id.as_list_rb4)
    RadioButton asListRb4;
    @BindView(R.id.ac_title_top)
    View artnView;
    @BindView(R.id.ac_listview)
    XListView acListview;
    /**
     * Next page to request, starting at 1; load-more increments it, and every full reload resets
     * it to 1.
     */
    private int page = 1;
    private final int size = 50;
    private static final int TYPE = 1;
    /**
     * Selected tab, 0 or 1, sent as the Status parameter; the adapter reads it to decide whether
     * to show replies. It is static and so shared by every instance, which is why onCreate resets
     * it to 0.
     */
    private static int Status = 0;
    private List<Complaints> list = new ArrayList<>();
    private BaseAdapters<Complaints> adapter;
    /**
     * Options shown in the type picker, rebuilt from the classification response on each GetType
     * call.
     */
    private List<Pickers> sexlist = new ArrayList<>();
    private int state = 1;
    /**
     * True only after the filter popup is confirmed; a tab click sets it back to false, so filter
     * values stay stored but are no longer sent.
     */
    private boolean isState = false;
    /**
     * Id and display name of the current type choice, first set to the first item GetType receives
     * and then updated by the picker.
     */
    String sex = "";
    String sexStr = "";
    private Dialog area_dialog;
    PickerScrollView psv;
    private String text = "";
    private String classid = "";
    private String time1 = "";
    private String time2 = "";
    /**
     * Incremented on each page-1 request; a response is applied only if this still equals the
     * value it captured, so an older list's results cannot mix into a newer one.
     */
    private int requestGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_complaints);
        ButterKnife.bind(this);
        setTitleName("我的投诉");
        setRightText("添加");
        setLeftListener();
        Status = 0;
        // Opens the shared post screen with type 1 and imgtype 3 so a new complaint can be
        // written; onResume reloads the list on return.
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MyComplaintsActivity.this, PostAdvisory_Complaint_otherActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("imgtype", 3);
                bundle.putString("title", "投诉");
                it.putExtras(bundle);
                startActivity(it);
            }
        });
        adapter = new BaseAdapters<Complaints>(this, list, R.layout.item_ac_complaints) {
            @Override
            public void convert(BaseViewHolder helper, Complaints item, int position) {
                // Falls back to an empty string when the complaint has no image entry, so the
                // image view is always given a non-null address.
                Object url = "";
                helper.setText(R.id.item_acc_time1, item.getService().getCreateTime());
                // The service url field holds a JSON array text; a non-array value becomes an
                // empty array, and only the first element's Url property is used.
                JsonElement parsed = new JsonParser().parse("" + item.getService().getUrl());
                JsonArray array = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
                if (array.size() > 0) {
                    JsonObject str = array.get(0).getAsJsonObject();
                    JsonObject object = new JsonParser().parse(str.toString()).getAsJsonObject();
                    url = object.get("Url").getAsString();
                    L.e("图片" + url);
                }
                helper.setNetworkImageView(R.id.item_acc_img1, "" + url);
                helper.setText(R.id.item_acc_messages1, item.getService().getContent());
                helper.setText(R.id.item_acc_number1, "单号：" + item.getService().getNo());
                // The reply block appears only on the Status 1 tab and only when a reply object
                // exists; otherwise it is hidden so a recycled row does not keep an earlier reply.
                if (Status == 0 || item.getReply() == null) {
                    helper.getView(R.id.item_acc_Linlay).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.item_acc_Linlay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_acc_huidfu, "物业回复:");
                    helper.setText(R.id.item_acc_messages2, item.getReply().getContent());
                    helper.setText(R.id.item_acc_time2, item.getReply().getCreateTime());
                }
            }
        };
        MyListListterner listListterner = new MyListListterner();
        acListview.setXListViewListener(listListterner);
        // The list is set to load more on scroll, which drives MyListListterner.onLoadMore.
        acListview.setPullLoadEnable(true);
        acListview.setAdapter(adapter);
        acListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (list != null && list.size() > 0) {
                    Intent ot = new Intent(MyComplaintsActivity.this, ConMessageActivity.class);
                    // Positions are offset by one, so position 1 opens the first complaint in the
                    // list.
                    ot.putExtra("id", "" + list.get(i - 1).getService().getId());
                    ot.putExtra("type",2);
                    ot.putExtra("title","投诉详情");
                    startActivity(ot);
                }
            }
        });
    }
    /**
     * Loads the complaint classification options (Type 2, first 50) for the current tenant and
     * shows them in the picker built by ShowDialog. When TenantId is -1 it only shows a toast and
     * sends no request.
     */
    private void GetType() {
        if (User.TenantId == -1) {
            showToast("请先切换小区");
        } else {
            sexlist = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("pageNo", "1");
            map.put("pageSize", "50");
            map.put("Type", "2");
            map.put("RepairTypeId", "");
            map.put("TenantId", "" + User.TenantId);
            MyHttpUtils.doPostToken("http://api.service.example/Classification/Gets", map, new DataBack(this) {


                @Override
                public void onSuccess(DataBase response) {

                    // The response data is expected to be a JSON array of classification objects.
                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    sexlist.clear();
                    for (int i = 0; i < array.size(); i++) {
                        PostCompAct abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), PostCompAct.class);
                        sexlist.add(new Pickers(abean.getName(), "" + abean.getId()));
                        // The first entry becomes the default choice, matching psv.setSelected(0)
                        // below; if confirmed without scrolling, it is the type written to the
                        // text view.
                        if (i == 0) {
                            sexStr = abean.getName();
                            sex = abean.getId();
                        }

                    }
                    psv.setData(sexlist);
                    psv.setSelected(0);
                    // The dialog is shown only after a successful response, so on failure the user
                    // sees the error toast and no picker.
                    area_dialog.show();
                    if (sexlist.size() == 0) {
                        psv.setVisibility(View.INVISIBLE);
                    } else {
                        psv.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFile(DataBase response) {
                    showToast(response.getErrormsg());
                }
            });
        }
    }

    /**
     * Builds the bottom-sheet type picker whose selection is written into txtview, then calls
     * GetType to fill and show it. psv and area_dialog must be assigned here before GetType runs,
     * because its success callback uses both.
     */
    public void ShowDialog(final TextView txtview) {
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        final TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        final TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        final TextView tv_title = (TextView) view.findViewById(R.id.dialog_type);
        psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        // Full screen width and one third of the height; for example a 1920-pixel-high display
        // gives a 640-pixel sheet.
        lp.width = display.getWidth();
        lp.height = display.getHeight() / 3;
        area_dialog.getWindow().setAttributes(lp);
        tv_title.setText("请选择类型");
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming writes the current choice, which is the first type until the picker
                // reports a different selection.
                txtview.setText(sexStr);
                area_dialog.dismiss();
            }
        });

        GetType();


        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {


            @Override
            public void onSelect(Pickers pickers) {
                // Each picker selection updates the stored id and name and the target text view at
                // once, so closing the sheet does not undo a choice.
                sex = pickers.getShowId();
                sexStr = pickers.getShowConetnt();
                txtview.setText(sexStr);

            }
        };


        psv.setOnSelectListener(pickerListener);
    }
    /**
     * Reformats a "yyyy年MM月dd日 HH:mm:ss" string as "yyyy-MM-dd HH:mm", which drops the seconds.
     * Text that cannot be parsed is logged and gives an empty string.
     */
    public static String dateToStrLong(String time) {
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
     * Shows the filter popup under the title bar and binds its controls. Unset fields keep
     * placeholder texts, which the confirm handler uses to tell an empty field from a chosen
     * value.
     */
    private void timepop(Context context) {
        View view = getLayoutInflater().inflate(R.layout.dialog_filter, null);
        final SupportPopupWindow window = new SupportPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#F8F8F8"));
        window.setBackgroundDrawable(dw);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(artnView, 0, 0);
        TextView text1 = (TextView) view.findViewById(R.id.df_Name1);
        text1.setText("投诉类型：");
        final TextView textType = (TextView) view.findViewById(R.id.df_titletype);
        final TextView txt_EndTime = (TextView) view.findViewById(R.id.df_endtime);
        final TextView txt_StartTime = (TextView) view.findViewById(R.id.df_starttime);
        final ClearEditText txt_search = (ClearEditText) view.findViewById(R.id.df_edtsearch);
        TextView tvReset = (TextView) view.findViewById(R.id.df_reset);
        TextView TextOk = (TextView) view.findViewById(R.id.df_complete);
        View view1 = view.findViewById(R.id.dialog_View);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // Resetting puts back the exact placeholder strings that the confirm handler treats as no
        // filter.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_search.setText("");
                textType.setText("请选择消息类型");
                txt_StartTime.setText("请选择开始日期");
                txt_EndTime.setText("请选择结束日期");
            }
        });
        TextOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text = txt_search.getText().toString();
                // The type field records only whether a type was chosen; the id sent is the stored
                // sex value from the picker.
                if (!textType.getText().equals("请选择消息类型")) {
                    classid = sex;
                } else {
                    classid = "";
                }
                if (txt_StartTime.getText().equals("请选择开始日期")) {
                    time1 = "";
                } else {
                    time1 = txt_StartTime.getText().toString();
                }
                if (txt_EndTime.getText().equals("请选择结束日期")) {
                    time2 = "";
                } else {
                    time2 = txt_EndTime.getText().toString();
                }
                // Confirming starts a fresh filtered list: the old rows are cleared, the page
                // returns to 1 and isState is set so InitData adds the filter fields.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                isState = true;
                InitData(TYPE, Status, page, size, text, classid, time1, time2);
                window.dismiss();

            }
        });
        textType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(textType);
            }
        });

        txt_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseDateDialog dialog = new ChooseDateDialog();
                dialog.showTimeDialog(MyComplaintsActivity.this, txt_StartTime);
            }
        });
        txt_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseDateDialog dialog = new ChooseDateDialog();
                dialog.showTimeDialog(MyComplaintsActivity.this, txt_EndTime);
            }
        });
    }

    /**
     * Switching tabs reloads page 1 of the chosen Status without the filter fields. The text,
     * classid and time values stay stored and are sent again after the next filter confirm.
     */
    @OnClick({R.id.as_list_rb2, R.id.as_list_rb4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.as_list_rb2:
                Status = 0;
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                isState = false;
                InitData(TYPE, Status, page, size, text, classid, time1, time2);
                break;
            case R.id.as_list_rb4:
                Status = 1;
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                isState = false;
                InitData(TYPE, Status, page, size, text, classid, time1, time2);
                break;
        }
    }

    /**
     * Posts one page request with Type, Status, CustomerId and paging, plus MutliWord, ClassId,
     * StartTime and EndTime when isState is true. Matching results are appended to list, never
     * replacing it, so callers must clear the list before asking for page 1.
     */
    private void InitData(int type, int status, int page, int pagesize, String text, String classid, String time1, String time2) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + page);
        map.put("pageSize", "" + pagesize);
        // A missing CustomerId is requested through getCustomerId before the parameter is read.
        if (User.CustomerId == null) {
            getCustomerId();
        }
        map.put("CustomerId", "" + User.CustomerId);
        map.put("Status", "" + status);
        map.put("Type", "" + type);
        if (isState) {
            map.put("MutliWord", "" + text);
            L.e( "开始时间：" + time1);
            L.e("结束时间：" + time2);
            map.put("ClassId", classid);
            map.put("StartTime", time1);
            map.put("EndTime", time2);
        }
        // Only a page-1 request starts a new generation. Later pages reuse the current one so
        // their rows append to the same list, while an earlier reload's late response is ignored.
        if (page == 1) {
            requestGen++;
        }
        final int gen = requestGen;
        MyHttpUtils.doPostToken("http://api.service.example/Service/Gets", map, new DataBack(this) {

            @Override
            public void onSuccess(DataBase response) {
                if (gen != requestGen) {
                    return;
                }
                L.e("" + response.getData());
                // An empty array changes nothing except the adapter refresh, so the list keeps its
                // earlier pages.
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                if (array.size() > 0) {
                    for (JsonElement element : array) {
                        Complaints hBean = new GsonBuilder().serializeNulls().create().fromJson(element, Complaints.class);
                        list.add(hBean);
                    }
                }
                L.e( "" + list.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase response) {
                // Failures are shown in a dialog and do not touch the list, which keeps whatever
                // it already held.
                ShowDialog.showUniteDialog(MyComplaintsActivity.this, "" + response.getErrormsg());
            }

        });
    }

    /**
     * Handles the list's pull-to-refresh and load-more gestures. Both reuse the current tab and
     * filter fields, and both stop the list's progress indicators right after sending the request.
     */
    public class MyListListterner implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Clearing first matters because InitData only appends; page 1 also starts a new
            // generation, which discards any pending load-more response.
            list.clear();
            page = 1;
            InitData(TYPE, Status, page, size, text, classid, time1, time2);
            acListview.setAdapter(adapter);
            loading();
        }

        @Override
        public void onLoadMore() {
            // Advances to the next page of 50; the response appends its rows after the ones
            // already shown.
            page++;
            InitData(TYPE, Status, page, size, text, classid, time1, time2);
            adapter.notifyDataSetChanged();
            loading();
        }
    }

    /**
     * Ends both the refresh and the load-more indicators and labels the refresh time with "刚刚".
     */
    public void loading() {
        acListview.stopRefresh();
        acListview.stopLoadMore();
        acListview.setRefreshTime("刚刚");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground, including after posting a new complaint, reloads page 1
        // with the current tab and filter.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        InitData(TYPE, Status, page, size, text, classid, time1, time2);

    }
}
