/*
 * Hosts approval lists in a ViewPager, with the layout chosen by the competenceType extra. Type 2
 * shows a titled pager with two tabs, unprocessed and processed, built by
 * ComplaintFragmentAdapter. Type 0 shows one page of the user's own approvals with the tab
 * indicator hidden, plus a right-hand action that opens ApprovalAddActivity.
 */
package com.dalrivia.wlb.ui.main.approval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.viewpagerindicator.TabPageIndicator;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseFragmentActivity;

public class ApprovalMainActivity extends BaseFragmentActivity {

	private static final String[] TITLES = { "未处理", "已处理" };

	private ViewPager viewpager;
	private TabPageIndicator indicator;
	private ComplaintFragmentAdapter fragmentAdapter;
	private MyComplaintFragmentAdapter myComplaintFragmentAdapter;

	private int competenceType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.approval_main_activity);
		// Defaults to 2 when the launching intent carries no such extra.
		competenceType = getIntent().getIntExtra("competenceType", 2);
		if (competenceType == 2) {
			setTitleName("审批列表");
		} else if (competenceType == 0) {
			setTitleName("我的审批");
			setRightText("发起审批");
		}
		initView();
		initEvent();
		initData();
	}

	protected void initView() {
		indicator = (TabPageIndicator) findViewById(R.id.indicator);
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		fragmentAdapter = new ComplaintFragmentAdapter(getSupportFragmentManager());
		myComplaintFragmentAdapter = new MyComplaintFragmentAdapter(
				getSupportFragmentManager());
		if (competenceType == 2) {
			indicator.setVisibility(View.VISIBLE);
			viewpager.setAdapter(fragmentAdapter);
		} else if (competenceType == 0) {
			indicator.setVisibility(View.GONE);
			viewpager.setAdapter(myComplaintFragmentAdapter);
		}
		// The indicator is bound to the pager in both modes, even when it is hidden.
		indicator.setViewPager(viewpager);
	}

	protected void initEvent() {
		if (competenceType == 0) {
			setRightListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// 跳转到发起审批界面
					Intent intent = new Intent(ApprovalMainActivity.this,
							ApprovalAddActivity.class);
					startActivity(intent);
				}
			});
		}
	}

	private void initData() {
	}

	class ComplaintFragmentAdapter extends FragmentPagerAdapter {
		public ComplaintFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Tab 0 maps to list type 2 and tab 1 to type 1, matching the order of TITLES.
			return ApprovalListFragment.newInstance(position == 0 ? 2 : 1);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			// Page count follows TITLES, so adding a title adds a tab that getItem would map to
			// type 1.
			return TITLES.length;
		}
	}

	class MyComplaintFragmentAdapter extends FragmentPagerAdapter {
		public MyComplaintFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Single page that always requests type 3, the user's own approvals. Its empty title
			// is never seen, since the indicator is hidden in this mode.
			return ApprovalListFragment.newInstance(3);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return "";
		}

		@Override
		public int getCount() {
			return 1;
		}
	}
}
