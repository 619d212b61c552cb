/*
 * Shows the service-center menu as a grid built from Virtualdata.sf_servicecenter() and opens a
 * different screen for each tapped cell. Each cell gets an image loaded from a URL and a name
 * through the shared BaseAdapters/BaseViewHolder pattern. Navigation is chosen by grid position,
 * not by the item's data, so the order of the list from sf_servicecenter must match the switch
 * cases. Some entries first check the global User.TenantId and refuse to navigate while it is 0.
 */
package com.dalrivia.wlb.ui.property;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.Virtualdata;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.repair.MyAdvisoryActivity;
import com.dalrivia.wlb.ui.repair.MyComplaintsActivity;
import com.dalrivia.wlb.ui.repair.MyOtherActivity;
import com.dalrivia.wlb.ui.repair.PersonalRepairListActivity;
import com.dalrivia.wlb.ui.user.Common_ProblemActivity;
import com.dalrivia.wlb.ui.user.PaymentActivity;

public class Service_CenterActivity extends BaseActivity {
    /**
     * Dialog text shown when position 3 or 4 is tapped while User.TenantId is still 0.
     */
    String MSG = "请选择房产！";
    @BindView(R.id.asc_gridview)
    GridView ascGridview;

    BaseAdapters<FF_second> adapters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_service__center);
        setTitleName("服务中心");
        setLeftListener();
        // Binding must follow setContent so ascGridview is found in the inflated layout; the
        // adapter lines below would otherwise hit a null field.
        ButterKnife.bind(this);
        adapters = new BaseAdapters<FF_second>(this, Virtualdata.sf_servicecenter(), R.layout.item_serviceitem) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {
                // convert runs for each cell being shown, and cells may be reused, so the image
                // and the name are both set every time.
                helper.setNetworkImageView(R.id.isi_img, item.getImageurl());
                helper.setText(R.id.isi_servicename, item.getName());
            }
        };
        ascGridview.setAdapter(adapters);
        ascGridview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 3 and 4 need a nonzero TenantId, while 1, 2 and 5 open without a
                // check. Any position above 5 matches no case, so a seventh grid item would do
                // nothing when tapped.
                switch (position) {
                    case 0:
                        /* 个人报修*/
                        if (User.TenantId == 0) {
                            showToast("请先切换小区");
                            // Returning here skips startActivity, so the user stays on the grid.
                            return;
                        }
                        Intent it = new Intent(Service_CenterActivity.this, PersonalRepairListActivity.class);
                        startActivity(it);
                        break;
                    case 1:
                        // 投诉
                        Intent it1 = new Intent(Service_CenterActivity.this, MyComplaintsActivity.class);
                        Bundle bundle1 = new Bundle();
                        // Each extras bundle carries type, imgtype and title. Complaints sends 1
                        // and 3, advisory sends 2 and 2, and "other" sends 3 and 0, so the three
                        // target screens receive different values.
                        bundle1.putInt("type", 1);
                        bundle1.putInt("imgtype", 3);
                        bundle1.putString("title", "投诉");
                        it1.putExtras(bundle1);
                        startActivity(it1);
                        break;
                    case 2:
                        // 咨询
                        Intent it2 = new Intent(Service_CenterActivity.this, MyAdvisoryActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("type", 2);
                        bundle2.putInt("imgtype", 2);
                        bundle2.putString("title", "咨询");
                        it2.putExtras(bundle2);
                        startActivity(it2);
                        break;
                    case 3:
                        // 常见问题
                        if (User.TenantId == 0) {
                            ShowDialog.showUniteDialog(Service_CenterActivity.this, MSG);
                            return;
                        }
                        Intent it3 = new Intent(Service_CenterActivity.this, Common_ProblemActivity.class);
                        startActivity(it3);
                        break;
                    case 4:
                        // 在线充值
                        if (User.TenantId == 0) {
                            ShowDialog.showUniteDialog(Service_CenterActivity.this, MSG);
                            return;
                        }
                        Intent it4 = new Intent(Service_CenterActivity.this, PaymentActivity.class);
                        startActivity(it4);
                        break;
                    case 5:
                        // 其他
                        Intent it5 = new Intent(Service_CenterActivity.this, MyOtherActivity.class);
                        Bundle bundle5 = new Bundle();
                        bundle5.putInt("type", 3);
                        bundle5.putInt("imgtype", 0);// 图片Id
                        bundle5.putString("title", "其他");
                        it5.putExtras(bundle5);
                        startActivity(it5);
                        break;
                }
            }
        });
    }

}
