/*
 * Registers a new account and then asks whether to add a house. The code button posts the phone
 * number and, on errorcode 0, starts a 60-second TimeCount that locks the button and shows the
 * seconds left. The register button checks the inputs, then sends signed passwords and the sex
 * picked in a bottom dialog. When the request succeeds, a second dialog offers Yes or No. Yes logs
 * in in the background and sets the static loginid to 1; No clears stored credentials and sets it
 * to 2. Confirm then opens AddHouseActivity2 or LoginActivity, and LoginActivity later reads
 * loginid to choose where login leads.
 */
package com.dalrivia.wlb.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.MyUrl;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResigterActivity extends BaseActivity {

    @BindView(R.id.ar_phone)
    ClearEditText arPhone;
    @BindView(R.id.ar_name)
    ClearEditText arName;
    @BindView(R.id.ar_sex)
    TextView arSex;
    @BindView(R.id.ar_code)
    ClearEditText arCode;
    @BindView(R.id.ar_Pwd)
    ClearEditText arPwd;
    @BindView(R.id.ar_confirmPwd)
    ClearEditText arConfirmPwd;
    @BindView(R.id.ar_getcode)
    Button arGetcode;
    @BindView(R.id.register_ischeck)
    CheckBox registerIscheck;
    @BindView(R.id.register_service)
    TextView registerService;
    @BindView(R.id.ar_doorLoginPwd)
    ClearEditText arDoorLoginPwd;
    @BindView(R.id.ar_resigter)
    Button arResigter;
    BaseAdapters<String> sexadapter;
    /**
     * Holds whichever dialog is showing; the sex picker and the house question both assign it, and
     * MyClick dismisses the current one.
     */
    Dialog area_dialog;
    /*
        addhouse用到的数据
     */
    public static int loginid = 2;
    /**
     * Hint view inside the house dialog. It becomes GONE once Yes or No is tapped, and confirm
     * refuses to proceed while it is still visible.
     */
    TextView v_tran;
    /**
     * Holds 1 or 2, the show id of the picked entry; it is sent as Sex and positions the picker
     * wheel.
     */
    int sex = 1;//性别
    /**
     * Refilled with the same two entries each time the sex dialog opens.
     */
    List<Pickers> sexlist = new ArrayList<>();
    /*
    缓存
     */
    String sexStr = "先生";
    SharedPreferences sp = null;

    /**
     * Countdown for the verification-code button; created in onCreate and cancelled in onDestroy.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_resigter);
        ButterKnife.bind(this);
        setTitleSize(18);
        setLeftListener();
        setLeftIcon(R.drawable.btn_back);
        setTitleNameAndTextColor("注册", R.color.black);
        // 60000 ms in total with 1000 ms ticks. Each tick shows whole seconds by integer division,
        // so 59999 ms shows "59s".
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating arGetcode after the screen is gone.
        time.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.ar_sex, R.id.ar_getcode, R.id.register_service, R.id.ar_resigter})
    public void onViewClicked(View view) {
        Intent it = null;
        switch (view.getId()) {
            case R.id.ar_sex:
                showDialogSex();
                break;
            //请求获取验证码
            case R.id.ar_getcode:
                // A code is requested only when the trimmed phone is non-empty.
                if (!"".equals(arPhone.getText().toString().trim())) {
                    Map<String, String> map = new HashMap<>();
                    map.put("MobilePhone", arPhone.getText().toString().trim());
                    MyHttpUtils.post(this, "https://api.door.example/VerificationCode/SendCode", map, new DataBack(this) {
                        @Override
                        public void onSuccess(DataBase response) {
                            if (response.getErrorcode() == 0) {
                                // The countdown starts only on errorcode 0. Any other code shows
                                // nothing and leaves the button usable.
                                time.start();
                            }

                        }

                        @Override
                        public void onFile(DataBase response) {
                            Toast.makeText(ResigterActivity.this, "" + response.getErrormsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.register_service:
                it = new Intent(this, Service_agreementListActivity.class);
                startActivity(it);
                break;
            //注册操作
            case R.id.ar_resigter:
                // Register requires all four conditions. The two passwords must match exactly,
                // untrimmed. The code must be non-empty and the agreement box ticked. The trimmed
                // door password must have at least 6 characters, so "12345" fails. Phone and name
                // are not checked here.
                if (arPwd.getText().toString().equals(arConfirmPwd.getText().toString()) && !"".equals(arCode.getText().toString()) && registerIscheck.isChecked() && arDoorLoginPwd.getText().toString().trim().length() >= 6) {
                    Map<String, String> map = new HashMap<>();
                    map.put("UserId", arPhone.getText().toString().trim());
                    map.put("Name", arName.getText().toString().trim());
                    // Each password goes through getSignature with the trimmed phone as the first
                    // argument. The confirmation is signed separately and sent too.
                    map.put("Password", MyUrl.getSignature(arPhone.getText().toString().trim(), arPwd.getText().toString()));
                    map.put("ConfirmPassword", MyUrl.getSignature(arPhone.getText().toString().trim(), arConfirmPwd.getText().toString()));
                    map.put("Code", arCode.getText().toString());
                    // The door-login password is signed the same way, but its value is trimmed
                    // first.
                    map.put("MachinePassword", MyUrl.getSignature(arPhone.getText().toString().trim(), arDoorLoginPwd.getText().toString().trim()));
                    // Sent as the text "1" or "2".
                    map.put("Sex", sex + "");
                    MyHttpUtils.post(this, "https://api.door.example/Account/Create", map, new DataBack(this) {
                        @Override
                        public void onSuccess(DataBase response) {
                            showSelectHouse();
                        }

                        @Override
                        public void onFile(DataBase response) {
                            ToastUtils.showToast(ResigterActivity.this, response.getErrormsg());
                        }
                    });
                } else {
                    // Only one reason is shown, in this order: agreement, door password length,
                    // empty code. If all three pass, the mismatched passwords must be what failed.
                    if (!registerIscheck.isChecked()) {
                        Toast.makeText(this, "请同意协议", Toast.LENGTH_SHORT).show();
                    } else {
                        if (arDoorLoginPwd.getText().toString().trim().length() < 6) {
                            Toast.makeText(this, "门禁登录密码须不少于6位数", Toast.LENGTH_SHORT).show();
                        } else if ("".equals(arCode.getText().toString())) {
                            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 性别选择框
     */
    private void showDialogSex() {
        // Bottom-sheet style dialog for choosing sex.
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        // Called on the activity, not on area_dialog.
        setFinishOnTouchOutside(false);
        //设置内容
        area_dialog.setContentView(view);
        //设置窗口大小及位置
        area_dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The size is applied after show: full screen width and one third of the height, so a 1920
        // px tall display gives 640 px.
        area_dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = display.getWidth(); // 宽度设置为屏幕
        lp.height = display.getHeight() / 3;
        area_dialog.getWindow().setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sex and sexStr already change in onSelect as the wheel moves; confirm only
                // copies sexStr to the label.
                arSex.setText(sexStr);
                area_dialog.dismiss();
            }
        });

        //接下来是相应的数据和业务逻辑
        sexlist.clear();
        // The show ids "1" and "2" become the numeric sex values in onSelect.
        sexlist.add(new Pickers("先生", "1"));
        sexlist.add(new Pickers("女士", "2"));
        psv.setData(sexlist);
        // The wheel opens on the current pick (sex is 1 or 2), which confirm shows and Create sends.
        psv.setSelected(sex - 1);
        //点击事件
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

            @Override
            public void onSelect(Pickers pickers) {
                // The picked entry's show id is parsed into sex, so "2" gives 2, and sexStr takes
                // its text.
                sex = Integer.parseInt(pickers.getShowId());
                sexStr = pickers.getShowConetnt();
                System.out.println("选择id：" + pickers.getShowId() + "--name值：" + pickers.getShowConetnt());
            }
        };
        //设置监听器
        psv.setOnSelectListener(pickerListener);
    }


    /**
     * 询问是否添加房产
     */
    private void showSelectHouse() {
        // Replaces area_dialog with the add-house question, shown centred.
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ishouse, null);
        RadioButton rb1 = (RadioButton) view.findViewById(R.id.di_yes);
        RadioButton rb2 = (RadioButton) view.findViewById(R.id.di_no);
        TextView tv_confirm = (TextView) view.findViewById(R.id.di_confirm);
        ImageView di_close = (ImageView) view.findViewById(R.id.di_close);
        v_tran = (TextView) view.findViewById(R.id.di_view);
        setFinishOnTouchOutside(false);
        //设置内容
        area_dialog.setContentView(view);
        //设置窗口大小及位置
        area_dialog.getWindow().setGravity(Gravity.CENTER);
        area_dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // 75% of the screen width, so a 1080 px wide display gives 810 px.
        lp.width = (int) (display.getWidth() * 0.75);
        area_dialog.getWindow().setAttributes(lp);
        // One listener serves both radio buttons, confirm and close, dispatching on view id.
        MyClick click = new MyClick();
        rb1.setOnClickListener(click);
        rb2.setOnClickListener(click);
        tv_confirm.setOnClickListener(click);
        di_close.setOnClickListener(click);
    }


    class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.di_close:
                    area_dialog.dismiss();
                    break;
                // Yes sets loginid to 1 and logs in with the phone and password just registered.
                // On errorcode 0 it stores the token and phone as LoginActivity does and also sets
                // User.UserPhone; unlike LoginActivity, it does not fetch equipment.
                case R.id.di_yes:
                    //选择是
                    loginid = 1;
                    //自动登录
                    Map<String, String> map = new HashMap<>();
                    map.put("UserId", arPhone.getText().toString().trim());
                    map.put("Password", MyUrl.getSignature(arPhone.getText().toString().trim(), arPwd.getText().toString()));
                    map.put("FromUrl", "android");
                    MyHttpUtils.post(getBaseContext(), "https://api.door.example/Account/Login", map, new DataBack(getBaseContext()) {
                        @Override
                        public void onSuccess(DataBase response) {
                            if (response.getErrorcode() == 0) {
                                sp = getBaseContext().getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();//获取编辑器
                                editor.putString("token", response.getTicket());
                                editor.putString("phone", arPhone.getText().toString().trim());
                                editor.commit();//提交修改

                                User.TOKEN = response.getTicket();
                                User.UserPhone = arPhone.getText().toString().trim();
                            } else {
                                ToastUtils.showToast(getBaseContext(), response.getErrormsg());
                            }
                        }

                        @Override
                        public void onFile(DataBase response) {
                            //在这表示链接不正确或者接口未链接上
                        }
                    });
                    // The hint is hidden right away, without waiting for the login reply, so
                    // confirm may open AddHouseActivity2 before the token arrives.
                    v_tran.setVisibility(View.GONE);
                    break;
                // No removes phone, equipment and token from preferences, clears the matching User
                // fields and sets loginid to 2. The next login therefore starts with no stored
                // session and ends on MainActivity.
                case R.id.di_no:
                    //登录前清楚遗留的缓存
                    v_tran.setVisibility(View.GONE);
                    sp = getBaseContext().getSharedPreferences("user", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();//获取编辑器
                    editor.remove("phone");
                    editor.remove("equipment");
                    editor.remove("token");
                    editor.commit();//提交修改

                    User.TOKEN = null;
                    User.Equipment = null;
                    User.UserPhone = null;
                    loginid = 2;
                    break;
                case R.id.di_confirm:
                    // Proceeds only after Yes or No. Then loginid 1 opens AddHouseActivity2 and 2
                    // opens LoginActivity, and both the dialog and this screen close.
                    if (v_tran.getVisibility() == View.GONE) {
                        if (loginid == 1) {
                            Intent it = new Intent(ResigterActivity.this, AddHouseActivity2.class);
                            startActivity(it);
                        } else if (loginid == 2) {
                            Intent it = new Intent(ResigterActivity.this, LoginActivity.class);
                            startActivity(it);
                        }
                        area_dialog.dismiss();
                        finish();
                    } else {
                        Toast.makeText(ResigterActivity.this, "请选择是否添加房产！", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            arGetcode.setText("重新发送");
            arGetcode.setEnabled(true);
            arGetcode.setClickable(true);
            GradientDrawable myGrad = (GradientDrawable) arGetcode.getBackground();
            myGrad.setColor(Color.parseColor("#ffd213"));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick reapplies the grey background and text colour, blocks clicks and shows the
            // remaining whole seconds.
            arGetcode.setBackgroundResource(R.drawable.shape_gradient_grey_cir);
            arGetcode.setTextColor(Color.parseColor("#666666"));
            arGetcode.setClickable(false);
            arGetcode.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
