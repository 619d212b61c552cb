/*
 * Shows consultation records (service Type 2) for User.CustomerId, split into an unfinished and a
 * finished tab, and opens a detail screen on a row tap or a submit form from the title bar's right
 * text. InitData posts paging and optional filter fields to the service list endpoint and appends
 * parsed Complaints to the shared list that the adapter draws. onResume, the tab clicks, the
 * filter popup's Done button and the XListView pull callbacks each reset or advance page and then
 * call InitData. The filter popup built by timepop stores text, classid, time1 and time2 in fields
 * and sets isState so the request carries them. Its type picker (ShowDialog plus GetType) fills
 * psv from the classification endpoint, and loadSeq drops page-1 responses that a newer page-1
 * request has overtaken.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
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

/**
 * 我的咨询
 */
public class MyAdvisoryActivity  extends BaseActivity {
    @BindView(R.id.as_list_rb2)
    RadioButton asListRb2;
    @BindView(R.id.as_list_rb4)
    RadioButton asListRb4;
    @BindView(R.id.amc_ListView)
    XListView amcListView;
    /**
     * 1-based page number sent as pageNo; every fresh load sets it back to 1, and only onLoadMore
     * raises it.
     */
    private int page=1;
  private final int size=50;
/**
 * The adapter draws straight from list, so every clear or append to list must be followed by
 * notifyDataSetChanged before the rows change on screen.
 */
private BaseAdapters<Complaints> adapter;
    private List<Complaints> list=new ArrayList<>();

    /**
     * Static, so the value outlives this activity; onCreate sets it back to 0 so a new screen
     * opens on the unfinished tab. convert reads it at bind time, so rows always follow the
     * current tab.
     */
    private  static  int Status=0;//状态 0未完成 1已完成

    /**
     * Sent as Type in every list request and as the "type" extra to the submit form.
     */
    private static  final int TYPE=2;//咨询类型 2

    //弹出类型
    private Dialog area_dialog;
    /**
     * Assigned only in ShowDialog; GetType's success callback uses both psv and area_dialog, so
     * GetType must run after ShowDialog has created them, which is why ShowDialog itself calls it.
     */
    PickerScrollView psv;

