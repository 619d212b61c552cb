/*
 * Shows the service center as a grid of images and opens a screen for the tapped cell. The adapter
 * draws one network image per FF_second item from Virtualdata.servicecenter(). The click listener
 * picks a screen only by position, so the order of that list decides which image leads where.
 */
package com.dalrivia.wlb.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.Virtualdata;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.repair.MyAdvisoryActivity;
import com.dalrivia.wlb.ui.repair.MyComplaintsActivity;
import com.dalrivia.wlb.ui.repair.PersonalRepairListActivity;

public class MyService_CenterActivity extends BaseActivity {


    @BindView(R.id.asc_gridview)
    GridView ascGridview;

    BaseAdapters<FF_second> adapters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_service__center);
        setTitleName("服务中心");
        setLeftListener();
        // Binding has to come before ascGridview is used below, or the field is still null.
        ButterKnife.bind(this);
        adapters =new BaseAdapters<FF_second>(this, Virtualdata.servicecenter(),R.layout.item_img) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {

                // Each cell only loads the item's image address into its network image view.
                helper.setNetworkImageView(R.id.ii_img,item.getImageurl());
            }
        };
        ascGridview.setAdapter(adapters);
        ascGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 opens the repair list, 1 the consultation list, 2 the complaint list,
                // and 3 shows a "敬请期待" toast; any higher position does nothing.
                switch (position){
                    //我的报修
                    case 0:
                        Intent it=new Intent(MyService_CenterActivity.this,PersonalRepairListActivity.class);
                        startActivity(it);
                        break;
                    //我的咨询
                    case 1:
                        Intent it2=new Intent(MyService_CenterActivity.this, MyAdvisoryActivity.class);
                        startActivity(it2);
                        break;
                    //我的投诉
                    case 2:
                        Intent it3=new Intent(MyService_CenterActivity.this, MyComplaintsActivity.class);
                        startActivity(it3);
                        break;
                    case 3:
                        ToastUtils.showToast(MyService_CenterActivity.this,"敬请期待");
                        break;
                }
            }
        });

    }
}
