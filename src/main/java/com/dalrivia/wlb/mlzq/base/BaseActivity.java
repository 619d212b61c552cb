package com.dalrivia.wlb.mlzq.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.ui.bean.HouseBean;

/**
 * Screen with the title bar of base_activity. Subclasses put their layout under it with
 * setContent (or replace the whole screen with setContentView) and set up the bar with the
 * setters below; the left side does nothing until setLeftListener is called.
 */
public class BaseActivity extends AppCompatActivity {
    /** Set when a visitor's video call has been pushed. */
    public static boolean isHaveCallphone;

    private RelativeLayout rlTitle;
    private LinearLayout llLeft;
    private ImageView ivLeft;
    private TextView tvLeft;
    private TextView tvTitle;
    private ImageView ivRight;
    private TextView tvRight;
    private LinearLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        ivLeft = (ImageView) findViewById(R.id.iv_base_return);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvTitle = (TextView) findViewById(R.id.tv_base_title_name);
        ivRight = (ImageView) findViewById(R.id.iv_right_icon);
        tvRight = (TextView) findViewById(R.id.tv_right);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 填充内容布局
     */
    public void setContent(int layoutId) {
        LayoutInflater.from(this).inflate(layoutId, llContent);
    }

    /** The left side closes the screen. */
    public void setLeftListener() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setLeftListener(View.OnClickListener listener) {
        llLeft.setOnClickListener(listener);
    }

    public void setLeftIcon(int resId) {
        ivLeft.setImageResource(resId);
        ivLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftName(String name) {
        tvLeft.setText(name);
        tvLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftVisiable(int visibility) {
        llLeft.setVisibility(visibility);
    }

    public void setTitleName(String name) {
        tvTitle.setText(name);
    }

    public void setTitleSize(int sp) {
        tvTitle.setTextSize(sp);
    }

    public void setTitleNameAndTextColor(String name, int colorRes) {
        tvTitle.setText(name);
        tvTitle.setTextColor(getResources().getColor(colorRes));
    }

    public void setTitleBG(int colorRes) {
        rlTitle.setBackgroundResource(colorRes);
    }

    public void setTitleVisiable(int visibility) {
        rlTitle.setVisibility(visibility);
    }

    /** The right icon and the right text take the same place: showing one hides the other. */
    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    /** Serves the right icon and the right text, whichever is shown now or later. */
    public void setRightListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Fills User.CustomerId from the saved house. */
    public void getCustomerId() {
        HouseBean house = savedHouse(getSharedPreferences("user", MODE_PRIVATE));
        if (house != null) {
            User.CustomerId = house.getCustomerId();
        }
    }

    /**
     * Restores the signed-in session into User from the "user" preferences: the token and phone
     * of the login, the terminal number and the house in use (HouseBean JSON under "houseinfo").
     */
    public static void getMyHouseInfo() {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("user", MODE_PRIVATE);
        User.TOKEN = sp.getString("token", null);
        User.UserPhone = sp.getString("phone", null);
        User.Equipment = sp.getString("equipment", null);
        HouseBean house = savedHouse(sp);
        if (house != null) {
            User.Housename = house.getBuildingName();
            User.Equipment = house.getEquipmentNo();
            User.TenantId = house.getTenantId();
            User.CustomerId = house.getCustomerId();
            User.TenantName = house.getTenantName();
            User.FloorId = house.getFloorId();
            User.Identity = house.getIdentity();
            User.Name = house.getName();
            User.Address = house.getTenantName() + house.getBuildingName() + house.getFloorName();
        }
    }

    private static HouseBean savedHouse(SharedPreferences sp) {
        String json = sp.getString("houseinfo", null);
        return json == null ? null : new Gson().fromJson(json, HouseBean.class);
    }
}
