/*
 * Parses the JSON envelope and dispatches on isSuccess the same way as
 * BaseAsyncHttpResponseHandler, but shows no wait dialog and logs nothing. On -2 it only toasts
 * and starts LoginActivity with CLEAR_TOP, without exiting activities or clearing app state. A
 * parse error prints its trace, then goes to onFailure, which shows the generic failure toast when
 * a context is set.
 */
package com.dalrivia.wlb.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.member.LoginActivity;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAsyncHttpResponseHandler2 extends
		AsyncHttpResponseHandler {
	private Context mCtx = null;

	public BaseAsyncHttpResponseHandler2(Context ctx) {
		mCtx = ctx;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String res = new String(responseBody);
		HttpResponse response = new HttpResponse();
		try {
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
				// Stores an object or array as its JSON text, and any other Data value as "{}".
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
			e.printStackTrace();
			onFailure(statusCode, headers, responseBody, e);
			return;
		}

		// A missing isSuccess stays 0 and takes the toast branch. Codes other than 1, 0, -1 and -2
		// fall through silently.
		if (response.getIsSuccess() == 0) {
			showToast(response.getResult());
		} else if (response.getIsSuccess() == 1) {
			onSuccess(response);
		} else if (response.getIsSuccess() == -2) {
			showToast(response.getResult());

			// Needs a non-null mCtx, unlike onFailure, which checks for null.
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
		error.printStackTrace();
		String res = null;
		if (responseBody != null) {
			res = new String(responseBody);
		}
		if (mCtx != null) {
			Toast.makeText(mCtx, mCtx.getString(R.string.comm_request_failure),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Receives only responses whose isSuccess is 1.
	 */
	public abstract void onSuccess(HttpResponse response);
}
