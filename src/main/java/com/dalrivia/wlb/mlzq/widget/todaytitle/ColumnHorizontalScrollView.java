package com.dalrivia.wlb.mlzq.widget.todaytitle;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The column tab strip of the headlines page. The left and right shades show while more tabs lie
 * beyond that edge.
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {
    private View ll_content;
    private View leftImage;
    private View rightImage;

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The strip's own width stands for the screen width; addTitle and column (the "+" button and
     * the strip's row) need nothing here.
     */
    public void setParam(Activity activity, int screenWidth, LinearLayout content, ImageView shadeLeft,
                         ImageView shadeRight, RelativeLayout addTitle, RelativeLayout column) {
        ll_content = content;
        leftImage = shadeLeft;
        rightImage = shadeRight;
        updateShades(getScrollX());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateShades(l);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateShades(getScrollX());
    }

    private void updateShades(int scrollX) {
        if (ll_content == null) {
            return;
        }
        int hidden = ll_content.getWidth() - getWidth();
        leftImage.setVisibility(scrollX > 0 ? View.VISIBLE : View.GONE);
        rightImage.setVisibility(hidden > 0 && scrollX < hidden ? View.VISIBLE : View.GONE);
    }
}
