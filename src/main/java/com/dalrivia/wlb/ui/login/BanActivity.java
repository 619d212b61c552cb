/*
 * Lets the user pick a building and then one of its floors, and returns the choice to the caller.
 * Buildings for the tenant id in the intent are fetched into a list. Drawing or tapping the
 * selected building row fetches that building's floors into a grid, and tapping a floor cell puts
 * the floor id, the building and floor positions and their names into the result and finishes.
 * Both adapters and the click handlers share the fields num1, num2, str1 and str2. When the intent
 * carries isnum true, those positions come from an earlier pick and decide which building and
 * floor start highlighted.
 */
package com.dalrivia.wlb.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.DataCallBack;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.ui.bean.BuildingBean;
import com.dalrivia.wlb.ui.bean.Floor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BanActivity extends BaseActivity {
    @BindView(R.id.aban_title)
    TextView abanTitle;
    @BindView(R.id.aban_lv)
    ListView abanLv;
    @BindView(R.id.aban_gv)
    GridViews abanGv;
    /**
     * Tenant id from the intent, sent as TenantId when the buildings are requested.
     */
    private String Id = "";
    private String Name = "";
    /**
     * Id of the building whose floors were last requested; it is set on a tap and also while the
     * highlighted row is drawn.
     */
    private String fId = "";
    private List<BuildingBean> list1;
    private List<Floor> list2;
    /**
     * Floor id put into the result as fid.
     */
    private String okID = "";
    /**
     * num1 is the selected building position and is overwritten whenever the highlighted row is
     * drawn; num2 is the floor position; num3 keeps the building position that came in with the
     * intent, so the grid can tell whether the restored floor highlight still applies.
     */
    private int num1 = 0, num2 = 0,num3 = 0;
    /**
     * Names of the selected building and floor, returned with the positions.
     */
    private String str1 = "", str2 = "";
    /**
     * is_Num is true when an earlier pick was passed in; is1 turns on the list adapter's normal
     * highlight path and starts as the opposite of is_Num.
     */
    private boolean is_Num = false,is1 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_ban);
        ButterKnife.bind(this);
        setTitleName("选择楼栋");
        setRightText("取消");
        setLeftVisiable(View.INVISIBLE);
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        try {
            Intent it = getIntent();
            Id = it.getStringExtra("id");
            is_Num = it.getBooleanExtra("isnum", false);
            // On a restoring visit is1 stays false until the row at num1 has been drawn once, so
            // getView takes its restore branch first.
            if(is_Num){
                is1 = false;
            }else{
                is1 = true;
            }
            if(is_Num){
                num1 = it.getIntExtra("num1", 0);
                num2 = it.getIntExtra("num2", 0);
                str1 = it.getStringExtra("str1");
                str2 = it.getStringExtra("str2");
                // Snapshot of the incoming building position, because num1 itself changes as rows
                // are drawn.
                num3 = num1;
            }
            Name = it.getStringExtra("name");
            abanTitle.setText(Name);
        } catch (Exception e) {
            abanTitle.setText("");
        }
        InitData();
        abanLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Redrawing makes getView highlight row i, which also records num1 and str1 and
                // requests that building's floors.
                adapter1.setSelectItem(i);
                adapter1.notifyDataSetChanged();
                // Empties the list held by the current grid adapter before the new floors arrive.
                list2.clear();
                fId = list1.get(i).getId();
                initDataGv(fId,false);
            }
        });
    }

    private void initDataGv(String fid, final boolean isNum) {
        // list2 is replaced before the request; the callback fills whatever list2 refers to when
        // the response arrives and wraps it in a new grid adapter.
        list2 = new ArrayList<>();
        Map<String, String> maptwo = new HashMap<>();
        maptwo.put("pageNo", "1");
        // One page of up to 3000 records; no further pages are requested.
        maptwo.put("pageSize", "3000");
        maptwo.put("Building", fid);
        MyHttpUtils.doPostToken("http://api.service-host.example/Floor/Gets", maptwo, new DataCallBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // The response data is turned back into text and parsed as a JSON array, and Gson
                // throws if it is not an array; each element becomes a Floor.
                JsonArray array = new JsonParser()
                        .parse(response.getData().toString()).getAsJsonArray();
                list2.clear();
                for (int i = 0; i < array.size(); i++) {
                    Floor abean = new GsonBuilder().serializeNulls().create()
                            .fromJson(array.get(i), Floor.class);
                    list2.add(abean);
                }
                adapter2 = new GvAdapter(BanActivity.this, list2);
                abanGv.setAdapter(adapter2);
            }
        });
    }


    private void InitData() {
        list1 = new ArrayList<>();
        Map<String, String> maptwo = new HashMap<>();
        maptwo.put("pageNo", "1");
        maptwo.put("pageSize", "3000");
        maptwo.put("TenantId", Id);
        MyHttpUtils.doPostToken("http://api.service-host.example/Building/Gets", maptwo, new DataCallBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                list1.clear();
                JsonArray array = new JsonParser()
                        .parse(response.getData().toString()).getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    BuildingBean abean = new GsonBuilder().serializeNulls().create()
                            .fromJson(array.get(i), BuildingBean.class);
                    list1.add(abean);
                }
                adapter1 = new ListViewAdapters(list1);
                // A return visit keeps the building picked before.
                if (is_Num) {
                    adapter1.setSelectItem(num1);
                }
                // Attaching the adapter makes the list draw its rows, and drawing the highlighted
                // row starts the first floor request.
                abanLv.setAdapter(adapter1);
            }
        });
    }

    private ListViewAdapters adapter1;

    /**
     * Adapter for the building list. Which row is highlighted depends on item, is1 and is_Num, and
     * drawing that row changes num1, str1 and fId and starts a floor request.
     */
    private class ListViewAdapters extends BaseAdapter {
        private LayoutInflater mInflater;
        private ListViewItem holder = new ListViewItem();
        int item = 0;
        List<BuildingBean> list;

        public ListViewAdapters(List<BuildingBean> list) {
            this.list = list;
            mInflater = LayoutInflater.from(BanActivity.this);
        }

        // 设置选中项
        public void setSelectItem(int select) {
            item = select;
        }

        @Override
        public int getCount() {
            // Counts the activity's list1, which is the same list InitData passes to the
            // constructor.
            return list1.size();
        }

        @Override
        public Object getItem(int i) {
            return list1.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // When the list has entries, every call inflates a new row and refills the single
            // shared holder for it.
            if (list != null && list.size() > 0) {
                view = mInflater.inflate(R.layout.item_floor, null);
                holder.text = (TextView) view.findViewById(R.id.item_floor_tv);
                holder.divider = view.findViewById(R.id.item_floor_view);
                view.setTag(holder);
            } else {
                holder = (ListViewItem) view.getTag();
            }
            BuildingBean bean = list.get(i);
            holder.text.setText(bean.getName());
            // Fresh visit example: is1 is true and item starts at 0, so row 0 is highlighted, num1
            // becomes 0 and the floors of building 0 are requested; this repeats each time that
            // row is drawn.
            if (i == item && is1) {
                num1 = i;
                str1 = list.get(i).getName();
                holder.divider.setVisibility(View.VISIBLE);
                holder.text.setTextColor(Color.parseColor("#999999"));
                holder.text.setBackgroundColor(Color.parseColor("#ffffff"));
                fId = list1.get(i).getId();
                initDataGv(fId,true);
            }else if(is_Num){
                if(i == num1 && !is1){
                    is1 = true;
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.text.setTextColor(Color.parseColor("#999999"));
                    holder.text.setBackgroundColor(Color.parseColor("#ffffff"));
                    fId = list1.get(i).getId();
                    initDataGv(fId,true);
                }else{
                    holder.divider.setVisibility(View.INVISIBLE);
                    holder.text.setTextColor(Color.parseColor("#333333"));
                    holder.text.setBackgroundColor(Color.parseColor("#f4f4f4"));
                }
            }
            else {
                holder.divider.setVisibility(View.INVISIBLE);
                holder.text.setTextColor(Color.parseColor("#333333"));
                holder.text.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
            return view;
        }

        private class ListViewItem {
            TextView text;
            View divider;
        }
    }

    private GvAdapter adapter2;

    /**
     * Adapter for the floor grid; its list1 field holds floors and hides the activity's building
     * list of the same name.
     */
    private class GvAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        GvHolder holder = new GvHolder();
        int item = 0;
        Context context;
        List<Floor> list1;

        // 设置选中项
        public void setSelectItem(int select) {
            item = select;
        }

        public GvAdapter(Context context, List<Floor> list) {
            this.context = context;
            this.list1 = list;
            mInflater = LayoutInflater.from(BanActivity.this);
        }

        @Override
        public int getCount() {
            return list1.size();
        }

        @Override
        public Object getItem(int i) {
            return list1.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (list1 != null && list1.size() > 0) {
                view = mInflater.inflate(R.layout.item_floor_gv, null);
                holder.tv = (TextView) view.findViewById(R.id.item_florr_gvtv);
                holder.bg = (LinearLayout) view.findViewById(R.id.item_floor_gvbg);
                view.setTag(holder);
            } else {
                holder = (GvHolder) view.getTag();
            }
            final Floor bean = list1.get(i);
            holder.tv.setText(bean.getName());
            // Each cell's background is clickable, and its listener captures this cell's position
            // and floor.
            holder.bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    okID = bean.getId();
                    num2 = i;
                    str2 = list1.get(i).getName();
                    // Apart from fid, these are the keys onCreate reads when isnum is true, so
                    // passing them back restores this pick.
                    Intent it = new Intent();
                    it.putExtra("fid", okID);
                    it.putExtra("num1", num1);
                    it.putExtra("num2", num2);
                    it.putExtra("str1", str1);
                    it.putExtra("str2", str2);
                    setResult(RESULT_OK, it);
                    finish();
                }
            });
            // Logs the floor highlight inputs at error level for every drawn cell.
            Log.e("Num2",""+num2);
            Log.e("is_Num",""+is_Num);
            Log.e("i",""+i);
            // Example: opened with num1 2 and num2 5, so num3 is 2; cell 5 is highlighted while
            // building 2 is shown, but after a tap on building 0 its row sets num1 to 0 and no
            // cell matches.
            if(is_Num && i == num2 && num1 == num3){
                holder.tv.setTextColor(Color.parseColor("#ffffff"));
                holder.bg.setBackgroundResource(R.drawable.floor_true);
            }else{
                holder.tv.setTextColor(Color.parseColor("#999999"));
                holder.bg.setBackgroundResource(R.drawable.floor_false);
            }
            return view;
        }

        private class GvHolder {
            public LinearLayout bg;
            public TextView tv;
        }
    }
}
