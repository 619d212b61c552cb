/*
 * Shows a paged list of announcement records fetched from a server for the type passed in the
 * launching intent, and lets the user narrow it through a full-screen filter popup. The filter
 * values, the page number and the type live in activity fields. Every request path (first load,
 * pull-to-refresh, load-more, search, confirm and reset) passes these fields to initData, whose
 * callback appends parsed records to the shared list behind the adapter. Opening the filter first
 * requests the catalog list into typeList, which the bottom picker dialog shows; picking a catalog
 * writes CataLogId straight into the shared state. Tapping a row hands that record as JSON to the
 * detail screen.
 */
package com.dalrivia.wlb.ui.community;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;
import com.dalrivia.wlb.mlzq.widget.SupportPopupWindow;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.AnnouncementTypeBean;
import com.dalrivia.wlb.ui.bean.ProclamationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索公告活动
 */
public class AnnouncementActivity extends BaseActivity {
    @BindView(R.id.aac_listview)
    XListView aacListview;

    BaseAdapters<ProclamationBean> adapters;//适配器
    List<ProclamationBean> list = new ArrayList<>();//列表

    @BindView(R.id.artn_view)
    View artnView;//弹窗控件

    /**
     * Page number sent as pageNo; it is reset to 1 whenever the list starts over and goes up by
     * one for each load-more, so after two load-mores it is 3.
     */
    int no = 1;//页数
    /**
     * Rows asked for per list request; the catalog request uses its own fixed 50.
     */
    int pageSize = 30;
    String MutliWord = "";//弹窗搜索框
    String Type = "";//公告或消息类型
    String CataLogId = "";//目录类型id

