/*
 * Holds the parsed response envelope: isSuccess defaults to 0 when not set, Result is the message
 * text, Session is a string and Data is JSON text.
 */
package com.dalrivia.wlb.http;

public class HttpResponse {
	private int isSuccess;
	private String Result;
	private String Session;
	private String Data;

	public int getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
		Result = result;
	}

	public String getSession() {
		return Session;
	}

	public void setSession(String session) {
		Session = session;
	}

	public String getData() {
		return Data;
	}

	public void setData(String data) {
		Data = data;
	}

}
