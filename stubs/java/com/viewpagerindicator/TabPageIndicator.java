// Stand-in for com.viewpagerindicator.TabPageIndicator (viewpagerindicator is served only as an apklib): called members only.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page title of the pager's adapter; a tap shows that page, and the current page's tab
 * is marked selected.
 */
public class TabPageIndicator extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager pager;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager view) {
        pager = view;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the adapter's current titles. */
    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(30, 20, 30, 20);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            tabs.addView(tab);
        }
        select(pager.getCurrentItem());
    }

    /**
     * Unlike the library, which styles its tabs through theme attributes and scrolls the selected
     * tab into view, this stub uses fixed padding and colours and never scrolls.
     */
    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.rgb(0x2E, 0x7D, 0xD1) : Color.DKGRAY);
        }
    }
}
