package com.dalrivia.wlb.mlzq.http;

import android.content.Context;
import android.widget.Toast;

/**
 * A DataBack whose failure just shows the message.
 */
public abstract class DataCallBack extends DataBack {

    public DataCallBack(Context context) {
        super(context);
    }

    @Override
    public void onFile(DataBase response) {
        Toast.makeText(context, "" + response.getErrormsg(), Toast.LENGTH_SHORT).show();
    }
}
