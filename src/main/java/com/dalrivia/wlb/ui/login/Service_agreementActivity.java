/*
 * Shows a fixed disclaimer-agreement page: it sets the activity_service_agreement layout, an
 * 18-size black title reading "免责协议" and a left back icon whose handler comes from
 * setLeftListener.
 */
package com.dalrivia.wlb.ui.login;

import android.os.Bundle;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;

public class Service_agreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_service_agreement);
        setTitleSize(18);
        setLeftListener();
        setLeftIcon(R.drawable.btn_back);
        setTitleNameAndTextColor("免责协议", R.color.black);
    }
}
