/*
 * Shows the current customer's comments as a paged pull-to-refresh list. Each row shows the
 * comment text and the commented article's title and publish time, and tapping a row opens that
 * article. GetMessages posts pageNo, pageSize and CustomerId, and on success appends the decoded
 * rows to the shared list and notifies the adapter. The page field is the only paging state:
 * refresh resets it to 1 after clearing the list, load-more increments it, and a failed request
 * may roll it back.
 */
package com.dalrivia.wlb.ui.myhousehold;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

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
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.MyCommentBean;
import com.dalrivia.wlb.ui.user.ArticleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评论
 */
public class MyCommentActivity extends BaseActivity {

    @BindView(R.id.amycomm_Xlv)
    XListView amycommXlv;
    /**
     * Page number of the most recent request; starts at 1.
     */
    private int page = 1;
    /**
     * Sent as pageSize on every request.
     */
    private int size = 10;
    private BaseAdapters<MyCommentBean> adapter;
    /**
     * Rows given to the adapter; each successful reply appends to it and refresh empties it.
     */
    private List<MyCommentBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_my_comment);
        ButterKnife.bind(this);

        setLeftListener();
        setTitleName("时事评论");

        list = new ArrayList<>();
        // Requests page 1 as soon as the screen is created.
        GetMessages(page,size);
        adapter = new BaseAdapters<MyCommentBean>(this, list, R.layout.item_amcom_lv) {
            @Override
            public void convert(BaseViewHolder helper, MyCommentBean item, int position) {
                helper.setText(R.id.item_amcom_title, item.getContent());
                // The second line of each row is the literal prefix [查看原文] followed by the article
                // title.
                helper.setChineseText(R.id.item_amcom_messages,"[查看原文]"+item.getArticle().getTitle());
                helper.setText(R.id.item_amcom_time, item.getArticle().getPublishTime());
            }
        };
        amycommXlv.setAdapter(adapter);
        MyListListterner listListterner = new MyListListterner();
        amycommXlv.setXListViewListener(listListterner);
        amycommXlv.setPullLoadEnable(true);

        amycommXlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent();
                // Subtracts one from the reported position before indexing list, so a tap reported
                // at position 1 opens the article of list element 0.
                it.putExtra("id", list.get(i-1).getArticleId());
                // The fixed type value 6 is passed to ArticleActivity along with the article id.
                it.putExtra("type", 6);
                it.setClass(MyCommentActivity.this, ArticleActivity.class);
                startActivity(it);
            }
        });
    }
    private void GetMessages(int page,int size){
        Map<String,String> params=new HashMap<>();
        params.put("pageNo",""+page);
        params.put("pageSize",""+size);
        params.put("CustomerId", User.CustomerId);
        MyHttpUtils.doPostToken("https://api.household.example/Comment/Gets", params, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // The data payload is turned into text and re-parsed as a JSON array. Each element
                // becomes one MyCommentBean appended after the rows already loaded, so page 2
                // follows page 1.
                JsonArray array= new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                for (int i=0;i<array.size();i++){
                    MyCommentBean abean=new GsonBuilder()
                            .serializeNulls()
                            .create()
                            .fromJson(array.get(i),MyCommentBean.class);
                    list.add(abean);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase response) {
                Toast.makeText(MyCommentActivity.this,""+response.getErrormsg(),Toast.LENGTH_LONG).show();
                // The page parameter shadows the field. For example, load-more moves the field
                // from 2 to 3 and the request for 3 fails, so the field goes back to 2 and the
                // next load-more asks for 3 again. If a refresh has meanwhile reset the field to
                // 1, the values differ and nothing is rolled back. Page 1 is never decremented.
                if (page > 1 && page == MyCommentActivity.this.page) {
                    MyCommentActivity.this.page = page - 1;
                }
            }
        });
    }
    public class MyListListterner implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Clearing first and resetting page to 1 makes the reply replace the list contents
            // rather than add to them.
            list.clear();
            page = 1;
            GetMessages(page, size);
            amycommXlv.setAdapter(adapter);
            loading();
        }

        @Override
        public void onLoadMore() {
            page++;
            GetMessages(page, size);
            adapter.notifyDataSetChanged();
            loading();
        }
    }
    /**
     * Ends both the refresh and load-more indicators and sets the header's last-refresh label to
     * 刚刚 (just now).
     */
    public void loading() {
        amycommXlv.stopRefresh();
        amycommXlv.stopLoadMore();
        amycommXlv.setRefreshTime("刚刚");

    }
}
