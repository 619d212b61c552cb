/*
 * Builds a tab that fetches one page configuration from the server and shows it in three parts: an
 * auto-playing image carousel, a paged grid of link entries with dot indicators, and a list of
 * advertisement rows that each hold four small images plus one large one. InitData is the only
 * data path. Its success callback parses the reply into tb, passes the carousel image URLs to
 * initBanner, copies the link entries into middles for initMiddle, and regroups the advertisements
 * into list_img for the list adapter built in onCreateView. Every tappable item follows the same
 * rule: if it has a link URL, that URL is passed under "Link" to WebViewChorm (BrowserActivity for
 * grid entries); otherwise ArticleActivity opens with the item's id and type 5. Views are bound in
 * onCreateView and unbound in onDestroyView, so a reply that arrives late checks the binding
 * before touching any view.
 */
package com.dalrivia.wlb.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.BannerImageLoader;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.ui.adapter.MyGridViewAdapter;
import com.dalrivia.wlb.ui.adapter.MyViewPagerAdapter;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.bean.ThirdBean;
import com.dalrivia.wlb.ui.other.BrowserActivity;
import com.dalrivia.wlb.ui.other.WebViewChorm;
import com.dalrivia.wlb.ui.user.ArticleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdFragment extends Fragment {
    @BindView(R.id.homepage4)
    SmartRefreshLayout homepage4;
    @BindView(R.id.ClassicsHeader4)
    ClassicsHeader ClassicsHeader4;
    @BindView(R.id.third_eLv)
    ExpandListView thirdELv;
    @BindView(R.id.ft_sv)
    ScrollView ftSv;
    private BaseAdapter adapter_gv, adapter_gv2, adapter_lv;
    @BindView(R.id.homepage_diandian)
    LinearLayout homepageDiandian;
    @BindView(R.id.homepage_viewpage)
    ViewPager homepageViewpage;
    /**
     * Link entries copied from the last reply; initMiddle pages them, and the grid click handler
     * indexes into this list by the id its page adapter reports.
     */
    private List<ThirdBean.LinkConfigBean> middles;

    /**
     * Looked up once from the cached rootView instead of through ButterKnife, so the same instance
     * survives across view recreations.
     */
    Banner firstBanner;
    private List<String> list_banner;
    View rootView;
    Unbinder unbinder;
    /**
     * Last parsed server reply; the carousel click handler reads its carousel list, so clicks
     * always follow the most recently loaded data.
     */
    private ThirdBean tb;
    //gridView和pageViewer的设置
    private int totalPage;
    /**
     * One GridView per page, handed to the ViewPager adapter; totalPage (just above) is its size
     * and also the number of indicator dots.
     */
    private List<View> viewPagerList;
    View vi;
    private List<FF_second> list = new ArrayList<>(), list2 = new ArrayList<>(), list3 = new ArrayList<>();
    /**
     * Shared Volley image loader from the application, used by the carousel's image loader below.
     */
    ImageLoader mImageLoader = MyApplication.getInstance().getImageLoader();
    /**
     * Advertisement rows backing adapter_lv; InitData clears and refills this same list, so the
     * adapter built in onCreateView sees new data after notifyDataSetChanged.
     */
    private List<ImagesLists5> list_img = new ArrayList<>();
    /**
     * Number of link entries per grid page, passed to each page's adapter and used to compute
     * totalPage.
     */
    private int mPageSize = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout is kept across view recreations, so a returning tab reuses the
        // existing views and banner instead of inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_third, null);
            firstBanner = (Banner) rootView.findViewById(R.id.third_banner);
        }
        // A cached rootView can still be attached to the container from its previous view;
        // returning it while it still has a parent would make the framework throw when it adds the
        // view again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding must run on every creation, because onDestroyView unbinds, which clears the
        // @BindView fields.
        unbinder = ButterKnife.bind(this, rootView);
        // Each view creation fetches fresh data; false means no refresh animation is running that
        // would need to be finished.
        InitData(false);

        // Pull-to-refresh reloads everything; passing true makes the success or failure callback
        // call finishRefresh.
        homepage4.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                InitData(true);
            }
        });


        // position indexes the carousel list of tb, matching list_banner because both are built in
        // the same order.
        firstBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                L.e("Position:" + position);
                // When the reply had no carousel, the banner shows a single local placeholder that
                // has nothing to open.
                if (tb.getCarousel() == null) return;
                // Routing rule shared by every tappable item: a non-null link URL opens
                // WebViewChorm with the URL under "Link", otherwise ArticleActivity opens with the
                // item id and type 5.
                if (tb.getCarousel().get(position).getLinkUrl() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Link", tb.getCarousel().get(position).getLinkUrl().toString());
                    Intent it = new Intent();
                    it.putExtras(bundle);
                    it.setClass(getActivity(), WebViewChorm.class);
                    startActivity(it);
                } else {
                    Intent it = new Intent();
                    it.putExtra("id", tb.getCarousel().get(position).getId());
                    it.putExtra("type", 5);
                    it.setClass(getActivity(), ArticleActivity.class);
                    startActivity(it);
                }
            }
        });
        // Adapter for the advertisement list; each row is an ImagesLists5 holding up to four small
        // images and one large image built by InitData.
        adapter_lv = new BaseAdapters<ImagesLists5>
                (getActivity(), list_img, R.layout.item_third_elv) {
            @Override
            public void convert(BaseViewHolder helper, final ImagesLists5 item, int position) {
                // Each present slot is made visible, given a click listener that captures this
                // row's item, and loaded with its image URL; an absent slot is hidden.
                if (item.getImg1() != null) {
                    helper.getView(R.id.item_third_eImg1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_third_eImg1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item.getImg1().getLinkUrl() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("Link", item.getImg1().getLinkUrl().toString());
                                Intent it = new Intent();
                                it.putExtras(bundle);
                                it.setClass(getActivity(), WebViewChorm.class);
                                startActivity(it);
                            } else {
                                Intent it = new Intent();
                                L.e("传入id:" + item.getImg1().getId());
                                it.putExtra("id", item.getImg1().getId());
                                it.putExtra("type", 5);
                                it.setClass(getActivity(), ArticleActivity.class);
                                startActivity(it);
                            }
                        }
                    });
                    helper.setNetworkImageView(R.id.item_third_eImg1, item.getImg1().getHeadFigure());
                } else {
                    // With no first image, the later small slots are hidden here as well; the
                    // checks that follow can show them again if their own images are present.
                    helper.getView(R.id.item_third_eImg1).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_third_eImg2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_third_eImg3).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_third_eImg3).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ite_LinLay).setVisibility(View.GONE);
                }
                // Same pattern for the second slot; its else branch also hides the third slot and
                // the large-image row.
                if (item.getImg2() != null) {
                    helper.getView(R.id.item_third_eImg2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_third_eImg2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item.getImg2().getLinkUrl() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("Link", item.getImg2().getLinkUrl().toString());
                                Intent it = new Intent();
                                it.putExtras(bundle);
                                it.setClass(getActivity(), WebViewChorm.class);
                                startActivity(it);
                            } else {
                                Intent it = new Intent();
                                L.e("传入id:" + item.getImg2().getId());
                                it.putExtra("id", item.getImg2().getId());
                                it.putExtra("type", 5);
                                it.setClass(getActivity(), ArticleActivity.class);
                                startActivity(it);
                            }
                        }
                    });
                    helper.setNetworkImageView(R.id.item_third_eImg2, item.getImg2().getHeadFigure());
                } else {
                    helper.getView(R.id.item_third_eImg2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_third_eImg3).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_third_eImg3).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ite_LinLay).setVisibility(View.GONE);
                }
                // Third slot; here the image is loaded before the click listener is attached,
                // which makes no difference to the result.
                if (item.getImg3() != null) {
                    helper.getView(R.id.item_third_eImg3).setVisibility(View.VISIBLE);
                    helper.setNetworkImageView(R.id.item_third_eImg3, item.getImg3().getHeadFigure());
                    helper.getView(R.id.item_third_eImg3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item.getImg3().getLinkUrl() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("Link", item.getImg3().getLinkUrl().toString());
                                Intent it = new Intent();
                                it.putExtras(bundle);
                                it.setClass(getActivity(), WebViewChorm.class);
                                startActivity(it);
                            } else {
                                Intent it = new Intent();
                                L.e("传入id:" + item.getImg3().getId());
                                it.putExtra("id", item.getImg3().getId());
                                it.putExtra("type", 5);
                                it.setClass(getActivity(), ArticleActivity.class);
                                startActivity(it);
                            }
                        }
                    });
                } else {
                    helper.getView(R.id.item_third_eImg3).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ite_LinLay).setVisibility(View.GONE);
                }
                // Fourth slot; a missing fourth image hides the large-image row along with it.
                if (item.getImg4() != null) {
                    helper.getView(R.id.item_third_eImg4).setVisibility(View.VISIBLE);
                    helper.setNetworkImageView(R.id.item_third_eImg4, item.getImg4().getHeadFigure());
                    helper.getView(R.id.item_third_eImg4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item.getImg4().getLinkUrl() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("Link", item.getImg4().getLinkUrl().toString());
                                Intent it = new Intent();
                                it.putExtras(bundle);
                                it.setClass(getActivity(), WebViewChorm.class);
                                startActivity(it);
                            } else {
                                Intent it = new Intent();
                                L.e("传入id:" + item.getImg4().getId());
                                it.putExtra("id", item.getImg4().getId());
                                it.putExtra("type", 5);
                                it.setClass(getActivity(), ArticleActivity.class);
                                startActivity(it);
                            }
                        }
                    });
                } else {
                    helper.getView(R.id.item_third_eImg4).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ite_LinLay).setVisibility(View.GONE);
                }
                // Checked last, so it decides the final visibility of ite_LinLay: VISIBLE when a
                // large image exists, GONE otherwise, whatever the earlier branches set. Only full
                // groups of five get a large image, so only those rows show it.
                if (item.getBigImg() != null) {
                    helper.getView(R.id.item_third_4Img5).setVisibility(View.VISIBLE);
                    // Has to be set here again, because an earlier branch may already have set
                    // this row to GONE for the same item.
                    helper.getView(R.id.ite_LinLay).setVisibility(View.VISIBLE);
                    helper.setNetworkImageView(R.id.item_third_4Img5, item.getBigImg().getHeadFigure());
                    helper.getView(R.id.item_third_4Img5).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item.getBigImg().getLinkUrl() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("Link", item.getBigImg().getLinkUrl().toString());
                                Intent it = new Intent();
                                it.putExtras(bundle);
                                it.setClass(getActivity(), WebViewChorm.class);
                                startActivity(it);
                            } else {
                                Intent it = new Intent();
                                L.e("传入id:" + item.getBigImg().getId());
                                it.putExtra("id", item.getBigImg().getId());
                                it.putExtra("type", 5);
                                it.setClass(getActivity(), ArticleActivity.class);
                                startActivity(it);
                            }
                        }
                    });
                } else {
                    helper.getView(R.id.ite_LinLay).setVisibility(View.GONE);
                }
            }
        };
        // The adapter is recreated on every view creation but wraps the same list_img, so rows
        // loaded earlier show at once.
        thirdELv.setAdapter(adapter_lv);
        return rootView;
    }


    /**
     * Posts an empty parameter map to the page endpoint and rebuilds the carousel, the grid and
     * the advertisement rows from the reply; isUpdata marks a pull-to-refresh call that has to be
     * finished.
     */
    private void InitData(final boolean isUpdata) {
        Map<String, String> map = new HashMap<>();
        MyHttpUtils.doPostToken("https://api.example/Pages/GetForPlatform", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                L.e("" + response.getData());
                // the tab may have been left before the reply came: its views are unbound then
                if (homepageDiandian == null) return;
                tb = new ThirdBean();
                // The reply's data is turned back into a string and parsed into ThirdBean,
                // replacing the previous tb.
                tb = new GsonBuilder().serializeNulls().create().fromJson(response.getData().toString(), ThirdBean.class);
                list_banner = new ArrayList<>();
                // Banner images are the carousel head-figure URLs in order; the carousel click
                // handler relies on this order.
                if (tb.getCarousel() != null) {
                    for (int i = 0; i < tb.getCarousel().size(); i++) {
                        list_banner.add(tb.getCarousel().get(i).getHeadFigure());
                    }
                } else {
                    // With no carousel, a single bundled asset image is shown, and clicks on it
                    // are ignored.
                    list_banner.add("file:///android_asset/ico_image.jpg");
                }
                initBanner(list_banner);


                // A fresh list is built rather than cleared, so the grid pages always index the
                // data from this reply.
                middles = new ArrayList<>();
                for (int i = 0; i < tb.getLinkConfig().size(); i++) {
                    middles.add(tb.getLinkConfig().get(i));
                }
                initMiddle();
                // Cleared before regrouping; without it a refresh would append rows after the old
                // ones.
                list_img.clear();
                // 每5条广告为一组：4张小图加1张大图，不足5条的余数单独成组
                if (tb.getAdvertisements().size()>0) {
                    // Advertisements are grouped in fives: four small images and one large one per
                    // row. yuNum is the size of a trailing partial group.
                    int yuNum = tb.getAdvertisements().size() % 5;
                    L.e("余数---->"+yuNum);
                    // num is the number of rows. Examples: 12 ads give yuNum 2 and num 12/5+1 = 3;
                    // 3 ads give num 1; 10 ads give yuNum 0 and num 2.
                    int num;
                    if (yuNum != 0) {
                        if (tb.getAdvertisements().size()<5){
                            num = 1;
                        } else {
                            num = (tb.getAdvertisements().size() / 5) + 1;
                        }
                    } else {
                        num = (tb.getAdvertisements().size() / 5);
                    }
                    L.e("商---->" + num);
                    // When the count is an exact multiple of five, every pass builds one full row.
                    // Otherwise the first pass builds all rows at once and then leaves the loop
                    // with break.
                    for (int i = 0; i < num; i++) {
                        // Row i takes indexes i*5 to i*5+4; for 10 ads, row 0 uses 0–4 and row 1
                        // uses 5–9.
                        if (yuNum == 0){
                            ImagesLists5 i5 = new ImagesLists5();
                            i5.setImg1(tb.getAdvertisements().get(i * 5 + 0));
                            i5.setImg2(tb.getAdvertisements().get(i * 5 + 1));
                            i5.setImg3(tb.getAdvertisements().get(i * 5 + 2));
                            i5.setImg4(tb.getAdvertisements().get(i * 5 + 3));
                            i5.setBigImg(tb.getAdvertisements().get(i * 5 + 4));
                            list_img.add(i5);
                        } else {


                            // Fewer than five ads: a single row whose first yuNum small slots are
                            // filled from indexes 0 to yuNum-1, with no large image.
                            if (num == 1){
                            ImagesLists5 i5 = new ImagesLists5();
                            int ji = 0;

                            // The counter rises by one each pass and yuNum is at most 4, so pass k
                            // fills slot k+1; for 3 ads, slots 1–3 get indexes 0–2.
                            for (int x = 0; x < yuNum; x++) {
                                switch (ji) {
                                    case 0:
                                        i5.setImg1(tb.getAdvertisements().get(0));
                                        ji++;
                                        break;
                                    case 1:
                                        i5.setImg2(tb.getAdvertisements().get(1));
                                        ji++;
                                        break;
                                    case 2:
                                        i5.setImg3(tb.getAdvertisements().get(2));
                                        ji++;
                                        break;
                                    case 3:
                                        i5.setImg4(tb.getAdvertisements().get(3));
                                        ji++;
                                        break;
                                }
                            }
                            list_img.add(i5);
                            // Leaves the outer loop, because this single row already used every
                            // ad.
                            break;
                            } else if (num > 1){
                                // Builds the num-1 full rows first; for 12 ads these use indexes
                                // 0–4 and 5–9.
                                for (int x = 0; x < num - 1; x++) {
                                    ImagesLists5 i5 = new ImagesLists5();
                                    i5.setImg1(tb.getAdvertisements().get(x * 5 + 0));
                                    L.e("图1："+tb.getAdvertisements().get(x * 5 + 0).getHeadFigure());
                                    i5.setImg2(tb.getAdvertisements().get(x * 5 + 1));
                                    L.e("图2："+tb.getAdvertisements().get(x * 5 + 1).getHeadFigure());
                                    i5.setImg3(tb.getAdvertisements().get(x * 5 + 2));
                                    L.e("图3："+tb.getAdvertisements().get(x * 5 + 2).getHeadFigure());
                                    i5.setImg4(tb.getAdvertisements().get(x * 5 + 3));
                                    L.e("图4："+tb.getAdvertisements().get(x * 5 + 3).getHeadFigure());
                                    i5.setBigImg(tb.getAdvertisements().get(x * 5 + 4));
                                    L.e("图5："+tb.getAdvertisements().get(x * 5 + 4).getHeadFigure());
                                list_img.add(i5);
                                }
                                // The trailing partial row starts at (num-1)*5; for 12 ads, slot 1
                                // gets index 10 and slot 2 gets index 11, and the large image
                                // stays empty.
                                ImagesLists5 i5 = new ImagesLists5();
                                int ii = 0;

                                for (int u = 0; u < yuNum; u++) {
                                    switch (ii) {
                                        case 0:
                                            i5.setImg1(tb.getAdvertisements().get((num-1) * 5 + 0));
                                            L.e("图+1："+tb.getAdvertisements().get((num-1) * 5 + 0).getHeadFigure());
                                            ii++;
                                            break;
                                        case 1:
                                            i5.setImg2(tb.getAdvertisements().get((num-1) * 5 + 1));
                                            L.e("图+2："+tb.getAdvertisements().get((num-1) * 5 + 1).getHeadFigure());
                                            ii++;
                                            break;
                                        case 2:
                                            i5.setImg3(tb.getAdvertisements().get((num-1) * 5 + 2));
                                            ii++;
                                            break;
                                        case 3:
                                            i5.setImg4(tb.getAdvertisements().get((num-1) * 5 + 3));
                                            ii++;
                                            break;
                                    }
                                }
                                list_img.add(i5);
                        // Ends the outer loop after one pass, because all rows, full and partial,
                        // have been added.
                        break;
                            }
                        }
                    }
                    // Runs only when there were advertisements; it scrolls the outer ScrollView to
                    // a small vertical offset after the rows are rebuilt.
                    ftSv.smoothScrollTo(0, 20);
                }
                // Runs even when there were no ads, so a reply with none empties a list that was
                // showing rows before.
                adapter_lv.notifyDataSetChanged();
                // Only a pull-to-refresh started the header animation, so only that path finishes
                // it.
                if (isUpdata) {
                    homepage4.finishRefresh();
                }
            }

            // Failure callback: stops the refresh animation if one is running and the view is
            // still bound, then shows the server's error message in a dialog.
            @Override
            public void onFile(DataBase response) {
                // homepage4 is null once the view has been unbound, so the null check covers a
                // reply that arrives after the tab was left.
                if (isUpdata && homepage4 != null) {
                    homepage4.finishRefresh();
                }
                ShowDialog.showUniteDialog(getActivity(), response.getErrormsg());
            }
        });
    }

    /**
     * 初始化广告轮播图
     */
    private void initBanner(List<String> ff) {
        //设置图片加载样式
        firstBanner.setBannerStyle(1);
        //设置图片加载器
        firstBanner.setImageLoader(new VolleyImageLoade());
        // Settings are applied before setImages and start, so every refresh reconfigures and
        // restarts the same banner with the new list.
        firstBanner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播时间
        firstBanner.isAutoPlay(true);
        // Pages advance automatically every 3000 milliseconds.
        firstBanner.setDelayTime(3000);
        //设置指示器
        firstBanner.setIndicatorGravity(6);
        // The images are URL or asset strings that VolleyImageLoade turns into network image
        // requests.
        firstBanner.setImages(ff);
        firstBanner.start();
    }

    /**
     * Banner image loader that shows each path through a NetworkImageView backed by the shared
     * Volley loader.
     */
    public class VolleyImageLoade extends BannerImageLoader {

        @Override
        public void displayImage(Context context, Object path, NetworkImageView imageView) {
            imageView.setImageUrl(path.toString(), mImageLoader);
            // Shows ico_image3 while the image loads and when the request fails.
            imageView.setDefaultImageResId(R.drawable.ico_image3);
            imageView.setErrorImageResId(R.drawable.ico_image3);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields; the late-reply checks in InitData's callbacks
        // rely on this, and onCreateView binds again.
        unbinder.unbind();
    }

    /**
     * GridViews的计算显示
     */
    private void initMiddle() {
        // Old dots are removed first, so a refresh does not pile new indicators onto the previous
        // ones.
        homepageDiandian.removeAllViews();
        LayoutInflater gg = LayoutInflater.from(getActivity());

        // Pages needed for the link entries, rounded up; 10 entries with 8 per page give
        // ceil(1.25) = 2 pages, and 0 entries give no pages.
        totalPage = (int) Math.ceil(middles.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<View>();
        GridView gridView;
        for (int i = 0; i < totalPage; i++) {
            vi = new View(getActivity());
            // The first page starts selected, matching the pager's initial position after
            // setAdapter.
            if (i == 0) {
                vi.setBackgroundResource(R.drawable.diandian_yes);
            } else {
                vi.setBackgroundResource(R.drawable.diandian_no);
            }
            // Each dot is 25 by 25 pixels with a 20-pixel gap to its right; the params are set
            // first so getLayoutParams returns a LinearLayout.LayoutParams that can be cast.
            vi.setLayoutParams(new LinearLayout.LayoutParams(25, 25));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vi
                    .getLayoutParams();
            layoutParams.setMargins(0, 0, 20, 0);
            vi.setLayoutParams(layoutParams);
            // A single page gets no indicator at all.
            if (totalPage > 1) {
                homepageDiandian.addView(vi);
            }

            // Inflated against the ViewPager without attaching, so the grid gets layout params
            // suited to the pager while the pager adapter adds it.
            gridView = (GridView) gg.inflate(R.layout.item_gridview,
                    homepageViewpage, false);
            // Each page's adapter gets the full list, its page index and the page size, and picks
            // its own slice of middles.
            gridView.setAdapter(new MyGridViewAdapter(getActivity(),
                    middles, i, mPageSize));
            // The click listener is created inside the loop but reads middles by the reported id,
            // so the same code works for every page.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    position = (int) id; // the page's adapter gives the index into middles as id
                    // Same routing rule as the other items, except that grid links open
                    // BrowserActivity instead of WebViewChorm.
                    if (middles.get(position).getLinkUrl() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Link", middles.get(position).getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(getActivity(), BrowserActivity.class);
                        startActivity(it);
                    } else {
                        Intent it = new Intent();
                        L.e("传入id:" + middles.get(position).getId());
                        it.putExtra("id", middles.get(position).getId());
                        it.putExtra("type", 5);
                        it.setClass(getActivity(), ArticleActivity.class);
                        startActivity(it);
                    }
                }
            });
            viewPagerList.add(gridView);
        }
        // Setting a new adapter replaces the pages from any earlier load.
        homepageViewpage.setAdapter(new MyViewPagerAdapter(viewPagerList));
        // Removes the listener added by a previous load; otherwise every refresh would add another
        // listener and redraw the dots once per listener.
        homepageViewpage.clearOnPageChangeListeners();
        homepageViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Redraws the indicator to highlight the newly selected page.
                setImagesDianDian(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 点点的处理
     *
     * @param page
     */
    private void setImagesDianDian(int page) {
        // Rebuilds every dot instead of changing two backgrounds, using totalPage from the most
        // recent initMiddle call.
        homepageDiandian.removeAllViews();
        for (int i = 0; i < totalPage; i++) {
            vi = new View(getActivity());
            if (i == page) {
                vi.setBackgroundResource(R.drawable.diandian_yes);
            } else {
                vi.setBackgroundResource(R.drawable.diandian_no);
            }
            vi.setLayoutParams(new LinearLayout.LayoutParams(25, 25));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vi
                    .getLayoutParams();
            layoutParams.setMargins(0, 0, 20, 0);
            vi.setLayoutParams(layoutParams);
            // Unlike initMiddle, this adds dots without checking for more than one page.
            homepageDiandian.addView(vi);
        }
    }

    /**
     * One advertisement row: four small slots and one large slot. A slot left null is hidden by
     * the list adapter, and only full groups of five set the large slot.
     */
    public class ImagesLists5 {
        private ThirdBean.AdvertisementsBean img1;
        private ThirdBean.AdvertisementsBean img2;
        private ThirdBean.AdvertisementsBean img3;
        private ThirdBean.AdvertisementsBean img4;
        private ThirdBean.AdvertisementsBean BigImg;

        public ThirdBean.AdvertisementsBean getImg1() {
            return img1;
        }

        public void setImg1(ThirdBean.AdvertisementsBean img1) {
            this.img1 = img1;
        }

        public ThirdBean.AdvertisementsBean getImg2() {
            return img2;
        }

        public void setImg2(ThirdBean.AdvertisementsBean img2) {
            this.img2 = img2;
        }

        public ThirdBean.AdvertisementsBean getImg3() {
            return img3;
        }

        public void setImg3(ThirdBean.AdvertisementsBean img3) {
            this.img3 = img3;
        }

        public ThirdBean.AdvertisementsBean getImg4() {
            return img4;
        }

        public void setImg4(ThirdBean.AdvertisementsBean img4) {
            this.img4 = img4;
        }

        public ThirdBean.AdvertisementsBean getBigImg() {
            return BigImg;
        }

        public void setBigImg(ThirdBean.AdvertisementsBean bigImg) {
            BigImg = bigImg;
        }
    }
}
