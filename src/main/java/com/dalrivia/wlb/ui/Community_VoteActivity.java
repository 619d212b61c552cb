/*
 * Shows the community voting screen: it fills the base activity's content area with the vote
 * layout and sets up a title bar with a back button, white background and title.
 */
package com.dalrivia.wlb.ui;

import android.os.Bundle;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;

public class Community_VoteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_community__vote);

        setLeftName("返回");
        setLeftListener();
        setLeftIcon(R.drawable.btn_back);
        setTitleBG(R.color.white);
        setTitleName("社区投票");
    }
}
