/*
 * Shows the current customer's service evaluations as a paged pull-to-refresh list. GetMessages
 * posts the page, the page size, a Status of 1 and the customer id. When a reply has error code 0,
 * its data array is decoded into EvaluateOrderBean rows appended to the shared list. Each row
 * shows the repair's first photo, fault text, repairer avatar and name, the evaluation time, text,
 * star rating and label, plus a grid of the evaluation's own photos. Refresh clears the list and
 * resets page to 1; load-more increments page.
 */
package com.dalrivia.wlb.ui.myhousehold;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.EvaluateOrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评价
 */
public class MyEvaluateActivity extends BaseActivity {

    @BindView(R.id.ame_Xlist)
    XListView ameXlist;
    private BaseAdapters<EvaluateOrderBean> adapter;
    /**
     * Rows given to the adapter; successful replies append to it and refresh empties it.
     */
    private List<EvaluateOrderBean> list;
    private int page=1;
    private int size=10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_my_evaluate);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("服务评价");

        list=new ArrayList<>();
        GetMessages(page,size);
        adapter = new BaseAdapters<EvaluateOrderBean>(this,list,R.layout.item_ame_lv) {
            @Override
            public void convert(BaseViewHolder helper, EvaluateOrderBean item, int position) {

                // Stays empty when the repair carries no photo, and that empty string is then what
                // is passed to the image view.
                String url="";

                // The repair's Url field holds JSON text. Concatenating with an empty string turns
                // a null value into the text null, which Gson parses as JsonNull rather than an
                // array. The ternary then falls back to an empty array, so no photo is read.
                JsonElement parsed = new JsonParser().parse(""+
                        item.getRepair().getUrl());
                JsonArray array = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
                if (array.size()>0){
                    // Only the first entry is used: for [{"Url":"a.jpg"},{"Url":"b.jpg"}] the row
                    // shows a.jpg.
                    JsonObject str=array.get(0).getAsJsonObject();
                    JsonObject imageObject=new JsonParser().parse(str.toString()).getAsJsonObject();
                    url=imageObject.get("Url").getAsString();
                }
                helper.setNetworkImageView(R.id.item_ame_img,url);
                helper.setText(R.id.item_ame_FaultMess,item.getRepair().getContent());
                helper.setCircleNetworkImageView(R.id.item_ame_NetWork,item.getRepair().getRepairHeadFigure(),R.color.white,false);
                helper.setText(R.id.item_ame_name,item.getRepair().getRepairName());
                helper.setText(R.id.item_ame_time,item.getCreateTime());
                helper.setChineseText(R.id.item_ame_evMessage,item.getContent());
                helper.setRating(R.id.item_ame_RatingBar,item.getStarNum());
                helper.setText(R.id.ame_gvitemText,item.getLabel());

                // Collects the Url of each of the evaluation's own photos, in array order, for the
                // nested grid. An empty or non-array value leaves the grid with no items.
                List<String> lists = new ArrayList<>();

                JsonElement imageParsed = new JsonParser().parse(""+item.getUrl());
                JsonArray imageArray = imageParsed.isJsonArray() ? imageParsed.getAsJsonArray() : new JsonArray();
                for (int i=0;i<imageArray.size();i++){
                    JsonObject str=imageArray.get(i).getAsJsonObject();
                    JsonObject imageObject=new JsonParser().parse(str.toString()).getAsJsonObject();
                    // Logs each photo object at error level before its Url is taken.
                    L.e(imageObject+"：HHHHHH");
                    lists.add(imageObject.get("Url").getAsString());
                }
                // A fresh nested adapter is built on every bind of the row, so the grid is filled
                // from this item's photos.
                helper.setGridViews(R.id.item_ame_gvs, new BaseAdapters<String>(
                        MyEvaluateActivity.this,lists,R.layout.item_ame_gvitem) {
                    @Override
                    public void convert(BaseViewHolder helper, String item, int position) {
                        helper.setNetworkImageView(R.id.item_ame_img,item);
                    }
                });
            }
        };
        MyListListterner listListterner = new MyListListterner();
        ameXlist.setXListViewListener(listListterner);
        ameXlist.setPullLoadEnable(true);
        ameXlist.setAdapter(adapter);
    }
    public class MyListListterner implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            list.clear();
            // Resetting to 1 after clearing makes the next reply fill the list from the first
            // page.
            page = 1;
            GetMessages(page, size);
            loading();
        }

        @Override
        public void onLoadMore() {
            // Advances to the next page, whose rows are appended below those already loaded.
            page++;
            GetMessages(page, size);
            loading();
        }
    }
    /**
     * Stops both list indicators and sets the header's last-refresh label to 刚刚.
     */
    public void loading() {
        ameXlist.stopRefresh();
        ameXlist.stopLoadMore();
        ameXlist.setRefreshTime("刚刚");
    }
    private void GetMessages(int page,int size){
        Map<String,String> params=new HashMap<>();
        params.put("pageNo",""+page);
        params.put("pageSize",""+size);
        // Status is sent as the fixed string 1 with every page request.
        params.put("Status","1");
        params.put("CustomerId", User.CustomerId);
        MyHttpUtils.doPostToken("https://api.household.example/Evaluate/Gets", params, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // Rows are appended only when the error code is 0. A success callback with any
                // other code changes nothing on screen.
                if (response.getErrorcode()==0) {
                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {
                        EvaluateOrderBean abean = new GsonBuilder()
                                .serializeNulls()
                                .create()
                                .fromJson(array.get(i), EvaluateOrderBean.class);
                        list.add(abean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFile(DataBase response) {
                // Shows the server's error message as a long toast; the page counter is left as it
                // is.
                Toast.makeText(MyEvaluateActivity.this,""+response.getErrormsg(),Toast.LENGTH_LONG).show();
            }
        });
    }
}
