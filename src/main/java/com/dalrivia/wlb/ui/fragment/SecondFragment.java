/*
 * Home-page fragment that shows a server-fed banner carousel, three grids of fixed entries that
 * open web pages or activities, and pull-to-refresh that reloads the banner. onCreateView inflates
 * the layout once, binds the views, fills the grids from Virtualdata and calls initData, which
 * posts a request and rebuilds the banner. initData fills list (image URLs) and carouselList
 * (beans) in step, so a banner position indexes both lists. Static User fields (TOKEN, TenantId,
 * CustomerId, TenantName) are read here to decide what the header shows and whether the first
 * grid's entries open or are blocked.
 */
package com.dalrivia.wlb.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.BannerImageLoader;
import com.zbar.lib.MipcaActivityCapture;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.Virtualdata;
import com.dalrivia.wlb.mlzq.ToastUtils;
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
import com.dalrivia.wlb.ui.bean.CommunityHomeBean;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.community.AnnouncementActivity;
import com.dalrivia.wlb.ui.login.LoginActivity;
import com.dalrivia.wlb.ui.other.NoneActivity;
import com.dalrivia.wlb.ui.other.WebViewChorm;
import com.dalrivia.wlb.ui.property.Service_CenterActivity;
import com.dalrivia.wlb.ui.property.TeamActivity;
import com.dalrivia.wlb.ui.user.ArticleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondFragment extends Fragment {

    Unbinder unbinder;
    /**
     * Cached root view: it is inflated only when null, so a recreated view hierarchy reuses the
     * same layout and the banner already built in it.
     */
    View rootView;
    @BindView(R.id.fs_fire)
    NetworkImageView fsFire;
    @BindView(R.id.tv_sf_tenantname)
    TextView tvSfTenantname;
    @BindView(R.id.fs_firstgrid)
    GridViews fsFirstgrid;
    @BindView(R.id.fs_secondgrid)
    GridViews fsSecondgrid;
    @BindView(R.id.fs_firstgrid2)
    GridViews fsFirstgrid2;
    @BindView(R.id.homepage2)
    SmartRefreshLayout homepage2;

    /**
     * Adapters for the first service grid, the picture grid and the domestic-services grid; each
     * is rebuilt on every onCreateView.
     */
    BaseAdapters<FF_second> sfAdapter;
    BaseAdapters<FF_second> sftwoAdapter;
    BaseAdapters<FF_second> sfAdapter2;
    Banner banner;
    ImageLoader mImageLoader =MyApplication.getInstance().getImageLoader();
    /**
     * Banner image URLs, kept index-aligned with carouselList so a click position maps to the bean
     * whose image was shown.
     */
    List<String> list=new ArrayList<>();
    List<String> title=new ArrayList<>();
    /**
     * Carousel beans whose link or id decides what a banner click opens.
     */
    List<CommunityHomeBean.CarouselBean> carouselList=new ArrayList<>();;
    /**
     * Dialog text shown when a first-grid entry is tapped while no property is selected
     * (User.TenantId is 0).
     */
    String MSG="请选择房产！";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflating only once keeps the same banner and grid views when the fragment's view is
        // destroyed and created again.
        if (rootView==null){
            rootView=inflater.inflate(R.layout.fragment_second,null);
            banner =rootView.findViewById(R.id.second_banner);
        }

        // A cached root may still be attached to the old container; it is detached first because
        // Android refuses to add a view that already has a parent.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup!=null){
            viewGroup.removeView(rootView);
        }
        // Binding runs on every call, even for a reused root, and is paired with unbind in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        try {

            // false means this load was not started by a pull, so no refresh indicator has to be
            // finished.
            initData(false);

            //未选择房产时隐藏名称
            if (User.TenantId==0){
                tvSfTenantname.setVisibility(View.GONE);
            }else {
                tvSfTenantname.setVisibility(View.VISIBLE);
            }
            // The tenant name is set even while hidden, so the text is already current when a
            // property is selected.
            tvSfTenantname.setText(User.TenantName);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Any exception from building or starting the intent is printed and the click
                    // is otherwise ignored.
                    try {
                        Intent it;
                        // position indexes carouselList, filled in the same order as the image
                        // list; after an empty response it holds one empty placeholder bean at
                        // position 0.
                        CommunityHomeBean.CarouselBean bean=carouselList.get(position);

                        Bundle b =new Bundle();
                        // A non-null link opens the web view under key "Link"; otherwise the
                        // article screen opens with the bean's id and type 4.
                        if (bean.getLinkUrl()!=null){
                            b.putString("Link", bean.getLinkUrl());
                            it = new Intent();
                            it.putExtras(b);
                            it.setClass(getActivity(), WebViewChorm.class);
                            startActivity(it);
                        }else {

                            it =new Intent();
                            it.putExtra("id",bean.getId());
                            it.putExtra("type",4);
                            it.setClass(getActivity(),ArticleActivity.class);
                            startActivity(it);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }catch (Exception e){e.printStackTrace();}

        //点击消防
        fsFire.setDefaultImageResId(R.drawable.img_firecontrol);
        // The fire-control image always opens a fixed page in WebViewChorm, with no login or
        // property check.
        fsFire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Link","http://m.fire.property.example/Index/");
                Intent it1 = new Intent();
                it1.putExtras(bundle);
                it1.setClass(getActivity(), WebViewChorm.class);
                startActivity(it1);


            }
        });
        // Entries come from Virtualdata.sf_firstGridDB and are drawn with a network image and a
        // name in a fixed text colour.
        sfAdapter=new BaseAdapters<FF_second>(getActivity(),Virtualdata.sf_firstGridDB(),R.layout.item_ff_grid) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {

                helper.setNetworkImageView(R.id.grid_img, item.getImageurl());
                helper.setTextAndColor(R.id.grid_name, item.getName(),ContextCompat.getColor(getActivity(), R.color.bcdfont_color6));
            }
        };
        fsFirstgrid.setAdapter(sfAdapter);
        fsFirstgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it;
                // Gating order: without a token the login screen opens; with a token but TenantId
                // 0 the select-property dialog appears; only then does the position pick a screen.
                if (User.TOKEN!=null){
                    if (User.TenantId==0){
                        ShowDialog.showUniteDialog(getActivity(),MSG);
                    }else {
                        // Only positions 0 to 3 are handled; any other position does nothing.
                        switch (i){
                            case 0:

                                it =new Intent(getActivity(),AnnouncementActivity.class);
                                Bundle bundle=new Bundle();
                                // Type "2" and the title string are passed to AnnouncementActivity
                                // in the bundle.
                                bundle.putString("type","2");
                                bundle.putString("title","小区通知");
                                it.putExtras(bundle);
                                startActivity(it);
                                break;
                            case 1:
                                it =new Intent(getActivity(), Service_CenterActivity.class);
                                startActivity(it);
                                break;
                            case 2:
                                // Position 2 needs a CustomerId; it asks the server for a
                                // customer-specific page and falls back to the scanner screen when
                                // no page is returned.
                                if (User.CustomerId!=null){
                                    Map<String,String> map= new HashMap<>();
                                    map.put("customerId",User.CustomerId);
                                    MyHttpUtils.doPostToken("http://api.door.property.example/Government/Get", map, new DataBack(getActivity()) {
                                        @Override
                                        public void onSuccess(DataBase response) {
                                            L.e("物城宝"+response.getData());
                                            // The test is true only when the data equals the
                                            // string "null"; in that case MipcaActivityCapture
                                            // opens instead of a web page.
                                            if (!"null".equals(response.getData())){
                                                // The data is turned into a string, parsed as a JSON
                                                // object and its "Url" member read as a string; for
                                                // example {"Url":"u"} opens WebViewChorm with Link
                                                // "u".
                                                String url =new JsonParser().parse(""+response.getData()).getAsJsonObject().get("Url").getAsString();
                                                Bundle bundle =new Bundle();
                                                bundle.putString("Link",""+url);
                                                Intent it1 = new Intent();
                                                it1.putExtras(bundle);
                                                it1.setClass(getActivity(), WebViewChorm.class);
                                                startActivity(it1);
                                            }else {
                                                Intent it =new Intent(getActivity(),MipcaActivityCapture.class);
                                                startActivity(it);
                                            }

                                        }

                                        @Override
                                        public void onFile(DataBase response) {
                                            ToastUtils.showToast(getActivity(),response.getErrormsg());
                                        }
                                    });

                                }else {
                                    ToastUtils.showToast(getActivity(),"请选择房产");
                                }

                                break;
                            case 3://物管团队

                                it =new Intent(getActivity(), TeamActivity.class);
                                startActivity(it);
                                break;
                        }
                    }

                }else {

                    it =new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                }
            }
        });


        // Domestic-services grid, filled from Virtualdata.domesticServices with the same item
        // layout and text colour as the first grid.
        sfAdapter2=new BaseAdapters<FF_second>(getActivity(),Virtualdata.domesticServices(),R.layout.item_ff_grid) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {
                helper.setNetworkImageView(R.id.grid_img, item.getImageurl());
                helper.setTextAndColor(R.id.grid_name, item.getName(),ContextCompat.getColor(getActivity(), R.color.bcdfont_color6));
            }
        };
        fsFirstgrid2.setAdapter(sfAdapter2);
        fsFirstgrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {


                // Unlike the first grid, these entries need no login or property; position 0 opens
                // NoneActivity, 1 to 5 open fixed pages under key "Link", and higher positions do
                // nothing.
                switch (i){
                    case 0:
                        Intent it=new Intent(getActivity(),NoneActivity.class);
                        startActivity(it);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("Link","http://app.house.property.example/");
                        Intent it1 = new Intent();
                        it1.putExtras(bundle);
                        it1.setClass(getActivity(), WebViewChorm.class);
                        startActivity(it1);
                        break;
                    case 2:

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("Link","http://app.house.property.example/appoint/index/cat/36.html?nav_id=82");
                        Intent it12 = new Intent();
                        it12.putExtras(bundle2);
                        it12.setClass(getActivity(), WebViewChorm.class);
                        startActivity(it12);
                        break;
                    case 3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("Link","http://app.house.property.example/appoint/detail/appoint_id/7.htm?nav_id=86");
                        Intent it13 = new Intent();
                        it13.putExtras(bundle3);
                        it13.setClass(getActivity(), WebViewChorm.class);
                        startActivity(it13);
                        break;
                    case 4:
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("Link","http://app.house.property.example/appoint/detail/appoint_id/15.htm?nav_id=75");
                        Intent it14 = new Intent();
                        it14.putExtras(bundle4);
                        it14.setClass(getActivity(), WebViewChorm.class);
                        startActivity(it14);
                        break;
                    case 5:
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("Link","http://app.house.property.example/appoint/detail/appoint_id/2.htm?nav_id=56");
                        Intent it5 = new Intent();
                        it5.putExtras(bundle5);
                        it5.setClass(getActivity(), WebViewChorm.class);
                        startActivity(it5);
                        break;
                }
            }
        });


        // Picture-only grid from Virtualdata.sf_picture; each item shows just a network image in
        // item_img.
        sftwoAdapter=new BaseAdapters<FF_second>(getActivity(),Virtualdata.sf_picture(), R.layout.item_img) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {

                helper.setNetworkImageView(R.id.ii_img,item.getImageurl());
            }
        };
        fsSecondgrid.setAdapter(sftwoAdapter);
        // Every picture opens the same page, whatever position was tapped.
        fsSecondgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Bundle bundle = new Bundle();
                bundle.putString("Link","http://app.house.property.example/");
                Intent it1 = new Intent();
                it1.putExtras(bundle);
                it1.setClass(getActivity(), WebViewChorm.class);
                startActivity(it1);
            }
        });

        //刷新
        homepage2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The lists are cleared before reloading; initData(true) finishes the refresh
                // indicator once the request succeeds or fails.
                list.clear();
                carouselList.clear();
                initData(true);
            }
        });


        return rootView;
    }


    /**
     * Posts type "2", plus tenantId only when a property is selected, then rebuilds the banner
     * from the response; isUpdata tells whether a pull-to-refresh is waiting to be finished.
     */
    private void initData(boolean isUpdata) {
        //BANNER数据
        Map<String,String> map=new HashMap<>();
        map.put("type","2");
        if (User.TenantId!=0){
            map.put("tenantId",""+User.TenantId);
        }

        MyHttpUtils.doPostToken("http://api.door.property.example/Pages/Gets", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {

                // The response data is turned into a string and parsed into CommunityHomeBean.
                CommunityHomeBean chbean = new GsonBuilder().serializeNulls().create()
                        .fromJson(""+response.getData(), CommunityHomeBean.class);
                // Clearing again here keeps a load started from onCreateView from appending to an
                // earlier banner.
                list.clear();
                carouselList.clear();
                //添加图片路径
                if (chbean!=null && chbean.getCarousel()!=null){
                    // Each carousel entry adds its URL, passed through ImageTool.imgUrl, and its
                    // bean at the same index.
                    for (CommunityHomeBean.CarouselBean carousel:chbean.getCarousel()){
                        list.add(ImageTool.imgUrl(carousel.getUrl()));
                        carouselList.add(carousel);
                    }
                }else {
                    // With no bean or no carousel, one empty bean and a bundled asset image are
                    // added, so the banner shows a single slide.
                    CommunityHomeBean.CarouselBean b =new CommunityHomeBean.CarouselBean();
                    carouselList.add(b);
                    list.add("file:///android_asset/ico_image.jpg");

                }

                banner.setBannerStyle(1);
                //设置图片加载器
                banner.setImageLoader(new VolleyImageLoade());
                banner.setBannerAnimation(Transformer.DepthPage);
                //设置是否自动轮播
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(3000);
                //设置小圆点指示器位置
                banner.setIndicatorGravity(6);
                //设置图片网址或地址的集合
                banner.setImages(list);
                // start is called after the image list is set; each successful response configures
                // and restarts the banner.
                banner.start();

                if (isUpdata){
                    // Only pull-triggered loads stop the refresh indicator; the first load never
                    // started one.
                    homepage2.finishRefresh();
                }
            }

            @Override
            public void onFile(DataBase response) {
                if (isUpdata){
                    homepage2.finishRefresh();
                }
                // The error dialog is shown for both the first load and refreshes.
                ShowDialog.showUniteDialog(getActivity(),response.getErrormsg());

            }
        });
    }


    /**
     * Banner loader that draws each slide with the shared Volley ImageLoader; path is one string
     * from list, and ico_image2 is the placeholder shown while loading and on error.
     */
    public class VolleyImageLoade extends BannerImageLoader {
        @Override
        public void displayImage(Context context, Object path, NetworkImageView imageView) {
            imageView.setImageUrl(path.toString(),mImageLoader);
            imageView.setDefaultImageResId(R.drawable.ico_image2);
            imageView.setErrorImageResId(R.drawable.ico_image2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, but rootView and banner are kept, so the next
        // onCreateView reuses them.
        unbinder.unbind();
    }
}
