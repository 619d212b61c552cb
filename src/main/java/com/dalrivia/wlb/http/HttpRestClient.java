/*
 * Static wrappers around one shared AsyncHttpClient. Each relative path gets Config.BASE_URL
 * prefixed and is passed through ServerSetting.apply. GET sends RequestParams, and POST sends
 * either a UTF-8 JSON body or RequestParams.
 */
package com.dalrivia.wlb.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.mlzq.http.L;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.ByteArrayEntity;

public class HttpRestClient {
	/**
	 * One client serves every request, so its settings and connection handling are shared
	 * app-wide.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	private static String getAbsoluteUrl(String url) {
		return ServerSetting.apply(Config.BASE_URL + url);
	}

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client.get(getAbsoluteUrl(url), params, responseHandler);
	}

	public static void post(Context ctx, String url, String jsonStr, AsyncHttpResponseHandler responseHandler) {
		L.i("url=" + getAbsoluteUrl(url) + "\r\nparams=" + jsonStr);
		try {
			// UTF-8 is a charset every Java platform must support, so the catch is not reached in
			// practice; if it were, no request would be sent and the handler would not be called.
			byte[] bytes = jsonStr.getBytes("UTF-8");
			ByteArrayEntity entity = new ByteArrayEntity(bytes);
			// loopj 1.4.6 ignores the contentType argument when an entity is given.
			entity.setContentType("application/json");
			client.post(ctx, getAbsoluteUrl(url), entity, "application/json", responseHandler);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public static void post(Context ctx, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		// Logs the path as passed in, before the base URL is prefixed.
		L.i("url=" + url + "\r\nparams=" + params);
		client.post(ctx, getAbsoluteUrl(url), params, responseHandler);
	}

}
