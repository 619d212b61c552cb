/*
 * Shows the card package screen: a list whose rows each show the name of an FF_second item from
 * Virtualdata.sf_servicecenter(), a rules label on the title bar, and three radio buttons.
 * onCreate sets the layout and title bar, binds the views, and then attaches the adapter.
 */
package com.dalrivia.wlb.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.Virtualdata;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.FF_second;

/**
 * 我的卡包--界面
 */

public class MyCardPackageActivity extends BaseActivity {

    BaseAdapters<FF_second> adapters;
    //卡包
    @BindView(R.id.amcp_list)
    XListView amcpList;
    @BindView(R.id.amcp_rb1)
    RadioButton amcpRb1;
    @BindView(R.id.amcp_rb2)
    RadioButton amcpRb2;
    @BindView(R.id.amcp_rb3)
    RadioButton amcpRb3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_my_card_package);
        setLeftListener();
        setTitleName("我的卡包");
        setRightText("使用规则");
        // Binding has to come before amcpList is used below, or the field is still null.
        ButterKnife.bind(this);
        adapters = new BaseAdapters<FF_second>(this, Virtualdata.sf_servicecenter(), R.layout.item_mycard) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {

                // Only the item's name is shown; no other field of FF_second is read here.
                helper.setText(R.id.imc_title, item.getName());

            }
        };
        amcpList.setAdapter(adapters);

    }

    /**
     * The annotation routes clicks on all three radio buttons to this one method, which tells them
     * apart by view id.
     */
    @OnClick({R.id.amcp_rb1, R.id.amcp_rb2, R.id.amcp_rb3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amcp_rb1:
                break;
            case R.id.amcp_rb2:
                break;
            case R.id.amcp_rb3:
                break;
        }
    }
}
