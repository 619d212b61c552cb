/*
 * Shows a login screen that prefills the account, the saved password and the role from
 * SharedFileUtil, and posts the credentials to one of two service paths chosen by the selected
 * role. On success it stores the returned member data and session, then opens ChooseHouseActivity.
 * The roleType field is the shared state: initView sets it from the stored role, the radio group
 * listener keeps it in step with the checked button, onClick picks the URL from it, and
 * loginSuccess writes it back. After login it also posts the JPush registration ID and records a
 * "runfirst" preference.
 */
package com.dalrivia.wlb.ui.member;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.ui.TouristMainActivity;
import com.dalrivia.wlb.ui.base.BaseNoTitleActivity;
import com.dalrivia.wlb.ui.widget.AllClearEditText;
import com.dalrivia.wlb.update.UpdateManager;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.SharedFileUtil;

public class LoginActivity extends BaseNoTitleActivity implements View.OnClickListener {
	private RadioGroup rgRole;
	private RadioButton rbRoleCommon;
	private RadioButton rbRoleSuper;
	private Button btnLogin;
	private Button btnRegister;
	private TextView tvForgetPasswd;
	private CheckBox cbSavePasswd;
	private EditText acetAccount;
	private EditText acetPasswd;
	// 10: common user, 2: super admin
	private int roleType = 10;
	/**
	 * Only assigned in loginSuccess, where it holds the "runfirst" preferences.
	 */
	SharedPreferences sp=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_login_activity);
		initView();
		initEvent();
		// An update check is started on every creation of this screen, with false as its only
		// argument.
		UpdateManager manager = UpdateManager.getUpdateManager(this);
		manager.checkAppUpdate(false);
	}

	protected void initView() {
		rgRole = (RadioGroup) findViewById(R.id.rg_role);
		rbRoleCommon = (RadioButton) findViewById(R.id.rb_role_common);
		rbRoleSuper = (RadioButton) findViewById(R.id.rb_role_super);
		btnLogin = (Button) findViewById(R.id.btn_login);
		btnRegister = (Button) findViewById(R.id.btn_register);
		tvForgetPasswd=(TextView)findViewById(R.id.tv_forget_passwd);
		// The fields are declared as EditText but the views are cast to AllClearEditText, so the
		// layout must hold that widget type or the cast throws.
		acetAccount = (AllClearEditText) findViewById(R.id.acet_account);
		acetPasswd = (AllClearEditText) findViewById(R.id.acet_passwd);
		cbSavePasswd = (CheckBox) findViewById(R.id.cb_save_passwd);
		// The account is always prefilled; the password is filled only when the saved flag is set,
		// which matches what loginSuccess writes.
		acetAccount.setText(SharedFileUtil.getAccout(this));
		if (SharedFileUtil.getIsSavePasswd(this)) {
			cbSavePasswd.setChecked(true);
			acetPasswd.setText(SharedFileUtil.getPasswd(this));
		}
		// Any stored role other than 10 selects the super admin button, so a stored 2, or any
		// other value, gives roleType 2.
		if(SharedFileUtil.getRoleType(this) == 10){
			rbRoleCommon.setChecked(true);
			roleType = 10;
		}else{
			rbRoleSuper.setChecked(true);
			roleType = 2;
		}
	}

	protected void initEvent() {
		btnLogin.setOnClickListener(this);
		btnRegister.setOnClickListener(this);
		tvForgetPasswd.setOnClickListener(this);
		// Keeps roleType in step with the checked radio button; an id matching neither button
		// leaves it unchanged.
		rgRole.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == rbRoleCommon.getId()) {
					roleType = 10;
				} else if (checkedId == rbRoleSuper.getId()) {
					roleType = 2;
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_forget_passwd:
			Intent intent=new Intent(LoginActivity.this,ForgetPasswdActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_login:
			String url = "";
			// Account and password are trimmed before being sent under the keys UserID and
			// UserPwd.
			CatchJsonObject cjson = new CatchJsonObject(this);
			cjson.put("UserID", acetAccount.getText().toString().trim());
			cjson.put("UserPwd", acetPasswd.getText().toString().trim());
			// A roleType of 10 posts to GetUser.ashx and a roleType of 2 posts to
			// AdminGetUser.ashx.
			if (roleType == 10) {
				url = "services/GetUser.ashx";
			} else if (roleType == 2) {
				url = "services/AdminGetUser.ashx";
			}
			// The request is asynchronous; only a successful response reaches loginSuccess, and
			// other outcomes are left to BaseAsyncHttpResponseHandler.
			HttpRestClient.post(this, url, cjson.toString(),
					new BaseAsyncHttpResponseHandler(this, url) {
						@Override
						public void onSuccess(HttpResponse response) {
							loginSuccess(response);
						}
					});
			break;
		case R.id.btn_register:
			Intent intent_reg = new Intent(LoginActivity.this,
					RegisterActivity.class);
			startActivity(intent_reg);
			break;
		default:
			break;

		}
	}

	/**
	 * 登录成功
	 * 
	 * @param response
	 */
	private void loginSuccess(HttpResponse response) {
		// Date strings in the member JSON must follow this pattern for fromJson to parse them into
		// Member fields.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		// The raw data string is saved under "user_info" before it is parsed into a Member.
		SharedFileUtil.setUserInfo(this, "user_info",
				response.getData());
		Member member = gson.fromJson(response.getData(), Member.class);
		MemberUtil.setMember(this, member);
		MemberUtil.setSession(this, response.getSession());
		// The account is written as typed, without the trim used for the request, along with the
		// current role so the next launch preselects it.
		SharedFileUtil.writeAccout(this, acetAccount.getText().toString());
		SharedFileUtil.writeRoleType(this, roleType);
		// Unchecking the box clears the saved password to an empty string as well as the flag, so
		// initView will not refill it.
		if (cbSavePasswd.isChecked()) {
			SharedFileUtil.writeIsSavePasswd(this, true);
			SharedFileUtil.writePasswd(this, acetPasswd.getText().toString());
		} else {
			SharedFileUtil.writeIsSavePasswd(this, false);
			SharedFileUtil.writePasswd(this, "");
		}
		// finish does not return from this method, so the channel update and the preference write
		// below still run.
		Intent intent = new Intent(this, ChooseHouseActivity.class);
		startActivity(intent);
		finish();
		
		/**
		 * 保存UserChannelId
		 */
		UpdateUserChannelID();
		// Copies TouristMainActivity.firstRun into "isfirst": 1 when it is 1, otherwise 0.
		if(TouristMainActivity.firstRun==1){
			sp=getSharedPreferences("runfirst", MODE_PRIVATE);
			SharedPreferences.Editor edit=sp.edit();
			edit.putInt("isfirst", 1);
			edit.commit();
		}else{
			sp=getSharedPreferences("runfirst", MODE_PRIVATE);
			SharedPreferences.Editor edit=sp.edit();
			edit.putInt("isfirst", 0);
			edit.commit();
		}
	}

	/**
	 * 更新Channelid和用户的映射信息 隐式调用
	 */
	private void UpdateUserChannelID() {
		// Any exception, for example from getMember or the request, is swallowed so a channel
		// update failure does not affect the finished login.
		try {
			String channelId = JPushInterface
					.getRegistrationID(this);
			// Nothing is sent while JPush has no registration ID to return.
			if (!TextUtils.isEmpty(channelId)) {
				CatchJsonObject cjson = new CatchJsonObject(this);
				// Session, user ID and member type are read through MemberUtil, so this relies on
				// loginSuccess having set them first.
				cjson.put("Session", MemberUtil.getSession(this));
				cjson.put("UserID", MemberUtil.getUserId(this));
				cjson.put("UserType", MemberUtil.getMember(this).getUserType());
				cjson.put("ChannelID", channelId);
				cjson.put("ChannelType", 1);
				String url = "services/UpdateUserChannelID.ashx";
				HttpRestClient.post(this, url, cjson.toString(),
						new BaseAsyncHttpResponseHandler(this, url, "") {
							@Override
							public void onSuccess(HttpResponse response) {
							}
						});
			}
		} catch (Exception e) {
		}
	}
	/**
	 * Not wired in initEvent; it can only be reached from a click handler declared in the layout,
	 * which requires this public signature taking a View.
	 */
	public void serviceAgreement(View v){//服务协议
		Intent it=new Intent(this,ServiceAgreement.class);
		startActivity(it);
		
	}
}
