package com.dalrivia.wlb.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrivia.wlb.R;

/**
 * 网页: opens the extra "url" under the title bar with the extra "title"; links open inside, and
 * Back goes back through the pages before it closes.
 */
public class WebActivity extends BaseActivity {
	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.web_activity);
		setTitleName(getIntent().getStringExtra("title"));
		initView();
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	protected void initView() {
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
	}

	@Override
	protected void initEvent() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
