/*
 * Lets the signed-in user change their password. The old and new entries must each pass
 * CheckUtil.checkPasswd, and the trimmed new and confirm entries must match before anything is
 * sent. The request carries the session, user ID, trimmed old password and new password to the
 * update service, and a successful reply shows a toast and closes the screen.
 */
package com.dalrivia.wlb.ui.member;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.AllClearEditText;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.CheckUtil;
import com.dalrivia.wlb.utils.MemberUtil;

public class ChangePasswdActivity extends BaseActivity implements
        View.OnClickListener {
    private AllClearEditText acetOldPasswd;
    private AllClearEditText acetNewPasswd;
    private AllClearEditText acetConfirmPasswd;
    private Button btnChange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.member_change_passwd_activity);
        setTitleName("密码修改");

        initView();
        initEvent();
    }

    @Override
    protected void initView() {
        acetOldPasswd = (AllClearEditText) findViewById(R.id.acet_old_passwd);
        acetNewPasswd = (AllClearEditText) findViewById(R.id.acet_new_passwd);
        acetConfirmPasswd = (AllClearEditText) findViewById(R.id.acet_confirm_passwd);
        btnChange = (Button) findViewById(R.id.btn_change);
    }

    @Override
    protected void initEvent() {
        btnChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_change:
            // The && short-circuits, so the new password is checked only if the old one passes;
            // the confirm field is never checked on its own, only compared.
            if (CheckUtil.checkPasswd(ChangePasswdActivity.this, acetOldPasswd)
                    && CheckUtil.checkPasswd(ChangePasswdActivity.this,
                            acetNewPasswd)) {
                String passwd = acetNewPasswd.getText().toString().trim();
                String confirmPasswd = acetConfirmPasswd.getText().toString()
                        .trim();
                // Trimmed values are compared, so "abc " and "abc" count as equal. On a mismatch,
                // break leaves the switch before any request is built.
                if (!passwd.equals(confirmPasswd)) {
                    Toast.makeText(ChangePasswdActivity.this, "两次密码不一致",
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                CatchJsonObject json = new CatchJsonObject(
                        ChangePasswdActivity.this);
                json.put("Session", MemberUtil.getSession(this));
                json.put("UserID", MemberUtil.getUserId(ChangePasswdActivity.this));
                json.put("oldPwd", acetOldPasswd.getText().toString().trim());
                // The trimmed new password goes under UserPwd, and the trimmed old one under
                // oldPwd.
                json.put("UserPwd", passwd);

                HttpRestClient.post(ChangePasswdActivity.this,
                        "services/UpdateUserPwd.ashx", json.toString(),
                        new BaseAsyncHttpResponseHandler(
                                ChangePasswdActivity.this,
                                "services/UpdateUserPwd.ashx") {
                            // Only the success path is overridden here; any other outcome uses
                            // BaseAsyncHttpResponseHandler's own handling.
                            @Override
                            public void onSuccess(HttpResponse response) {
                                Toast.makeText(ChangePasswdActivity.this,
                                        "修改成功", Toast.LENGTH_LONG).show();
                                finish();
                            }
                        });
            }
            break;
        default:
            break;
        }
    }
}
