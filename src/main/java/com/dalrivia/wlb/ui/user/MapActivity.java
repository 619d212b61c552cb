/*
 * Shows the community map as a vertical list of images whose addresses come from one server
 * request. onCreate calls getMap, which creates the urls list and sends a token-authenticated POST
 * with the tenant id, and then builds the adapter on that same list. When the reply arrives, the
 * callback splits the returned address string at commas and appends each part to urls before the
 * adapter redraws. A failed request only shows an error dialog.
 */
package com.dalrivia.wlb.ui.user;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.dalrivia.wlb.ui.bean.MapBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区地图
 */

public class MapActivity extends BaseActivity {
    @BindView(R.id.am_lv)
    ListView amLv;
    private List<String> urls;
    private BaseAdapter adapter;
    private MapBean mb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_map);

        setLeftListener();
        ButterKnife.bind(this);
        setTitleName("社区地图");
        // getMap has to run before the adapter is built, because it is where urls is created; the
        // adapter then holds the same list object that the success callback fills later.
        getMap();
        adapter=new BaseAdapters<String>(this,urls,R.layout.item_map) {
            @Override
            public void convert(BaseViewHolder helper, String item, int position) {

                // Each row is one image address, so a reply url of "a.png,b.png" gives two rows.
                helper.setRectangleView(R.id.item_map_img,item);
            }
        };
        amLv.setAdapter(adapter);
    }

    private void getMap() {
        urls =new ArrayList<>();
        Map<String,String> map=new HashMap<>();
        map.put("TenantId",""+ User.TenantId);

        MyHttpUtils.doPostToken("https://api.community.example/Tenant/Get",  map   , new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {



                mb =new MapBean();

                Gson gson=new GsonBuilder().serializeNulls().create();

                mb = gson.fromJson(response.getData().toString(),MapBean.class);
                String url=mb.getUrl();
                L.e(url);
                //地图图片地址以逗号分隔
                String[] arr=url.split(",");
                for (int i=0;i<arr.length;i++){
                    urls.add(arr[i]);
                    L.e(arr[i]);
                }

                // The items were added to the list directly, so the adapter has to be told before
                // the rows appear.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(MapActivity.this,response.getErrormsg());
            }
        });
    }
}
