/*
 * Resets a password through SMS verification. The get-code button starts a 60-second countdown and
 * asks SMSSDK to send a code. Submit checks the fields locally and then asks SMSSDK to verify the
 * code. The SDK callback posts a Message to a Handler created in initEvent, so handleMessage runs
 * on the thread that created it. There, success sends the new password to ResetUserPwd and failure
 * toasts the error. The SDK handler is registered in initEvent and unregistered in onDestroy.
 */
package com.dalrivia.wlb.ui.member;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.AllClearEditText;
import com.dalrivia.wlb.ui.widget.TimerButton;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.mlzq.http.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 *
 */
public class ForgetPasswdActivity extends BaseActivity implements
        View.OnClickListener, Handler.Callback {

    private AllClearEditText acetPhone, acetNewPasswd, acetConfirmPasswd;

    private TimerButton btnGetCode;

    private EditText etCode;

    private Button btnSubmit;

    /**
     * Kept in a field so onDestroy can unregister the same instance that initEvent registered.
     */
    private EventHandler eventHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.member_forget_passwd_activity);
        // The SDK is initialised before initEvent registers the event handler.
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        setTitleName("找回密码");
        initView();
        initEvent();
    }

    @Override
    protected void initView() {
        acetPhone = (AllClearEditText) findViewById(R.id.acet_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btnGetCode = (TimerButton) findViewById(R.id.btn_get_code);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        acetNewPasswd = (AllClearEditText) findViewById(R.id.acet_new_passwd);
        acetConfirmPasswd = (AllClearEditText) findViewById(R.id.acet_confirm_passwd);
    }

    @Override
    protected void initEvent() {
        btnGetCode.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Created on the activity's thread with this activity as Callback, so SDK results are
        // handled in handleMessage, where views can be touched.
        final Handler handler = new Handler(this);
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Result 0 carries a Throwable. Its message is parsed as JSON for a description
                // field, e.g. {"description":"x"} toasts "x", and if the message is not JSON the
                // raw message is toasted instead.
                if (result == 0) {
                    // 失败
                    L.d("sm", "回调失败");
                    ((Throwable) data).printStackTrace();
                    Message msg = Message.obtain();
                    // what=0 routes the message to the failure case in handleMessage.
                    msg.what = result;
                    try {
                        JSONObject errObject = new JSONObject(((Throwable) data).getMessage());
                        msg.obj = errObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        msg.obj = ((Throwable) data).getMessage();
                    }
                    handler.sendMessage(msg);
                } else if (result == -1) {
                    // 成功
                    L.d("sm", "回调成功");
                    // Only event 3 goes on. Other successful events, such as the code being sent,
                    // are ignored.
                    if (event == 3) {// 验证通过
                        handler.sendEmptyMessage(result);
                    }
                }

            }

        };
        SMSSDK.registerEventHandler(eventHandler);

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case -1: {// 验证码通过了
                CatchJsonObject jsonObject = new CatchJsonObject(this);
                // Phone and password are read from the fields when verification returns, not when
                // submit was tapped.
                jsonObject.put("UserTel", acetPhone.getText().toString()
                        .trim());
                jsonObject.put("UserPwd",
                        acetNewPasswd.getText().toString().trim());
                HttpRestClient.post(ForgetPasswdActivity.this,
                        "services/ResetUserPwd.ashx", jsonObject.toString(),
                        new BaseAsyncHttpResponseHandler(
                                ForgetPasswdActivity.this,
                                "services/ResetUserPwd.ashx", "") {

                            @Override
                            public void onSuccess(HttpResponse response) {
                                Toast.makeText(ForgetPasswdActivity.this, "重置成功",
                                        Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
            }
            break;
            case 0: {
                //验证失败，提示错误信息
                Toast.makeText(ForgetPasswdActivity.this, (String)msg.obj, Toast.LENGTH_SHORT).show();
            }
            break;
            default:
                break;
        }
        // Returning true marks every message as handled, including unknown ones.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit: {
                // The checks run in order: phone, code, password, then a match with the
                // confirmation. The first failure toasts and stops. Verification starts only if
                // all pass.
                if (acetPhone.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_LONG).show();
                } else {
                    String code = etCode.getText().toString().trim();
                    if (code.equals("")) {
                        Toast.makeText(this, "验证码不能为空",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        if (acetNewPasswd.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "密码不能为空",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            if (!acetNewPasswd.getText().toString().trim()
                                    .equals(acetConfirmPasswd.getText().toString().trim())) {
                                Toast.makeText(this, "两次密码不一致",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                // The same country argument and phone are used here as in
                                // getVerificationCode, so the code is checked against the number
                                // it was sent to.
                                SMSSDK.submitVerificationCode("86", acetPhone.getText().toString().trim(),
                                        code);
                            }
                        }
                    }
                }
                break;
            }
            case R.id.btn_get_code: {
                String phone = acetPhone.getText().toString().trim();
                if (phone.equals("")) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // The countdown runs 60000 ms in 1000 ms ticks, which is 60 ticks, and starts
                    // before the SDK request.
                    btnGetCode.start(60000L, 1000L);
                    SMSSDK.getVerificationCode("86", phone);
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the SDK from calling back into a destroyed activity and its Handler.
        SMSSDK.unregisterEventHandler(eventHandler);
    }

}
