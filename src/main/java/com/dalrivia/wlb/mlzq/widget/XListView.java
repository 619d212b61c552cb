/*
 * Adds to a ListView a pull-down refresh header and a load-more footer, started by a tap or by
 * scrolling. While the list is at its top, onTouchEvent resizes the header's content. On lift it
 * either starts a refresh (sets mPullRefreshing, holds the header at mHeaderHeight, calls
 * onRefresh) or collapses the header. Load more sets mPullLoading and calls onLoadMore. Each flag
 * blocks a new refresh or load until stopRefresh or stopLoadMore clears it. Footer loading stays
 * off until setPullLoadEnable(true).
 */
package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivia.wlb.R;

/**
 * A ListView with pull-down refresh and a "load more" footer. It always has one header view (the
 * refresh header), so item positions in an OnItemClickListener start at 1. Load more runs when
 * the footer is tapped or when a scroll stops with the footer in view.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private IXListViewListener mListener;
    private final View mHeaderContent;
    private final TextView mHeaderHint;
    private final TextView mHeaderTime;
    private final View mFooterView;
    private final TextView mFooterHint;
    /**
     * 60dp in pixels: the pull height that arms a refresh, and the height the header keeps while
     * refreshing.
     */
    private final int mHeaderHeight;
    /**
     * Raw screen y of the last touch; each MOVE step is measured from it.
     */
    private float mLastY = -1;
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    private boolean mEnablePullLoad;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        View header = inflate(context, R.layout.xlistview_header, null);
        mHeaderContent = header.findViewById(R.id.xlistview_header_content);
        mHeaderHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        mHeaderTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        // The header is added as not selectable, so it is not treated as a list item.
        addHeaderView(header, null, false);

        mFooterView = inflate(context, R.layout.xlistview_footer, null);
        mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(mFooterView, null, false);
        // The footer stays in the list with its hint hidden. It still takes taps, which
        // startLoadMore ignores while loading is disabled.
        setPullLoadEnable(false);
        // Registers the list as its own scroll listener; onScrollStateChanged depends on this.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterHint.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            // mPullRefreshing is cleared first so that setHeaderHeight(0) also resets the hint to
            // the pull text.
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            // Clearing the flag lets startLoadMore run again.
            mFooterHint.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText(getResources().getString(R.string.xlistview_header_last_time) + time);
    }

    private void startLoadMore() {
        // Does nothing while disabled, while a load is running, or when no listener is set.
        if (mEnablePullLoad && !mPullLoading && mListener != null) {
            mPullLoading = true;
            mFooterHint.setText(R.string.loading);
            mListener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        // Negative heights are clamped to 0, so pulling back up past the start just hides the
        // header.
        mHeaderContent.getLayoutParams().height = Math.max(0, height);
        mHeaderContent.requestLayout();
        if (!mPullRefreshing) {
            // While refreshing, the hint keeps its refreshing text. Otherwise it switches to the
            // release text once the header is taller than the threshold.
            mHeaderHint.setText(height > mHeaderHeight ? R.string.release_to_refresh : R.string.pull_to_refresh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int visible = mHeaderContent.getLayoutParams().height;
                // Resizes only when not refreshing, with the first row (the header) in view, and
                // with the header already showing or the finger moving down. A move up on a closed
                // header falls through to normal scrolling.
                if (!mPullRefreshing && getFirstVisiblePosition() == 0 && (visible > 0 || dy > 0)) {
                    // half the finger's travel, so the header follows with resistance
                    setHeaderHeight(visible + (int) (dy / 2));
                    // Consuming the move keeps the list from scrolling while the header resizes.
                    // Trace at density 2 (threshold 120px): a 200px move down makes the header 100
                    // with the pull hint; another 60px makes it 130 and shows the release hint.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mPullRefreshing && mHeaderContent.getLayoutParams().height > 0) {
                    if (mHeaderContent.getLayoutParams().height > mHeaderHeight && mListener != null) {
                        // The flag is set before setHeaderHeight so that call keeps the refreshing
                        // hint instead of replacing it.
                        mPullRefreshing = true;
                        mHeaderHint.setText(R.string.refreshing);
                        setHeaderHeight(mHeaderHeight);
                        mListener.onRefresh();
                    } else {
                        // At or below the threshold, or with no listener, the header closes
                        // without a refresh.
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so the last position is the footer. A scroll
        // that stops with the footer visible asks for the next page.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
