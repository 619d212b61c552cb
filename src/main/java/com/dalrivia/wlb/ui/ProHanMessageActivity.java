/*
 * Shows one handbook entry: the id extra becomes the title, and the Messages extra is loaded into
 * the WebView as UTF-8 HTML with no base URL.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;

public class ProHanMessageActivity extends BaseActivity {

    @BindView(R.id.aphm_Tv_messages)
    WebView webView;
    private String id;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_pro_han_message);
        ButterKnife.bind(this);

        setLeftListener();
        Intent it = getIntent();
        id = it.getStringExtra("id");
        message = it.getStringExtra("Messages");
        // ProHanActivity fills the id extra with the entry's catalog name, so that name is what
        // appears as the title.
        setTitleName(id);
        webView.loadDataWithBaseURL(null,message,"text/html", "utf-8", null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());  //要播放或下载视频的js代码
    }
}
