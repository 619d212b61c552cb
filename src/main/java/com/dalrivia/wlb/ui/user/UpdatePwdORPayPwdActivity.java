/*
 * Screen for changing one of two passwords after a verification code; the "type" extra picks the
 * endpoint, with 1 and 2 choosing different ones. onCreate reads the title, phone and type from
 * the intent, masks the phone for display and builds a 60-second countdown on the get-code button.
 * The get-code button passes the phone and that countdown to GlobalData.getCode. The confirm
 * button checks the fields locally and then sends old, new and confirmation passwords plus the
 * code through doPostToken, closing the screen on success.
 */
package com.dalrivia.wlb.ui.user;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.utile.TimeCount;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.ui.GlobalData;

import java.util.HashMap;
import java.util.Map;

public class UpdatePwdORPayPwdActivity extends BaseActivity {
    @BindView(R.id.tv_aupop_phone)
    TextView tvAupopPhone;
    @BindView(R.id.edt_aupop_code)
    ClearEditText edtAupopCode;
    @BindView(R.id.btn_aupop_getcode)
    Button btnAupopGetcode;
    @BindView(R.id.edt_aupop_oldPwd)
    ClearEditText edtAupopOldPwd;
    @BindView(R.id.edt_aupop_Pwd)
    ClearEditText edtAupopPwd;
    @BindView(R.id.edt_aupop_confirmPwd)
    ClearEditText edtAupopConfirmPwd;
    @BindView(R.id.btn_aupop_confirm)
    Button btnAupopConfirm;
    /**
     * url stays empty when type is neither 1 nor 2.
     */
    String userPhone,url="";
    TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_update_pwd_orpay_pwd);
        ButterKnife.bind(this);
        Bundle bundle=getIntent().getExtras();
        setTitleName(bundle.getString("title"));
        setLeftListener();
        try {
            userPhone=bundle.getString("phone");
            // Built in onCreate so both getCode and onDestroy can use it: 60000 ms in total, in
            // 1000 ms steps, attached to the get-code button.
            timeCount=new TimeCount(60000, 1000, btnAupopGetcode);
            int type=bundle.getInt("type");
            if (type==1){
               url= "http://main-server.example/Account/ModifyPassword";
            }else  if (type==2){
                url= "http://main-server.example/Account/ModifyPayPassword";
            }
            String phone=userPhone;
            // Keeps the first 3 and last 4 digits, so "12345678901" shows as "123******8901";
            // numbers shorter than 7 characters or null are shown as they are.
            if (phone != null && phone.length() >= 7) {
                phone=phone.substring(0, 3) + "******" + phone.substring(phone.length() - 4, phone.length());
            }
            tvAupopPhone.setText(phone);
            // Each password field shows masking dots instead of the typed characters.
            edtAupopOldPwd.setTransformationMethod(new PasswordTransformationMethod());
            edtAupopPwd.setTransformationMethod(new PasswordTransformationMethod());
            edtAupopConfirmPwd.setTransformationMethod(new PasswordTransformationMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking on the button of a destroyed screen.
        timeCount.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.btn_aupop_getcode, R.id.btn_aupop_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aupop_getcode:
                GlobalData.getCode(this,userPhone,timeCount);
                break;
            case R.id.btn_aupop_confirm:
                String oldpwd=edtAupopOldPwd.getText().toString().trim();
                String newpwd=edtAupopPwd.getText().toString().trim();
                String confrimpwd=edtAupopConfirmPwd.getText().toString().trim();
                String code=edtAupopCode.getText().toString().toString();
                // The checks run in order, and only the first failure is shown: an empty code with
                // old "a" and new "a" reports only the missing code.
                if ("".equals(code)) {
                    ShowDialog.showUniteDialog(UpdatePwdORPayPwdActivity.this, "请填写验证码！");
                }else if (oldpwd.equals(newpwd)) {
                    ShowDialog.showUniteDialog(UpdatePwdORPayPwdActivity.this, "新旧密码不能一样！");
                } else if (newpwd.equals(confrimpwd)) {
                    // Disabled until either callback re-enables it, so a second tap cannot send a
                    // duplicate request while one is in flight.
                    btnAupopConfirm.setClickable(false);
                    Map<String,String> map=new HashMap<>();
                    // The values are read again from the views rather than taken from the locals
                    // checked above.
                    map.put("oldpassword",edtAupopOldPwd.getText().toString().trim());
                    map.put("password",edtAupopPwd.getText().toString().trim());
                    map.put("confirmpassword",edtAupopConfirmPwd.getText().toString().trim());
                    map.put("code",edtAupopCode.getText().toString().toString());
                    MyHttpUtils.doPostToken(url, map, new DataBack(UpdatePwdORPayPwdActivity.this) {
                        @Override
                        public void onSuccess(DataBase response) {
                            btnAupopConfirm.setClickable(true);
                            // On success the screen simply closes, with no message.
                            finish();
                        }

                        @Override
                        public void onFile(DataBase response) {
                            btnAupopConfirm.setClickable(true);
                            // On failure the button is clickable again and the server's error text
                            // is shown in a dialog.
                            ShowDialog.showUniteDialog(UpdatePwdORPayPwdActivity.this,response.getErrormsg());
                        }

                    });
                }else {
                    ShowDialog.showUniteDialog(UpdatePwdORPayPwdActivity.this,"密码不一致！");
                }


                break;
        }
    }
}
