/*
 * Shows a repair-message list with pull-to-refresh and load-more, plus a filter popup. onCreate
 * fills the shared `list` with one page through InitData, then wraps it in an adapter and attaches
 * MyListListterner; tapping a row opens RepairDetailActivity. Refresh clears `list` and sets
 * pageNO back to 1 before refilling it, while load-more increments pageNO and appends a page; both
 * finish with loading(). The "筛选" title button opens timepop, whose type field opens ShowDialog
 * and whose two date fields open ChooseDateDialog. The picker in ShowDialog stores its choice in
 * Typenum and TypeStrNum, and confirm copies TypeStrNum into the popup's type text.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.utile.ChooseDateDialog;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;
import com.dalrivia.wlb.mlzq.widget.SupportPopupWindow;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.FF_second;

import java.util.ArrayList;
import java.util.List;

//报修消息
public class ReportTheNewsActivity extends BaseActivity {

    /**
     * List backed by `list`; MyListListterner receives its pull-to-refresh and load-more
     * callbacks.
     */
    @BindView(R.id.artn_lv)
    XListView artnLv;
    /**
     * Anchor view that the filter popup drops down beneath in timepop.
     */
    @BindView(R.id.artn_view)
    View artnView;
    /**
     * One list shared with the adapter: InitData appends to it and onRefresh clears it, so
     * mutating it and then notifying or resetting the adapter updates the rows.
     */
    private List<FF_second> list;
    private BaseAdapter adapter;
    /**
     * Rows added per InitData call. With 10, after two load-mores pageNO is 3 and `list` holds 30
     * rows.
     */
    private int pageSize = 10;
    /**
     * One-based page counter, reset to 1 on refresh and incremented before each load-more.
     */
    private int pageNO = 1;
    private static DatePicker datePicker;
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Typenum and TypeStrNum hold the last picker choice. They start as the id 1 and the label of
     * the first option, so confirm has a value even if the picker is never moved.
     */
    private int Typenum = 1;
    private String TypeStrNum = "物业通知";
    /**
     * Reused field, cleared and refilled on each ShowDialog call.
     */
    private List<Pickers> typeList = new ArrayList<Pickers>();

    /**
     * Kept in a field so the cancel and confirm listeners dismiss the dialog from the latest
     * ShowDialog call.
     */
    private Dialog area_dialog;
    private int state = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_report_the_news);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("报修消息");
        setRightText("筛选");
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timepop(ReportTheNewsActivity.this);
            }
        });

        list = new ArrayList<>();
        // The first page is added before the adapter is built, so the adapter already sees 10
        // items on its first draw.
        InitData(pageNO, pageSize);

        adapter = new BaseAdapters<FF_second>(this, list, R.layout.item_artn) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {
                helper.setText(R.id.artn_item_time, "18/5/3 19:30");
                helper.setText(R.id.artn_item_date, "5 月 3 日");
                helper.setImage(R.id.artn_item_img, 0, R.drawable.personal_center_bg);
            }
        };
        artnLv.setAdapter(adapter);
        MyListListterner listListterner = new MyListListterner();
        artnLv.setXListViewListener(listListterner);
        // Turns on the load-more footer; without it, onLoadMore is never called.
        artnLv.setPullLoadEnable(true);
        artnLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent carries no extras, so the detail screen gets no information about the
                // tapped row.
                Intent it = new Intent(ReportTheNewsActivity.this, RepairDetailActivity.class);
                startActivity(it);
            }
        });


    }


    public class MyListListterner implements XListView.IXListViewListener {

        //刷新数据
        @Override
        public void onRefresh() {
            // Clearing before refilling leaves exactly one page (pageSize rows) after a refresh
            // instead of adding a page on top of the old rows.
            list.clear();
            pageNO = 1;
            InitData(pageNO, pageSize);
            // Setting the adapter again makes the list rebuild from the refilled `list`.
            artnLv.setAdapter(adapter);
            loading();
        }

        //加载数据
        @Override
        public void onLoadMore() {
            // Increment first, then append: going from page 1 to page 2 grows `list` from 10 to 20
            // rows, and notifyDataSetChanged redraws them.
            pageNO++;
            InitData(pageNO, pageSize);
            adapter.notifyDataSetChanged();
            // Called after both refresh and load-more, so whichever indicator is running is
            // stopped.
            loading();
        }
    }

    /**
     * Appends pageSize new empty FF_second beans to `list`, for example 10 per call. It never
     * clears, so callers that want a fresh list must clear it first.
     */
    private void InitData(int pageNO, int pageSize) {
        for (int i = 0; i < pageSize; i++) {
            FF_second bean = new FF_second();
            list.add(bean);
        }
    }


    /**
     * Stops both the refresh and load-more indicators, since the caller may be either one, and
     * labels the last refresh as "刚刚".
     */
    public void loading() {
        artnLv.stopRefresh();
        artnLv.stopLoadMore();
        artnLv.setRefreshTime("刚刚");
    }


    /**
     * Opens a bottom sheet with a type picker that writes into txtview. onSelect updates the text
     * and the Typenum/TypeStrNum fields right away, so cancel only dismisses and leaves any text
     * already changed. Confirm writes TypeStrNum again and dismisses.
     */
    public void ShowDialog(final TextView txtview) {

        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_type, null);
        TextView cannel = (TextView) view.findViewById(R.id.area_close);
        TextView confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listtype);

        this.setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        // The dialog is shown before its window attributes are read and written back. Height is a
        // third of the display and width is the full display, for example 640 px on a 1920 px
        // display.
        area_dialog.show();

        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = area_dialog.getWindow().getAttributes();
        params.height = display.getHeight() / 3;
        params.width = display.getWidth();
        params.gravity = Gravity.BOTTOM;
        area_dialog.getWindow().setAttributes(params);
        // typeList is a field reused on every open; clearing it stops the three options being added
        // again each time.
        typeList.clear();
        typeList.add(new Pickers("物业通知", "1"));
        typeList.add(new Pickers("报修通知", "2"));
        typeList.add(new Pickers("缴费通知", "3"));

        psv.setData(typeList);
        // Each opening starts the picker on the first option, while Typenum and TypeStrNum keep
        // whatever was chosen last.
        psv.setSelected(0);
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtview.setText(TypeStrNum);
                area_dialog.dismiss();
            }
        });
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                // The show ids "1", "2" and "3" parse to Typenum 1 to 3. A non-numeric id would
                // throw NumberFormatException here.
                Typenum = Integer.parseInt(pickers.getShowId());
                TypeStrNum = pickers.getShowConetnt();
                txtview.setText(TypeStrNum);
            }
        };
        psv.setOnSelectListener(pickerListener);
    }


    /**
     * Opens the filter popup at full width and content height, dropped down under artnView. The
     * type field opens ShowDialog, and each date field opens its own ChooseDateDialog that writes
     * into that same field.
     */
    private void timepop(Context context) {

        View view = getLayoutInflater().inflate(R.layout.dialog_filter, null);
        final SupportPopupWindow window = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.ActionSheetDialogStyle);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // The background, focus and outside-touch settings are applied before showAsDropDown, so
        // they take effect for this showing.
        window.update();
        window.showAsDropDown(artnView, 0, 0);

        final TextView textType = (TextView) view.findViewById(R.id.df_titletype);
        final TextView txt_EndTime = (TextView) view.findViewById(R.id.df_endtime);
        final TextView txt_StartTime = (TextView) view.findViewById(R.id.df_starttime);
        ClearEditText text = (ClearEditText) view.findViewById(R.id.df_edtsearch);

        textType.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {
                // Passing textType lets the picker write the chosen label straight into the popup.
                ShowDialog(textType);
            }
        });
        txt_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new ChooseDateDialog is made on each tap and given the tapped field as its
                // target.
                ChooseDateDialog dialog = new ChooseDateDialog();
                dialog.showTimeDialog(ReportTheNewsActivity.this, txt_StartTime);
            }
        });
        txt_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseDateDialog dialog = new ChooseDateDialog();
                dialog.showTimeDialog(ReportTheNewsActivity.this, txt_EndTime);
            }
        });

    }


}
