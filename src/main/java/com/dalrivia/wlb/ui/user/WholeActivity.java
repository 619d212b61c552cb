/*
 * Shows the activity_whole layout with a back action, and takes its title from the launching
 * intent's "title" extra.
 */
package com.dalrivia.wlb.ui.user;

import android.os.Bundle;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;

/**
 * 发布整租 / 发布合租 from LeaseActivity; the extra "title" names which.
 */
public class WholeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_whole);
        setLeftListener();
        // When the extra is absent, getStringExtra yields null, and that null is passed on
        // unchanged.
        setTitleName(getIntent().getStringExtra("title"));
    }
}
