/*
 * Builds the home screen from a cached root view bound to its widgets, a fixed service grid and
 * two paged advertisement lists, and fills the banner and advertisement lists from a
 * token-authenticated POST. initData clears the shared lists and requests again on each
 * pull-to-refresh, and it ends the refresh indicator only for those calls. The banner click
 * handler reads carouselList by position, so it relies on list and carouselList being filled in
 * step. Grid and title-bar clicks check User.TOKEN, User.TenantId and User.Equipment and send the
 * user to login or show the MSG dialog when a value is missing. onDestroyView releases the
 * bindings, while rootView is kept for reuse.
 */
package com.dalrivia.wlb.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.BannerImageLoader;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.Virtualdata;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.ui.VideoActivity;
import com.dalrivia.wlb.ui.adapter.HomeAdBottomAdapter;
import com.dalrivia.wlb.ui.bean.CommunityHomeBean;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.community.AnnouncementActivity;
import com.dalrivia.wlb.ui.community.MoreServiceActivity;
import com.dalrivia.wlb.ui.login.LoginActivity;
import com.dalrivia.wlb.ui.other.NoneActivity;
import com.dalrivia.wlb.ui.other.WebViewChorm;
import com.dalrivia.wlb.ui.user.ArticleActivity;
import com.dalrivia.wlb.ui.user.MapActivity;
import com.dalrivia.wlb.ui.user.MessageNotListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstFragment extends Fragment {
    @BindView(R.id.first_banner)
    Banner firstBanner;
    @BindView(R.id.ff_grid)
    GridViews ff_second_Grid;
    @BindView(R.id.ff_title_leftaddress)
    LinearLayout ffTitleLeftaddress;
    @BindView(R.id.ff_expandListview1)
    ExpandListView ffExpandListview1;
    @BindView(R.id.ff_address)
    TextView ffAddress;
    @BindView(R.id.ff_expandListview2)
    ExpandListView ffExpandListview2;
    @BindView(R.id.ff_title_rightnews)
    RelativeLayout ffTitleRightnews;
    @BindView(R.id.ff_Sv)
    ScrollView ffSv;
    @BindView(R.id.ff_firsttitle)
    TextView ffFirsttitle;
    @BindView(R.id.l_ff_first)
    LinearLayout lFfFirstAdlayout;
    @BindView(R.id.ff_firsttitle2)
    TextView ffFirsttitle2;
    @BindView(R.id.l_ff_second)
    LinearLayout lFfSecondAdlayout;
    @BindView(R.id.homepage1)
    SmartRefreshLayout homepage1;
    Unbinder unbinder;
    /**
     * Shared Volley image loader used by VolleyImageLoade for the banner images; onCreateView
     * fetches it again if this initializer left it null.
     */
    ImageLoader mImageLoader = MyApplication.getInstance().getImageLoader();
    BaseAdapters<FF_second> secondAdapter;
    /**
     * Banner image URLs, index-aligned with carouselList so that a banner position maps to its
     * carousel entry.
     */
    List<String> list = new ArrayList<>();
    List<String> title = new ArrayList<>();
    HomeAdBottomAdapter homeAdapter,homeAdapter1;
    BaseAdapters<CommunityHomeBean.AdvertisementsBean.ChildsBean> secondAdapter3;
    List<CommunityHomeBean.CarouselBean> carouselList=new ArrayList<>();
    List<CommunityHomeBean.AdvertisementsBean.ChildsBean> AdvertisementList=new ArrayList<>();
    /**
     * Pages of the first advertisement group, each with at most seven children; this same list
     * object is handed to homeAdapter, so initData clears and refills it instead of replacing it.
     */
    List<List<CommunityHomeBean.AdvertisementsBean.ChildsBean>> AdvertisementList1=new ArrayList<>();
    List<CommunityHomeBean.AdvertisementsBean.ChildsBean> AdvertisementList2=new ArrayList<>();

    List<CommunityHomeBean.AdvertisementsBean.ChildsBean> AdvertisementListSecond=new ArrayList<>();
    /**
     * Pages of the second advertisement group, shared with homeAdapter1 in the same way as
     * AdvertisementList1.
     */
    List<List<CommunityHomeBean.AdvertisementsBean.ChildsBean>> AdvertisementListSecond1=new ArrayList<>();
    List<CommunityHomeBean.AdvertisementsBean.ChildsBean> AdvertisementListSecond2=new ArrayList<>();
    /**
     * Dialog text shown when User.TenantId is 0, or when User.Equipment is null for the video
     * entry.
     */
    String MSG="请选择房产！";
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so the layout is inflated once per
        // fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_first, null);
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so it is detached from its old container before being
        // returned; attaching a view that still has a parent makes Android throw
        // IllegalStateException.
        if (parent != null) {
            parent.removeView(rootView);
        }

        if (mImageLoader == null) {
            mImageLoader = MyApplication.getInstance().getImageLoader();
        }
        // Binding must happen before any bound field is used below, and the Unbinder is kept so
        // that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this,rootView);
        ffExpandListview1.setFocusable(false);
        ffExpandListview2.setFocusable(false);
        //------------------社区地址-------
        ffTitleLeftaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the address area writes the current User.CITY into the label.
                ffAddress.setText(User.CITY);
            }
        });
        //------------------------------刷新数据--------------
        initData(false);
        homepage1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(true);
            }
        });


        L.e("终端编码：", User.Equipment);
        // banner监听-----------------------------------

        firstBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                try {
                    // position indexes carouselList, which initData fills alongside the image
                    // list; any exception here, such as an index past its size, is only printed.
                    CommunityHomeBean.CarouselBean carouselBean=carouselList.get(position);
                    Bundle bundle = new Bundle();
                    // Entries with a link open it in WebViewChorm, and entries without one open
                    // ArticleActivity by id with type 1.
                    if (carouselBean.getLinkUrl()!=null){
                        bundle.putString("Link",carouselBean.getLinkUrl());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(getActivity(), WebViewChorm.class);
                        startActivity(it);
                    }else {
                        Intent it = new Intent();
                        it.putExtra("id",carouselBean.getId());
                        it.putExtra("type", 1);
                        it.setClass(getActivity(), ArticleActivity.class);
                        startActivity(it);
                    }
                }catch (Exception e){e.printStackTrace();}

            }
        });
        //--------------网格GridView-----------------------------
        secondAdapter = new BaseAdapters<FF_second>(getActivity(), Virtualdata.ff_secondGridDB(), R.layout.item_ff_grid) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {
                helper.setNetworkImageView(R.id.grid_img, item.getImageurl());
                helper.setText(R.id.grid_name, item.getName());
            }
        };
        ff_second_Grid.setAdapter(secondAdapter);
        ff_second_Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 3 opens the more-services screen without any login or tenant check,
                // which is why the switch below has no case 3.
                if (i==3){
                    Intent it = new Intent(getActivity(), MoreServiceActivity.class);
                    startActivity(it);
                } else if (User.TOKEN!=null){
                    // A logged-in user with TenantId 0 gets the MSG dialog instead of any screen.
                    if (User.TenantId==0){
                        ShowDialog.showUniteDialog(getActivity(),MSG);
                    }else {
                        switch (i) {
                            case 0:
                                Intent it = new Intent(getActivity(), AnnouncementActivity.class);
                                Bundle bundle = new Bundle();
                                // Both announcement entries open the same activity and differ only
                                // in type, "5" here and "7" in case 1, and in title.
                                bundle.putString("type", "5");
                                bundle.putString("title", "社区公告");
                                it.putExtras(bundle);
                                startActivity(it);
                                break;
                            case 1:
                                Intent it1 = new Intent(getActivity(), AnnouncementActivity.class);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("type", "7");
                                bundle1.putString("title", "社区活动");
                                it1.putExtras(bundle1);
                                startActivity(it1);
                                break;
                            case 2:
                                Intent it2 = new Intent(getActivity(), MapActivity.class);
                                startActivity(it2);
                                break;
                            case 4:
                                // The video screen also needs a device code; without one the same
                                // MSG dialog is shown.
                                if (User.Equipment == null) {
                                    ShowDialog.showUniteDialog(getActivity(), MSG);
                                } else {
                                    Intent it3 = new Intent(getActivity(), VideoActivity.class);
                                    startActivity(it3);
                                }
                                break;
                            case 5:
                                Intent it5 = new Intent(getActivity(), NoneActivity.class);
                                startActivity(it5);
                                break;
                            case 6:
                                Intent it6 = new Intent(getActivity(), NoneActivity.class);
                                startActivity(it6);
                                break;
                            case 7:
                                Intent it7 = new Intent(getActivity(), NoneActivity.class);
                                startActivity(it7);
                                break;
                        }
                    }
                    
                } else{
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                }
            }
        });

