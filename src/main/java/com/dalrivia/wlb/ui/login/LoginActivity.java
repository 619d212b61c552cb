/*
 * Handles sign-in. The login button checks that both fields are filled, then sends the trimmed
 * user id and a signature that MyUrl.getSignature builds from the id and password. On errorcode 0
 * it stores the returned ticket and the phone in the "user" preferences and in User.TOKEN, then
 * calls getEquipment. getEquipment caches the first house's equipment number and JSON, then calls
 * BaseActivity.getMyHouseInfo. The next screen depends on the static ResigterActivity.loginid.
 * Leaving by the right icon or by Back opens MainActivity with PageState 5.
 */
package com.dalrivia.wlb.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.MyUrl;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.ui.MainActivity;
import com.dalrivia.wlb.ui.bean.HouseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.al_name)
    ClearEditText edt_Name;
    @BindView(R.id.al_pwd)
    ClearEditText edt_Pwd;
    @BindView(R.id.al_login)
    Button btn_Login;
    @BindView(R.id.al_forgetpwd)
    TextView tv_Forgetpwd;
    @BindView(R.id.al_ishidepwd)
    ToggleButton tb_Ishidepwd;
    @BindView(R.id.al_resigter)
    TextView tv_Resigter;
    /**
     * Progress dialog for the login request; both the success and the failure callback dismiss it.
     */
    Dialog dialog;
    /**
     * Assigned only when login succeeds, to the private "user" preferences file that getEquipment
     * also writes.
     */
    SharedPreferences sp = null;
    private long exitTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_login);
        ButterKnife.bind(this);
        setLeftVisiable(View.GONE);
        setRightIcon(R.drawable.btn_rightclose);
        // Masks the password from the start, matching the toggle's unchecked branch below.
        edt_Pwd.setTransformationMethod(new PasswordTransformationMethod());
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(it);
                // MainActivity.PageState is a static field. It is set to 5 on every path from this
                // screen to MainActivity: the close icon, Back, and login with loginid 2.
                MainActivity.PageState = 5;
                finish();
            }
        });
        tb_Ishidepwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选择状态 显示明文--设置为可见的密码
                    edt_Pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //默认状态 隐藏密码
                    edt_Pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
    }

    @OnClick({R.id.al_login, R.id.al_resigter, R.id.al_forgetpwd})
    public void onViewClicked(View view) {
        Intent it = null;
        switch (view.getId()) {
            case R.id.al_login:
                //登录操作
                if ("".equals(edt_Name.getText().toString()) || "".equals(edt_Pwd.getText().toString().trim())) {
                    Toast toast = Toast.makeText(getApplicationContext(), "请输入账号和密码！", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    dialog = ShowDialog.showCustomDialog(this);
                    // The typed password is not sent; the Password field carries the getSignature
                    // result of the trimmed id and the trimmed password.
                    String pwd = MyUrl.getSignature(edt_Name.getText().toString().trim(), edt_Pwd.getText().toString().trim());
                    Map<String, String> map = new HashMap<>();
                    map.put("UserId", edt_Name.getText().toString().trim());
                    map.put("Password", pwd);
                    map.put("FromUrl", "android");
                    MyHttpUtils.post(this, "https://api.door.example/Account/Login", map, new DataBack(this) {
                        @Override
                        public void onSuccess(DataBase response) {
                            dialog.dismiss();
                            // Errorcode 0 means success. Any other code shows the server's message
                            // and leaves this screen open for another try.
                            if (response.getErrorcode() == 0) {
                                sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();//获取编辑器
                                editor.putString("token", response.getTicket());
                                editor.putString("phone", edt_Name.getText().toString().trim());
                                editor.commit();//提交修改

                                // The ticket is kept twice: in preferences so it persists, and in
                                // User.TOKEN before getEquipment, whose request uses doPostToken.
                                User.TOKEN = response.getTicket();
                                getEquipment(LoginActivity.this);//同时获取设备编号接口
                                //如果跳转是添加房产的界面，添加完房产需要另外登录一遍的情况如下
                                if (ResigterActivity.loginid == 2) {
                                    Intent it = new Intent(LoginActivity.this, MainActivity.class);
                                    startActivity(it);
                                    MainActivity.PageState = 5;
                                } else if (ResigterActivity.loginid == 1) {
                                    Intent it = new Intent(LoginActivity.this, HouseActivity.class);
                                    startActivity(it);
                                }
                                finish();
                            } else {
                                ToastUtils.showToast(LoginActivity.this, response.getErrormsg());
                            }
                        }

                        @Override
                        public void onFile(DataBase response) {
                            //在这表示链接不正确或者接口未链接上
                            dialog.dismiss();
                            Toast toast = Toast.makeText(getApplicationContext(), response.getErrormsg(), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                }
                break;
            case R.id.al_resigter:
                it = new Intent(this, ResigterActivity.class);
                startActivity(it);
                break;
            case R.id.al_forgetpwd:
                it = new Intent(this, ForgetActivity.class);
                startActivity(it);
                break;
        }
    }

    /**
     * 获取设备编号
     */
    public static void getEquipment(final Context context) {
        // Static so other screens can refresh the cached house with any Context. All returned
        // houses are parsed into houslist, but only the first one is stored.
        final List<HouseBean> houslist = new ArrayList<>();
        L.e("设备编号", "进入获取");
        Map<String, String> map = new HashMap<>();
        // Asks for the first page with up to 30 houses.
        map.put("pageNo", "1");
        map.put("pageSize", "30");
        MyHttpUtils.doPostToken("https://api.door.example/Customer/GetsForHouseInfo", map, new DataBack(context) {
            @Override
            public void onSuccess(DataBase response) {
                L.e("设备编号", "进入获取2");
                JsonParser jsonParser = new JsonParser();
                // The data must be a JSON array; each element becomes a HouseBean through a Gson
                // that keeps null fields.
                JsonArray array = jsonParser.parse(response.getData().toString()).getAsJsonArray();
                // An empty list stores nothing, leaves any earlier equipment value in place and
                // skips getMyHouseInfo.
                if (array.size() > 0) {
                    for (JsonElement element : array) {
                        HouseBean hBean = new GsonBuilder().serializeNulls().create().fromJson(
                                element, HouseBean.class);
                        houslist.add(hBean);
                    }
                    //本地保存新数据
                    SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();//获取编辑器
                    // The first house, at index 0, becomes the current one in User.Equipment and
                    // in the "equipment" preference.
                    User.Equipment = houslist.get(0).getEquipmentNo();
                    editor.putString("equipment", User.Equipment);
                    // The whole first HouseBean is cached as JSON under "houseinfo", with null
                    // fields written out explicitly.
                    editor.putString("houseinfo", new GsonBuilder().serializeNulls().create().toJson(houslist.get(0)));
                    editor.commit();
                    //获取当前房产绑定信息
                    BaseActivity.getMyHouseInfo();
                }

            }

            @Override
            public void onFile(DataBase response) {
                // A failure is only logged; the user sees nothing.
                Log.e("设备编号：", response.getErrormsg());
            }
        });
    }

    /**
     * 监听退出键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean dispatch_key = true;

        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent it = new Intent(this, MainActivity.class);
            startActivity(it);
            MainActivity.PageState = 5;
            finish();
        } else {
            dispatch_key = super.onKeyDown(keyCode, event);
        }
        return dispatch_key;
    }
}
