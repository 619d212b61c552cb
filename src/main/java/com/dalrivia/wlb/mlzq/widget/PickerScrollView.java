/*
 * Draws a list of Pickers as a vertical wheel and lets a drag move the selection. onDraw places
 * each entry by its distance from mCurrentSelected plus the drag offset mMoveLen. onTouchEvent
 * adds the finger's travel to mMoveLen; each time the offset passes half an item, it moves
 * mCurrentSelected by one and takes a whole item height back off, so the drawn positions do not
 * jump. On lift mMoveLen returns to 0, which snaps the selected entry to the middle, and the
 * listener receives that entry.
 */
package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of Pickers: the selected entry sits in the middle, dragging moves the
 * selection, and the listener hears the entry selected when the finger lifts.
 */
public class PickerScrollView extends View {
    private List<Pickers> mDataList = new ArrayList<Pickers>();
    private int mCurrentSelected;
    /**
     * Drag offset in pixels from the resting position; a positive value moves the entries down. It
     * stays within half an item height while there is an entry to step to.
     */
    private float mMoveLen;
    private float mLastDownY;
    private float mTextSize;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mSelectListener;

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextSize = 18 * mDensity;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    // The list is kept, not copied: callers refill it and call setData again.
    public void setData(List<Pickers> datas) {
        mDataList = datas;
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        // Clamps the index into the list; on an empty list min gives -1 and max lifts it to 0.
        mCurrentSelected = Math.max(0, Math.min(selected, mDataList.size() - 1));
        mMoveLen = 0;
        invalidate();
    }

    // Address pickers stand three in a row, so they use a smaller text.
    public void isAddress(boolean isAddress) {
        mTextSize = (isAddress ? 14 : 18) * mDensity;
        invalidate();
    }

    /**
     * Row pitch. With 18dp text at density 2, the 36px text gives 79.2px rows.
     */
    private float itemHeight() {
        return mTextSize * 2.2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mDataList.size(); i++) {
            float y = centerY + (i - mCurrentSelected) * itemHeight() + mMoveLen;
            float distance = Math.abs(y - centerY);
            // An entry more than half the view plus one row from the middle cannot show, so it is
            // skipped.
            if (distance > centerY + itemHeight()) {
                continue;
            }
            // Text shrinks with its distance from the middle but never below 60 percent; at the
            // middle the scale is 1.
            float scale = Math.max(0.6f, 1 - distance / (centerY * 2 + 1));
            mPaint.setTextSize(mTextSize * scale);
            // Only the selected entry at rest is drawn dark; during a drag every entry is grey.
            mPaint.setColor(i == mCurrentSelected && mMoveLen == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs on y instead of
            // putting the baseline there.
            canvas.drawText(mDataList.get(i).getShowConetnt(), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // one item's move past the middle steps the selection
                while (mMoveLen > itemHeight() / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= itemHeight();
                }
                while (mMoveLen < -itemHeight() / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += itemHeight();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the offset snaps the selected entry to the middle; a tap without a drag
                // also reports the current entry.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        return true;
    }
}
