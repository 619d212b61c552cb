package com.dalrivia.wlb.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON body of a request of the older stack (HttpRestClient.post). put catches the
 * JSONException, so callers need no try; toString gives the body.
 */
public class CatchJsonObject {
    private JSONObject json = new JSONObject();

    public CatchJsonObject(Context context) {
    }

    public CatchJsonObject put(String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
