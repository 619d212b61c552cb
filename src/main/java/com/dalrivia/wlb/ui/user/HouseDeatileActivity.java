/*
 * Shows one house record passed in by the caller. onCreate sets up the titled layout and binds the
 * views. It then decodes the JSON string stored under the "house" extra into a HouseBean and
 * copies its fields into the text views, masking the middle of the phone number. Any failure
 * during decoding or filling is printed, and the screen keeps whatever text was already set.
 */
package com.dalrivia.wlb.ui.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.ui.bean.HouseBean;

public class HouseDeatileActivity extends BaseActivity {
    @BindView(R.id.tv_ahd_name)
    TextView tvAhdName;
    @BindView(R.id.tv_ahd_sex)
    TextView tvAhdSex;
    @BindView(R.id.tv_ahd_phone)
    TextView tvAhdPhone;
    @BindView(R.id.tv_ahd_address)
    TextView tvAhdAddress;
    @BindView(R.id.tv_ahd_tenantname)
    TextView tvAhdTenantname;
    @BindView(R.id.tv_ahd_floorname)
    TextView tvAhdFloorname;
    @BindView(R.id.tv_ahd_statue)
    TextView tvAhdStatue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_house_deatile);
        setTitleName("房产详情");
        setLeftListener();
        ButterKnife.bind(this);
        try {
            // getExtras is null when the intent carries none, and fromJson returns null for a
            // missing "house" string. Either case ends in a NullPointerException caught below.
            Bundle bundle = getIntent().getExtras();
            HouseBean houseBean = new GsonBuilder().serializeNulls().create().fromJson(bundle.getString("house"),
                    HouseBean.class);
            L.json(bundle.getString("house"));
            tvAhdName.setText(houseBean.getName());
            tvAhdSex.setText(houseBean.getSex());
            // Example: 12345678901 becomes 123****8901. A null number, or one shorter than 7
            // characters, is shown as it is so the remaining fields are still filled.
            String phone =  houseBean.getMobilePhone();
            // mask the 4th to 7th digit
            if (phone != null && phone.length() >= 7) {
                // With exactly 7 characters, 1234567 becomes 123****, since substring(7) is empty.
                phone =  phone.substring(0,3) + "****" + phone.substring(7);
            }
            tvAhdPhone.setText(phone);
            // This is plain string concatenation, so a null part appears as the text null rather
            // than being skipped.
            tvAhdAddress.setText(houseBean.getSiteName()+houseBean.getAgentName()+houseBean.getDistrictName());
            tvAhdTenantname.setText(houseBean.getTenantName());
            tvAhdFloorname.setText(houseBean.getBuildingName()+houseBean.getFloorName());
            if (houseBean.isIsAudit()){
                tvAhdStatue.setText("已审核");
            }else {
                tvAhdStatue.setText("未审核");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
