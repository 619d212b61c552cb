/*
 * A full-screen activity with no title, shown for a missing connection. Its single button checks
 * connectivity again: with no connected network it shows a dialog, and with one it brings
 * MainActivity to the front with FLAG_ACTIVITY_CLEAR_TOP, sets MainActivity.PageState to 5 and
 * finishes. The back key is consumed, so this screen can be left only through the button.
 */
package com.dalrivia.wlb.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.ui.MainActivity;

public class NoneNetWorkFragment extends Activity {
    View rootView;
    ImageLoader mImageLoader = MyApplication.getInstance().getImageLoader();
    @BindView(R.id.fn_Btn)
    Button fnBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws when
        // content has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_nonenetwork);
        // Binding has to follow setContentView so that the view with id fn_Btn exists when fnBtn
        // is assigned.
        ButterKnife.bind(this);

        fnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkAvailable()) {
                    ShowDialog.showUniteDialog(NoneNetWorkFragment.this, "还是没有网络哦~");
                } else {
                    Intent it = new Intent(NoneNetWorkFragment.this, MainActivity.class);
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                    MainActivity.PageState = 5;
                    NoneNetWorkFragment.this.finish();
                }
            }
        });
    }

    //判断是否有网络连接
    public boolean isNetworkAvailable() {
        //获得手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and a null info array both fall through to return false. Otherwise the
        // result is true as soon as any entry reports CONNECTED.
        if (cm == null) {
        } else {
            //获得网络连接信息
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

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses return true, so the activity is not closed by back. All other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
            } else {
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
