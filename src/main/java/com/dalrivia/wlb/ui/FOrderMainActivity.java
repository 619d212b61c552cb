/*
 * Shows a two-tab pager of repair-charge approval lists, "not approved" and "approved". The
 * adapter creates one FOrderListFragment per title and passes it the tab index. The
 * TabPageIndicator draws its tabs from the same adapter. Any returned activity result makes both
 * the adapter and the indicator refresh.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseActivity;

/**
 * 类描述：报修收费审批列表
 */
public class FOrderMainActivity extends BaseActivity {

	/**
	 * Tab titles in page order. The array length sets the page count, and each index, 0 or 1, is
	 * the position handed to that page's list fragment.
	 */
	public static final String[] serviceStateTitles = { "未审批", "已审批" };
	private RepairFragmentAdapter mAdapter;
	private ViewPager viewpager;
	private TabPageIndicator indicator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.finance_order_main_activity);
		setTitleName("报修收费");
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		indicator = (TabPageIndicator) findViewById(R.id.indicator);
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		mAdapter = new RepairFragmentAdapter(getSupportFragmentManager());
		viewpager.setAdapter(mAdapter);
		// The indicator is bound only after the pager has its adapter, because the indicator reads
		// the page count and titles from that adapter.
		indicator.setViewPager(viewpager);
	}

	private void initData() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result refreshes the pages, whatever its request or result code. Because
		// getItemPosition returns POSITION_NONE, the pager treats each current page as removed and
		// instantiates it again.
		mAdapter.notifyDataSetChanged();
		indicator.notifyDataSetChanged();
	}

	class RepairFragmentAdapter extends FragmentPagerAdapter {
		public RepairFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// The tab index is the only value the list fragment receives from here.
			return FOrderListFragment.newInstance(position);
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// position stays within 0 to length-1 because getCount returns the same array's
			// length.
			return serviceStateTitles[position];
		}

		@Override
		public int getCount() {
			return serviceStateTitles.length;
		}
	}

	@Override
	protected void initEvent() {

	}

}
