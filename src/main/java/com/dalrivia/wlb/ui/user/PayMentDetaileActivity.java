/*
 * Shows the payment details of one record chosen by the intent's "type" extra and lets the user
 * pay it through WeChat or Alipay. onCreate reads "id" and "type" and starts an async load: "2"
 * fetches a bill through GetData, and "1" fetches a repair record through GetReapirData. Each load
 * callback fills the bound views. The pay button's listener posts the id and type to the payment
 * endpoint for the chosen method. WeChat gets a PayReq built from the server's JSON, while Alipay
 * runs PayTask on a worker thread and reports back through mHandler on the main thread, which
 * closes the screen on success.
 */
package com.dalrivia.wlb.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.ui.bean.PayBean;
import com.dalrivia.wlb.ui.bean.PersonalBean;
import com.dalrivia.wlb.wxapi.Constants;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PayMentDetaileActivity extends BaseActivity {

    @BindView(R.id.apmd_Title)
    TextView apmdTitle;
    @BindView(R.id.apmd_Address)
    TextView apmdAddress;
    @BindView(R.id.apmd_Money)
    TextView apmdMoney;
    @BindView(R.id.apmd_Money1)
    TextView apmdMoney1;
    @BindView(R.id.apmd_Money2)
    TextView apmdMoney2;
    @BindView(R.id.apmd_Time)
    TextView apmdTime;
    @BindView(R.id.radio_wechat)
    RadioButton radioWechat;
    @BindView(R.id.radio_alipay)
    RadioButton radioAlipay;
    @BindView(R.id.radioGroup_select)
    RadioGroup radioGroupSelect;
    @BindView(R.id.apmd_UpBtn)
    Button apmdUpBtn;
    @BindView(R.id.apmd_LinLay1)
    LinearLayout apmdLinLay1;
    @BindView(R.id.apmd_time_tv)
    TextView apmdTimeTv;
    @BindView(R.id.apmd_tv_name1)
    TextView apmdTvName1;
    @BindView(R.id.apmd_LinLay2)
    LinearLayout apmdLinLay2;
    /**
     * Value of the "type" extra; it picks which record onCreate loads and is sent as "Type" with
     * every payment request.
     */
    private String type;
    /**
     * Suffixes that GetData appends to the bill title: title_true when the bill is paid and
     * title_false otherwise.
     */
    private final String title_false = "未缴费用详情";
    private final String title_true = "已缴费用详情";
    /**
     * Bill parsed by GetData; replaced on every successful response.
     */
    private PayBean payBean;
    /**
     * Read from the "isshow" extra only when type is "2"; when true, the payment controls are
     * hidden before the bill arrives.
     */
    private boolean isShowTime;
    /**
     * Record id from the extras; it is the lookup key for loading and is sent as "Id" in payment
     * requests.
     */
    private String id = "";
    /**
     * Repair record parsed by GetReapirData.
     */
    private PersonalBean bean;
    /**
     * Marks the Message that the Alipay worker thread posts to mHandler, so handleMessage can
     * recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * WeChat API handle, created anew on each successful WeChat order response using the app id
     * the server returned.
     */
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pay_ment_detaile);
        setLeftListener();
        // Binding must follow setContent so the layout's views exist; the required lookups in the
        // binding throw if a view is absent.
        ButterKnife.bind(this);
        setTitleName("缴费详情");
        getIntent();
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        type = bundle.getString("type");
        L.e("TYPE:"+type+" ID:"+id);
        // Only "2" and "1" load anything; any other type leaves the detail views unfilled.
        if (type.equals("2")){
            // GetData returns at once and fills the views later, so the isShowTime block below
            // runs before the bill arrives.
            GetData(id);
            isShowTime = bundle.getBoolean("isshow",false);
            if (isShowTime){
                apmdTimeTv.setText("缴费时间");
                apmdLinLay1.setVisibility(View.GONE);
                apmdUpBtn.setVisibility(View.GONE);
            }
        }else if(type.equals("1")){
            // Repair records reuse the bill layout: the header and first label are renamed and the
            // second row group is hidden, leaving a type and a single amount.
            apmdTitle.setText("报修单未缴费用详情");
            apmdTvName1.setText("报修类型");
            apmdLinLay2.setVisibility(View.GONE);
            GetReapirData(id);
        }


        // ButterKnife.bind ran earlier, so this listener replaces the one the binding attached to
        // the button, and clicks land here rather than in onViewClicked.
        apmdUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map  = new HashMap<String, String>();
                // The ""+ concatenation turns a null id or type into the text "null" instead of
                // putting null into the map.
                map.put("Id",""+id);
                map.put("Type",""+type);
                // Exactly one of the two radios must be checked; with neither checked the click
                // does nothing.
                if (radioWechat.isChecked() && !radioAlipay.isChecked()){
                    // The WeChat order is requested only when the WeChat app is installed;
                    // otherwise a dialog reports that it is missing.
                    if (isWeixinAvilible(PayMentDetaileActivity.this)){
                        MyHttpUtils.doPostToken("https://api.pay-service.example/Pay/WxPay/", map, new DataBack(PayMentDetaileActivity.this) {
                            @Override
                            public void onSuccess(DataBase response) {
                                try {
                                    int code = response.getErrorcode();
                                    final String msg = response.getErrormsg();
                                    // A zero errorcode means data holds the signed payment fields
                                    // as JSON; any other code shows the server's message as a
                                    // toast.
                                    if (code == 0){
                                        String data = ""+response.getData();
                                        JSONObject json = new JSONObject(data);
                                        L.e("Data:"+data);
                                        // Overwrites the shared static app id with the one from
                                        // the response, so later readers of Constants.APP_ID see
                                        // this value.
                                        Constants.APP_ID = json.getString("appid");
                                        api = WXAPIFactory.createWXAPI(PayMentDetaileActivity.this, Constants.APP_ID,false);
                                        api.registerApp(Constants.APP_ID);
                                        // Each PayReq field is copied verbatim from the response
                                        // JSON; a missing key makes getString throw, which the
                                        // catch below turns into a failure dialog.
                                        PayReq req = new PayReq();
                                        req.appId = json.getString("appid");
                                        req.partnerId = json.getString("partnerid");
                                        req.prepayId = json.getString("prepayid");
                                        req.nonceStr = json.getString("noncestr");
                                        req.timeStamp = json.getString("timestamp");
                                        req.packageValue = json.getString("package");
                                        req.sign = json.getString("sign");
                                        req.extData = "app data";
                                        // sendReq only hands the request to the WeChat app; the
                                        // payment outcome does not come back to this method.
                                        api.sendReq(req);
                                    }else{
                                        Toast.makeText(PayMentDetaileActivity.this,msg,Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ShowDialog.showUniteDialog(PayMentDetaileActivity.this,"支付失败");
                                }
                            }
                            @Override
                            public void onFile(DataBase response) {
                                ShowDialog.showUniteDialog(PayMentDetaileActivity.this, response.getErrormsg());
                            }
                        });
                    }else{
                        ShowDialog.showUniteDialog(PayMentDetaileActivity.this,"未检测到微信客户端！");
                    }
                }else if (!radioWechat.isChecked() && radioAlipay.isChecked()){
                    MyHttpUtils.doPostToken("https://api.pay-service.example/Pay/Alipay", map, new DataBack(PayMentDetaileActivity.this) {
                        @Override
                        public void onSuccess(DataBase response) {
                            // The response data is passed through unchanged as the Alipay order
                            // string.
                            String data = ""+response.getData();
                            final String orderInfo = data;   // 订单信息
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and posts its result map to mHandler instead of touching views from
                            // that thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(PayMentDetaileActivity.this);
                                    Map<String,String> result = alipay.payV2(orderInfo, true);
                                    System.out.println(result.toString());
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        @Override
                        public void onFile(DataBase response) {
                            ShowDialog.showUniteDialog(PayMentDetaileActivity.this, response.getErrormsg());
                        }
                    });
                }
            }
        });
    }
    /**
     * Created in a field initializer, so it binds to the thread that constructs the activity, the
     * main thread, and handleMessage may update the UI and call finish.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayMentDetaileActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // A successful payment closes the detail screen; any other status shows a
                        // failure dialog and keeps the screen open.
                        finish();
                    } else {
                        ShowDialog.showUniteDialog(PayMentDetaileActivity.this,"支付失败");
                    }
                    break;
                }
                default:
                    break;

            }
        }
    };
    /**
     * 获取报修
     *
     */
    private void GetReapirData(String id) {
        // Posts the id under the lowercase key "id" to the repair endpoint; the callback parses
        // the data into bean and shows the classification name with a fault suffix, plus the
        // amount with a currency sign.
        Map<String, String> map  = new HashMap<String, String>();
        map.put("id",""+id);
        MyHttpUtils.doPostToken("https://api.pay-service.example/Repair/Get", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                L.e(response.getData().toString());
                // 初始化Gson
                Gson gson = new GsonBuilder().serializeNulls().create();
                bean = gson.fromJson(response.getData().toString(),PersonalBean.class);

                apmdAddress.setText(bean.getClassification().getName()+"故障");
                apmdMoney.setText("￥"+bean.getMoney());
            }
            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(PayMentDetaileActivity.this, ""+response.getErrormsg());
            }
        });
    }
    /**
     * Scans every installed package for the WeChat package name and returns true on the first
     * match; a null package list counts as not installed.
     */
    public static boolean isWeixinAvilible(Context context) {// 判断手机是否安装微信客户端
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 获取账单支付详情
     *
     */
    private void GetData(String os) {
        // Loads the bill by "Id"; on success the paid flag decides the title suffix, the time
        // label, and whether the payment controls stay visible.
        Map<String, String> params = new HashMap<>();
        params.put("Id", os);
        MyHttpUtils.doPostToken("https://api.pay-service.example/Bill/Get", params, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                payBean = new PayBean();
                // 初始化Gson
                Gson gson = new GsonBuilder().serializeNulls().create();
                payBean = gson.fromJson(response.getData().toString(),PayBean.class);
                String StateCode;
                // A paid bill hides the payment method group and the pay button, as the isshow
                // extra does in onCreate, and labels the date as the payment time; an unpaid bill
                // labels it as the due time.
                if (payBean.isIsPaid()){//已缴费
                    StateCode = title_true;
                    apmdTimeTv.setText("缴费时间");
                    apmdLinLay1.setVisibility(View.GONE);
                    apmdUpBtn.setVisibility(View.GONE);
                }else{//未缴费
                    StateCode = title_false;
                    apmdTimeTv.setText("缴费到期时间");
                }
                // The title is built from StartTime as the year, then the two-digit month passed
                // through Integer.parseInt so a leading zero is dropped (09 becomes 9), then the
                // state suffix.
                apmdTitle.setText(GetYear(payBean.getStartTime())+"年"+Integer.parseInt(GetMonth(payBean.getStartTime())) +"月份"+StateCode);
                apmdAddress.setText(payBean.getTenantName()+payBean.getBuildingName());
                // The total is the property fee plus the management fee, with each amount shown to
                // two decimals: 100.5 and 20 give ￥120.50 here, and ￥100.50 and ￥20.00 on the next
                // two lines.
                apmdMoney.setText("￥"+GetMoneySpotTow((payBean.getPropertyFee()+payBean.getManageFee())));
                apmdMoney1.setText("￥"+GetMoneySpotTow(payBean.getPropertyFee()));
                apmdMoney2.setText("￥"+GetMoneySpotTow(payBean.getManageFee()));
                // Only the date part of EndTime is shown; the ""+ turns a null into "null", which
                // fails to parse and leaves the text empty.
                apmdTime.setText(GetTime(""+payBean.getEndTime()));
            }
            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(PayMentDetaileActivity.this, response.getErrormsg());
            }
        });
    }

    /**
     * Receives clicks that the binding forwards from both radios and the button; every case is
     * empty, so the payment method is read from the radios' checked state when paying.
     */
    @OnClick({R.id.radio_wechat, R.id.radio_alipay, R.id.apmd_UpBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_wechat:
                break;
            case R.id.radio_alipay:
                break;
            case R.id.apmd_UpBtn:
                break;
        }
    }
    /**
     * 时间格式化（只显示日期）
     * @param time 传入时间
     * @return 2017-09-05
     */
    public String GetTime(String time){
        // Parses the full timestamp pattern and reformats it as date only; input in any other
        // pattern makes parse throw, the stack trace is printed, and an empty string is returned.
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
        String sfstr = "";
        try {
            Date date;
            date = sf1.parse(time);
            sfstr = sf2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sfstr;
    }
    /**
     * 获取当前传入时间的年
     * @param time 传入时间
     * @return 2017
     */
    public String GetYear(String time){
        // Same parse as GetTime, but it keeps only the four-digit year and returns an empty string
        // on failure.
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy");
        String sfstr = "";
        try {
            Date date;
            date = sf1.parse(time);
            sfstr = sf2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sfstr;
    }

    /**
     * 获取当前传入时间的月
     * @param time 传入时间
     * @return 09
     */
    public String GetMonth(String time){
        // Keeps only the month, always two digits with zero padding, and returns an empty string
        // on failure.
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf2 = new SimpleDateFormat("MM");
        String sfstr = "";
        try {
            Date date;
            date = sf1.parse(time);
            sfstr = sf2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sfstr;
    }
    /**
     * 说明：保留小数点后两位
     * @param d 传入参数
     * @return 返回的参数
     */
    public String GetMoneySpotTow(double d){
        // The pattern always yields exactly two decimals and at least one integer digit: 3 becomes
        // 3.00, 2.5 becomes 2.50 and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        String db = df.format(d);
        return ""+db;
    }
}
