/*
 * Each of the four tabs handles its own clicks. A click highlights the tab with
 * setOnBottombarPress, then calls the matching listener method. The activity can also mark a page
 * by number, with 5 for the centre slot, which has no click handler here.
 */
package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrivia.wlb.R;

/**
 * MainActivity's bottom bar: five slots, the four tabs around the centre slot, which the
 * activity's own centre button covers. Pages are numbered 1-4 for the tabs and 5 for the centre.
 */
public class BottomBar extends LinearLayout implements View.OnClickListener {
    // index = page - 1
    private final TextView[] mTabs = new TextView[5];
    private OnBottonbarClick mListener;

    public interface OnBottonbarClick {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();

        void onFouthClick();
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.bottom, this);
        mTabs[0] = (TextView) findViewById(R.id.first);
        mTabs[1] = (TextView) findViewById(R.id.second);
        mTabs[2] = (TextView) findViewById(R.id.third);
        mTabs[3] = (TextView) findViewById(R.id.fouth);
        mTabs[4] = (TextView) findViewById(R.id.center);
        // Only the four tabs get this listener. The centre slot (index 4) is highlighted only
        // through setOnBottombarPress(5).
        for (int i = 0; i < 4; i++) {
            mTabs[i].setOnClickListener(this);
        }
    }

    public void setOnBottombarOnclick(OnBottonbarClick listener) {
        mListener = listener;
    }

    //标记选中的页面
    public void setOnBottombarPress(int page) {
        clearStatue();
        // Any page outside 1 to 5, such as 0, leaves every tab in the normal colour.
        if (page >= 1 && page <= mTabs.length) {
            mTabs[page - 1].setTextColor(getResources().getColor(R.color.widget_tab_selected));
        }
    }

    //全部取消选中
    public void clearStatue() {
        for (TextView tab : mTabs) {
            tab.setTextColor(getResources().getColor(R.color.widget_tab_normal));
        }
    }

    @Override
    public void onClick(View v) {
        int page = 0;
        // Finds the clicked tab by identity. page is the array index, so the page number is page +
        // 1.
        while (mTabs[page] != v) {
            page++;
        }
        // The tab is highlighted before the listener runs, even when no listener is set.
        setOnBottombarPress(page + 1);
        if (mListener == null) {
            return;
        }
        switch (page) {
            case 0:
                mListener.onFirstClick();
                break;
            case 1:
                mListener.onSecondClick();
                break;
            case 2:
                mListener.onThirdClick();
                break;
            // The default case handles index 3, the fourth tab.
            default:
                mListener.onFouthClick();
                break;
        }
    }
}