    @BindView(R.id.ac1_title_top)
    View artnView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_my_consultation);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("我的咨询");
          setRightText("添加");
        Status=0;

        adapter = new BaseAdapters<Complaints>(this, list,R.layout.item_ac_complaints) {
            @Override
            public void convert(BaseViewHolder helper, Complaints item, int position) {

                // Any exception in this row, such as a null service, is swallowed, so a bad record
                // leaves a partly filled row instead of stopping the list.
                try {
                    Object url = "";
                    helper.setText(R.id.item_acc_time1, item.getService().getCreateTime());
                    // The service Url field holds JSON text for an array of objects, and only the
                    // first object's "Url" is used. A parse failure leaves the image url empty, and
                    // the rest of this row is still filled.
                    try {
                        JsonArray array = new JsonParser().parse(""+item.getService().getUrl()).getAsJsonArray();
                        if (array.size()>0){
                            JsonElement element = array.get(0);
                            JsonObject jsonObject = element.getAsJsonObject();
                            // Reparsing the object's own JSON text yields an equal object; a
                            // missing "Url" key makes get return null and the next call throw,
                            // which the catch turns into an empty url.
                            JsonObject object = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                            url = object.get("Url").getAsString();
                            L.e("图片"+url);
                        }
                    } catch (Exception e) {
                        url = "";
                    }

                    // url is an Object, so concatenation passes either the empty string or the
                    // parsed text.
                    helper.setNetworkImageView(R.id.item_acc_img1, ""+url);

                    helper.setText(R.id.item_acc_messages1, item.getService().getContent());
                    helper.setText(R.id.item_acc_number1, "单号："+item.getService().getNo());
                    // The reply block never shows on the unfinished tab; on the finished tab it
                    // shows only when both the reply and its content are non-null.
                    if (Status == 0) {
                        helper.getView(R.id.item_acc_Linlay).setVisibility(View.GONE);
                    } else {

                        if (item.getReply()==null||item.getReply().getContent()==null){
                            helper.getView(R.id.item_acc_Linlay).setVisibility(View.GONE);
                        }else {
                            helper.getView(R.id.item_acc_Linlay).setVisibility(View.VISIBLE);
                            helper.setText(R.id.item_acc_huidfu, "物业回复:");
                            helper.setText(R.id.item_acc_messages2, item.getReply().getContent());
                            helper.setText(R.id.item_acc_time2, item.getReply().getCreateTime());

                        }

                    }
                }catch (Exception e){
                }
            }
        };

        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MyAdvisoryActivity.this, PostAdvisory_Complaint_otherActivity.class);
                Bundle bundle = new Bundle();

                // The form receives type 2, imgtype 2 and a title.
                bundle.putInt("type",TYPE);//咨询类型

                bundle.putInt("imgtype",2);
                bundle.putString("title","咨询");
                it.putExtras(bundle);
                startActivity(it);

            }
        });

        MyAdvisoryActivity.MyListListterner listListterner = new MyAdvisoryActivity.MyListListterner();
        amcListView.setXListViewListener(listListterner);
        // Pull-up loading is on, so reaching the end of the list calls onLoadMore.
        amcListView.setPullLoadEnable(true);
        amcListView.setAdapter(adapter);

        amcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //跳转
                if (list!=null&&list.size()>0){
                    Intent ot = new Intent(MyAdvisoryActivity.this, ConMessageActivity.class);
                    // Clicked positions run one ahead of list, so the row at position i is
                    // list.get(i - 1). The detail screen gets the service id as text plus type 3.
                    ot.putExtra("id", "" + list.get(i-1).getService().getId());

                    ot.putExtra("type", 3);
                    ot.putExtra("title", "咨询详情");
                    startActivity(ot);
                }
            }
        });

    }

    /**
     * sex holds the id and sexStr the label of the chosen classification; GetType presets both to
     * the first entry, and the picker overwrites them on each selection.
     */
    String sex="",sexStr="";
    private  List<Pickers> sexlist=new ArrayList<>();
    /**
     * 获取咨询类型列表
     */
    private void GetType() {
        // A TenantId of -1 stops here with a toast; since only onSuccess shows area_dialog, no
        // picker appears in that case.
        if (User.TenantId == -1) {
            showToast("请先切换小区");

        } else {
            sexlist = new ArrayList<Pickers>();
            Map<String, String> map = new HashMap<>();
            map.put("pageNo", "1");
            map.put("pageSize", "50");
            // Classification query: Type 3, first page of at most 50 entries for the current
            // tenant.
            map.put("Type", "3");
            map.put("RepairTypeId", "");
            map.put("TenantId", "" + User.TenantId);
            MyHttpUtils.doPostToken("http://api.door.example/Classification/Gets", map, new DataBack(this) {
                @Override
                public void onSuccess(DataBase response) {
                    // The data must be a JSON array; entry 0 presets sex and sexStr, which matches
                    // psv.setSelected(0) below.
                    JsonArray array = new JsonParser().parse("" + response.getData().toString()).getAsJsonArray();
                    sexlist.clear();
                    for (int i = 0; i < array.size(); i++) {
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        PostCompAct abean = gson.fromJson(array.get(i), PostCompAct.class);
                        sexlist.add(new Pickers(abean.getName(), "" + abean.getId()));

                        if (i == 0) {
                            sexStr = abean.getName();
                            sex = abean.getId();

                        }

                    }
                    psv.setData(sexlist);
                    psv.setSelected(0);
                    // The dialog shows even for an empty array, with the picker hidden; confirming
                    // then writes whatever sexStr held before.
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
     * dialog
     *
     * @param txtview
     */
    public void ShowDialog(final TextView txtview) {
        // Each call builds a new dialog. It sits at the bottom, full screen width and a third of
        // the height, for example 1080 by 640 on a 1080 by 1920 display.
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);

        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_type);
        psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM);

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        android.view.WindowManager.LayoutParams p = area_dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        p.height = d.getHeight() / 3; // 高度设置为屏幕的1/3
        area_dialog.getWindow().setAttributes(p); // 设置生效

        tv_title.setText("请选择类型");
        /**
         * 取消
         */
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Confirm writes the current label again; picking already updates txtview through
                // onSelect.
                txtview.setText(sexStr);
                area_dialog.dismiss();
            }
        });

        // GetType is asynchronous, so the select listener below is set before any data reaches
        // psv.
        GetType();
        /**
         * 选择类型
         */
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                // Each pick updates the stored id and label at once, so Done in the filter popup
                // uses the last id picked.
                sex = pickers.getShowId();
                sexStr = pickers.getShowConetnt();

                txtview.setText(sexStr);

            }
        };
        psv.setOnSelectListener(pickerListener);
    }
    /**
     * yyyy年MM月dd日 HH:mm:ss  转 yyyy-MM-dd HH:mm
     * @param time
     * @return
     */
    public static String dateToStrLong(String time) {
        // Parses the first pattern and formats with the second, dropping seconds; input that
        // doesn't parse returns an empty string after printing the stack trace.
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
     * Filter values kept between loads; they are sent only while isState is true.
     */
    private String time1="",time2="",text="";
    /**
     * 下拉显示
     * @param context
     */
    private void timepop(Context context) {
        View view = getLayoutInflater().inflate(R.layout.dialog_filter, null);
        // The popup fills the screen below artnView; dialog_View is the area outside the form, and
        // tapping it dismisses the popup.
        final SupportPopupWindow window = new SupportPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.ActionSheetDialogStyle);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(artnView,0,0);
        ((TextView)view.findViewById(R.id.df_Name1)).setText("咨询类型：");
            final TextView textType=(TextView)view.findViewById(R.id.df_titletype);
            final TextView txt_EndTime=(TextView)view.findViewById(R.id.df_endtime);
            final TextView txt_StartTime=(TextView)view.findViewById(R.id.df_starttime);
           final ClearEditText txt_search=(ClearEditText)view.findViewById(R.id.df_edtsearch);
        TextView tvReset=(TextView)view.findViewById(R.id.df_reset);
        TextView TextOk=(TextView)view.findViewById(R.id.df_complete);
        View view1 =view.findViewById(R.id.dialog_View);
        //点击外部区域关闭
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        //重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset restores the placeholder texts, and Done compares against exactly these
                // strings, so both places must stay in step.
                txt_search.setText("");
                textType.setText("请选择消息类型");
                txt_StartTime.setText("请选择开始日期");
                txt_EndTime.setText("请选择结束日期");
            }
        });
        //完成
        TextOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    text = txt_search.getText().toString();
                if (!textType.getText().equals("请选择消息类型")){
                    // A type counts as chosen only when the label differs from the placeholder;
                    // classid then takes sex, the id last set by GetType or the picker.
                    classid=sex;
                }else{
                    classid="";
                }
                if (txt_StartTime.getText().equals("请选择开始日期")){
                    time1="";
                }else{
                    time1=txt_StartTime.getText().toString();
                }
                if (txt_EndTime.getText().equals("请选择结束日期")){
                    time2="";
                }else{
                    time2=txt_EndTime.getText().toString();
                }
                // Clears the rows and reloads page 1 with isState true, so this request and later
                // ones carry the filters.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                isState=true;//判断是否过滤
                L.e("开始时间1："+time1);
                L.e("结束时间1："+time2);
                InitData(TYPE, Status, page, size, text, classid, time1,time2);
                window.dismiss();
            }
        });
        //选择消息类型
        textType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(textType);
            }
        });
        //选择开始时间
        txt_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseDateDialog date = new ChooseDateDialog();
                date.showTimeDialog(MyAdvisoryActivity.this, txt_StartTime);
            }
        });
        //选择结束时间
        txt_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseDateDialog date = new ChooseDateDialog();
                date.showTimeDialog(MyAdvisoryActivity.this, txt_EndTime);
            }
        });
    }
    private String classid="";

    @OnClick({R.id.as_list_rb2, R.id.as_list_rb4})
    public void onViewClicked(View view) {
        // Switching tabs reloads page 1 with isState false; the stored filter values remain but
        // are not sent until Done is pressed again.
        switch (view.getId()) {
            case R.id.as_list_rb2: //未完成
                 Status = 0;//0未1完
                page = 1;
                isState=false;//判断是否过滤
                state=-1;
                list.clear();
                adapter.notifyDataSetChanged();
                InitData(TYPE, Status, page, size, text, classid, time1,time2);

                break;
            case R.id.as_list_rb4://已完成
                try {

                    Status = 1;//0未1完
                    page = 1;
                    isState=false;//判断是否过滤
                    state=-1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    InitData(TYPE, Status, page, size, text, classid, time1,time2);
                }catch (Exception e){
                }
                break;
        }

    }
    private boolean isState=false;
    private int state=1;
    private int loadSeq=0;


    /**
     * 初始化数据
     * @param type
     * @param status
     * @param page
     * @param pagesize
     */
    private void InitData(int type, int status, int page, int pagesize, String text, String classid,
                          String time1, String time2) {
        // Each page-1 request raises loadSeq and captures it. For example, a tab click sends seq 3
        // and onResume then sends seq 4; when the seq 3 response arrives it no longer matches and
        // is dropped. Later-page requests reuse the current value, so they are dropped too once a
        // newer page-1 reload has started.
        if (page == 1) {
            loadSeq++;
        }
        final int seq = loadSeq;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + page);
        map.put("pageSize", "" + pagesize);

        // When CustomerId is null getCustomerId runs first; whatever User.CustomerId holds right
        // after is sent, which becomes the text "null" if it is still null.
        if (User.CustomerId == null) {
            getCustomerId();
        }
        map.put("CustomerId", "" + User.CustomerId);
        map.put("Status", "" + status);
        map.put("Type", "" + type);

        // Filter fields go into the request only after the popup's Done button; an unset filter is
        // sent as an empty string.
        if (isState) {
            map.put("MutliWord", "" + text);
            L.e("开始时间：" + time1);
            L.e("结束时间：" + time2);
            map.put("ClassId", classid);
            map.put("StartTime", time1);
            map.put("EndTime", time2);
        }
        MyHttpUtils.doPostToken("http://api.door.example/Service/Gets", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                if (seq != loadSeq) {
                    return;
                }
                L.e("" + response.getData());
                try {
                    // Each element is appended to list, so pages accumulate; an empty array leaves
                    // the list as is, and a parse error skips the notify.
                    JsonArray array = new JsonParser().parse("" + response.getData().toString()).getAsJsonArray();
                    if (array.size() != 0) {
                        for (JsonElement element : array) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            Complaints hBean = gson.fromJson(element, Complaints.class);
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

                // On failure the error message shows in a dialog and the list is left unchanged.
                ShowDialog.showUniteDialog(MyAdvisoryActivity.this, "" + response.getErrormsg());

            }
        });
    }
    /**
     * Called right after a request is sent, so the refresh and load-more indicators stop before
     * the response arrives.
     */
    public void loading() {
        amcListView.stopRefresh();
        amcListView.stopLoadMore();
        amcListView.setRefreshTime("刚刚");
    }

    public class MyListListterner implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Clears the rows, reloads page 1 and sets the adapter on the list again.
            list.clear();
            page=1;
            InitData(TYPE, Status, page, size, text,classid, time1, time2);
            amcListView.setAdapter(adapter);
            loading();
        }

        @Override
        public void onLoadMore() {
            // The notify here runs before the next page arrives; the response appends and notifies
            // again.
            page++;
            InitData(TYPE,Status,page,size,text,classid,time1,time2);
            adapter.notifyDataSetChanged();
            loading();

        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Also runs after onCreate, so this is the first load. It reloads page 1 with the
        // current tab and filters.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
            InitData(TYPE, Status, page, size, text, classid, time1, time2);
    }
}