    /**
     * Start and end dates for the filter; empty means no bound, and search turns the date
     * placeholders back into empty strings before sending.
     */
    String startTime = "";
    String endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_announcement);
        ButterKnife.bind(this);

        setLeftListener();
        setRightText("筛选");

        // Enabling pull-up loading lets the list call onLoadMore in MyListviewListener, which
        // fetches the next page.
        aacListview.setPullLoadEnable(true);//设置能否加载
        AnnouncementActivity.MyListviewListener myListviewListener = new AnnouncementActivity.MyListviewListener();
        aacListview.setXListViewListener(myListviewListener);

        //读取类型和标题
        try {
            // If the intent carries no extras, the thrown exception is caught and Type keeps its
            // empty default, so requests go out with an empty Type.
            Bundle bundle = getIntent().getExtras();
            Type = bundle.getString("type");
            setTitleName(bundle.getString("title"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        no = 1;
        // The first page is requested with every filter empty, since all filter fields still hold
        // their initial empty strings.
        initData(no, CataLogId, MutliWord, startTime, endTime);
        adapters = new BaseAdapters<ProclamationBean>(this, list, R.layout.item_aaclist) {
            @Override
            public void convert(BaseViewHolder helper, ProclamationBean item, int position) {
                helper.setText(R.id.item_title, item.getCataLog().getName());
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_item_smalltime, ChooseDateDialog.getMonthTime(item.getCreateTime()));
                // Concatenating with an empty string turns a null head figure into the text null
                // rather than passing null to imgUrl.
                helper.setNetworkImageView(R.id.item_aa_img, ImageTool.imgUrl("" + item.getHeadFigure()));
                helper.setText(R.id.tv_item_maxtime, ChooseDateDialog.getObliqueTime(item.getCreateTime()));
            }
        };
        aacListview.setAdapter(adapters);

        aacListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are taken as one ahead of list indices, so position 1 maps to the
                // first record.
                ProclamationBean bean = list.get(position - 1);
                Bundle bundle = new Bundle();
                // The record goes to the detail screen as JSON under the key data, with null
                // fields written out because of serializeNulls.
                bundle.putString("data", new GsonBuilder().serializeNulls().create().toJson(bean));
                Intent it = new Intent(AnnouncementActivity.this, AnnouncementDeaileActivity.class);
                it.putExtras(bundle);
                startActivity(it);
            }
        });

        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right-hand title action opens the filter popup.
                timepop(AnnouncementActivity.this);
            }
        });
    }

    //结束刷新和加载
    private void onLoad() {
        aacListview.stopRefresh();
        aacListview.stopLoadMore();
        aacListview.setRefreshTime("刚刚");
    }

    /*
 * 网络请求-------------------------
 * */

    public void initData(int no, String CataLogId, String MutliWord, String startTime, String endTime) {
        // Every filter key is always sent, even when its value is empty, so the server gets empty
        // values rather than missing keys; the page number comes from the argument while Type and
        // pageSize come from fields.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + no);
        map.put("pageSize", "" + pageSize);
        map.put("TenantId", "" + User.TenantId);
        map.put("Type", Type);
        map.put("CataLogId", CataLogId);
        map.put("MutliWord", MutliWord);
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);

        // Results are appended, not replaced: paths that start over must clear list first, as
        // search, confirm, reset and refresh do, while load-more keeps existing rows and adds the
        // next page after them.
        MyHttpUtils.doPostToken("http://api.service.example/HelpDocument/Gets", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                JsonParser parser = new JsonParser();
                // The response data must be a JSON array of records; each element becomes a
                // ProclamationBean and is added in server order.
                JsonArray array = parser.parse(response.getData().toString()).getAsJsonArray();
                for (JsonElement el : array) {
                    ProclamationBean pBean = new GsonBuilder().serializeNulls().create().fromJson(el, ProclamationBean.class);
                    list.add(pBean);
                }
                adapters.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase response) {
                // On failure the server message is shown in a dialog and the list is left as it
                // was.
                ShowDialog.showUniteDialog(AnnouncementActivity.this, response.getErrormsg());
            }
        });
    }

    /**
     * Display text of the current catalog choice; set from the first loaded catalog and from each
     * picker selection, then written into the filter's type field on confirm.
     */
    private String TypeStrNum = "";

    /**
     * Opens a bottom sheet picker over typeList and writes the chosen catalog name into the given
     * text view, updating CataLogId as the selection moves.
     */
    public void ShowDialog(final TextView txtview) {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_type, null);
        TextView cannel = (TextView) view.findViewById(R.id.area_close);
        TextView confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listtype);
        setFinishOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Height is a third of the display height with integer division, so a 1920-pixel display
        // gives 640 pixels; the width is the whole display width.
        lp.height = (int) (display.getHeight() / 3);
        lp.width = (int) (display.getWidth());
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);

        // The picker shows whatever typeList holds at this moment; it is filled asynchronously by
        // getAnnouncementType when the filter popup opens.
        psv.setData(typeList);
        psv.setSelected(0);
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm only copies TypeStrNum into the field; CataLogId was already changed by the
        // select listener, so cancel does not undo a scrolled selection.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtview.setText(TypeStrNum);
                dialog.dismiss();

            }
        });

        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

            @Override
            public void onSelect(Pickers pickers) {
                CataLogId = pickers.getShowId();
                TypeStrNum = pickers.getShowConetnt();
                txtview.setText(TypeStrNum);
            }

        };
        psv.setOnSelectListener(pickerListener);
    }


    /**
     * Builds the full-screen filter popup, shows it below artnView and wires its fields. It first
     * starts the catalog request so the type picker has data, and that request's success also
     * preselects the first catalog.
     */
    private void timepop(Context context) {
        getAnnouncementType();
        final View view = getLayoutInflater().inflate(R.layout.dialog_filter, null);
        final SupportPopupWindow window = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.ActionSheetDialogStyle);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(artnView, 0, 0);
        final TextView textType = (TextView) view.findViewById(R.id.df_titletype);
        final TextView txt_EndTime = (TextView) view.findViewById(R.id.df_endtime);
        final TextView txt_StartTime = (TextView) view.findViewById(R.id.df_starttime);
        final ClearEditText txt_search = (ClearEditText) view.findViewById(R.id.df_edtsearch);
        // Tapping this area of the popup dismisses it without applying any filter.
        View view1 = view.findViewById(R.id.dialog_View);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();

            }
        });

        TextView tv_search = (TextView) view.findViewById(R.id.tv_df_search);
        TextView tv_confirm = (TextView) view.findViewById(R.id.df_complete);
        TextView tv_reset = (TextView) view.findViewById(R.id.df_reset);

        textType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type field opens the picker dialog, which writes the chosen name back into
                // this same field.
                ShowDialog(textType);
            }
        });

        txt_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each date field opens a date picker that writes into its own text view; search
                // and confirm read those texts later.
                ChooseDateDialog chooseDialog = new ChooseDateDialog();
                chooseDialog.showTimeDialog(AnnouncementActivity.this, txt_StartTime);
            }
        });

        txt_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseDateDialog chooseDialog = new ChooseDateDialog();
                chooseDialog.showTimeDialog(AnnouncementActivity.this, txt_EndTime);
            }
        });

        //搜索
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is emptied before page 1 is requested again, because initData only
                // appends.
                list.clear();
                adapters.notifyDataSetChanged();
                MutliWord = txt_search.getText().toString().trim();
                // A type field that still shows its placeholder means no catalog was confirmed, so
                // CataLogId is cleared even if the catalog request preselected the first one.
                if (textType.getText().toString().equals("请选择消息类型")) {
                    CataLogId = "";
                }

                startTime = txt_StartTime.getText().toString().trim();
                // Placeholder text means no date was picked, so an empty value is sent instead.
                if (startTime.equals("请选择开始日期")) {
                    startTime = "";
                }
                endTime = txt_EndTime.getText().toString().trim();
                if (endTime.equals("请选择结束日期")) {
                    endTime = "";
                }


                no = 1;
                initData(no, CataLogId, MutliWord, startTime, endTime);
                window.dismiss();
            }
        });


        // Confirm takes the same steps as search: clear the list, read every field, map
        // placeholders to empty values, reload page 1 and close the popup.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                adapters.notifyDataSetChanged();
                MutliWord = txt_search.getText().toString().trim();
                if (textType.getText().toString().equals("请选择消息类型")) {
                    CataLogId = "";
                }

                startTime = txt_StartTime.getText().toString().trim();
                if (startTime.equals("请选择开始日期")) {
                    startTime = "";
                }
                endTime = txt_EndTime.getText().toString().trim();
                if (endTime.equals("请选择结束日期")) {
                    endTime = "";
                }
                no = 1;
                initData(no, CataLogId, MutliWord, startTime, endTime);
                window.dismiss();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the filter state, puts the placeholders back into the fields and
                // reloads page 1 unfiltered, but leaves the popup open.
                list.clear();
                adapters.notifyDataSetChanged();
                MutliWord = "";
                CataLogId = "";
                startTime = "";
                endTime = "";
                textType.setText("请选择消息类型");
                txt_search.setText(MutliWord);
                txt_StartTime.setText("请选择开始日期");
                txt_EndTime.setText("请选择结束日期");
                no = 1;
                initData(no, CataLogId, MutliWord, startTime, endTime);
            }
        });

    }

    /**
     * Catalog choices for the type picker, rebuilt by getAnnouncementType each time the filter
     * popup opens.
     */
    List<Pickers> typeList = new ArrayList<>();

    private void getAnnouncementType() {
        // Clearing first stops repeated openings from piling up entries; the picker sees an empty
        // list until the reply arrives.
        typeList.clear();
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        // A single request for up to 50 catalogs of the current Type; no further pages are
        // fetched.
        map.put("pageSize", "50");
        map.put("Type", Type);
        map.put("TenantId", "" + User.TenantId);

        MyHttpUtils.doPostToken("http://api.service.example/CataLog/Gets", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                JsonParser parser = new JsonParser();
                JsonArray array = parser.parse(response.getData().toString()).getAsJsonArray();
                for (JsonElement el : array) {
                    AnnouncementTypeBean bean = new GsonBuilder().serializeNulls().create().fromJson(el, AnnouncementTypeBean.class);
                    typeList.add(new Pickers(bean.getName(), bean.getId()));
                }


                // When at least one catalog arrives, the first becomes the current selection, so a
                // search without picking uses it unless the type field still shows its
                // placeholder.
                if (typeList.size() > 0) {
                    TypeStrNum = typeList.get(0).getShowConetnt();
                    CataLogId = typeList.get(0).getShowId();
                }
            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(AnnouncementActivity.this, response.getErrormsg());
            }
        });
    }

    /**
     * Pull-to-refresh and load-more callbacks from the list view; both send the current filter
     * fields.
     */
    public class MyListviewListener implements XListView.IXListViewListener {

        //刷新
        @Override
        public void onRefresh() {
            // Refresh starts over at page 1 with an empty list; setting the adapter again rebinds
            // the list view to the emptied data.
            list.clear();
            no = 1;
            initData(no, CataLogId, MutliWord, startTime, endTime);
            aacListview.setAdapter(adapters);
            // The indicators are stopped as soon as the request is sent, not when its reply
            // arrives.
            onLoad();
        }

        //加载
        @Override
        public void onLoadMore() {
            // Load-more moves to the next page, so the reply for page 2 is appended after the 30
            // rows of page 1.
            no += 1;
            initData(no, CataLogId, MutliWord, startTime, endTime);
            adapters.notifyDataSetChanged();
            onLoad();
        }

    }
}
