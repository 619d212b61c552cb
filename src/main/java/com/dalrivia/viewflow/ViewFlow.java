/*
 * Wraps a plain Adapter in a PagerAdapter so that ViewPager can page through its views, one page
 * per item. Built pages are kept in mPages by position while the pager holds them, and that map
 * supplies the view handed to the switch listener. A DataSetObserver on the wrapped adapter
 * forwards changes to the pager. The page listener added in the constructor and setSelection both
 * end in notifySwitched.
 */
package com.dalrivia.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Horizontal pager over the views of a plain Adapter, one page per item. The switch listener hears
 * of every page that becomes current, including the one set through setSelection.
 */
public class ViewFlow extends ViewPager {
    private Adapter mAdapter;
    private ViewSwitchListener mViewSwitchListener;
    /**
     * Holds only the pages currently attached: instantiateItem puts them in and destroyItem takes
     * them out, keyed by position.
     */
    private final SparseArray<View> mPages = new SparseArray<View>();
    private DataSetObserver mDataSetObserver;

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifySwitched(position);
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        // Unregisters from the previous adapter so its changes no longer rebuild this pager.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // convertView is always null here, so the wrapped adapter must build a fresh view
                // for each page.
                View page = mAdapter.getView(position, null, container);
                container.addView(page);
                mPages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                mPages.remove(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // pages are rebuilt after a change, as an item may have been removed
                return POSITION_NONE;
            }
        };
        mDataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                // This makes the pager ask getItemPosition for each page. It always answers
                // POSITION_NONE, so every page is destroyed and rebuilt.
                pagerAdapter.notifyDataSetChanged();
            }
        };
        mAdapter.registerDataSetObserver(mDataSetObserver);
        setAdapter(pagerAdapter);
    }

    public void setSelection(int position) {
        // ViewPager fires onPageSelected only when the current item changes. If position equals
        // the current one (say 0 on a new pager), no event comes, so the listener is told here
        // instead.
        int previous = getCurrentItem();
        setCurrentItem(position, false);
        if (getCurrentItem() == previous) {
            notifySwitched(position);
        }
    }

    public void setOnViewSwitchListener(ViewSwitchListener l) {
        mViewSwitchListener = l;
    }

    private void notifySwitched(int position) {
        if (mViewSwitchListener != null) {
            mViewSwitchListener.onSwitched(mPages.get(position), position);
        }
    }

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }
}
