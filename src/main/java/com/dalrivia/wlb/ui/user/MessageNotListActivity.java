/*
 * Lists the user's message notices page by page and opens the matching detail screen when one is
 * tapped. onResume and pull-to-refresh both clear the shared list, reset pageNO to 1 and call
 * InitData, while load-more increments pageNO and calls it again. InitData posts the page number
 * and size, then appends the parsed notices to list. Tapping a row marks it read on the server
 * through OkRead, flips its flag locally so the dot disappears at once, and starts a screen chosen
 * by the notice type.
 */
package com.dalrivia.wlb.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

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
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.XListView;
import com.dalrivia.wlb.ui.bean.NewMessagesBean;
import com.dalrivia.wlb.ui.repair.RepairDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知
 */

public class MessageNotListActivity extends BaseActivity {
    @BindView(R.id.amn_lv)
    XListView amnLv;
    private List<NewMessagesBean> list;
    private BaseAdapter adapter;
    /**
     * pageNO holds the page most recently requested; pageSize stays 10 for every request.
     */
    private int pageSize = 10, pageNO = 1;

    /**
     * Loads page 1 afresh every time the screen comes to the front, including right after
     * onCreate, so messages read in the meantime show as read.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This reads list and adapter, so it relies on onCreate having created both before the
        // first resume.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNO = 1;
        InitData(pageNO, pageSize, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_message_not);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("消息通知");
        list = new ArrayList<>();
        adapter = new BaseAdapters<NewMessagesBean>(this, list, R.layout.item_messages_not) {
            @Override
            public void convert(BaseViewHolder helper, NewMessagesBean item, int position) {
                //"消息类型";0-报修通知，1-咨询通知，2-投诉通知，3缴费通知
                if (item.getType() == 0) {
                    helper.setText(R.id.imn_title, "报修通知");
                    helper.setImage(R.id.imn_img, 0, R.drawable.img_1);

                } else if (item.getType() == 1) {
                    helper.setText(R.id.imn_title, "咨询通知");
                    helper.setImage(R.id.imn_img, 0, R.drawable.img_2);


                } else if (item.getType() == 2) {
                    helper.setText(R.id.imn_title, "投诉通知");
                    helper.setImage(R.id.imn_img, 0, R.drawable.img_3);

                } else if (item.getType() == 3) {
                    helper.setText(R.id.imn_title, "缴费通知");
                    helper.setImage(R.id.imn_img, 0, R.drawable.img_4);
                }
                helper.setText(R.id.imn_message, item.getContent());
                helper.setText(R.id.imn_time, item.getCreateTime());
                /**
                 *  //是否已经阅读；false-未读；true-已读
                 */
                if (item.getIsRead() != null) {
                    if (item.getIsRead().equals("true")) {
                        helper.getView(R.id.imn_diandian).setVisibility(android.view.View.INVISIBLE);
                    } else {
                        helper.getView(R.id.imn_diandian).setVisibility(android.view.View.VISIBLE);
                    }
                }
            }
        };
        amnLv.setAdapter(adapter);

        MyListListterner listListterner = new MyListListterner();
        amnLv.setXListViewListener(listListterner);
        amnLv.setPullLoadEnable(true);
        amnLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is one more than the index in list, so tapping position 2
                // reads list.get(1).
                int num = list.get(position - 1).getType();
                OkRead(list.get(position - 1).getId(), num);
                /**
                 * 标记为已读
                 */
                list.get(position - 1).setIsRead("true");
                adapter.notifyDataSetChanged();

                // Type 0 opens the repair detail with fromId as is, types 1 and 2 open the same
                // message screen with a title and type 3 or 2, and type 3 opens the payment detail
                // with type "2" as text; other types open nothing.
                switch (num) {
                    case 0:
                        //报修详情，lai 表示从消息通知页面进入
                        Intent it = new Intent(MessageNotListActivity.this, RepairDetailActivity.class);
                        it.putExtra("id", list.get(position - 1).getFromId());
                        it.putExtra("lai", true);
                        L.e("---->ID1:" + list.get(position - 1).getId());
                        startActivity(it);
                        break;

                    case 1:
                        //咨询详情
                        Intent it2 = new Intent(MessageNotListActivity.this, ConMessageActivity.class);
                        it2.putExtra("id", "" + list.get(position - 1).getFromId());
                        it2.putExtra("title", "咨询详情");
                        it2.putExtra("type", 3);
                        L.e("---->ID2:" + list.get(position - 1).getFromId());
                        startActivity(it2);
                        break;
                    case 2:
                        //投诉详情
                        Intent it3 = new Intent(MessageNotListActivity.this, ConMessageActivity.class);
                        it3.putExtra("id", "" + list.get(position - 1).getFromId());
                        it3.putExtra("title", "投诉详情");
                        it3.putExtra("type", 2);
                        L.e("---->ID3:" + list.get(position - 1).getFromId());
                        startActivity(it3);
                        break;
                    case 3:
                        Intent it4 = new Intent(MessageNotListActivity.this, PayMentDetaileActivity.class);
                        it4.putExtra("id", "" + list.get(position - 1).getFromId());
                        it4.putExtra("type", "2");
                        L.e("---->ID4:" + list.get(position - 1).getFromId());
                        startActivity(it4);
                        break;
                }
            }
        });

    }

    /**
     * 更改为已经阅读接口
     */
    private void OkRead(String id, int num) {

        Map<String, String> map = new HashMap<>();
        map.put("Id", "" + id);
        MyHttpUtils.doPostToken("https://api.community.example/Message/UpdateRead", map, new DataBack(this) {
            // Success needs no action; only a failure reaches the user, as an error dialog.
            @Override
            public void onSuccess(DataBase response) {
            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(MessageNotListActivity.this, response.getErrormsg());
            }
        });

    }

    /**
     * The parameters shadow the fields, so the request uses the values passed in; boo selects how
     * the view is refreshed once the reply arrives.
     */
    private void InitData(final int pageNO, final int pageSize, final boolean boo) {
        if (list == null) {
            list = new ArrayList<>();
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNO);
        map.put("pageSize", "" + pageSize);
        MyHttpUtils.doPostToken("https://api.community.example/Message/Gets", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // The reply data is parsed as a JSON array, and each element becomes a
                // NewMessagesBean appended in order.
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    NewMessagesBean abean = gson.fromJson(array.get(i), NewMessagesBean.class);
                    list.add(abean);
                }
                // On load-more (boo false), a redraw keeps the current rows in place; on a first
                // load or refresh, the adapter is set on the list view again, and the ListView
                // treats it as new data.
                if (!boo) {
                    adapter.notifyDataSetChanged();

                } else {
                    amnLv.setAdapter(adapter);

                }

            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(MessageNotListActivity.this, response.getErrormsg());
            }
        });

    }

    public class MyListListterner implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Emptying and redrawing before the request makes the old rows vanish at once.
            list.clear();
            adapter.notifyDataSetChanged();
            pageNO = 1;
            InitData(pageNO, pageSize, true);
            loading();
        }

        @Override
        public void onLoadMore() {
            // For example, after the first page, pageNO goes from 1 to 2, and the request asks for
            // pageNo 2 with pageSize 10, whose rows are appended after the first ten.
            pageNO++;
            InitData(pageNO, pageSize, false);
            loading();
        }
    }

    /**
     * This is called right after a request is sent, not from its callback, so both indicators stop
     * before the page arrives; the refresh time label is set to "刚刚".
     */
    public void loading() {
        amnLv.stopRefresh();
        amnLv.stopLoadMore();
        amnLv.setRefreshTime("刚刚");
    }
}
