/*
 * Shows the service-agreement screen, which holds a web view and a "next" control. Tapping next
 * opens AgreeServiceActivity.
 */
package com.dalrivia.wlb.ui.property;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;

public class SubmitHouseActivity extends BaseActivity {

    @BindView(R.id.ash_webview)
    WebView ashWebview;
    @BindView(R.id.ash_next)
    TextView ashNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_submit_house);
        // Bound after setContent so both ashWebview and ashNext resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        setTitleName("用户服务协议");
        setLeftListener();
    }

    @OnClick(R.id.ash_next)
    public void onViewClicked() {
        // This screen is not finished, so pressing back on the next screen returns here.
        Intent it = new Intent(SubmitHouseActivity.this, AgreeServiceActivity.class);
        startActivity(it);
    }
}
