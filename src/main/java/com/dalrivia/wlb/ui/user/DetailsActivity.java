/*
 * Shows a details screen. onCreate sets the layout, binds the annotated fields to their views,
 * then writes fixed text into the price and name views; the other bound views keep whatever the
 * layout gives them.
 */
package com.dalrivia.wlb.ui.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class DetailsActivity extends BaseActivity {
    @BindView(R.id.ad_banner)
    Banner adBanner;
    @BindView(R.id.ad_return)
    LinearLayout adReturn;
    @BindView(R.id.ad_money)
    TextView adMoney;
    @BindView(R.id.ad_name)
    TextView adName;
    @BindView(R.id.ad_addesss)
    TextView adAddesss;
    @BindView(R.id.ad_time)
    TextView adTime;
    @BindView(R.id.ad_TheNumberOf)
    TextView adTheNumberOf;
    @BindView(R.id.ad_img_map)
    ImageView adImgMap;
    @BindView(R.id.ad_GV)
    GridViews adGV;
    @BindView(R.id.ad_mewssages)
    TextView adMewssages;
    @BindView(R.id.ad_Phone)
    LinearLayout adPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details2);
        // Binding must follow setContentView, because the lookups search the content just set and
        // fail on any missing id.
        ButterKnife.bind(this);
        adMoney.setText("￥500/月");
        adName.setText("荣幸小区");
    }
}
