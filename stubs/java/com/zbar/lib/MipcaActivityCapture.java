// Stand-in for the ZBar demo module's QR capture screen (needs a camera and libzbar; not served).
package com.zbar.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A plain screen in place of the camera preview: there is no camera here, so it scans nothing
 * and gives no result; Back closes it.
 */
public class MipcaActivityCapture extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("此设备无法扫描二维码");
        setContentView(text);
    }
}
