/*
 * Displays a screen built from the activity_agree_service layout and titled for signing the
 * handover agreement, using BaseActivity's setContent and setTitleName helpers.
 */
package com.dalrivia.wlb.ui.property;

import android.os.Bundle;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;

public class AgreeServiceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_agree_service);
        setTitleName("签订交房协议");
    }
}
