/*
 * Hosts the repair screen: a tab strip over a pager with one list fragment per service state, plus
 * an ad flipper and an add button that depend on the stored role. The role comes from shared
 * storage and the service type from the launching intent, and both are passed to every tab's
 * fragment. While building the views it posts a count request. On success it rewrites the first
 * six tab titles to show non-zero counts in red, then tells the indicator to redraw. The
 * right-hand text, labelled only for role 10, opens the add screen for the same service type.
 */
package com.dalrivia.wlb.ui.main.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.viewpagerindicator.TabPageIndicator;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.ServiceListCount;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.ADViewFlipper;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.SharedFileUtil;

public class RepairMainActivity extends BaseActivity {

    private TabPageIndicator indicator;
    private ViewPager viewpager;

    private RepairFragmentAdapter fragmentAdapter;
    private ADViewFlipper vfAd;
    private int competenceType;// 角色
    private int serviceType;// 报修类型

    /**
     * Seven tabs in ServiceState order 1 to 7; setServiceCount replaces entries with coloured
     * versions, and the last entry is never given a count.
     */
    public final SpannableStringBuilder serviceStateTitles[] = new SpannableStringBuilder[] {
            new SpannableStringBuilder("待处理"),
            new SpannableStringBuilder("指派中"),
            new SpannableStringBuilder("已指派"),
            new SpannableStringBuilder("维修中"),
            new SpannableStringBuilder("已维修"),
            new SpannableStringBuilder("已付款"),
            new SpannableStringBuilder("已完结") };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.repair_main_activity);
        setTitleName(getIntent().getStringExtra("Title"));

        competenceType = SharedFileUtil.getRoleType(this);
        // Falls back to service type 1 when the intent carries no ServiceType.
        serviceType = getIntent().getIntExtra("ServiceType", 1);
        initView();
        initEvent();
        initData();

        if (competenceType == 10) {
            setRightText("添加");
        }
    }

    @Override
    protected void initView() {
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        // The pager gets its adapter before the indicator is bound, since the indicator builds its
        // tabs from the adapter's page titles.
        fragmentAdapter = new RepairFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(fragmentAdapter);
        indicator.setViewPager(viewpager);

        vfAd = (ADViewFlipper) findViewById(R.id.vf_ad);
        // Role 2 hides the ad flipper and role 10 shows it and calls setData(2); other roles keep
        // the visibility from the layout.
        if (competenceType == 2) {
            vfAd.setVisibility(View.GONE);
        } else if (competenceType == 10) {
            vfAd.setVisibility(View.VISIBLE);
            vfAd.setData(2);
        }

        CatchJsonObject json = new CatchJsonObject(this);
        json.put("UserID", MemberUtil.getUserId(this));
        json.put("Session", MemberUtil.getSession(this));

        String interfaceName = "services/GetUserServiceListCount.ashx";
        // The count request is asynchronous, so the tabs first show plain titles and are
        // relabelled when the reply arrives.
        HttpRestClient.post(this, interfaceName, json.toString(),
                new BaseAsyncHttpResponseHandler(this, interfaceName) {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        Gson gson = new GsonBuilder().setDateFormat(
                                "yyyy-MM-dd HH:mm:ss").create();
                        ServiceListCount serviceListCount = gson.fromJson(
                                response.getData(),
                                new TypeToken<ServiceListCount>() {
                                }.getType());

                        setServiceCount(0, "待处理", serviceListCount.Count1);
                        setServiceCount(1, "指派中", serviceListCount.Count2);
                        setServiceCount(2, "已指派", serviceListCount.Count3);
                        setServiceCount(3, "维修中", serviceListCount.Count4);
                        setServiceCount(4, "已维修", serviceListCount.Count5);
                        setServiceCount(5, "已付款", serviceListCount.Count6);

                        // Without this the indicator keeps the tab labels it built before the
                        // counts arrived.
                        indicator.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Builds "title(count)" and colours only the bracketed part. For tit "待处理" and Count 3, str is
     * "待处理(3)" and the span runs from 3 to 6. A zero or negative count leaves the existing title
     * untouched.
     */
    private void setServiceCount(int index, String tit, int Count) {
        if (Count > 0) {
            String str = tit + "(" + Count + ")";
            SpannableStringBuilder spanStr = new SpannableStringBuilder(str);
            // 0xffff0000 is opaque red in ARGB.
            ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffff0000);
            spanStr.setSpan(redSpan, tit.length(), str.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            serviceStateTitles[index] = spanStr;
        }
    }

    @Override
    protected void initEvent() {
        // Opens the add screen with a fixed title and this activity's service type.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RepairMainActivity.this,
                        RepairAddActivity.class);
                i.putExtra("TitleName", "我要报修");
                i.putExtra("ServiceType", serviceType);
                RepairMainActivity.this.startActivity(i);
            }
        });
    }

    private void initData() {
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager does not already hold that
     * page's fragment, so each tab's fragment is built once and then reused.
     */
    class RepairFragmentAdapter extends FragmentPagerAdapter {

        public RepairFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {// position + 1 对应 ServiceState
            // Tab 0 loads state 1 and tab 6 loads state 7, so no tab uses the -1 no-filter value.
            return RepairListFragment.newInstance(serviceType, position + 1,
                    competenceType);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return serviceStateTitles[position];
        }

        @Override
        public int getCount() {
            // The page count follows the title array, so each added title adds a tab.
            return serviceStateTitles.length;
        }
    }
}
