/*
 * Builds a child for each adapter item whenever the adapter is set or reports a change. onLayout
 * places the children side by side, shifted left by mOffset. Touch handling moves mOffset during a
 * drag and asks for a new layout, so scrolling is a re-layout, not a scroll of the canvas.
 * dispatchTouchEvent records the down position that the interception and drag logic both compare
 * against.
 */
package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A one-row list of the adapter's views, scrolled sideways by dragging; a tap reports the item
 * through the OnItemClickListener. Inside a ViewPager page, setViewPager keeps the pager from
 * taking the horizontal drag. Meant for short lists (filter tabs): every item view is built.
 */
public class HorizontalListView2 extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    private ViewPager mViewPager;
    /**
     * Pixels of content scrolled off the left edge. onLayout clamps it to 0 through total width
     * minus view width.
     */
    private int mOffset;
    private float mDownX;
    private float mLastX;
    /**
     * Set once the finger has moved more than mTouchSlop. From then on the gesture scrolls and
     * cannot end as a tap.
     */
    private boolean mDragging;
    private final int mTouchSlop;

    /**
     * Any change or invalidation of the data rebuilds every child.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public HorizontalListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // A new adapter starts scrolled to the left end.
        mOffset = 0;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fillViews();
    }

    private void fillViews() {
        // The in-layout add and remove calls avoid a layout request per child. requestLayout at
        // the end makes one pass for all of them.
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // No convertView is passed, so every refresh inflates new views.
                View child = mAdapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, lp, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width is UNSPECIFIED, so each child takes its natural width. Height is capped at
            // this view's size unless the parent leaves it unspecified.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // The view takes the full width it is offered. Its height is the tallest child, limited by
        // the parent's spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            total += getChildAt(i).getMeasuredWidth();
        }
        // The offset is clamped to the content. With 500 px of children in a 300 px view it stays
        // within 0 to 200. When the children are narrower than the view, it is 0.
        mOffset = Math.max(0, Math.min(mOffset, total - getWidth()));
        int x = -mOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a move passes the slop, the gesture is taken from the child under the finger, so a
        // drag that starts on an item still scrolls.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDragging = false;
            if (mViewPager != null) {
                // Runs on each ACTION_DOWN, because ViewGroup clears this flag when a new gesture
                // starts. Setting it here keeps the pager from intercepting for the rest of the
                // gesture.
                mViewPager.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Dragging left lowers x, which raises mOffset and moves the content left.
                    // onLayout clamps the result.
                    mOffset += (int) (mLastX - ev.getX());
                    requestLayout();
                }
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    for (int i = 0; i < getChildCount(); i++) {
                        // child.getLeft() already includes the scroll offset, so the tap x is
                        // compared directly with the laid-out bounds.
                        View child = getChildAt(i);
                        if (ev.getX() >= child.getLeft() && ev.getX() < child.getRight()) {
                            performItemClick(child, i, mAdapter.getItemId(i));
                            break;
                        }
                    }
                }
                break;
        }
        // Returning true keeps the MOVE and UP events coming to this view after the down.
        return true;
    }
}
