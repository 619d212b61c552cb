/*
 * Shows the property team as an expandable list: each row is a group name above a nested list of
 * members with photo, name, role and phone. onCreate attaches an adapter over an empty list, then
 * GetData posts the current User.TenantId to the team endpoint. On success each element of the
 * returned JSON array is parsed into a TeamBean, added to the list, and the adapter is refreshed.
 * Each group row starts collapsed and toggles its member panel and arrow icon when tapped. On
 * failure the server's error message is shown in a dialog.
 */
package com.dalrivia.wlb.ui.property;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.ui.bean.TeamBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamActivity extends BaseActivity {

    @BindView(R.id.at_lv)
    ListView atLv;
    /**
     * Backing list for adapter. It starts empty and is filled only by GetData's success callback,
     * so the adapter must wrap this same instance.
     */
    private List<TeamBean> list;
    private BaseAdapter adapter, adapter1;
    /**
     * Reassigned on every row convert, so it holds the member list of whichever group row was
     * bound most recently.
     */
    List<TeamBean.GroupMemberBean> list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_team);
        ButterKnife.bind(this);

        setLeftListener();
        setTitleName("物业团队");
        list = new ArrayList<>();
        adapter = new BaseAdapters<TeamBean>(TeamActivity.this, list, R.layout.item_at_lv) {
            @Override
            public void convert(final BaseViewHolder helper, TeamBean item, int position) {

                helper.setText(R.id.item_at_tv, item.getGroupName());
                list1 = item.getGroupMember();
                L.e("AAA:" + list1.size());
                // A new inner adapter is built on every convert call for this row's members and
                // attached to the nested list view.
                adapter1 = new BaseAdapters<TeamBean.GroupMemberBean>(TeamActivity.this, list1, R.layout.item_at_lv_itemlv) {
                    @Override
                    public void convert(BaseViewHolder helper1, TeamBean.GroupMemberBean item, int position) {
                        helper1.setCircleNetworkImageView(R.id.iali_img, item.getHeadFigure(), R.color.white, false);
                        helper1.setText(R.id.iali_name, item.getEmployeeName());
                        helper1.setText(R.id.iali_type, item.getRuleName());
                        helper1.setText(R.id.iali_phone, item.getMobilePhone());
                    }
                };
                helper.setListViewBaseAdapter(R.id.item_at_lvlv, adapter1);
                // Each time a row is bound it is reset to collapsed, so a reused row does not keep
                // another group's expanded state.
                helper.getView(R.id.item_at_LinLay2).setVisibility(View.GONE);
                helper.getView(R.id.item_at_img).setBackgroundResource(R.drawable.btn_down);
                helper.getView(R.id.item_at_LinLay1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle follows current visibility: a visible panel becomes GONE with
                        // the down arrow, and any other state becomes VISIBLE with the up arrow.
                        if (helper.getView(R.id.item_at_LinLay2).getVisibility() == View.VISIBLE) {
                            helper.getView(R.id.item_at_LinLay2).setVisibility(View.GONE);
                            helper.getView(R.id.item_at_img).setBackgroundResource(0);
                            helper.getView(R.id.item_at_img).setBackgroundResource(R.drawable.btn_down);
                        } else {
                            helper.getView(R.id.item_at_LinLay2).setVisibility(View.VISIBLE);
                            helper.getView(R.id.item_at_img).setBackgroundResource(0);
                            helper.getView(R.id.item_at_img).setBackgroundResource(R.drawable.btn_up);
                        }
                    }
                });
            }
        };
        atLv.setAdapter(adapter);
        // The request starts after setAdapter, so notifyDataSetChanged in the success callback
        // refreshes an adapter that is already attached.
        GetData();
    }


    /*
    *
    *  /GroupMember/Gets
    * */
    private void GetData() {
        Map<String, String> map = new HashMap<>();
        // TenantId is sent as a decimal string; for example, a TenantId of 0 is sent as "0".
        map.put("TenantId", "" + User.TenantId);
        MyHttpUtils.doPostToken("http://api.door.example/GroupMember/Gets", map, new DataBack(TeamActivity.this) {
            @Override
            public void onSuccess(DataBase response) {
                JsonParser jp = new JsonParser();
                // The data payload is turned into a string and parsed again, and it must be a JSON
                // array; each element becomes one group row.
                JsonArray array = jp.parse(response.getData().toString()).getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    TeamBean abean = new GsonBuilder().serializeNulls().create()
                            .fromJson(array.get(i), TeamBean.class);
                    // Rows are appended without clearing the list first, so a second GetData call
                    // would add groups after the existing ones.
                    list.add(abean);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(TeamActivity.this, response.getErrormsg());
            }
        });
    }
}
