/*
 * Shows a row of news channel tabs above a ViewPager, with one page per selected channel, and lets
 * the user edit which channels are shown. The selected channels are restored from
 * SharedPreferences and merged with the platform list the server returns. A bottom dialog with two
 * grids moves channels between the selected and unselected lists, and after each move it saves the
 * selection and rebuilds the tabs and pages. The page for the channel named 推荐 shows distance and
 * type filters, a shop list requested with the device's coordinates, and a small map fed by a
 * location client. Every other page shows a pull-to-refresh article list, paged by `no` against
 * the current channel `id`. HTTP callbacks fill the shared lists (`list`, `shopList`,
 * `selecteData`) that adapters built in instantiateItem read, so every change is followed by
 * notify calls.
 */
package com.dalrivia.wlb.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.toolbox.ImageLoader;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.Virtualdata;
import com.dalrivia.wlb.mlzq.AppController;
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
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.mlzq.widget.HorizontalListView2;
import com.dalrivia.wlb.mlzq.widget.SmartScrollView;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.BaseAutoLoadMoreAdapter;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.MyRecyclerAdapter;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.PullToRefreshLayout;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.WrapRecyclerView;
import com.dalrivia.wlb.mlzq.widget.todaytitle.BaseTools;
import com.dalrivia.wlb.mlzq.widget.todaytitle.ColumnHorizontalScrollView;
import com.dalrivia.wlb.ui.adapter.DistanceHorizontalListViewAdapter;
import com.dalrivia.wlb.ui.adapter.HorizontalListViewAdapter;
import com.dalrivia.wlb.ui.bean.FilterBean;
import com.dalrivia.wlb.ui.bean.HotBean;
import com.dalrivia.wlb.ui.bean.HotTitleBean;
import com.dalrivia.wlb.ui.bean.NewsBean;
import com.dalrivia.wlb.ui.other.BrowserActivity;
import com.dalrivia.wlb.ui.other.WebViewChorm;
import com.dalrivia.wlb.ui.user.ArticleActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CenterFragment extends Fragment {

    /**
     * Taken from the application at construction; onCreateView falls back to AppController's
     * loader if this is null.
     */
    ImageLoader mImageLoader = MyApplication.getInstance().getImageLoader();

    /**
     * Kept across onCreateView calls so the same inflated tree, and the ViewPager inside it, is
     * reused when the fragment's view is rebuilt.
     */
    View rootView;//缓存Fragment view
    Unbinder unbinder;
    @BindView(R.id.fc_addtitle)
    RelativeLayout fcAddtitle;
    @BindView(R.id.title_linearlayout)
    LinearLayout titleLinearlayout;
    @BindView(R.id.fc_search_txt)
    ClearEditText fcSearchTxt;
    @BindView(R.id.fc_search_btn)
    TextView fcSearchBtn;
    @BindView(R.id.mColumnHorizontalScrollView)
    ColumnHorizontalScrollView mColumnHorizontalScrollView;
    @BindView(R.id.mRadioGroup_content)
    LinearLayout mRadioGroup_content;
    @BindView(R.id.rl_column)
    RelativeLayout rl_column;
    @BindView(R.id.shade_left)
    ImageView shade_left;
    @BindView(R.id.shade_right)
    ImageView shade_right;
    @BindView(R.id.fcViewPage)
    ViewPager fcViewPage;

    /**
     * Holds one page view per entry of selecteData, in the same order. Pager positions index both
     * lists, so getTitleViewPage rebuilds this list whenever selecteData changes.
     */
    List<View> viewPage = new ArrayList<>();
    private MyViewPagerAdapter vpAdapter;
    /**
     * Each instantiated article page replaces this field, so it always refers to the last non-推荐
     * page built. initNewsData and the search button notify only that adapter.
     */
    MyRecyclerAdapter recyclerAdapter;
    //tab数据
    List<HotTitleBean> titleList = new ArrayList<>();

    /**
     * Channel id sent as PlatformId. getTitleViewPage sets it to the first selected channel, and a
     * page change sets it to the newly selected one.
     */
    String id = "";
    /**
     * Article page number. It starts at 1, is reset to 1 on a channel switch, search or pull-down
     * refresh, and is incremented on load more.
     */
    int no = 1;

    /**
     * Time in milliseconds of the last header show or hide. Scroll events that come within 1000 ms
     * of it are ignored; for example, after a hide at 5000 ms, reaching the top at 5600 ms leaves
     * the header hidden.
     */
    long isHideTime = 0;

    /**
     * 屏幕宽度
     */
    private int mScreenWidth = 0;
    /**
     * Item宽度
     */
    private int mItemWidth = 0;
    /**
     * 当前选中的栏目
     */
    private int columnSelectIndex = 0;

    //选择栏目数据
    List<HotTitleBean> selecteData = new ArrayList<>();
    /**
     * selecteData drives the tab row and the pages, and unselecteData fills the dialog's lower
     * grid. A channel moves from one list to the other by remove and add.
     */
    List<HotTitleBean> unselecteData = new ArrayList<>();

    Dialog add_dialog;
    /**
     * Edit mode of the channel dialog; when true, each selected channel shows its delete icon. It
     * is static, so all instances share it, and showAddDialog resets it to false.
     */
    private static boolean SaEd = false;
    GridViews mygrid;
    BaseAdapters<HotTitleBean> mygridAdapter;
    private int mygridIndex = 0;
    GridViews othergrid;
    private int otherIndex = 0;
    BaseAdapters<HotTitleBean> otherAdapter;
    /**
     * "user" preferences: selNewsTitle holds the selected channels as a JSON array, and isfirstget
     * records that the server list has been merged once.
     */
    SharedPreferences sp;

    TextureMapView mapView;
    private BaiduMap mBaiduMap = null;
    private LocationClient mLocClient;
    /**
     * Static, so other classes can read the first location fix and its address without an
     * instance; both are set only on the first fix after the 推荐 page is built.
     */
    public static LatLng ll;
    public static String address;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private GeoCoder mCoder;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private LatLng locationLatLng;
    /**
     * City name from the most recent location fix.
     */
    private String city;
    /**
     * True until the first fix recenters the map. instantiateItem sets it back to true, so each
     * newly built map recenters once.
     */
    private boolean isFirstLoc = true;

    DistanceHorizontalListViewAdapter distanceadapter;

    HorizontalListViewAdapter typeadapter;

    BaseAdapters<HotBean> shopadapter;


    SensorManager sensorManager;
    /**
     * Accelerometer listener from the video library. It is registered in onCreateView and onResume
     * and unregistered in onPause.
     */
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    private JCVideoPlayerStandard currPlayer;


    /**
     * Filter options from getRecommend. The first entry of each list becomes the default filter
     * value, and the 推荐 page builds its horizontal lists from them.
     */
    List<FilterBean.DistanceBean> distanceList = new ArrayList<>();
    List<FilterBean.FilterTypeBean> typeList = new ArrayList<>();

    /**
     * Shops for the 推荐 page. getShopAdapter appends to this list without clearing it, so callers
     * clear it before a fresh request.
     */
    List<HotBean> shopList = new ArrayList<>();

    /**
     * Articles of the current channel. It is cleared on a page change, a search or a refresh,
     * appended by initNewsData, and shared by every MyRecyclerAdapter.
     */
    List<NewsBean> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("CenterFragment:", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //判断碎片持有的布局视图对象是否为空  为空则重新创建布局
        if (rootView == null) {
            // Inflated with a null parent and only when no cached view exists, so the tree is
            // built once per fragment instance.
            rootView = inflater.inflate(R.layout.fragment_center, null);
        }
        //缓存布局的父视图
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        //判断当前视图是否已经被添加  
        if (viewGroup != null) {
            // A view can have only one parent, so a cached root still attached to the old
            // container is detached before it is returned; otherwise adding it again would throw.
            viewGroup.removeView(rootView);
        }

        if (mImageLoader == null)
            mImageLoader = AppController.getInstance().getImageLoader();

        // Rebinds the fields to the cached root each time; onDestroyView releases the binding
        // through the unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        Log.e("CenterFragment:", "onCreateView");
        // Starts the filter and shop request before the tabs exist. Its results land in the shared
        // lists and are shown when the 推荐 page is instantiated.
        getRecommend();
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        mItemWidth = mScreenWidth / 7;
        // Must be assigned before InitTitleData, which reads the saved channels from it.
        sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Order matters here. InitTitleData assigns new selecteData and unselecteData lists, and
        // InitAdapter then builds the grid adapters from those lists. vpAdapter exists before
        // getTitleViewPage, which notifies it. InitTitleData's HTTP callback, which uses the grid
        // adapters, runs only after all of this.
        InitTitleData();
        InitAdapter();
        vpAdapter = new MyViewPagerAdapter(viewPage);
        fcViewPage.setAdapter(vpAdapter);
        getTitleViewPage();
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        // Registers the auto-fullscreen listener so video players can react to device tilt.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // The ViewPager belongs to the reused root, so the previous listener is removed first to
        // avoid duplicate page callbacks.
        if (pageChangeListener != null)
            fcViewPage.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pauses the map of the last built 推荐 page when the user moves between pages.
                if (mapView != null)
                    mapView.onPause();
                // Stops any video and empties the article list before the new channel loads, so
                // the previous channel's rows are not shown.
                JCVideoPlayer.releaseAllVideos();
                list.clear();
                if (recyclerAdapter != null)
                    recyclerAdapter.notifyDataSetChanged();

                //当前页面滑动
                selectTab(position);
                // position indexes selecteData because pages are built in that order. The 推荐 page
                // loads no articles; its data comes from getRecommend.
                if (!"推荐".equals(selecteData.get(position).getName())) {
                    id = selecteData.get(position).getId();
                    no = 1;
                    // Loads page 1 with no search word. isfirstshow true makes the callback
                    // rebuild the pager pages.
                    initNewsData(no, id, "", true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        fcViewPage.addOnPageChangeListener(pageChangeListener);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.fc_search_btn, R.id.fc_addtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fc_search_btn:
                // Search clears the list and reloads page 1 of the current channel, sending the
                // trimmed field text as MutliWord.
                list.clear();
                if (recyclerAdapter != null)
                    recyclerAdapter.notifyDataSetChanged();
                no = 1;
                initNewsData(no, id, fcSearchTxt.getText().toString().trim(), true);
                break;
            case R.id.fc_addtitle:
                showAddDialog();
                break;
        }
    }

    /**
     * 选择的Column里面的Tab
     */
    private void initTabColumn() {
        // Rebuilds the tab row from selecteData. Child order equals list order, so a child's index
        // is its pager position.
        mRadioGroup_content.removeAllViews();
        int count = selecteData.size();
        mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth, mRadioGroup_content, shade_left, shade_right, fcAddtitle, rl_column);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.rightMargin = 5;
            TextView columnTextView = new TextView(getActivity());
            columnTextView.setTextAppearance(getActivity(), R.style.top_category_scroll_view_item_text);
            columnTextView.setBackgroundResource(R.drawable.radio_buttong_bg);
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setPadding(12, 5, 12, 5);
            // The view id is the tab's index in selecteData.
            columnTextView.setId(i);
            columnTextView.setText(selecteData.get(i).getName());
            columnTextView.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color_day));
            // Only the tab at columnSelectIndex starts in the selected state.
            if (columnSelectIndex == i) {
                columnTextView.setSelected(true);
            }
            columnTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the clicked tab by identity among the children, selects it, and moves
                    // the pager to its index. When the page actually changes, onPageSelected then
                    // loads that channel.
                    for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
                        View localView = mRadioGroup_content.getChildAt(i);
                        if (localView != v)
                            localView.setSelected(false);
                        else {
                            localView.setSelected(true);
                            fcViewPage.setCurrentItem(i);
                        }

                    }
                }


            });
            // Inserted at index i so the tab order matches selecteData.
            mRadioGroup_content.addView(columnTextView, i, params);

        }
    }

    /**
     * 当栏目项发生变化时候调用
     *
     * @param tab_postion
     */
    private void selectTab(int tab_postion) {
        // Stored so initTabColumn keeps this tab highlighted when the row is rebuilt.
        columnSelectIndex = tab_postion;
        for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
            View checkView = mRadioGroup_content.getChildAt(tab_postion);
            int measuredWidth = checkView.getMeasuredWidth();
            int left = checkView.getLeft();
            // Scroll offset that centres the tab on screen. For example, with left 600, width 120
            // and screen 1080: 60 + 600 - 540 = 120.
            int width = measuredWidth / 2 + left - mScreenWidth / 2;
            mColumnHorizontalScrollView.smoothScrollTo(width, 0);
        }
        // Marks only the child at tab_postion as selected and clears the rest.
        for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
            View checkView = mRadioGroup_content.getChildAt(j);
            boolean ischeck;
            if (j == tab_postion) {
                ischeck = true;
            } else {
                ischeck = false;
            }
            checkView.setSelected(ischeck);
        }
    }

    /**
     * 点击增加按钮是弹出的栏目框
     */
    public void showAddDialog() {
        // Bottom-aligned dialog with the selected channels in the upper grid and the unselected
        // ones in the lower grid.
        add_dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_mychannel, null);
        add_dialog.setContentView(view);
        add_dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Each time the dialog opens it starts outside edit mode, so the delete icons are hidden.
        SaEd = false;
        add_dialog.show();
        ImageView img = (ImageView) view.findViewById(R.id.dmc_imgclose);
        final TextView edit = (TextView) view.findViewById(R.id.dmc_edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering edit mode rebuilds the tab row; leaving it restores the label. The
                // grid's adapter is then set again so each cell is redrawn with the flipped SaEd
                // value and shows or hides its delete icon.
                if (!SaEd) {
                    edit.setBackgroundResource(R.drawable.oval_bg);
                    initTabColumn();
                    edit.setText("完成");
                } else {
                    edit.setBackgroundResource(R.drawable.oval_bg);
                    edit.setText("编辑");
                }
                SaEd = !SaEd;
                mygrid.setAdapter(mygridAdapter);
            }
        });
        //已选择
        mygrid = (GridViews) view.findViewById(R.id.dmc_elected);
        //未选择
        othergrid = (GridViews) view.findViewById(R.id.dmc_notselected);
        //获取布局控件
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = add_dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Sizes the dialog at 95% of screen width and 75% of height; for example, 1080 x 1920
        // gives 1026 x 1440.
        p.width = (int) (d.getWidth() * 0.95);    //宽度设置为屏幕的0.95
        p.height = (int) (d.getHeight() * 0.75);
        add_dialog.getWindow().setAttributes(p);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_dialog.dismiss();

            }
        });
        // Builds fresh adapters over the current lists for this dialog's grids.
        InitAdapter();
        mygrid.setAdapter(mygridAdapter);
        othergrid.setAdapter(otherAdapter);
    }

    /**
     * Both adapters persist selecteData as JSON under selNewsTitle after every move, then rebuild
     * the tab row and the pager pages. The delete adapter moves a channel from selected to
     * unselected, and the add adapter moves it back.
     */
    private void InitAdapter() {
        mygridAdapter = new BaseAdapters<HotTitleBean>(getActivity(), selecteData, R.layout.item_del) {
            @Override
            public void convert(BaseViewHolder helper, final HotTitleBean item, int position) {
                helper.setText(R.id.item_del_textview, item.getName());
                helper.getView(R.id.item_del_images).setTag(mygridIndex);
                mygridIndex = mygridIndex++;
                if (SaEd) {
                    helper.getView(R.id.item_del_images).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_del_images).setVisibility(View.INVISIBLE);
                }
                helper.getView(R.id.item_del_images).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // List.remove(Object) drops the first element that equals item; the
                        // channel is then appended to the unselected list.
                        selecteData.remove(item);
                        unselecteData.add(item);
                        L.e("选中数组个数：" + selecteData.size() + "   未选中数组个数：" + unselecteData.size());
                        /***
                         * 调用保存头条方法
                         */
                        SharedPreferences.Editor editor = sp.edit();
                        // serializeNulls keeps null fields in the saved JSON, and commit writes
                        // synchronously before the UI is rebuilt.
                        editor.putString("selNewsTitle", new GsonBuilder().serializeNulls().create().toJson(selecteData));
                        editor.commit();
                        mygridAdapter.notifyDataSetChanged();
                        otherAdapter.notifyDataSetChanged();
                        // Rebuilding the pages also resets id to the first channel and reloads its
                        // articles, unless that channel is 推荐.
                        initTabColumn();
                        getTitleViewPage();
                    }
                });
            }
        };

        otherAdapter = new BaseAdapters<HotTitleBean>(getActivity(), unselecteData, R.layout.item_add) {
            @Override
            public void convert(BaseViewHolder helper, final HotTitleBean item, int position) {
                helper.setText(R.id.item_add_text, item.getName());
                helper.getView(R.id.item_add_text).setTag(otherIndex);
                otherIndex = otherIndex++;
                helper.getView(R.id.item_add_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Appended to the end, so the added channel's tab and page appear last.
                        selecteData.add(item);
                        unselecteData.remove(item);
                        L.e("选中数组个数：" + selecteData.size() + "   未选中数组个数：" + unselecteData.size());
                        /***
                         * 调用保存头条方法
                         */
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("selNewsTitle", new GsonBuilder().serializeNulls().create().toJson(selecteData));
                        editor.commit();
                        initTabColumn();
                        mygridAdapter.notifyDataSetChanged();
                        otherAdapter.notifyDataSetChanged();
                        getTitleViewPage();
                    }
                });
            }
        };
    }

    /**
     * Rebuilds one page per selected channel. setRecommend marks 推荐 with 0 and every other channel
     * with 1, and instantiateItem uses that mark to choose which page to build.
     */
    private void getTitleViewPage() {
        //加载头条
        viewPage.clear();
        View v;
        LayoutInflater inflate;
        for (int i = 0; i < selecteData.size(); i++) {
            inflate = (LayoutInflater) getContext().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            if ("推荐".equals(selecteData.get(i).getName())) {
                selecteData.get(i).setRecommend(0);
                v = inflate.inflate(R.layout.recommend_fragment, null);
            } else {
                selecteData.get(i).setRecommend(1);
                v = inflate.inflate(R.layout.activity_recyclerview, null);
            }
            viewPage.add(v);
        }
        // With no selected channels there are no pages and id keeps its old value. Otherwise the
        // first channel becomes current, and its articles load unless it is 推荐.
        if (selecteData.size() > 0) {
            id = selecteData.get(0).getId();
            if (!"推荐".equals(selecteData.get(0).getName())) {
                no = 1;
                list.clear();
                initNewsData(no, id, "", true);
            }
        }

        L.e("数组：" + selecteData.size() + "," + unselecteData.size());
        // Because getItemPosition returns POSITION_NONE, this notify makes the pager instantiate
        // every page again.
        vpAdapter.notifyDataSetChanged();
    }

    private void InitTitleData() {
        // The default "[]" makes the first run start with an empty selected list.
        String titlelist = sp.getString("selNewsTitle", "[]");
        L.e("头条显示：" + titlelist);
        // False until a server reply with at least one channel has been merged and saved.
        final boolean isfirstget = sp.getBoolean("isfirstget", false);
        selecteData = new Gson().fromJson(titlelist, new TypeToken<List<HotTitleBean>>() {
        }.getType());
        unselecteData = new ArrayList<>();
        final SharedPreferences.Editor editor = sp.edit();
        // Requests page 1 of the platform list with up to 50 entries.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "50");
        MyHttpUtils.doPost(getActivity(), "http://api.shop.example/Platform/Gets", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                // the tab may have been left before the reply came
                if (getContext() == null) return;
                // An empty array changes nothing and leaves isfirstget false, so the next start
                // still treats the merge as the first one.
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                if (array.size() > 0) {
                    titleList.clear();
                    for (JsonElement el : array) {
                        HotTitleBean bean = new GsonBuilder().serializeNulls().create().fromJson(el, HotTitleBean.class);
                        bean.setCheck(true);
                        titleList.add(bean);
                    }
                    // On the first merge, every server channel is appended to the selected list.
                    // Later, server channels whose name is not among the saved ones go to the
                    // unselected list, and saved channels the server no longer returns stay
                    // selected.
                    if (!isfirstget) {
                        //第一次进来把头条加载到已选择里
                        for (int i = 0; i < titleList.size(); i++) {
                            selecteData.add(titleList.get(i));
                        }
                    } else {
                        //不在已选择数组中的加入未选择数组
                        for (int i = 0; i < titleList.size(); i++) {
                            if (!contains(selecteData, titleList.get(i))) {
                                unselecteData.add(titleList.get(i));
                            }
                        }
                    }
                    // The grid adapters were built in onCreateView before this reply arrived, so
                    // they are notified here, and the pages and tabs are rebuilt from the merged
                    // list.
                    mygridAdapter.notifyDataSetChanged();
                    otherAdapter.notifyDataSetChanged();
                    getTitleViewPage();
                    initTabColumn();
                    /***
                     * 调用保存头条方法
                     */

                    editor.putString("selNewsTitle", new GsonBuilder().serializeNulls().create().toJson(selecteData));
                    // Saves the merged selection and sets the flag, so later starts only fill the
                    // unselected list.
                    editor.putBoolean("isfirstget", true);
                    editor.commit();
                }
            }

            @Override
            public void onFile(DataBase response) {
                // A failed request shows the server's error message in a dialog and leaves the
                // saved channels as they were.
                ShowDialog.showUniteDialog(getActivity(), response.getErrormsg());
            }
        });
    }

    /**
     * Sends no parameters. The reply carries the distance and type filter options used by the 推荐
     * page.
     */
    public void getRecommend() {
        Map<String, String> map = new HashMap<>();
        MyHttpUtils.doPost(getActivity(), "http://api.shop.example/Recommend/Filter", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                // Concatenating with "" turns the data into its string form before Gson parses it.
                FilterBean bean = new GsonBuilder().serializeNulls().create().fromJson("" + response.getData(), FilterBean.class);
                distanceList.clear();
                typeList.clear();
                shopList.clear();
                for (FilterBean.DistanceBean distance : bean.getDistance()) {
                    distanceList.add(distance);
                }
                for (FilterBean.FilterTypeBean type : bean.getFilterType()) {
                    typeList.add(type);
                }
                // The first option of each list becomes the current filter. If a list is empty,
                // the previous Virtualdata value stays.
                if (distanceList.size() > 0)
                    Virtualdata.distance = distanceList.get(0).getValue();
                if (typeList.size() > 0)
                    Virtualdata.type = typeList.get(0).getValue();
                // Then requests shops with these defaults and the current search text.
                getShopAdapter(Virtualdata.distance, Virtualdata.type, fcSearchTxt.getText().toString().trim());
            }

            @Override
            public void onFile(DataBase response) {
                ToastUtils.showToast(getActivity(), response.getErrormsg());
            }
        });
    }

    /**
     * The coordinates come from User.Lon and User.Lat, which each location fix updates. Before any
     * fix they are sent as whatever values those fields hold.
     */
    public void getShopAdapter(String distance, String type, String word) {
        Map<String, String> map = new HashMap<>();
        map.put("longitude", "" + User.Lon);
        map.put("latitude", "" + User.Lat);
        map.put("distance", distance);
        map.put("filtertype", type);
        map.put("MutliWord", word);

        MyHttpUtils.doPost(getActivity(), "http://api.shop.example/Recommend/Get", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                L.e("获取商家：" + response.getData());
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                if (array.size() > 0) {
                    // Appends to shopList. Callers clear the list first when they want a fresh
                    // result.
                    for (JsonElement el : array) {
                        HotBean bean = new GsonBuilder().serializeNulls().create().fromJson(el, HotBean.class);
                        shopList.add(bean);
                    }
                }
                // shopadapter is null until the 推荐 page is built; the shops then appear when its
                // adapter is created over shopList.
                if (shopadapter != null)
                    shopadapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(getActivity(), response.getErrormsg());
            }
        });
    }

    /**
     * Matches channels by name: true if an element's name is the same reference as v's name or
     * equal to it. For example, "Sports" matches a saved "Sports" even if the two objects differ.
     * An empty list gives false.
     */
    public static boolean contains(List<HotTitleBean> array, HotTitleBean v) {
        for (HotTitleBean e : array) {
            if (e.getName() == v.getName() || v != null && v.getName().equals(e.getName())) {
                return true;
            }
        }
        return false;
    }

    //网络请求获取资讯列表
    private void initNewsData(int no, String PlatformId, String MutliWord, final boolean isfirstshow) {
        // The no parameter shadows the field, so the page number used is the one passed in at call
        // time.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + no);
        map.put("pageSize", "50");
        map.put("PlatformId", PlatformId);
        map.put("MutliWord", MutliWord);
        MyHttpUtils.doPost(getActivity(), "http://api.shop.example/Article/Gets", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                try {
                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    // Page 1 replaces the list, and later pages append to it.
                    if (no == 1)
                        list.clear();
                    if (array.size() > 0) {
                        for (JsonElement el : array) {
                            NewsBean bean = new GsonBuilder().serializeNulls().create().fromJson(el, NewsBean.class);
                            list.add(bean);
                        }
                        // With no article adapter yet, the pager is refreshed so a page gets
                        // instantiated to show the data.
                        if (recyclerAdapter == null)
                            vpAdapter.notifyDataSetChanged();
                    } else if (array.size() == 0 && recyclerAdapter != null) {
                        recyclerAdapter.onNothing();
                    }
                    // isfirstshow rebuilds all pages, which creates a new MyRecyclerAdapter over
                    // list.
                    if (isfirstshow)
                        vpAdapter.notifyDataSetChanged();
                    if (recyclerAdapter != null)
                        recyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (recyclerAdapter != null) {
                        recyclerAdapter.onNothing();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFile(DataBase response) {
                // On a failed request, the article adapter gets the same onNothing call as for an
                // empty page.
                if (recyclerAdapter == null)
                    return;
                recyclerAdapter.onNothing();
                recyclerAdapter.notifyDataSetChanged();
            }
        });
    }


    public class MyViewPagerAdapter extends PagerAdapter {

        MyRecyclerAdapter myadapter;

        /**
         * Replaces the backing list; getCount and instantiateItem read from it.
         */
        public void steList(List<View> v) {
            this.viewList = v;
        }

        private List<View> viewList;//view list对象

        public MyViewPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        //获取当前页面view数目
        @Override
        public int getCount() {
            return viewList.size();
        }

        //判断当前视图是否来自当前对象
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the page view itself, as returned by instantiateItem.
            return view == object;
        }

        //销毁view对象  不需要每次都重新新建、销毁，浪费内存资源
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position == viewList.size()) {
                fcViewPage.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                break;
                            case MotionEvent.ACTION_MOVE:
                                fcViewPage.requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                fcViewPage.requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        return true;
                    }
                });
            }
            View view = viewList.get(position);
            // Removes the view from any current parent so the addView below does not throw.
            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
            ((ViewPager) container).addView(view);//截取传入进来的view
            //推荐fragment init
            if (selecteData.get(position).getRecommend() == 0) {
                HorizontalListView2 recommenddistanceList = (HorizontalListView2) view.findViewById(R.id.rf_distanceHorlist);
                HorizontalListView2 recommendtypeList = (HorizontalListView2) view.findViewById(R.id.rf_typeHorlist);
                SmartScrollView scrollViews = (SmartScrollView) view.findViewById(R.id.rf_scrollview);
                ExpandListView exListview = (ExpandListView) view.findViewById(R.id.rf_expandlist);
                TextView tv_moreshop = (TextView) view.findViewById(R.id.rf_txtmoreshop);
                // The field points at the map of the most recently built 推荐 page, and the
                // lifecycle methods pause, resume and destroy that map.
                mapView = (TextureMapView) view.findViewById(R.id.mapView);
                //初始adapter设置list监听
                if (distanceList.size() > 0) {
                    recommenddistanceList.setVisibility(View.VISIBLE);
                    distanceadapter = new DistanceHorizontalListViewAdapter(getActivity(), distanceList);
                    // Selects the first distance, matching the default that getRecommend stored in
                    // Virtualdata.distance.
                    distanceadapter.setSelectItem(0);
                    recommenddistanceList.setAdapter(distanceadapter);
                    recommenddistanceList.setViewPager(fcViewPage);
                    recommenddistanceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // A filter tap highlights the option, stores its value, clears the
                            // shops and requests them again with both filters and the search text.
                            // shopadapter is assigned further down in this method, before any tap
                            // can happen.
                            distanceadapter.setSelectItem(position);
                            distanceadapter.notifyDataSetChanged();
                            Virtualdata.distance = distanceList.get(position).getValue();
                            shopList.clear();
                            shopadapter.notifyDataSetChanged();
                            getShopAdapter(Virtualdata.distance, Virtualdata.type, fcSearchTxt.getText().toString().trim());
                        }
                    });
                }
                if (typeList.size() > 0) {
                    recommendtypeList.setVisibility(View.VISIBLE);
                    typeadapter = new HorizontalListViewAdapter(getActivity(), typeList);
                    recommendtypeList.setAdapter(typeadapter);
                    recommendtypeList.setViewPager(fcViewPage);
                    recommendtypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            typeadapter.setSelectItem(position);
                            typeadapter.notifyDataSetChanged();
                            shopList.clear();
                            shopadapter.notifyDataSetChanged();
                            Virtualdata.type = typeList.get(position).getValue();
                            getShopAdapter(Virtualdata.distance, Virtualdata.type, fcSearchTxt.getText().toString().trim());
                        }
                    });
                }
                // Shows name, image, type and distance for each entry of shopList.
                shopadapter = new BaseAdapters<HotBean>(getActivity(), shopList, R.layout.item_shopbusiness) {
                    @Override
                    public void convert(BaseViewHolder helper, HotBean item, int position) {
                        helper.setText(R.id.shopname, item.getName());
                        helper.setNetworkImageView(R.id.is_shopimg, ImageTool.imgUrl(item.getImage()));
                        helper.setText(R.id.shoptype, item.getType());
                        helper.setText(R.id.shopdistance, "" + item.getDistance());
                    }
                };
                exListview.setAdapter(shopadapter);
                exListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        Intent it = new Intent(getActivity(), BrowserActivity.class);
                        Bundle bundle = new Bundle();
                        // The opened link is the shop URL with the user's phone appended, or with
                        // nothing appended when the phone is null.
                        bundle.putString("Link", shopList.get(position).getUrl() + (User.UserPhone == null ? "" : User.UserPhone));
                        it.putExtras(bundle);
                        startActivity(it);
                    }
                });
                //滑动监听，向上滑动时，影藏headview
                scrollViews.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
                    @Override
                    public void onScrolledToBottom() {
                        if (System.currentTimeMillis() - isHideTime > 1000) {
                            if (titleLinearlayout.getVisibility() == View.VISIBLE) {
                                isHideTime = System.currentTimeMillis();
                                Animation animation_in = AnimationUtils.loadAnimation(getActivity(), R.anim.notify_out);
                                titleLinearlayout.startAnimation(animation_in);
                                titleLinearlayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onScrolledToCenter() {
                        if (System.currentTimeMillis() - isHideTime > 1000) {
                            if (titleLinearlayout.getVisibility() == View.VISIBLE) {
                                isHideTime = System.currentTimeMillis();
                                Animation animation_in = AnimationUtils.loadAnimation(getActivity(), R.anim.notify_out);
                                titleLinearlayout.startAnimation(animation_in);
                                titleLinearlayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onScrolledToTop() {
                        if (System.currentTimeMillis() - isHideTime > 1000) {
                            if (titleLinearlayout.getVisibility() == View.GONE) {
                                isHideTime = System.currentTimeMillis();
                                Animation animation_in = AnimationUtils.loadAnimation(getActivity(), R.anim.notify_in);
                                titleLinearlayout.startAnimation(animation_in);
                                titleLinearlayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                tv_moreshop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent it = new Intent(getActivity(), MapViewActivity.class);
                        startActivity(it);
                    }
                });


                // Hides the map view's second child when it is an ImageView or ZoomControls.
                View child = mapView.getChildAt(1);
                if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
                    child.setVisibility(View.INVISIBLE);
                }
                // Resumes the map now because the fragment's onResume ran before this page
                // existed.
                mapView.onResume();
                //隐藏缩放控件
                mapView.showZoomControls(false);
                //隐藏比例尺
                mapView.showScaleControl(false);
                // Makes the first fix for this new map recenter it.
                isFirstLoc = true;
                mBaiduMap = mapView.getMap();
                // Gestures are disabled so the map acts as a fixed preview; the "more shops" text
                // opens MapViewActivity.
                mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
                // 地图初始化
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().zoom(18).build());
                mBaiduMap.setMapStatus(mapStatusUpdate);

                // 开启定位图层
                mBaiduMap.setMyLocationEnabled(true);
                // 定位初始化
                // 定位模式 (普通, 跟随, 罗盘)
                mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
                // Normal mode with direction enabled and a null custom marker.
                mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                        mCurrentMode,
                        true,
                        null));
                // Each build of this page creates a new client, so the previous one is stopped
                // first.
                if (mLocClient != null)
                    mLocClient.stop();
                mLocClient = new LocationClient(getActivity());
                mLocClient.registerLocationListener(new MyBDLocationListener());
                LocationClientOption option = new LocationClientOption();
                // bd09ll coordinates with address, description and POI list requested. A 1000 ms
                // scan span repeats the fixes, and each fix updates User.Lat and User.Lon.
                option.setCoorType("bd09ll");
                option.setIsNeedAddress(true);
                option.setIsNeedLocationDescribe(true);
                option.setIsNeedLocationPoiList(true);
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                option.setOpenGps(true); // 打开gps
                option.setScanSpan(1000);
                mLocClient.setLocOption(option);
                mLocClient.start();


            } else {
                // Article pages always show the header, even if the 推荐 page had hidden it.
                titleLinearlayout.setVisibility(View.VISIBLE);
                PullToRefreshLayout ptrl = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
                ptrl.setPullUpEnable(true);
                ptrl.setPullDownEnable(true);
                final WrapRecyclerView recycler_view = (WrapRecyclerView) ptrl.getPullableView();
                recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The new adapter reads the shared list and becomes the one initNewsData notifies.
                recyclerAdapter = new MyRecyclerAdapter(getActivity(), recycler_view, list);
                recyclerAdapter.setOnItemClickListener(new BaseAutoLoadMoreAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // An article with a link opens in WebViewChorm. Otherwise ArticleActivity
                        // opens with the article id and type 6.
                        if (list.get(position).getLinkUrl() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Link", list.get(position).getLinkUrl().toString());
                            Intent it = new Intent();
                            it.putExtras(bundle);
                            it.setClass(getActivity(), WebViewChorm.class);
                            startActivity(it);
                        } else {
                            Intent it = new Intent();
                            it.putExtra("id", list.get(position).getId());
                            it.putExtra("type", 6);
                            it.setClass(getActivity(), ArticleActivity.class);
                            startActivity(it);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                recycler_view.setAdapter(recyclerAdapter);
                recycler_view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(View view) {

                    }

                    @Override
                    public void onChildViewDetachedFromWindow(View view) {
                        // When a row holding the video that is currently playing scrolls out of
                        // the list, all videos are released.
                        if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                            JCVideoPlayer videoPlayer = JCVideoPlayerManager.getCurrentJcvd();

                            // 2 为正在播放
                            if (((ViewGroup) view).indexOfChild(videoPlayer) != -1
                                    && videoPlayer.currentState == 2) {
                                JCVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                });
                ptrl.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
                    @Override
                    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                        // Refresh clears the list and loads page 1. The spinner is closed after
                        // 100 ms without waiting for the reply.
                        list.clear();
                        recyclerAdapter.notifyDataSetChanged();
                        no = 1;
                        initNewsData(no, id, "", false);
                        recycler_view.setAdapter(recyclerAdapter);
                        // 下拉刷新操作
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                pullToRefreshLayout.refreshFinish(0);
                            }
                        }.sendEmptyMessageDelayed(0, 100);
                    }

                    @Override
                    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                        // 加载更多操作
                        no++;
                        initNewsData(no, id, "", false);
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                pullToRefreshLayout.refreshFinish(0);
                            }
                        }.sendEmptyMessageDelayed(0, 1000);
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });
            }
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes every notify drop and rebuild all pages, so a changed channel list never shows
            // stale views.
            return POSITION_NONE;
        }
    }

    //定位SDK监听函数
    private class MyBDLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            try {
                // Fixes that arrive before any 推荐 page has set up the map are ignored.
                if (bdLocation == null || mBaiduMap == null) {
                    return;
                }
                // 构造定位数据
                User.Lat = bdLocation.getLatitude();
                User.Lon = bdLocation.getLongitude();
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(0)
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(bdLocation.getDirection()).latitude(User.Lat)
                        .longitude(User.Lon).build();
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
                // 判断是否为第一次定位,是的话需要定位到用户当前位置
                if (isFirstLoc) {
                    //第一次定位完成后关闭，移动后不在自动定位到当前位置
                    isFirstLoc = false;
                    ll = new LatLng(User.Lat, User.Lon);
                    address = bdLocation.getAddrStr();
                    //                status位置 经纬度
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(ll).zoom(18).build();
                    //MapStatusUpdateFactory.newLatLng(ll)虽然可以把Marker移动到市中心，
                    // 但是不能使地图按照Marker的移动而移动
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    //改变地图状态
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                }
                city = bdLocation.getCity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    public void setBaiduMapMarker() {

    }

    @Override
    public void onResume() {
        // Resumes the current map and registers the tilt listener again after onPause unregistered
        // it.
        super.onResume();
        if (mapView != null)
            mapView.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        // Pauses the map, stops tilt tracking and releases any playing video while the fragment is
        // hidden.
        super.onPause();
        if (mapView != null)
            mapView.onPause();
        sensorManager.unregisterListener(sensorEventListener);
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        // Destroys the last built map and stops the location client so fixes stop arriving after
        // the fragment is gone.
        super.onDestroy();

        if (mapView != null)
            mapView.onDestroy();
        if (mLocClient != null)
            mLocClient.stop();
        if (mCoder != null)
            mCoder.destroy();
        if (JCVideoPlayer.backPress()) {
            return;
        }
    }
}
