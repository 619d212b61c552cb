/*
 * Form screen for adding a household member with name, sex, ID card, phone, verification code and
 * type. Sex and type come from bottom picker dialogs that store the chosen number in sex or type
 * and, on confirm, write its label into the field. The get-code button posts the phone number,
 * then runs a 60-second countdown task that disables and relabels the button; is_GetKey blocks new
 * requests until it ends. Submit checks the fields in order, toasts the first problem, then posts
 * the form and finishes with isupdata true on the expected success message.
 */
package com.dalrivia.wlb.ui.myhousehold;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddHouseholdActivity extends BaseActivity {

    @BindView(R.id.aah_edName1)
    ClearEditText aahEdName1;
    @BindView(R.id.aah_edSex2)
    ClearEditText aahEdSex2;
    @BindView(R.id.aah_edIDCard3)
    ClearEditText aahEdIDCard3;
    @BindView(R.id.aah_edPhone4)
    ClearEditText aahEdPhone4;
    @BindView(R.id.aah_edKey5)
    ClearEditText aahEdKey5;
    @BindView(R.id.aadh_btnGetKey5)
    Button aadhBtnGetKey5;
    @BindView(R.id.aah_edType6)
    ClearEditText aahEdType6;
    @BindView(R.id.aah_BtnUp)
    Button aahBtnUp;

    /**
     * The get-code button's natural width, measured once in onCreate and used as its minimum
     * width.
     */
    private int width;
    private MyAsyncTask_s task;
    /**
     * Countdown length in seconds, which is also the number of one-second steps in the countdown
     * task.
     */
    private final int S = 60;
    /**
     * True from the moment a code request is sent until the countdown finishes.
     */
    private boolean is_GetKey = false;
    /**
     * Picker id of the chosen type, 1 or 2; its default of 1 matches the first entry, "家人", in
     * showDialogType.
     */
    int type = 1;
    String typeStr = "家人";
    /**
     * Picker id of the chosen sex, 1 or 2, sent as the "sex" form value; the default of 1 matches
     * "先生".
     */
    int sex = 1;
    String sexStr = "先生";
    /**
     * These are static, so the reused Toast and the timing values are shared by every instance of
     * this activity; the Toast is built on the application context.
     */
    private static String oldMsg;
    private static Toast toast = null;
    private static long oneTime = 0;
    private static long twoTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_add_household);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("添加");
        // Measuring with unspecified specs gives the button's width for its initial label. Fixing
        // that as the minimum keeps the button from narrowing when the label becomes a shorter
        // countdown such as "59s".
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        aadhBtnGetKey5.measure(w, h);
        width = aadhBtnGetKey5.getMeasuredWidth();
        aadhBtnGetKey5.setMinWidth(width);
        // The title-bar back stops any countdown and returns RESULT_OK with isupdata false,
        // telling the caller that nothing was added.
        setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoAsy();
                Intent mIntent = new Intent();
                mIntent.putExtra("isupdata", false);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    @OnClick({R.id.aah_edSex2, R.id.aadh_btnGetKey5, R.id.aah_edType6, R.id.aah_BtnUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aah_edSex2:
                showDialogSex();
                break;
            case R.id.aadh_btnGetKey5:
                // Unlike the submit path, this value is not trimmed, so surrounding spaces make
                // the length or pattern check fail.
                String phone = aahEdPhone4.getText().toString();
                if (phone.equals("")) {
                    showToast("请输入手机号");
                    aahEdPhone4.requestFocus();
                } else {
                    // Both the length and the number pattern must pass. For example, "13812345678"
                    // passes, while a 10-digit entry reaches the "请输入正确手机号" toast.
                    if (phone.length() == 11 && isMobileNO(phone)) {
                        if (!is_GetKey) {
                            Map<String, String> map = new HashMap<>();
                            map.put("MobilePhone", phone);
                            // The countdown starts right after the request is sent and does not
                            // wait for the reply, so the button stays locked for 60 seconds even
                            // if sending fails.
                            MyHttpUtils.post(this, "http://backend.example/VerificationCode/SendCode", map, new DataBack(AddHouseholdActivity.this) {
                                @Override
                                public void onSuccess(DataBase response) {
                                    // In the success callback, only error code 0 shows a toast;
                                    // any other code is silent here.
                                    if (response.getErrorcode() == 0) {
                                        showToast("" + response.getErrormsg());
                                    }
                                }
                                @Override
                                public void onFile(DataBase response) {
                                    showToast("" + response.getErrormsg());
                                }
                            });
                            task = new MyAsyncTask_s();
                            task.execute();
                            // Set after execute on the UI thread, where onPostExecute also runs,
                            // so the reset to false cannot happen before this line.
                            is_GetKey = true;
                        }
                    } else {
                        showToast("请输入正确手机号");
                        aahEdPhone4.requestFocus();
                    }
                }
                break;
            case R.id.aah_edType6:
                showDialogType();
                break;
            case R.id.aah_BtnUp:
                // Fields are checked in the order name, sex, ID card, phone, code, type, and only
                // the first failure is toasted. For example, a 17-character ID shows "请输入18位身份证号".
                // The phone format is not checked again here.
                String name = aahEdName1.getText().toString().trim();
                if (name.equals("")) {
                    showToast("请输入姓名");
                } else {
                    if (aahEdSex2.getText().toString().trim().equals("")) {
                        showToast("请选择性别");
                    } else {
                        String idcard = aahEdIDCard3.getText().toString().trim();
                        if (idcard.equals("")) {
                            showToast("请输入身份证号码");
                        } else {
                            if (idcard.length() != 18) {
                                showToast("请输入18位身份证号");
                            } else {
                                String phon = aahEdPhone4.getText().toString().trim();
                                if (phon.equals("")) {
                                    showToast("请输入手机号码");
                                } else {
                                    String key = aahEdKey5.getText().toString().trim();
                                    if (key.equals("")) {
                                        showToast("请输入验证码");
                                    } else {
                                        if (aahEdType6.getText().toString().trim().equals("")) {
                                            showToast("请选择身份");
                                        } else {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("customerid", User.CustomerId);
                                            map.put("name", name);
                                            map.put("sex", sex + "");
                                            // Lowercasing sends an ID that ends in "X" with "x"
                                            // instead.
                                            map.put("idcard", idcard.toLowerCase());
                                            map.put("code", key);
                                            map.put("mobilephone", phon);
                                            map.put("householdtype", type + "");
                                            MyHttpUtils.doPostToken("http://backend.example/HouseHold/Create", map, new DataBack(AddHouseholdActivity.this) {
                                                @Override
                                                public void onSuccess(DataBase response) {
                                                    // The screen closes only when the code is 0 and the
                                                    // message equals one of the two success strings,
                                                    // which differ only in a full-width or ASCII
                                                    // exclamation mark. A code of 0 with any other
                                                    // message just shows the toast.
                                                    if (response.getErrorcode() == 0) {
                                                        showToast("" + response.getErrormsg());
                                                        if (response.getErrormsg().equals("请求成功！") || response.getErrormsg().equals("请求成功!")) {
                                                            Intent mIntent = new Intent();
                                                            mIntent.putExtra("isupdata", true);
                                                            setResult(RESULT_OK, mIntent);
                                                            finish();
                                                        }
                                                    }
                                                }
                                                @Override
                                                public void onFile(DataBase response) {
                                                    showToast("" + response.getErrormsg());
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 判断手机号
     */
    public boolean isMobileNO(String mobiles) {
        // Accepts 11 digits starting with 13x to 19x, except 154. For example, 13812345678 and
        // 17012345678 pass, while 15412345678 fails.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    private void showDialogType() {
        // A full-width bottom sheet one third of the display tall; for example, a 1920-pixel-high
        // display gives 640 pixels. Close dismisses without touching the field, and confirm writes
        // the current typeStr into it.
        final Dialog area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        this.setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight() / 3;
        area_dialog.getWindow().setAttributes(lp);
        //点击事件监听
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aahEdType6.setText(typeStr);
                area_dialog.dismiss();
            }
        });
        List<Pickers> sexlist = new ArrayList<>();
        // The ids "1" and "2" are parsed into type, so the list index is always type minus one.
        sexlist.add(new Pickers("家人", "1"));
        sexlist.add(new Pickers("租客", "2"));
        psv.setData(sexlist);
        // The picker starts on the current type each time the dialog opens.
        psv.setSelected(type - 1);
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                // Scrolling updates type and typeStr at once, before confirm is pressed, so submit
                // sends the last scrolled value.
                type = Integer.parseInt(pickers.getShowId());
                typeStr = pickers.getShowConetnt();
            }
        };
        psv.setOnSelectListener(pickerListener);
    }

    private void showDialogSex() {
        // Works the same way as showDialogType, but for the sex field and its two options.
        final Dialog area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        this.setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight() / 3;
        area_dialog.getWindow().setAttributes(lp);
        //点击事件监听
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aahEdSex2.setText(sexStr);
                area_dialog.dismiss();
            }
        });
        List<Pickers> sexlist = new ArrayList<>();
        sexlist.add(new Pickers("先生", "1"));
        sexlist.add(new Pickers("女士", "2"));
        psv.setData(sexlist);
        // Maps sex 1 to index 0, "先生", and sex 2 to index 1, "女士", so the picker reopens on the
        // current choice.
        psv.setSelected(sex - 1);
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                // Like the type picker, this updates sex and sexStr as soon as the user scrolls,
                // and confirm only copies sexStr into the field.
                sex = Integer.parseInt(pickers.getShowId());
                sexStr = pickers.getShowConetnt();
            }
        };
        psv.setOnSelectListener(pickerListener);
    }

    /**
     * 停止验证码倒计时任务
     */
    private void NoAsy() {
        // Only a running task is cancelled; cancel(true) interrupts its sleep. A cancelled task
        // gets no onPostExecute, so the button is re-enabled here directly.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
            aadhBtnGetKey5.setEnabled(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes without setting a result, so the caller gets the default
        // cancelled result, unlike the title-bar back, which returns RESULT_OK with isupdata
        // false.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            NoAsy();
            finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * 获取验证码倒计时
     */
    class MyAsyncTask_s extends AsyncTask<Void, String, Boolean> {

        @Override
        protected void onProgressUpdate(String... values) {
            // 当任务执行后台线程时调用publishProgress()方法后，在UI线程中执行onProgressUpdate()方法
            aadhBtnGetKey5.setText(values[0] + "s");
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // 当后台任务执行完毕并通过return语句进行返回时，这个方法就很快被调用
            aadhBtnGetKey5.setEnabled(true);
            aadhBtnGetKey5.setText("获取验证码");
            is_GetKey = false;
            aadhBtnGetKey5.setBackgroundResource(R.drawable.shape_gradient_cir);
        }

        @Override
        protected void onPreExecute() {
            // 这里的onPreExecute方法在doInBackground之前被调用
            aadhBtnGetKey5.setEnabled(false);
            aadhBtnGetKey5.setBackgroundResource(R.drawable.amcon_item_bg);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Trace with S = 60: i = 0 publishes 60, and each later step sleeps 1 second and
            // publishes one less, down to 1. At i = 60 the remainder is 0 and the loop returns,
            // about 60 seconds in all. The Boolean result is not read by onPostExecute.
            int i = 0;
            while (i <= S) {
                try {
                    int a = S - i;
                    if (a == 0) {
                        return false;
                    } else {
                        publishProgress(a + "");
                    }
                    Thread.sleep(1000);
                    i++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * 避免Toast重复弹出
     */
    @Override
    public void showToast(String message) {
        // The first call creates the Toast. After that it is reused: a new message replaces its
        // text and shows it, and a repeat of the last message is shown again only when the clock
        // has moved on since the previous call.
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (message.equals(oldMsg)) {
                if (twoTime - oneTime > 0) {
                    toast.show();
                }
            } else {
                oldMsg = message;
                toast.setText(message);
                toast.show();
            }
        }
        // The time of this call becomes the reference that the next repeat is compared against.
        oneTime = twoTime;
    }
}
