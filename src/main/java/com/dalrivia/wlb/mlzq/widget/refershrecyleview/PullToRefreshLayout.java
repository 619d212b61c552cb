/*
 * Wraps one Pullable child between two hidden status lines. dispatchTouchEvent watches every touch
 * passing through but consumes none, so the child still scrolls normally. A vertical drag of more
 * than mTrigger from the touch-down point arms a refresh or a load when the child reports it is at
 * its top or end; lifting the finger starts the action and calls the listener. mState then stays
 * REFRESHING or LOADING until refreshFinish returns it to INIT. Until then it ignores further
 * pulls and autoLoad.
 */
package com.dalrivia.wlb.mlzq.widget.refershrecyleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrivia.wlb.R;

/**
 * A vertical layout around one Pullable view (for example a WrapRecyclerView). Pulling the view
 * down past its top asks the listener to refresh; pulling it up past its end asks it to load
 * more. A status line shows above (refresh) or below (load) until refreshFinish.
 */
public class PullToRefreshLayout extends LinearLayout {
    /**
     * Result code for refreshFinish. It is compared only with that method's argument, never with
     * mState, although its value equals INIT.
     */
    public static final int SUCCEED = 0;
    /**
     * INIT is idle; READY_* means armed during a drag; REFRESHING and LOADING wait for
     * refreshFinish.
     */
    private static final int INIT = 0, READY_REFRESH = 1, REFRESHING = 2, READY_LOAD = 3, LOADING = 4;

    private View mPullableView;
    private TextView mHeadText;
    private TextView mLoadText;
    private OnPullListener mListener;
    private boolean mPullDownEnable = true;
    private boolean mPullUpEnable = true;
    private int mState = INIT;
    /**
     * Y of the touch-down. Each MOVE compares the total drag from this point with the trigger, not
     * the step since the last event.
     */
    private float mDownY;
    /**
     * 60dp in pixels: the drag distance that arms a refresh or load.
     */
    private final float mTrigger;

    public interface OnPullListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTrigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If several children are Pullable, the last one found becomes the pulled view.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Pullable) {
                mPullableView = getChildAt(i);
            }
        }
        mHeadText = statusLine();
        mLoadText = statusLine();
        // The head line goes above all children and the load line below them.
        addView(mHeadText, 0);
        addView(mLoadText);
        // the pullable view fills what the status lines leave
        LayoutParams lp = (LayoutParams) mPullableView.getLayoutParams();
        // Height 0 with weight 1 makes the pullable view take whatever height the visible status
        // lines leave, so a shown line shrinks it instead of pushing it out.
        lp.height = 0;
        lp.weight = 1;
    }

    private TextView statusLine() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        // Vertical padding of a fifth of the trigger, that is 12dp.
        int pad = (int) (mTrigger / 5);
        tv.setPadding(0, pad, 0, pad);
        tv.setTextColor(getResources().getColor(R.color.widget_hint_text));
        tv.setVisibility(GONE);
        return tv;
    }

    public View getPullableView() {
        return mPullableView;
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        mPullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        mPullUpEnable = enable;
    }

    /**
     * Ends a refresh or load; result SUCCEED (0) or any other value for a failure. The outcome
     * shows briefly, then the status line hides.
     */
    public void refreshFinish(int result) {
        // Only a refresh shows a success or failure text; a finished load just hides its line.
        if (mState == REFRESHING) {
            mHeadText.setText(result == SUCCEED ? R.string.refresh_succeed : R.string.refresh_fail);
        }
        // The state returns to idle at once, so a new pull can start before the line hides.
        mState = INIT;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a new pull or load began within the 500ms, its line is left visible.
                if (mState == INIT) {
                    mHeadText.setVisibility(GONE);
                    mLoadText.setVisibility(GONE);
                }
            }
        }, 500);
    }

    /**
     * Starts loading more without a pull (used when the list scrolls to its end); ignored while a
     * refresh or load runs.
     */
    public void autoLoad() {
        // Called by the adapter's scroll listener near the list end. Ignored unless the layout is
        // idle, pull-up is enabled and a listener is set.
        if (mState == INIT && mPullUpEnable && mListener != null) {
            startLoad();
        }
    }

    private void startLoad() {
        mState = LOADING;
        mLoadText.setText(R.string.loading);
        mLoadText.setVisibility(VISIBLE);
        mListener.onLoadMore(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // canPullDown and canPullUp come from the child. A WrapRecyclerView answers true when it
        // cannot scroll further up or further down.
        Pullable pullable = (Pullable) mPullableView;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // During a refresh or load, moves are ignored.
                if (mState != INIT && mState != READY_REFRESH && mState != READY_LOAD) {
                    break;
                }
                // Trace at density 3 (trigger 180px): a touch-down at y 100 and a move to 300 with
                // the list at its top give dy 200, which arms a refresh. Moving back to 250 gives
                // 150, which disarms it and hides the line.
                float dy = ev.getY() - mDownY;
                if (dy > mTrigger && mPullDownEnable && pullable.canPullDown()) {
                    mState = READY_REFRESH;
                    mHeadText.setText(R.string.release_to_refresh);
                    mHeadText.setVisibility(VISIBLE);
                } else if (dy < -mTrigger && mPullUpEnable && pullable.canPullUp()) {
                    mState = READY_LOAD;
                    mLoadText.setText(R.string.release_to_load);
                    mLoadText.setVisibility(VISIBLE);
                } else if (mState != INIT) {
                    mState = INIT;
                    mHeadText.setVisibility(GONE);
                    mLoadText.setVisibility(GONE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting while armed starts the action; with no listener, an armed state just
                // returns to idle.
                if (mState == READY_REFRESH && mListener != null) {
                    mState = REFRESHING;
                    mHeadText.setText(R.string.refreshing);
                    mListener.onRefresh(this);
                } else if (mState == READY_LOAD && mListener != null) {
                    startLoad();
                } else if (mState == READY_REFRESH || mState == READY_LOAD) {
                    mState = INIT;
                    mHeadText.setVisibility(GONE);
                    mLoadText.setVisibility(GONE);
                }
                break;
        }
        // Passing every event on lets the child scroll as usual; the layout only observes.
        return super.dispatchTouchEvent(ev);
    }
}
