/*
 * Shows a paged list of property bills for the floor in User.FloorId, split into an unpaid tab and
 * a paid tab, with an optional start/end date filter picked in a popup. Every load goes through
 * GetData, which posts the page number, page size, paid flag, floor and, when asked, the two
 * dates, then appends the parsed PayBean rows to the shared list. GetData only appends, so callers
 * clear the list and set page back to 1 before any page-1 load. A page-1 success swaps in a new
 * adapter, while a later page only notifies the current one. Page-1 calls also bump requestId, so
 * replies from an older query are dropped.
 */
package com.dalrivia.wlb.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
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
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ChooseDateDialog;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.SupportPopupWindow;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.PayBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.rb_ap_Tobepaid)
    RadioButton rbApTobepaid;
    @BindView(R.id.rb_ap_Haspaid)
    RadioButton rbApHaspaid;
    @BindView(R.id.Pay_NoRecord1)
    TextView PayNoRecord1;
    @BindView(R.id.Pay_LV)
    XListView PayLV;
    @BindView(R.id.pa_Title_top)
    View artnView;
    /**
     * Reassigned on each successful page-1 response, so code must read this field again rather
     * than keep an old reference.
     */
    BaseAdapter adapter;
    /**
     * The one list shared by every adapter instance; GetData appends to it and the callers that
     * reset the query clear it.
     */
    List<PayBean> list = new ArrayList<>();
    /**
     * Last page requested; onLoadMore increments it before sending and onFile steps it back when
     * that page fails.
     */
    private int page = 1;
    private final int size = 50;
    /**
     * Selected tab: false for unpaid, true for paid. It is sent as IsPaid and picks the row button
     * style.
     */
    private boolean type = false;           //判断显示
    private boolean isState = false;
    private String text = "";
    private String classid = "";
    private String time1 = "";  //开始时间
    private String time2 = "";  //结束时间
    /**
     * Whether time1 and time2 are sent with a request. The filter's 完成 button sets it true and
     * either tab button sets it false, so switching tabs stops sending the dates while time1 and
     * time2 keep their text.
     */
    private boolean iss2 = false;
    /**
     * Query generation counter; only page-1 requests increment it, and a response whose captured
     * value no longer matches is ignored.
     */
    private int requestId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_payment);
        ButterKnife.bind(this);
        setTitleName("物业缴费");
        setRightText("筛选");
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timepop(PaymentActivity.this);
            }
        });
        type = false;
        setLeftListener();
        iss2 = false;
        // This first adapter holds the list until the first successful response, because every
        // page-1 GetData call passes iss true and so swaps in a new adapter.
        adapter = new BaseAdapters<PayBean>(this, list, R.layout.item_pay) {
            @Override
            public void convert(BaseViewHolder helper, final PayBean item, int position) {

                // A header shows when this row's year differs from the year of the row above it.
                // For rows from two years, the first row of each year gets a header.
                String s = GetYear(item.getStartTime());
                if (position == 0 || !s.equals(GetYear(list.get(position - 1).getStartTime()))) {
                    helper.getView(R.id.item_pay_Title).setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_pay_TitleName, s);
                } else {
                    helper.getView(R.id.item_pay_Title).setVisibility(View.GONE);
                }
                // Unpaid rows get a 缴费 action button and paid rows get a 缴费成功 tag; both still open
                // the detail screen.
                if (!type) {
                    helper.getView(R.id.item_pay_BtnUp).setBackgroundResource(R.drawable.oval_pre_bg);
                    helper.setTextAndColor(R.id.item_pay_BtnUp, "缴费", getResources().getColor(R.color.bcdfont_color3));
                } else {
                    helper.getView(R.id.item_pay_BtnUp).setBackgroundResource(R.drawable.bg_tag1);
                    helper.setTextAndColor(R.id.item_pay_BtnUp, "缴费成功", getResources().getColor(R.color.main_color));
                }

                // GetMonth gives a two-digit month, and parseInt drops the leading zero, so "03"
                // shows as "3月应缴". The start time must parse as yyyy-MM-dd HH:mm:ss, because on
                // failure GetMonth returns "" and parseInt throws NumberFormatException.
                helper.setText(R.id.item_pay_Monty, Integer.parseInt(GetMonth(item.getStartTime())) + "月应缴");

                // The amount due is property fee plus management fee, e.g. 120.5 + 30 is shown as
                // "￥150.50".
                helper.setText(R.id.item_pay_Money, "￥" + GetMoneySpotTow(item.getPropertyFee() + item.getManageFee()));
                helper.setText(R.id.item_pay_Time, GetTime(item.getEndTime()) + "");
                helper.setText(R.id.item_pay_PropertyFee, GetMoneySpotTow(item.getPropertyFee()) + "元");
                helper.setText(R.id.item_pay_PublicFee, GetMoneySpotTow(item.getManageFee()) + "元");

                // Each tap flips both detail sections separately, and the arrow icon follows
                // item_pay_isVis1 only.
                helper.getView(R.id.item_pay_xiala).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (helper.getView(R.id.item_pay_isVis1).getVisibility() == View.GONE) {
                            helper.getView(R.id.item_pay_isVis1).setVisibility(View.VISIBLE);
                            helper.setImage(R.id.item_pay_BtnOpen, 0, R.drawable.btn_stop);
                        } else {
                            helper.getView(R.id.item_pay_isVis1).setVisibility(View.GONE);
                            helper.setImage(R.id.item_pay_BtnOpen, 0, R.drawable.btn_open);
                        }
                        if (helper.getView(R.id.item_pay_isVis2).getVisibility() == View.GONE) {
                            helper.getView(R.id.item_pay_isVis2).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.item_pay_isVis2).setVisibility(View.GONE);
                        }
                    }
                });

                //缴费详情跳转
                helper.getView(R.id.item_pay_BtnUp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it1 = new Intent(PaymentActivity.this, PayMentDetaileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("type", 2 + "");
                        bundle.putBoolean("isshow", type);
                        it1.putExtras(bundle);
                        startActivity(it1);
                    }
                });


            }
        };
        PayLV.setAdapter(adapter);
        // First load: page 1 of unpaid bills with no date range.
        GetData(page, size, type, true, "", "", iss2);
        MyListListterner listListterner = new MyListListterner();
        PayLV.setXListViewListener(listListterner);
        PayLV.setPullLoadEnable(true);
        PayLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });


    }

    /**
     * 时间格式转换
     */
    public String GetTime(String time) {
        // Keeps only the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss timestamp. On null or unparsable
        // input the exception is caught and "" is returned.
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
        String sfstr = "";
        try {
            sfstr = sf2.format(sf1.parse(time));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sfstr;
    }

    /**
     * Returns the four-digit year, or "" when parsing fails. Rows that all fail therefore compare
     * equal and share one blank header.
     */
    public String GetYear(String time) {
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy");
        String sfstr = "";
        try {
            sfstr = sf2.format(sf1.parse(time));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sfstr;
    }

    /**
     * Returns the month as two digits with a leading zero, or "" when parsing fails.
     */
    public String GetMonth(String time) {
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf2 = new SimpleDateFormat("MM");
        String sfstr = "";
        try {
            sfstr = sf2.format(sf1.parse(time));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sfstr;
    }

    /**
     * 保留两位小数
     */
    public String GetMoneySpotTow(double d) {
        // DecimalFormat always gives exactly two decimals, e.g. 5 becomes "5.00" and 0.5 becomes
        // "0.50". It rounds half-even and uses the default locale's decimal separator.
        DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
        String db = df.format(d);
        return db + "";
    }

    /**
     * 筛选
     */
    private void timepop(Context context) {
        // The popup fills the screen and is anchored just below the title bar view artnView. Its
        // dialog_View area acts as the outside area, and tapping it dismisses the popup.
        View view = getLayoutInflater().inflate(R.layout.dialog_filter, null);
        final SupportPopupWindow window = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.ActionSheetDialogStyle);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));//设置背景
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(artnView, 0, 0);
        LinearLayout LinLay1 = view.findViewById(R.id.df_LinLay1);
        LinLay1.setVisibility(View.GONE);
        TextView view1 = view.findViewById(R.id.df_titletype);
        TextView txt_EndTime = view.findViewById(R.id.df_endtime);
        TextView txt_StartTime = view.findViewById(R.id.df_starttime);
        ClearEditText text = view.findViewById(R.id.df_edtsearch);
        TextView TextColor = view.findViewById(R.id.df_reset);                    //重置
        TextView TextOk = view.findViewById(R.id.df_complete);                    //完成
        View dialogView = view.findViewById(R.id.dialog_View);                  //窗口以外区域

        dialogView.setOnClickListener(new View.OnClickListener() {                //窗口以外区域
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        TextColor.setOnClickListener(new View.OnClickListener() {               //重置
            @Override
            public void onClick(View v) {
                // Putting the placeholder texts back clears the dates, because the 完成 handler
                // treats these exact strings as "no bound". The strings here and in that handler
                // must stay the same.
                txt_StartTime.setText("请选择开始日期");
                txt_EndTime.setText("请选择结束日期");
            }
        });

        TextOk.setOnClickListener(new View.OnClickListener() {                  //完成
            @Override
            public void onClick(View v) {
                // A date view that still shows its placeholder sends an empty bound; otherwise its
                // displayed text is sent as is.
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
                // Starts a fresh page-1 query that includes the dates. Because iss2 stays true,
                // later refreshes and load-more calls also send the dates until a tab button
                // clears it.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                isState = true;
                iss2 = true;
                GetData(page, size, type, true, time1, time2, iss2);
                window.dismiss();
            }
        });

        //开始时间
        txt_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDateDialog dialog = new ChooseDateDialog();
                // The dialog writes the picked date into the tapped TextView, which 完成 later reads
                // back.
                dialog.showTimeDialog(PaymentActivity.this, txt_StartTime);
            }
        });

        //结束时间
        txt_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDateDialog dialog = new ChooseDateDialog();
                dialog.showTimeDialog(PaymentActivity.this, txt_EndTime);
            }
        });


    }

    /**
     * 转换格式时间
     */
    public static String dateToStrLong(String time) {
        // Converts a "yyyy年MM月dd日 HH:mm:ss" string to "yyyy-MM-dd HH:mm", dropping the seconds. It
        // returns "" if parsing fails.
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
     * Refresh and load-more both reuse the current tab, the dates and iss2, so the list continues
     * the query the user last chose.
     */
    public class MyListListterner implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A refresh always reloads from page 1 with iss true, so a successful reply rebuilds
            // the adapter.
            list.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            GetData(page, size, type, true, time1, time2, iss2);
            // loading() runs right after the request is sent, so the pull indicators close without
            // waiting for the response.
            loading();
        }

        @Override
        public void onLoadMore() {
            // The next page is requested with iss false, so its rows are appended and the existing
            // adapter is notified.
            page++;
            GetData(page, size, type, false, time1, time2, iss2);
            loading();
        }
    }

    public void loading() {
        PayLV.stopRefresh();
        PayLV.stopLoadMore();
        PayLV.setRefreshTime("刚刚");
    }

    @OnClick({R.id.rb_ap_Tobepaid, R.id.rb_ap_Haspaid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_ap_Tobepaid:                 //待缴费
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                iss2 = false;
                type = false;
                GetData(page, size, type, true, time1, time2, iss2);
                break;

            case R.id.rb_ap_Haspaid:                 //已缴费
                type = true;
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                iss2 = false;
                GetData(page, size, type, true, time1, time2, iss2);
                break;

            default:
                break;

        }
    }


    /**
     * The type parameter hides the field of the same name. iss chooses between rebuilding the
     * adapter and notifying it. iss3 decides whether StartTime and EndTime are added.
     */
    private void GetData(int pageNo, int pageSize, boolean type, final boolean iss, String time1, String time2, final boolean iss3) {
        Map<String, String> map = new HashMap<>();
        // Only page 1 opens a new generation. Load-more pages share the generation of the query
        // they extend, so a reset also discards their late replies.
        if (pageNo == 1) {
            requestId++;
        }
        final int currentRequest = requestId;
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("IsPaid", type + "");          //	是否已缴费 true已缴费 ，false未缴费
        map.put("FloorId", User.FloorId);
        if (iss3) {
            map.put("StartTime", time1);
            map.put("EndTime", time2);
        }

        MyHttpUtils.doPostToken("https://api.payment.example/Bill/Gets", map, new DataBack(this) {

            @Override
            public void onSuccess(DataBase response) {
                // Example: switching tabs moves requestId from 3 to 4, and a reply to the
                // generation-3 request that arrives afterwards returns here without touching the
                // list.
                if (currentRequest != requestId) {
                    return;
                }
                String s = response.getData().toString();
                // The response data must be a JSON array. Each element is mapped to a PayBean and
                // appended in server order.
                JsonArray array = new JsonParser().parse(s).getAsJsonArray();
                if (array.size() != 0) {
                    for (JsonElement e : array) {
                        PayBean hBean = new GsonBuilder().serializeNulls().create().fromJson(e, PayBean.class);
                        list.add(hBean);
                    }
                    L.e("" + list.size());
                }
                // This test uses the whole list, so an empty later page does not show the
                // no-record text once earlier pages have rows.
                if (list.size() == 0) {
                    PayNoRecord1.setVisibility(View.VISIBLE);
                } else {
                    PayNoRecord1.setVisibility(View.GONE);
                }
                if (!iss) {
                    adapter.notifyDataSetChanged();
                } else {
                    // This adapter renders rows the same way as the one built in onCreate. Here
                    // type is GetData's parameter, fixed when the request was made.
                    adapter = new BaseAdapters<PayBean>(PaymentActivity.this, list, R.layout.item_pay) {
                        @Override
                        public void convert(BaseViewHolder helper, final PayBean item, int position) {
                            String s = GetYear(item.getStartTime());
                            if (position == 0 || !s.equals(GetYear(list.get(position - 1).getStartTime()))) {
                                helper.getView(R.id.item_pay_Title).setVisibility(View.VISIBLE);
                                helper.setText(R.id.item_pay_TitleName, s);
                            } else {
                                helper.getView(R.id.item_pay_Title).setVisibility(View.GONE);
                            }
                            if (!type) {
                                helper.getView(R.id.item_pay_BtnUp).setBackgroundResource(R.drawable.oval_pre_bg);
                                helper.setTextAndColor(R.id.item_pay_BtnUp, "缴费", getResources().getColor(R.color.bcdfont_color3));
                            } else {
                                helper.getView(R.id.item_pay_BtnUp).setBackgroundResource(R.drawable.bg_tag1);
                                helper.setTextAndColor(R.id.item_pay_BtnUp, "缴费成功", getResources().getColor(R.color.main_color));
                            }

                            helper.setText(R.id.item_pay_Monty, Integer.parseInt(GetMonth(item.getStartTime())) + "月应缴");
                            helper.setText(R.id.item_pay_Money, "￥" + GetMoneySpotTow(item.getPropertyFee() + item.getManageFee()));
                            helper.setText(R.id.item_pay_Time, GetTime(item.getEndTime()) + "");
                            helper.setText(R.id.item_pay_PropertyFee, GetMoneySpotTow(item.getPropertyFee()) + "元");
                            helper.setText(R.id.item_pay_PublicFee, GetMoneySpotTow(item.getManageFee()) + "元");

                            helper.getView(R.id.item_pay_xiala).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (helper.getView(R.id.item_pay_isVis1).getVisibility() == View.GONE) {
                                        helper.getView(R.id.item_pay_isVis1).setVisibility(View.VISIBLE);
                                        helper.setImage(R.id.item_pay_BtnOpen, 0, R.drawable.btn_stop);
                                    } else {
                                        helper.getView(R.id.item_pay_isVis1).setVisibility(View.GONE);
                                        helper.setImage(R.id.item_pay_BtnOpen, 0, R.drawable.btn_open);
                                    }
                                    if (helper.getView(R.id.item_pay_isVis2).getVisibility() == View.GONE) {
                                        helper.getView(R.id.item_pay_isVis2).setVisibility(View.VISIBLE);
                                    } else {
                                        helper.getView(R.id.item_pay_isVis2).setVisibility(View.GONE);
                                    }
                                }
                            });

                            //缴费详情跳转
                            helper.getView(R.id.item_pay_BtnUp).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent it1 = new Intent(PaymentActivity.this, PayMentDetaileActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", item.getId());
                                    bundle.putString("type", 2 + "");
                                    bundle.putBoolean("isshow", type);
                                    it1.putExtras(bundle);
                                    startActivity(it1);
                                }
                            });
                        }
                    };
                    PayLV.setAdapter(adapter);
                }
            }

            @Override
            public void onFile(DataBase response) {
                // A failed load-more page gives back its page number only if it belongs to the
                // current query and page has not moved since. Example: page 3 fails while page is
                // still 3, so page becomes 2 and the next load-more asks for 3 again. Failures of
                // page 1 or of stale queries leave page alone.
                if (currentRequest == requestId && pageNo > 1 && page == pageNo) {
                    page--;
                }
                // Every failure shows the server's error message in a dialog, including failures
                // of stale requests.
                ShowDialog.showUniteDialog(PaymentActivity.this, response.getErrormsg());
            }
        });
    }
}
