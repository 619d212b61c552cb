/*
 * Hosts three tabs in a ViewPager with a tab indicator, each tab being a ComplaintListFragment for
 * one service type. The role type read from SharedFileUtil picks the screen title and whether the
 * ad flipper shows: role 2 hides it and role 10 shows it. The same role type is passed to every
 * tab's fragment.
 */
package com.dalrivia.wlb.ui.main.complaint;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.viewpagerindicator.TabPageIndicator;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseFragmentActivity;
import com.dalrivia.wlb.ui.widget.ADViewFlipper;
import com.dalrivia.wlb.utils.SharedFileUtil;

/**
 * @todo 业主投诉
 */
public class ComplaintMainActivity extends BaseFragmentActivity {
    /**
     * Order matters: getItem maps tab position p to service type p + 2, so these must stay in the
     * order complaint, consultation, other.
     */
    private static final String[] TITLES = new String[] {"投诉", "咨询",  "其他"};
    
	private TabPageIndicator indicator;
	private ViewPager viewpager;
	
	private ComplaintFragmentAdapter fragmentAdapter;
	
	private ADViewFlipper vfAd;
	
	private int competenceType;
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.complaint_main_activity);
		// Read before initView, because initView and the pager adapter both depend on it.
		competenceType=SharedFileUtil.getRoleType(this);
		if (competenceType == 2) {
			setTitleName("业主投诉");
		}else if (competenceType == 10) {
			setTitleName("我的投诉");
		}
		
		initView();
		initEvent();
		initData();
	}

	protected void initView() {
		indicator=(TabPageIndicator)findViewById(R.id.indicator);
		viewpager=(ViewPager)findViewById(R.id.viewpager);
		
		fragmentAdapter= new ComplaintFragmentAdapter(getSupportFragmentManager());
		viewpager.setAdapter(fragmentAdapter);
		indicator.setViewPager(viewpager);
		
		vfAd=(ADViewFlipper)findViewById(R.id.vf_ad);
		if (competenceType == 2) {
			vfAd.setVisibility(View.GONE);
		}else if (competenceType == 10) {
			vfAd.setVisibility(View.VISIBLE);
			vfAd.setData(3);
		}
		
	}

	protected void initEvent() {
		
	}

	private void initData() {
		
	}
	
	/**
	 * 投诉页面适配器
	 */
	class ComplaintFragmentAdapter extends FragmentPagerAdapter {
		public ComplaintFragmentAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			//页面位置从0开始，服务类型从2（投诉）开始
			return ComplaintListFragment.newInstance(position+2, competenceType);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// position stays within 0..2 because getCount returns the length of the same array.
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}
	}
}
