/*
 * Lets the user submit a code typed into a text field. Each button tap posts UserID, Session and
 * the trimmed code to the coupon service, then shows the reply's result text as a toast.
 */
package com.dalrivia.wlb.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

public class GetGiftActivity extends BaseActivity {

	EditText edt_no;

	Button btnButton;

	/**
	 * This object is rebuilt on every tap, so a request never carries fields from an earlier tap.
	 */
	CatchJsonObject object;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_get_gift);
		edt_no = (EditText) findViewById(R.id.mid_gift_edt);
		btnButton = (Button) findViewById(R.id.mid_gift_btn);
		setTitleName("中秋博饼");

		btnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					object = new CatchJsonObject(GetGiftActivity.this);
					object.put("UserID", MemberUtil.getUserId(GetGiftActivity.this));
					object.put("Session", MemberUtil.getSession(GetGiftActivity.this));
					// Only surrounding whitespace is removed. An empty field is still sent.
					object.put("NO", edt_no.getText().toString().trim());

					// Only the success callback is overridden here. Every other outcome is left to
					// BaseAsyncHttpResponseHandler.
					HttpRestClient.post(GetGiftActivity.this, "services/GetCouponIsUse.ashx", object.toString(), new BaseAsyncHttpResponseHandler(GetGiftActivity.this, "services/GetCouponIsUse.ashx", "") {

						@Override
						public void onSuccess(HttpResponse response) {
							// The toast shows whatever result text the server returned, and the
							// text is not checked here.
							Toast.makeText(GetGiftActivity.this, response.getResult(), Toast.LENGTH_SHORT).show();
						}
					});
				} catch (Exception e) {
				}

			}
		});
	}

	@Override
	protected void initView() {

	}
	
	@Override
	protected void initEvent() {
		
	}

}
