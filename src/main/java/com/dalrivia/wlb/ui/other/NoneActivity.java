/*
 * Shows a placeholder screen with the activity_none layout, a back action and a fixed title, and
 * loads no data.
 */
package com.dalrivia.wlb.ui.other;

import android.os.Bundle;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;

public class NoneActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_none);
        setLeftListener();
        setTitleName("暂未开通");
    }
}
