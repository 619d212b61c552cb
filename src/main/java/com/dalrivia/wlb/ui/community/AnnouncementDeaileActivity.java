/*
 * Shows one notice handed over as JSON text. onCreate parses it once, puts its category name in
 * the title bar, fills the title, time and header image, and renders the HTML content in the
 * WebView. Only the image is loaded over the network.
 */
package com.dalrivia.wlb.ui.community;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.GsonBuilder;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.ui.bean.ProclamationBean;

/**
 * 公告详情: the notice that AnnouncementActivity hands over as JSON in the extra "data". The list
 * row already holds the whole content, so nothing is fetched.
 */
public class AnnouncementDeaileActivity extends BaseActivity {
    @BindView(R.id.tv_aad_title)
    TextView tvAadTitle;
    @BindView(R.id.tv_aad_time)
    TextView tvAadTime;
    @BindView(R.id.img_aad_image)
    NetworkImageView imgAadImage;
    @BindView(R.id.web_aadcontent)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_announcement_deaile);
        // Binding must follow setContent; otherwise the @BindView fields find no views in the
        // layout.
        ButterKnife.bind(this);
        setLeftListener();

        // The extra "data" must be present with its CataLog set, since the next line reads both.
        ProclamationBean bean = new GsonBuilder().serializeNulls().create()
                .fromJson(getIntent().getStringExtra("data"), ProclamationBean.class);
        setTitleName(bean.getCataLog().getName());
        tvAadTitle.setText(bean.getTitle());
        tvAadTime.setText(bean.getCreateTime());
        // The same drawable shows while the image loads and when it fails.
        imgAadImage.setDefaultImageResId(R.drawable.faile);
        imgAadImage.setErrorImageResId(R.drawable.faile);
        imgAadImage.setImageUrl(ImageTool.imgUrl(bean.getHeadFigure()), MyApplication.getInstance().getImageLoader());
        // Prefixing "" turns a null Content into the text "null" instead of passing null.
        webview.loadDataWithBaseURL(null, "" + bean.getContent(), "text/html", "utf-8", null);
    }
}