//------------------第一页广告栏ExpandListView--------
        homeAdapter = new HomeAdBottomAdapter(getActivity(),AdvertisementList1);
        ffExpandListview1.setAdapter(homeAdapter);
//------------------第二页广告栏ExpandListView--------
        homeAdapter1 = new HomeAdBottomAdapter(getActivity(),AdvertisementListSecond1);
        ffExpandListview2.setAdapter(homeAdapter1);
        return rootView;
    }
    private void initData(final boolean b) {
        // Clears what the previous response filled, so a refresh does not append to the old banner
        // images and pages.
        list.clear();
        AdvertisementList.clear();
        carouselList.clear();
        AdvertisementListSecond.clear();
        AdvertisementList1.clear();
        AdvertisementListSecond1.clear();
        //-----------------获取首页信息请求------------------------
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        // tenantId is sent only once it is nonzero; with 0 the request carries only type "1".
        if (User.TenantId!=0)
            params.put("tenantId", ""+ User.TenantId);
                MyHttpUtils.doPostToken("https://api.community.example/Pages/Gets", params, new DataBack(getActivity()) {
                    @Override
                    public void onSuccess(DataBase response) {
                        // unbind sets the bound fields to null, so a response that arrives after
                        // onDestroyView stops here instead of touching released views.
                        if (firstBanner == null)
                            return;
                        Gson gson = new GsonBuilder()
                                .serializeNulls()
                                .create();
                        // The data is turned into a String by concatenation before Gson parses it
                        // into the page bean.
                        CommunityHomeBean chbean = gson.fromJson(response.getData() + "", CommunityHomeBean.class);
                        // With a null or empty carousel, a blank CarouselBean and the local asset
                        // image are added together, keeping both lists at one entry so that banner
                        // position 0 still maps to a carousel item.
                        if (chbean.getCarousel()!=null){
                            if (chbean.getCarousel().size()>0){
                                for (CommunityHomeBean.CarouselBean carouselBean : chbean.getCarousel()) {
                                    list.add(ImageTool.imgUrl(carouselBean.getUrl()));
                                    carouselList.add(carouselBean);
                                }
                            }else {
                                // 没有轮播图时使用本地占位图
                                CommunityHomeBean.CarouselBean carouselBean = new CommunityHomeBean.CarouselBean();
                                carouselList.add(carouselBean);
                                list.add("file:///android_asset/ico_image.jpg");
                            }

                        }else {
                            CommunityHomeBean.CarouselBean carouselBean = new CommunityHomeBean.CarouselBean();
                            carouselList.add(carouselBean);
                            list.add("file:///android_asset/ico_image.jpg");
                        }
                        firstBanner.setBannerStyle(1);
                        firstBanner.setImageLoader(new VolleyImageLoade());
                        firstBanner.setBannerAnimation(Transformer.DepthPage);
                        //设置自动轮播
                        firstBanner.isAutoPlay(true);
                        //设置轮播时间
                        firstBanner.setDelayTime(3000);
                        //设置指示器位置（当banner模式中有指示器时）
                        firstBanner.setIndicatorGravity(6);
                        //设置图片集合
                        firstBanner.setImages(list);
                        //banner设置方法全部调用完毕时最后调用
                        firstBanner.start();
                        try {
        //--------------图片广告 and List广告---------------------
                            if (chbean.getAdvertisements()!=null && !chbean.getAdvertisements().isEmpty()){
                                if (chbean.getAdvertisements().size()==1){
                                    lFfSecondAdlayout.setVisibility(View.GONE);
                                }
                            CommunityHomeBean.AdvertisementsBean cabean = chbean.getAdvertisements().get(0);
                            ffFirsttitle.setText(cabean.getTitle());
                            // Children are split into pages of seven: 16 children give
                            // ceil(16/7.0) = 3 pages, subList(0,7), (7,14) and (14,16), each
                            // copied into its own ArrayList.
                            int countAD1 = (int) Math.ceil(cabean.getChilds().size() / 7.0);
                            for (int j = 0; j < countAD1; j++) {
                                AdvertisementList = new ArrayList<>(cabean.getChilds().subList(j * 7, Math.min(j * 7 + 7, cabean.getChilds().size())));
                                AdvertisementList1.add(AdvertisementList);
                            }
                                L.d("第一个广告大小："+AdvertisementList1.size());
//-----------------------title2 ---------------------
                            homeAdapter.notifyDataSetChanged();
                            // The second group is read at index 1 and paged the same way for
                            // homeAdapter1.
                            CommunityHomeBean.AdvertisementsBean cabean2 = chbean.getAdvertisements().get(1);
                            ffFirsttitle2.setText(cabean2.getTitle());
                            int countAD2 = (int) Math.ceil(cabean2.getChilds().size() / 7.0);
                            for (int j = 0; j < countAD2; j++) {
                                AdvertisementListSecond = new ArrayList<>(cabean2.getChilds().subList(j * 7, Math.min(j * 7 + 7, cabean2.getChilds().size())));
                                AdvertisementListSecond1.add(AdvertisementListSecond);
                            }
                                L.d("第二个广告大小："+AdvertisementListSecond1.size());
                            homeAdapter1.notifyDataSetChanged();
                            }else {
                                // With no advertisements both sections are hidden, and the
                                // adapters keep the page lists that were cleared at the start.
                                lFfFirstAdlayout.setVisibility(View.GONE);
                                lFfSecondAdlayout.setVisibility(View.GONE);
                            }
//---------------------页面刷新--------
                            if (b)
                                homepage1.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception in the advertisement part still ends a
                            // pull-to-refresh, so the indicator does not stay open.
                            if (b)
                                homepage1.finishRefresh();
                        }
                    }
                    @Override
                    public void onFile(DataBase response) {
                        // A failed request ends a pull-to-refresh the same way and shows the
                        // server's error message in a dialog.
                        if (b)
                            homepage1.finishRefresh();
                        ShowDialog.showUniteDialog(getActivity(), response.getErrormsg());
                    }
                });

    }
    /**
     * Adapts the banner library to Volley: each path is loaded through the shared mImageLoader,
     * with ico_image as both the default and the error image.
     */
    public class VolleyImageLoade extends BannerImageLoader {
        @Override
        public void displayImage(Context context, Object path, NetworkImageView imageView) {
            imageView.setImageUrl(path.toString(), mImageLoader);
            imageView.setDefaultImageResId(R.drawable.ico_image);
            imageView.setErrorImageResId(R.drawable.ico_image);
        }
    }

    /**
     * Bound to the news icon, it applies the same login and tenant checks as the grid before
     * opening the message list.
     */
    @OnClick(R.id.ff_title_rightnews)
    public void onViewClicked() {
        if (User.TOKEN!=null) {
            if (User.TenantId==0){
                ShowDialog.showUniteDialog(getActivity(),MSG);
            }else {
                Intent it = new Intent(getActivity(), MessageNotListActivity.class);
                startActivity(it);
            }
        }else{
            Intent it = new Intent(getActivity(), LoginActivity.class);
            startActivity(it);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Updates the address label each time the fragment resumes and shows a relocate prompt
        // while User.CITY is null.
        if (User.CITY==null){
            ffAddress.setText("重新定位");
        }else {
            ffAddress.setText(User.CITY);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
