// Stand-in for android-gif-drawable's GifImageView (its native decoder can't run here).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView; it shows what it is given, e.g. a GifDrawable's first frame.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
