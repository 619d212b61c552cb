// Stand-in for android-gif-drawable's GifDrawable (its native decoder can't run here).
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * Shows the first frame of the GIF resource as a still picture; start() and stop() change nothing.
 */
public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    public void start() {
    }

    public void stop() {
    }
}
