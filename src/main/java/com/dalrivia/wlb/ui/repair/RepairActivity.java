/*
 * Shows the repair categories for the current tenant in two grids and opens AddRepairActivity for
 * the category the user taps. onCreate binds the views, starts GetType and attaches both click
 * listeners right away, while the data arrives later. On success GetType parses the returned JSON
 * array into Repair groups in list and sets the two titles. It then puts the children of group 0
 * and group 1 into the static list1 and list2, and InitAdapter builds one adapter per grid from
 * those lists. A click reads list again by group index and position. When TenantId is -1 no
 * request is sent, so list stays null and both grids stay empty.
 */
package com.dalrivia.wlb.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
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
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.ui.bean.Repair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修选项
 */
public class RepairActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; the personal grid shows group 0 and the public grid
     * group 1.
     */
    @BindView(R.id.arepair_personal_grid)
    GridViews arepairPersonalGrid;
    @BindView(R.id.arepair_public_grid)
    GridViews arepairPublicGrid;
    @BindView(R.id.ar_Title1)
    TextView arTitle1;
    @BindView(R.id.ar_Title2)
    TextView arTitle2;


    /**
     * Created only in InitAdapter, and only after a successful response that held at least one
     * group.
     */
    BaseAdapters<Repair.ContentBeanX> personalAdapter;
    BaseAdapters<Repair.ContentBeanX> publicAdapter;
    /**
     * list belongs to each instance; list1 and list2 are static and shared. The click handlers read list, which is filled
     * only once GetType's request succeeds. Index 0 is the personal group and index 1 the public
     * group.
     */
    private List<Repair> list;
    private static List<Repair.ContentBeanX> list1;
    private static List<Repair.ContentBeanX> list2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_repair);
        // bind resolves the @BindView ids against the layout set by setContent, so it must come
        // after that call.
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("报修");
        // Only starts the request; the listeners below are attached before any data exists.
        GetType();
        arepairPersonalGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(RepairActivity.this, AddRepairActivity.class);
                // Grid positions match list.get(0).getContent() one to one, because list1 holds
                // the same elements in the same order; tapping the third cell sends the name and
                // id at index 2.
                it.putExtra("title", list.get(0).getContent().get(position).getName());
                it.putExtra("Num", list.get(0).getType());
                L.e("Num:"+list.get(0).getType());
                // Appending "" turns the id into a String, so the extra is stored as a String
                // value.
                it.putExtra("RepairTypeId", list.get(0).getContent().get(position).getId() + "");
                startActivity(it);
            }
        });

        arepairPublicGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent(RepairActivity.this,AddRepairActivity.class);
                // Same mapping for the public grid, using group 1 and list2.
                it.putExtra("title", list.get(1).getContent().get(i).getName());
                it.putExtra("Num", list.get(1).getType());
                L.e("Num:"+list.get(1).getType());
                it.putExtra("RepairTypeId", list.get(1).getContent().get(i).getId() + "");
                startActivity(it);
            }
        });


    }

    private void InitAdapter() {
        // Both adapters are built together; if the response held only one group, list2 is empty
        // and the public grid shows nothing.
        if (list != null && list.size() != 0) {
            personalAdapter = new BaseAdapters<Repair.ContentBeanX>(RepairActivity.this, list1, R.layout.grid_item_repair) {
                @Override
                public void convert(BaseViewHolder helper, Repair.ContentBeanX item, int i) {
                    helper.setText(R.id.gir_title, item.getName());
                    helper.setNetworkImageView(R.id.gir_img, ImageTool.imgUrl(item.getIcon()));
                    // The personal subtitle joins at most the first three child names, each
                    // followed by a space: children A, B, C, D give "A B C ".
                    String str = "";
                    for (int j = 0; j < item.getContent().size(); j++) {
                        if (j == 3) {
                            break;
                        } else {
                            str += item.getContent().get(j).getName() + " ";
                        }
                    }
                    helper.setText(R.id.gir_smalltitle, str);
                }
            };

            publicAdapter = new BaseAdapters<Repair.ContentBeanX>(RepairActivity.this, list2, R.layout.grid_item_repair) {
                @Override
                public void convert(BaseViewHolder helper, Repair.ContentBeanX item, int i) {
                    helper.setText(R.id.gir_title, item.getName());
                    helper.setNetworkImageView(R.id.gir_img, ImageTool.imgUrl(item.getIcon()));
                    // The public subtitle joins every child name, each preceded by a space:
                    // children A, B give " A B".
                    String str = "";
                    for (int j = 0; j < item.getContent().size(); j++) {
                        str += " " + item.getContent().get(j).getName();
                    }
                    helper.setText(R.id.gir_smalltitle, str);
                }
            };
            arepairPersonalGrid.setAdapter(personalAdapter);
            arepairPublicGrid.setAdapter(publicAdapter);

        }

    }

    private void GetType() {
        // -1 marks that no community is selected; a dialog is shown and no request is made.
        if (User.TenantId == -1) {
            ShowDialog.showUniteDialog(this, "请先切换小区");
        } else {
            // Created before the request so onSuccess has a list to fill; it is cleared again
            // before parsing.
            list = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("TenantId", "" + User.TenantId);
            MyHttpUtils.doPostToken("http://service.example/RepairType/Gets", map, new DataBack(this) {
                @Override
                public void onSuccess(DataBase response) {
                    JsonParser jp = new JsonParser();  //创建json解析器
                    // The data payload is turned into a string and parsed as a JSON array; a
                    // payload that is not an array makes getAsJsonArray throw.
                    JsonArray array = jp.parse(response.getData().toString()).getAsJsonArray();  //解析为json数组
                    list.clear();
                    Repair abean;
                    Gson mGson = new GsonBuilder().serializeNulls().create();
                    L.e(response.getErrormsg());
                    for (int j = 0; j < array.size(); j++) {
                         abean = mGson.fromJson(array.get(j), Repair.class);
                        list.add(abean);
                    }
                    // Each title is set only when its group exists, so a short response leaves the
                    // remaining title unchanged.
                    if (list.size() > 0) arTitle1.setText(list.get(0).getName());
                    if (list.size() > 1) arTitle2.setText(list.get(1).getName());
                    // Each success replaces the shared static lists; only groups 0 and 1 are
                    // copied, and any further groups are not shown.
                    list1 = new ArrayList<>();
                    list2 = new ArrayList<>();
                    for (int j = 0; j < list.size(); j++) {
                        if (j==0) {
                            for (int i = 0; i < list.get(0).getContent().size(); i++) {
                                Repair.ContentBeanX bean = new Repair.ContentBeanX();
                                bean = list.get(0).getContent().get(i);
                                // list1 holds the same ContentBeanX objects as group 0's content,
                                // so both views of the data share those instances.
                                list1.add(bean);
                            }
                        }
                        if (j==1) {
                            for (int i = 0; i < list.get(1).getContent().size(); i++) {
                                Repair.ContentBeanX bean = new Repair.ContentBeanX();
                                bean = list.get(1).getContent().get(i);
                                list2.add(bean);
                            }
                        }
                    }
                    // Called last, because the adapters are built from list1 and list2, which are
                    // only complete at this point.
                    InitAdapter();
                }

                @Override
                public void onFile(DataBase response) {
                    // On failure only the server's error message is shown, and list stays empty.
                    ShowDialog.showUniteDialog(RepairActivity.this, response.getErrormsg());
                }
            });
        }
    }
}
