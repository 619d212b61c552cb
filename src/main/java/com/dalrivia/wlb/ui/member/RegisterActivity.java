/*
 * Registers a user by phone in two stages: SMSSDK sends and checks an SMS code, and only a
 * confirmed code leads to posting the phone and password to RegistUser.ashx. Button clicks start
 * the SMS calls, and SMSSDK reports back through eventHandler. That handler forwards results as
 * Messages to a Handler built in initEvent, and handleMessage shows toasts and runs the HTTP post.
 * eventHandler is registered in initEvent and unregistered in onDestroy.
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
import com.dalrivia.wlb.utils.CheckUtil;
import com.dalrivia.wlb.mlzq.http.L;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements
		View.OnClickListener, Handler.Callback{
	private AllClearEditText acetPhone;
	private AllClearEditText acetPasswd;
	private AllClearEditText acetConfirmPasswd;
	private EditText etCode;
	private Button btnRegister;
	private TimerButton btnGetCode;
	private EventHandler eventHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.member_register_activity);
		// The SDK is initialised before initEvent registers the event handler.
		SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY","YOUR_SMSSDK_APP_SECRET");
		setTitleName("注册");
		initView();
		initEvent();
	}
	@Override
	protected void initView() {
		acetPhone = (AllClearEditText) findViewById(R.id.acet_phone);
		acetPasswd = (AllClearEditText) findViewById(R.id.acet_passwd);
		acetConfirmPasswd = (AllClearEditText) findViewById(R.id.acet_confirm_passwd);
		etCode= (EditText)findViewById(R.id.et_code);
		btnRegister = (Button) findViewById(R.id.btn_register);
		btnGetCode=(TimerButton)findViewById(R.id.btn_get_code);
	}
	@Override
	protected void initEvent() {
		btnRegister.setOnClickListener(this);
		btnGetCode.setOnClickListener(this);
		// Built on the main thread during onCreate, so messages sent from afterEvent are handled
		// there and may touch views.
		final Handler handler=new Handler(this);
		eventHandler=new EventHandler() {

			@Override
			public void afterEvent(int event, int result, Object data) {
				// On error, data is cast to Throwable and its message is parsed as JSON for a
				// description field; if it is not JSON, the plain message is sent instead.
				if(result==SMSSDK.RESULT_ERROR){
					L.d("sm","回调失败");
					((Throwable)data).printStackTrace();
					Message msg=Message.obtain();
					// what carries the SDK result code, so handleMessage tells outcomes apart by
					// it.
					msg.what=result;
					try {
						msg.obj=new JSONObject(((Throwable)data).getMessage()).getString("description");
					} catch (JSONException e) {
						e.printStackTrace();
						msg.obj=((Throwable)data).getMessage();
					}
					handler.sendMessage(msg);
				}else if(result==SMSSDK.RESULT_COMPLETE){
					L.d("sm","回调成功"+result);
					// A completed request for a code is not forwarded; only a completed code check
					// triggers registration.
					if(event==SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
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
		// Reached only after a confirmed code check, so the phone and password are read from the
		// fields at that moment.
		case SMSSDK.RESULT_COMPLETE:
			CatchJsonObject cjson=new CatchJsonObject(this);
			cjson.put("UserTel",acetPhone.getText().toString().trim());
			cjson.put("UserPwd",acetPasswd.getText().toString().trim());
			HttpRestClient.post(this, "services/RegistUser.ashx",cjson.toString(),new BaseAsyncHttpResponseHandler(this, "services/RegistUser.ashx") {
				
				@Override
				public void onSuccess(HttpResponse response) {
					 // A successful registration closes the screen; failures are left to
					 // BaseAsyncHttpResponseHandler.
					 Toast.makeText(RegisterActivity.this, RegisterActivity.this.getString(R.string.member_register_success), Toast.LENGTH_LONG).show();
					 RegisterActivity.this.finish();
					
				}
				
			});
			break;

        case 0:
			
			// obj must be a String for any message whose what is 0, or this cast throws.
			Toast.makeText(this, (String)msg.obj, Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
		// Returning true marks every message as handled.
		return true;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_get_code:
		    String phoneNum=acetPhone.getText().toString().trim();
		    if(phoneNum.equals("")){
		    	Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
		    }else{
		    	// The countdown starts before the request is sent: 60000 ms in 1000 ms steps,
		    	// which gives 60 ticks.
		    	btnGetCode.start(60000, 1000);
		    	// Passes "86" as the zone with the trimmed number; the outcome comes back through
		    	// eventHandler.
		    	SMSSDK.getVerificationCode("86", phoneNum);
		    }
		    break;
		case R.id.btn_register:
			if(acetPhone.getText().toString().trim().equals("")){
				 Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_LONG).show();
			}else{
				// Both fields go through CheckUtil.checkPasswd first, so the equality test and the
				// code check run only when both pass.
				if (CheckUtil.checkPasswd(this, acetPasswd)
						&& CheckUtil.checkPasswd(this, acetConfirmPasswd)) {
					String passwd = acetPasswd.getText().toString().trim();
					String confirmPasswd = acetConfirmPasswd.getText().toString()
							.trim();
					if (!passwd.equals(confirmPasswd)) {
						Toast.makeText(this,"两次密码不一致", Toast.LENGTH_SHORT).show();
					} else {
						String msmCode=etCode.getText().toString().trim();
						if(msmCode.equals("")){
							Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
						}else{
							// This only submits the code; registration waits for the SMSSDK
							// verification result in handleMessage.
							SMSSDK.submitVerificationCode("86", acetPhone.getText().toString().trim(), msmCode);
						}
						
						
					}
				}
			}
			

			break;

		default:
			break;
		}

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops the SDK from calling back into this finished activity.
		SMSSDK.unregisterEventHandler(eventHandler);
	}
	
}
