/*
 * Shows the service agreement by reading the wcbxy.html asset into a string and loading it into a
 * WebView.
 */
package com.dalrivia.wlb.ui.member;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 服务协议
 * 
 */
public class ServiceAgreement extends BaseActivity implements View.OnClickListener {
	WebView webView;
	String content;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.service_agreement);
		setTitleName("服务协议");
		initView();
	}

	@Override
	protected void initView() {
		webView = (WebView) findViewById(R.id.webview_service);
		content = getFromAssets("wcbxy.html");
		webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
	}

	@Override
	protected void initEvent() {

	}

	public String getFromAssets(String fileName) {
		// Lines are appended with a newline each, so the lines "a" and "b" give "a\nb\n"; on any
		// error the text read so far is returned, or an empty string.
		String Result = "";
		BufferedReader bufReader = null;
		try {
			InputStreamReader inputReader = new InputStreamReader(
					getResources().getAssets().open(fileName));
			bufReader = new BufferedReader(inputReader);
			String line = "";
			while ((line = bufReader.readLine()) != null)
				Result += line + "\n";
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closed in finally so the asset stream is released even after a read failure.
			if (bufReader != null) {
				try {
					bufReader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return Result;
	}

	@Override
	public void onClick(View v) {
		// Only reads the view id, so clicks have no effect.
		v.getId();
	}
}
