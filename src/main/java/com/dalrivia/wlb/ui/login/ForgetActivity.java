/*
 * Password reset screen: the user enters a phone number and requests a verification code, then
 * submits the code with a new password typed twice. A code request that succeeds with error code 0
 * starts a 60-second countdown that disables the code button until it ends. The reset request
 * sends the phone as the user id, both passwords each passed through MyUrl.getSignature with the
 * phone, and the code; on success it shows the server message and closes. The timer is created in
 * onCreate, started by the code callback and cancelled in onDestroy.
 */
package com.dalrivia.wlb.ui.login;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.MyUrl;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.af_phone)
    ClearEditText afPhone;
    @BindView(R.id.af_code)
    ClearEditText afCode;
    @BindView(R.id.af_getcode)
    Button afGetcode;
    @BindView(R.id.af_Pwd)
    ClearEditText afPwd;
    @BindView(R.id.af_confirmPwd)
    ClearEditText afConfirmPwd;
    @BindView(R.id.af_resigter)
    Button afResigter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_forget);
        ButterKnife.bind(this);
        setTitleName("忘记密码");
        afPwd.setTransformationMethod(new PasswordTransformationMethod());
        afConfirmPwd.setTransformationMethod(new PasswordTransformationMethod());
        setTitleSize(18);
        setLeftListener();
        setLeftIcon(R.drawable.btn_back);
        // 60000 ms total with a tick each 1000 ms; the button text counts the seconds left down
        // from about 60.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks and onFinish from touching the button after the screen is
        // gone.
        time.cancel();
        super.onDestroy();
    }
    private TimeCount time;

    @OnClick({R.id.af_getcode, R.id.af_resigter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.af_getcode:
                // A phone number that is blank after trimming stops the code request.
                if ("".equals(afPhone.getText().toString().trim())) {
                    Toast.makeText(this,"请填写手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String ,String> map = new HashMap<>();
                map.put("MobilePhone",afPhone.getText().toString().trim());

                MyHttpUtils.post(this,"https://api.service-host.example/VerificationCode/SendCode", map, new DataBack(this){
                    @Override
                    public void onSuccess(DataBase response) {
                        // The countdown starts only for error code 0; the failure callback just
                        // shows the server's message.
                        if(response.getErrorcode() == 0){
                            time.start();
                        }
                    }

                    @Override
                    public void onFile(DataBase response) {
                        Toast.makeText(ForgetActivity.this,""+response.getErrormsg(),Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.af_resigter:
                // The passwords are compared exactly as typed, without trimming, and the code must
                // then be non-empty.
                if (!afPwd.getText().toString().equals(afConfirmPwd.getText().toString())) {
                    Toast.makeText(this,"密码不一致",Toast.LENGTH_SHORT).show();

                    return;
                }
                if("".equals(afCode.getText().toString())){
                    Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String,String> params = new HashMap<>();
                params.put("userId",afPhone.getText().toString().trim());
                // The passwords are not sent as typed: each goes through MyUrl.getSignature
                // together with the trimmed phone.
                params.put("password",MyUrl.getSignature(afPhone.getText().toString().trim(),afPwd.getText().toString()));
                params.put("confirmpassword",MyUrl.getSignature(afPhone.getText().toString().trim(),afConfirmPwd.getText().toString()));
                params.put("code",afCode.getText().toString());

                MyHttpUtils.post(ForgetActivity.this,"https://api.service-host.example/Account/ForgetPassword",params,new DataBack(this){
                    @Override
                    public void onSuccess(DataBase response) {
                        ToastUtils.showToast(ForgetActivity.this,response.getErrormsg());
                        finish();
                    }

                    @Override
                    public void onFile(DataBase response) {
                        ToastUtils.showToast(ForgetActivity.this,response.getErrormsg());
                    }
                });
                break;
        }
    }

    /**
     * Drives the code button: each tick greys it out and stops clicks, and the finish callback
     * makes it usable again.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            afGetcode.setText("重新发送");
            // onTick only turns clickable off, so both flags are restored here.
            afGetcode.setEnabled(true);
            afGetcode.setClickable(true);
            // Recolors the shape background set during ticking, which must be a GradientDrawable
            // for this cast to work.
            GradientDrawable myGrad = (GradientDrawable) afGetcode.getBackground();
            myGrad.setColor(Color.parseColor("#ffd213"));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            afGetcode.setBackgroundResource(R.drawable.shape_gradient_grey_cir);
            afGetcode.setTextColor(Color.parseColor("#666666"));
            afGetcode.setClickable(false);
            // Example: 45300 ms left gives 45300 / 1000 = 45 whole seconds on the button.
            afGetcode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

}
