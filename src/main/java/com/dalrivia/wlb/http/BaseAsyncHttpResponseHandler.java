/*
 * Base loopj response handler that shows a wait dialog from onStart to onFinish whenever its text
 * is non-empty. It parses the body's JSON envelope into an HttpResponse and dispatches on
 * isSuccess: 1 calls the abstract onSuccess(HttpResponse), 0 and -1 toast Result, and -2 toasts,
 * exits the app's activities, clears app state and opens LoginActivity. Other codes do nothing. A
 * body that is not valid JSON is routed to onFailure, which logs it and shows a generic failure
 * toast.
 */
package com.dalrivia.wlb.http;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.AppManager;
import com.dalrivia.wlb.ui.member.LoginActivity;
import com.dalrivia.wlb.mlzq.http.L;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAsyncHttpResponseHandler extends
		AsyncHttpResponseHandler {
	private AlertDialog mydialog;
	private String mTag = "";
	private Context mCtx = null;
	private String mShowText;

	public BaseAsyncHttpResponseHandler(Context ctx, String tag) {
		mCtx = ctx;
		mTag = tag;
		// ctx must be non-null here, because getString is called on it.
		mShowText = mCtx.getString(R.string.comm_default_dialog_text);
	}

	public BaseAsyncHttpResponseHandler(Context ctx, String tag,
			String showText) {
		mCtx = ctx;
		mTag = tag;
		// Passing "" turns the wait dialog off. A null text makes the equals call in onStart and
		// onFinish throw, and that exception is swallowed.
		mShowText = showText;
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			if (!mShowText.equals("") && mCtx != null) {
				mydialog = new AlertDialog.Builder(mCtx).create();
				// The custom layout is set after show(), since the dialog's own layout is
				// installed on first show and would replace an earlier setContentView.
				mydialog.show();
				mydialog.getWindow().setContentView(R.layout.comm_wait_dialog);
				TextView dialogText = (TextView) mydialog.getWindow()
						.findViewById(R.id.alertdialog_text);
				dialogText.setText(mShowText);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		try {
			// mydialog stays null if onStart was skipped or failed, hence the null check.
			if (!mShowText.equals("")) {
				if (mydialog != null) {
					if (mydialog.isShowing()) {
						mydialog.dismiss();
					}
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String res = new String(responseBody);
		L.i(mTag + " onSuccess = " + res);
		HttpResponse response = new HttpResponse();
		try {
			// Absent keys leave defaults: with no isSuccess the code stays 0, so {"Result":"x"}
			// toasts "x", and a null Result shows nothing.
			JSONObject jsonObject = new JSONObject(new String(responseBody));
			if (jsonObject.has("isSuccess")) {
				response.setIsSuccess(jsonObject.getInt("isSuccess"));
			}
			if (jsonObject.has("Result")) {
				response.setResult(jsonObject.getString("Result"));
			}
			if (jsonObject.has("Session")) {
				response.setSession(jsonObject.getString("Session"));
			}
			if (jsonObject.has("Data")) {
				// Data is always stored as a string: an object or array becomes its JSON text, and
				// any other value, such as "abc" or null, becomes "{}".
				JSONObject object = jsonObject.optJSONObject("Data");
				if (object == null) {
					JSONArray array = jsonObject.optJSONArray("Data");
					if (array != null) {
						response.setData(array.toString());
					}
					else{
						response.setData("{}");
					}
				} else {
					response.setData(object.toString());
				}

			}
		} catch (JSONException e) {
			// For example, an HTML error page ends here and gets the generic failure toast instead
			// of any dispatch.
			onFailure(statusCode, headers, responseBody, e);
			return;
		}

		if (response.getIsSuccess() == 0) {
			showToast(response.getResult());
		} else if (response.getIsSuccess() == 1) {
			onSuccess(response);
		} else if (response.getIsSuccess() == -2) {
			showToast(response.getResult());
			// Activities are closed and app state is cleared before login starts, so CLEAR_TOP
			// leaves the login screen on a fresh stack.
			AppManager.getAppManager().onAppExit(mCtx);
			MyApplication.getInstance().quitClear();
			Intent intent = new Intent(mCtx, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mCtx.startActivity(intent);
		} else if (response.getIsSuccess() == -1) {
			showToast(response.getResult());
		}
	}

	private void showToast(String res) {
		if (!TextUtils.isEmpty(res)) {
			Toast.makeText(mCtx, res, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// Assumes error is non-null.
		error.printStackTrace();
		String res = null;
		if (responseBody != null) {
			res = new String(responseBody);
			L.e(mTag + " onFailure = " + res);
		}
		if (mCtx != null) {
			Toast.makeText(mCtx, mCtx.getString(R.string.comm_request_failure),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Called only when isSuccess is 1, with Data already normalised to a JSON string.
	 */
	public abstract void onSuccess(HttpResponse response);
}
