/*
 * Shows one article or message chosen by the "id" and "type" intent extras, and for type 6 its
 * comments plus a box for posting a new one. onCreate hides the comment sections and calls
 * GetData, which picks an endpoint from Type and User.TOKEN. On success GetData fills the title,
 * time, header image, HTML body and counts, and for type 6 calls GetP. GetP loads comments into
 * the shared `list`, and a successful post in onViewClicked clears that list and calls GetP again.
 * MyWebViewClient keeps link taps inside the WebView and runs imgReset after each page load to fit
 * images to the view width.
 */
package com.dalrivia.wlb.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.MyApplication;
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
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.ui.bean.ArticeleBean;
import com.dalrivia.wlb.ui.bean.CommentsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ArticleActivity extends BaseActivity {


    /**
     * Taken from the "id" extra and sent with every request on this screen.
     */
    private String id;
    /**
     * Backing list of the comment adapter, filled only by GetP and cleared after a successful
     * post.
     */
    List<CommentsBean> list;
    @BindView(R.id.aa_wb)
    WebView webView;
    @BindView(R.id.aa_img)
    NetworkImageView aaImg;
    @BindView(R.id.aa_title)
    TextView aaTitle;
    @BindView(R.id.aa_time)
    TextView aaTime;
    @BindView(R.id.aa_LinLay)
    LinearLayout aaLinLay;
    @BindView(R.id.aa_number)
    TextView aaNumber;
    @BindView(R.id.aa_num)
    TextView aaNum;
    @BindView(R.id.aa_NoImg)
    ImageView aaNoImg;
    @BindView(R.id.df_edtsearch)
    ClearEditText dfEdtsearch;
    @BindView(R.id.tv_df_search)
    TextView tvDfSearch;
    @BindView(R.id.aa_LinLay2)
    LinearLayout aaLinLay2;
    @BindView(R.id.aa_LinLay3)
    LinearLayout aaLinLay3;
    @BindView(R.id.aa_LinLay4)
    LinearLayout aaLinLay4;
    @BindView(R.id.aa_isreadOrcontent)
    TextView aaIsreadOrcontent;
    private BaseAdapters<CommentsBean> adapter;


    @BindView(R.id.aa_lv)
    ExpandListView aaLv;
    /**
     * Taken from the "type" extra, or -1 when absent. It decides the endpoint and whether the
     * comment sections appear.
     */
    private int Type = -1;
    private ArticeleBean ab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_article);
        ButterKnife.bind(this);
        setLeftListener();
        Intent it = getIntent();
        list = new ArrayList<>();
        // The comment sections stay hidden unless GetData finds Type 6.
        aaLinLay4.setVisibility(View.GONE);
        aaLinLay3.setVisibility(View.GONE);
        aaLinLay2.setVisibility(View.GONE);
        id = it.getStringExtra("id");
        Type = it.getIntExtra("type", -1);
        setLeftListener();
        aaLv.setFocusable(false);
        GetData(id);

        WebSettings webSetting = webView.getSettings();
        // JavaScript must be on for imgReset's javascript: URL to run.
        webSetting.setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        adapter = new BaseAdapters<CommentsBean>(this, list, R.layout.item_aa_lv) {
            @Override
            public void convert(BaseViewHolder helper, CommentsBean item, int position) {
                // Any exception in building the row, such as a null comment or account, lands in
                // the catch, which blanks the title.
                try {
                    helper.setText(R.id.ial_time, item.getComment().getArticle().getCreateTime());
                    helper.setText(R.id.ial_messages, item.getComment().getContent());
                    // A null head image passes an empty URL to the circular image.
                    if (item.getAccount().getHeadImage() == null) {
                        helper.setCircleNetworkImageView(R.id.ial_img, "", R.color.white, false);
                    } else {
                        helper.setCircleNetworkImageView(R.id.ial_img, ImageTool.imgUrl(item.getAccount().getHeadImage().toString()), R.color.white, false);
                    }
                    // The nickname is shown when present; otherwise the real name is shown masked.
                    if (item.getAccount().getNickName() != null) {
                        L.e("图片：" + item.getAccount().getNickName());
                        helper.setText(R.id.ial_title, "" + item.getAccount().getNickName());
                    } else {
                        String name = item.getAccount().getName();
                        L.e("图片：" + name);
                        // Masks the name as first character, "**", last character, e.g. "Zhang"
                        // gives "Z**g" and "Li" gives "L**i". A null or empty name throws here;
                        // the catch prints it and leaves the row's name empty.
                        name = name.substring(0, 1) + "**" + name.substring(name.length() - 1, name.length());
                        helper.setText(R.id.ial_title, name);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.ial_title, "");
                }
            }
        };
        aaLv.setAdapter(adapter);
    }

    /**
     * Chooses the endpoint and id key from Type. Types 1 and 4 call HelpDocument/Get with "id"
     * when User.TOKEN is set, and PushMeassage/Get with "Id" otherwise. Types 3 and 5 call
     * PushMeassage/Get. Type 6 calls Article/Get and reveals the comment sections. Any other Type,
     * including the -1 default, leaves url empty.
     */
    private void GetData(String id) {
        String url = "";
        Map<String, String> map = new HashMap<>();
        L.e("IDID" + id);
        if (Type == 1) {

            if (!(User.TOKEN == null)) {
                url = "https://api.service.example/HelpDocument/Get";
                map.put("id", id);
            } else {
                map.put("Id", id);
                url = "https://api.service.example/PushMeassage/Get";
            }

        } else if (Type == 3) {
            map.put("Id", id);
            url = "https://api.service.example/PushMeassage/Get";

        } else if (Type == 4) {

            if (!(User.TOKEN == null)) {
                url = "https://api.service.example/HelpDocument/Get";
                map.put("id", id);
            } else {
                map.put("Id", id);
                url = "https://api.service.example/PushMeassage/Get";
            }

        } else if (Type == 5) {
            map.put("Id", id);
            url = "https://api.service.example/PushMeassage/Get";
        } else if (Type == 6) {
            map.put("Id", id);
            url = "https://api.service.example/Article/Get";
            aaLinLay2.setVisibility(View.VISIBLE);
            aaLinLay3.setVisibility(View.VISIBLE);
            aaLinLay4.setVisibility(View.VISIBLE);
        }

        // An empty url means Type matched no branch: the header is hidden and no request is sent.
        if ("".equals(url)) {
            aaLinLay.setVisibility(View.INVISIBLE);
            showToast("未找到网页");
        } else {
            MyHttpUtils.doPostToken(url, map, new DataBack(this) {
                @Override
                public void onSuccess(DataBase response) {
                    // With null data nothing is filled in and only a toast is shown.
                    if (!(response.getData() == null)) {
                        L.e("Data:" + response.getData());
                        ab = new ArticeleBean();
                        ab = new GsonBuilder()
                                .serializeNulls()
                                .create()
                                .fromJson(response.getData()
                                        .toString(), ArticeleBean.class);
                        aaTime.setText(ab.getCreateTime());
                        aaTitle.setText(ab.getTitle());
                        // The default image shows while loading and the error image if the load
                        // fails.
                        aaImg.setDefaultImageResId(R.drawable.faile);
                        ImageLoader imageLoader = MyApplication.getInstance()
                                .getImageLoader();
                        aaImg.setImageUrl(ab.getHeadFigure(), imageLoader);
                        aaImg.setErrorImageResId(R.drawable.faile);
                        // The content is loaded as an HTML string, not as a URL; the charset is
                        // given as the encoding.
                        webView.loadDataWithBaseURL(null, ab.getContent().toString(),
                                "text/html", "UTF-8", null);
                        aaNumber.setText("" + ab.getReadTotal());
                        // The comment count label is only rewritten when the total is positive;
                        // otherwise the layout's text stays.
                        if (ab.getCommentTotal() > 0) {
                            aaNum.setText("评论专区 (" + ab.getCommentTotal() + ")");
                        }
                        // Comments are fetched only after the article loads, and only for type 6.
                        if (Type == 6) {
                            GetP();
                        }
                    } else {
                        showToast("未找到文章");
                    }

                }

                @Override
                public void onFile(DataBase response) {
                    // On failure the header is hidden and the server's error message is shown.
                    aaLinLay.setVisibility(View.INVISIBLE);
                    showToast(response.getErrormsg());

                }
            });
        }
    }

    /**
     * Requests page 1 with size 10000 to get the comments in one call, then appends each one to
     * `list` without clearing it. A response of 3 comments with an empty list shows 3 rows and
     * hides aaNoImg.
     */
    private void GetP() {
        Map<String, String> map = new HashMap<>();
        map.put("ArticleId", id);
        map.put("pageNo", "1");
        map.put("pageSize", "10000");

        MyHttpUtils.doPostToken("https://api.service.example/Comment/GetForArticle", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // The data is expected to be a JSON array, and each element is parsed into a
                // CommentsBean on its own.
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                CommentsBean hBean;
                Iterator iterator = array.iterator();
                while (iterator.hasNext()) {
                    JsonElement json = (JsonElement) iterator.next();
                    hBean = new GsonBuilder().serializeNulls().create().fromJson(json, CommentsBean.class);
                    list.add(hBean);
                }
                // The empty-state image is shown only when no comments exist after appending.
                if (list.size() == 0) {
                    aaNoImg.setVisibility(View.VISIBLE);
                } else {
                    aaNoImg.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase response) {
                showToast(response.getErrormsg());
            }
        });
    }

    @OnClick(R.id.tv_df_search)
    public void onViewClicked() {
        // Input is trimmed, so whitespace alone counts as empty and triggers the prompt.
        String str = dfEdtsearch.getText().toString().trim();
        if (str.equals("")) {
            showToast("请输入评论内容");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("ArticleId", id);
            map.put("Content", str);
            MyHttpUtils.doPostToken("https://api.service.example/Comment/Create", map, new DataBack(this) {
                @Override
                public void onSuccess(DataBase response) {
                    showToast("评论成功");
                    dfEdtsearch.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //收起软键盘
                    boolean isOpen = imm.isActive();
                    // hideSoftInputFromWindow only hides, so it never opens the keyboard.
                    if (isOpen) {
                        imm.hideSoftInputFromWindow(dfEdtsearch.getWindowToken(), 0);
                    }
                    // Clearing before GetP matters because GetP only appends; without it the old
                    // comments would appear twice next to the new one.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    GetP();
                }

                @Override
                public void onFile(DataBase response) {
                    showToast(response.getErrormsg());
                }
            });
        }
    }

    private class MyWebViewClient extends WebViewClient {
        // 页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            imgReset();
        }

        //点击网页上的链接，需要让其在webView中跳转，不能打开系统的浏览器
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Pages opened this way also end in onPageFinished, so imgReset runs on them too.
            view.loadUrl(url);

            return true;
        }
    }

    /**
     * Injects a script that sets max-width 100% and auto height on every img. Wide images shrink
     * to the WebView width and keep their aspect ratio. It relies on JavaScript being enabled in
     * onCreate.
     */
    private void imgReset() {
        webView.loadUrl("javascript:(function(){" +

                "var objs = document.getElementsByTagName('img'); " +

                "for(var i=0;i<objs.length;i++)  " +

                "{" +

                "var img = objs[i];   " +

                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +

                "}" +

                "})()");

    }

}
