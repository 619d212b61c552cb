/*
 * Draws five stars and fills them up to mStarCount, which setStar clamps to 0..5. A partly covered
 * star is drawn grey, then drawn again in the fill colour through a clip as wide as the covered
 * fraction. A touch turns the finger's x into a rating rounded up to half stars, redraws it during
 * the gesture and reports it to the listener on lift.
 */
package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, filled up to the rating in half steps. With a listener set the user can touch a
 * rating in; without one it only shows.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mDefaultSize;
    private float mStarCount;
    private OnRatingChangeListener mListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultSize = 20 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public void setStar(float starCount) {
        mStarCount = Math.max(0, Math.min(STAR_COUNT, starCount));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap-content size: each star gets a cell 1.2 star sizes wide. At density 2 the default
        // star is 40px, which gives 240 by 40px.
        int w = resolveSize((int) (mDefaultSize * STAR_COUNT * 1.2f), widthMeasureSpec);
        int h = resolveSize((int) mDefaultSize, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        // The star takes the smaller of the cell width less the 1.2 spacing and the view's height.
        float size = Math.min(cell / 1.2f, getHeight());
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2, getHeight() / 2f, size / 2);
            mPaint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(mStar, mPaint);
            // Fraction of star i to fill. With a rating of 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5 and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, mStarCount - i));
            if (fill > 0) {
                canvas.save();
                // The clip runs from the star's left edge across fill times its width, so half a
                // star shows its left half.
                canvas.clipRect(cell * i + cell / 2 - size / 2, 0, cell * i + cell / 2 - size / 2 + size * fill, getHeight());
                mPaint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    // a five-pointed star around (cx, cy), points on radius r
    private void buildStar(float cx, float cy, float r) {
        mStar.reset();
        // Ten vertices 36 degrees apart, starting at the top (minus 90 degrees) and alternating
        // the outer radius r with an inner radius of 0.4 r.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the bar only shows, and touches go to the default View handling.
        if (mListener == null) {
            return super.onTouchEvent(event);
        }
        // Trace with 48px cells: x = 100 gives 100/48*2 = 4.17, which ceil makes 5, so 2.5 stars.
        // An x at or left of 0 gives 0.5, and an x past the right edge is clamped to 5 by setStar.
        float cell = getWidth() / (float) STAR_COUNT;
        // round up to the next half star, at least half a star
        setStar(Math.max(0.5f, (float) Math.ceil(event.getX() / cell * 2) / 2));
        // Every event of the gesture updates the drawing, but only the lift reports the rating.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mListener.onRatingChange(mStarCount);
        }
        // Consuming the DOWN keeps the gesture's later MOVE and UP events coming to this view.
        return true;
    }
}
