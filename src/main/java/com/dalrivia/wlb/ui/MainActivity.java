/*
 * Hosts the main tabbed screen. A bottom bar with four tabs and a center button swaps fragments in
 * main_content, and the static PageState remembers which page is showing so onResume can highlight
 * the matching bar item. Creating the activity starts FirstService and SecondService and shows the
 * center page. Each switch first checks connectivity. When offline it launches NoneNetWorkFragment
 * as an activity instead, and PageState and the current fragment stay as they were. Back has to be
 * pressed twice within two seconds to exit.
 */
package com.dalrivia.wlb.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.message.PushAgent;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.AppManager;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.widget.BottomBar;
import com.dalrivia.wlb.service.FirstService;
import com.dalrivia.wlb.service.SecondService;
import com.dalrivia.wlb.ui.fragment.CenterFragment;
import com.dalrivia.wlb.ui.fragment.FirstFragment;
import com.dalrivia.wlb.ui.fragment.FouthFragmentNew;
import com.dalrivia.wlb.ui.fragment.NoneNetWorkFragment;
import com.dalrivia.wlb.ui.fragment.SecondFragment;
import com.dalrivia.wlb.ui.fragment.ThirdFragment;
import com.dalrivia.wlb.ui.login.ResigterActivity;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.main_center)
    FrameLayout center;
    @BindView(R.id.am_bottom)
    BottomBar amBottom;
    @BindView(R.id.center_img)
    ImageView centerImg;
    @BindView(R.id.maincenter_click)
    RelativeLayout centerClick;

    SharedPreferences sp=null;

    private FragmentManager manager;
    private FragmentTransaction tran;
    PushAgent mPushAgent = PushAgent.getInstance(this);

    //页面状态
    public static int PageState = 5;
    /**
     * These are the values stored in PageState and passed to setOnBottombarPress. The center page
     * is 5, not part of the 1 to 4 tab order.
     */
    private final int FIRST = 1;
    private final int SECOND = 2;
    private final int CENTER = 5;
    private final int THIRD = 3;
    private final int FOUTH = 4;

    @Override
    public void onResume() {
        super.onResume();
        // Re-highlights the bar item for the page that was showing before the activity was paused.
        amBottom.setOnBottombarPress(PageState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        ButterKnife.bind(this);
        ResigterActivity.loginid = 2;
        // Reset on every creation so it matches the CenterFragment committed just below.
        PageState = CENTER;

        manager = getSupportFragmentManager();
        tran = manager.beginTransaction();
        tran.replace(R.id.main_content, new CenterFragment());
        tran.commit();
        // Starting FirstService leads to its onStart, which in turn starts ThirdService and binds
        // SecondService.
        Intent sessionService = new Intent(MainActivity.this, FirstService.class);
        startService(sessionService);
        Intent serverIntent = new Intent(MainActivity.this, SecondService.class);
        startService(serverIntent);
        amBottom.setOnBottombarOnclick(new BottomBar.OnBottonbarClick() {
            @Override
            public void onFirstClick() {
                // When offline, the early branch leaves PageState and the fragment unchanged, yet
                // the center image below is still reset.
                if (!isNetworkAvailable()) {
                    Intent it = new Intent(MainActivity.this, NoneNetWorkFragment.class);
                    startActivity(it);
                } else {
                    // PageState is updated before the fragment swap so the next onResume
                    // highlights this tab.
                    PageState = FIRST;
                    manager = getSupportFragmentManager();
                    tran = manager.beginTransaction();
                    tran.replace(R.id.main_content, new FirstFragment());
                    tran.commit();
                    // Called after each successful switch. The same pattern repeats for the other
                    // three tabs with their own fragment and state.
                    getMyHouseInfo();
                }
                // Both branches set the center button to its unpressed image.
                centerImg.setImageResource(R.drawable.btn_wu);
            }
            @Override
            public void onSecondClick() {
                if (!isNetworkAvailable()) {
                    Intent it = new Intent(MainActivity.this, NoneNetWorkFragment.class);
                    startActivity(it);
                } else {
                    PageState = SECOND;
                    manager = getSupportFragmentManager();
                    tran = manager.beginTransaction();
                    tran.replace(R.id.main_content, new SecondFragment());
                    tran.commit();
                    getMyHouseInfo();
                }
                centerImg.setImageResource(R.drawable.btn_wu);
            }
            @Override
            public void onThirdClick() {
                if (!isNetworkAvailable()) {
                    Intent it = new Intent(MainActivity.this, NoneNetWorkFragment.class);
                    startActivity(it);
                } else {
                    PageState = THIRD;
                    manager = getSupportFragmentManager();
                    tran = manager.beginTransaction();
                    tran.replace(R.id.main_content, new ThirdFragment());
                    tran.commit();
                    getMyHouseInfo();
                }
                centerImg.setImageResource(R.drawable.btn_wu);
            }
            @Override
            public void onFouthClick() {
                if (!isNetworkAvailable()) {
                    Intent it = new Intent(MainActivity.this, NoneNetWorkFragment.class);
                    startActivity(it);
                } else {
                    PageState = FOUTH;
                    manager = getSupportFragmentManager();
                    tran = manager.beginTransaction();
                    tran.replace(R.id.main_content, new FouthFragmentNew());
                    tran.commit();
                    getMyHouseInfo();
                }
                centerImg.setImageResource(R.drawable.btn_wu);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starting at 0 means the first back press always shows the toast, since the current time
     * minus 0 is far above 2000.
     */
    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t sets exitTime to t. A second press at t+1500 exits the
            // app, while one at t+2500 shows the toast again and moves exitTime to t+2500.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().onAppExit(this);
            }
            // Both outcomes consume the key, so the default back handling never runs for a back
            // press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //判断网络连接是否可用
    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Returns true as soon as any reported network is CONNECTED. A missing manager, a null
            // array or no connected entry all give false.
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @OnClick(R.id.maincenter_click)
    public void onViewClicked() {
        // Clears the tab highlight before deciding, since the center button is not a tab.
        amBottom.clearStatue();
        if (!isNetworkAvailable()) {
            Intent it = new Intent(MainActivity.this, NoneNetWorkFragment.class);
            startActivity(it);
        } else {
            // Pressing center while already on the center page reloads nothing.
            if (PageState != CENTER) {
                PageState = CENTER;
                manager = getSupportFragmentManager();
                tran = manager.beginTransaction();
                tran.replace(R.id.main_content, new CenterFragment());
                tran.commit();
                getMyHouseInfo();
            }
        }
        // When offline, PageState still holds the previous tab, so that tab is highlighted again
        // after the clear above even though the center icon shows as pressed.
        amBottom.setOnBottombarPress(PageState);
        centerImg.setImageResource(R.drawable.btn_wu_pre);
    }
}
