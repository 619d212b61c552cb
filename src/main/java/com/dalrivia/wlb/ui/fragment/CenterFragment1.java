/*
 * Shows a strip of news-title tabs above a ViewPager, and a bottom dialog where the user moves
 * titles between a selected grid and an unselected grid. On creation the selected list is read as
 * JSON from the "user" preferences and the grid adapters are built over it. A POST then asks for
 * up to 50 titles, which fill the selected list on the first run and the unselected list after
 * that. Every move between the lists writes the selected list back to preferences, rebuilds the
 * tabs with initTabColumn and refills the page-id list with getTitleViewPage, so tabs, pages and
 * grid entries share one order by index. Lifecycle callbacks also manage the accelerometer
 * listener for video fullscreen and forward to the map and location client when they are set.
 */
package com.dalrivia.wlb.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.toolbox.ImageLoader;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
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
import com.dalrivia.wlb.mlzq.AppController;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.MyRecyclerAdapter;
import com.dalrivia.wlb.mlzq.widget.todaytitle.BaseTools;
import com.dalrivia.wlb.mlzq.widget.todaytitle.ColumnHorizontalScrollView;
import com.dalrivia.wlb.ui.adapter.MyViewPagerAdapter;
import com.dalrivia.wlb.ui.bean.HotTitleBean;
import com.dalrivia.wlb.ui.bean.NewsBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state lives in instance fields except SaEd, ll and address, which are static and so are
 * shared by every instance of the fragment.
 */
public class CenterFragment1 extends Fragment {

    View rootView;
    Dialog add_dialog;
    /**
     * Static, so edit mode carries across instances; showAddDialog sets it back to false each time
     * the dialog opens, and convert reads it to show or hide the delete icons.
     */
    private static boolean SaEd = false;//Edit or Finish  显示或隐藏图标
    @BindView(R.id.fc_addtitle)
    RelativeLayout fcAddtitle;
    @BindView(R.id.shade_left)
    ImageView shade_left;
    @BindView(R.id.shade_right)
    ImageView shade_right;
    @BindView(R.id.rl_column)
    RelativeLayout rl_column;
    @BindView(R.id.mRadioGroup_content)
    LinearLayout mRadioGroup_content;
    @BindView(R.id.mColumnHorizontalScrollView)
    ColumnHorizontalScrollView mColumnHorizontalScrollView;
    @BindView(R.id.fcViewPage)
    ViewPager fcViewPage;
    @BindView(R.id.fc_search_txt)
    ClearEditText fcSearchTxt;
    @BindView(R.id.fc_search_btn)
    TextView fcSearchBtn;
    @BindView(R.id.title_linearlayout)
    LinearLayout titleLinearlayout;
    GridViews mygrid;
    GridViews othergrid;
    MyRecyclerAdapter recyclerAdapter;
    /**
     * Taken from MyApplication when the field is created; onCreateView falls back to AppController
     * if this is null.
     */
    ImageLoader mImageLoader = MyApplication.getInstance().getImageLoader();
    private MyViewPagerAdapter vpAdapter;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    private JCVideoPlayerStandard currPlayer;
    MyNewsAdapterPages mAdapter;//新闻标题adapter
    /**
     * Title ids in the same order as selecteData, one per page; it is handed to mAdapter once, so
     * getTitleViewPage clears and refills it rather than assigning a new list.
     */
    List<String> viewPage = new ArrayList<>();
    /**
     * Titles from the last non-empty server reply, each marked checked; it is cleared before each
     * refill.
     */
    List<HotTitleBean> titleList = new ArrayList<>();
    SensorManager sensorManager;
    String id = "";
    int no = 1;
    private int mScreenWidth = 0;// 屏幕宽度
    private int mItemWidth = 0;// Item宽度
    /**
     * Index of the highlighted tab; selectTab writes it and initTabColumn reads it, so a rebuilt
     * strip keeps the same highlight.
     */
    private int columnSelectIndex = 0;

    BaseAdapters<HotTitleBean> mygridAdapter;//更多选择
    BaseAdapters<HotTitleBean> otherAdapter;//更多选择
    /**
     * Replaced by InitTitleData with the list parsed from preferences; the tab strip, the page ids
     * and the persisted JSON are all built from this list.
     */
    List<HotTitleBean> selecteData = new ArrayList<>();//已选中头条
    /**
     * Stays empty on the first run; on later runs it gets each fetched title that is not already
     * selected.
     */
    List<HotTitleBean> unselecteData = new ArrayList<>();

    SharedPreferences sp;
    /**
     * Counters that grow on every convert call and are never reset, so the tags they set count
     * bind calls rather than give positions.
     */
    private int a1 = 0;
    private int a2 = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations; it is inflated with a null parent, so
        // layout_* attributes on its root are not applied.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_center, null);
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        if (mImageLoader == null) {
            mImageLoader = AppController.getInstance().getImageLoader();
        }
        // Binding happens after the cached view is detached; the Unbinder is kept so onDestroyView
        // can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        /*初始化绑定布局*/
        mScreenWidth = BaseTools.getWindowsWidth(getActivity());
        // Seven tab widths fill the screen, e.g. a 1080 px screen gives tabs 154 px wide before
        // the 5 px side margins.
        mItemWidth = mScreenWidth / 7;

        // sp must be set before InitTitleData reads it. InitTitleData then assigns new lists to
        // selecteData and unselecteData, so InitAdapter has to run after it, or the grids would
        // wrap the old lists.
        sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        /*初始化数据*/
        InitTitleData();
        /*初始化adapter*/
        InitAdapter();
        // viewPage is still empty here; it only gets ids when getTitleViewPage runs after the
        // server reply or after a title is moved.
        mAdapter = new MyNewsAdapterPages(getFragmentManager(), viewPage);
        fcViewPage.setAdapter(mAdapter);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        //屏幕方向改变监听器
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered here and in onResume, and unregistered in onPause.
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);// 注册加速度传感器，并且设定模式
        /*ViewPage滑动监听*/
        fcViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            //被选中页面
            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab highlight and scrolls the strip, so tabs follow pages.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return rootView;
    }

    /*ButterKnife的解绑*/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.fc_search_btn, R.id.fc_addtitle})
    public void onViewClicked(View view) {
        // Search empties the news list and refreshes the recycler if one exists; the add button
        // opens the title dialog.
        switch (view.getId()) {
            case R.id.fc_search_btn://搜索
                list.clear();
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                no = 1;
                break;
            case R.id.fc_addtitle://添加头条
                showAddDialog();
                break;
        }
    }

    /**
     * 头条 选中Item指示器 增加Item
     */
    private void initTabColumn() {
        // The strip is rebuilt from scratch on each call, so the tabs always match selecteData in
        // count and order.
        mRadioGroup_content.removeAllViews();
        int count = selecteData.size();
        mColumnHorizontalScrollView.setParam(getActivity(), mScreenWidth, mRadioGroup_content, shade_left, shade_right, fcAddtitle, rl_column);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.rightMargin = 5;
            TextView columnTextView = new TextView(getActivity());
            columnTextView.setTextAppearance(getActivity(), R.style.top_category_scroll_view_item_text);
            columnTextView.setBackgroundResource(R.drawable.radio_buttong_bg);
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setPadding(5, 5, 5, 5);
            // The view id is set to the index, and tab i stands for page i because both come from
            // selecteData in the same order.
            columnTextView.setId(i);
            columnTextView.setText(selecteData.get(i).getName());
            columnTextView.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color_day));
            // Only the tab at columnSelectIndex starts selected; if that index is past the new end
            // of the list, no tab is highlighted.
            if (columnSelectIndex == i) {
                // 设置当前页卡
                columnTextView.setSelected(true);
            }
            columnTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap selects only the tapped child and moves the pager to its index; when
                    // the page actually changes, onPageSelected then calls selectTab.
                    for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
                        View localView = mRadioGroup_content.getChildAt(i);
                        if (localView != v) {
                            localView.setSelected(false);
                        } else {
                            localView.setSelected(true);
                            fcViewPage.setCurrentItem(i);
                        }
                    }
                }
            });
            mRadioGroup_content.addView(columnTextView, i, params);
        }
    }

    /**
     * 选中
     *
     * @param tab_postion
     */
    private void selectTab(int tab_postion) {
        // Saved so that a later initTabColumn highlights the same tab.
        columnSelectIndex = tab_postion;
        for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
            View checkView = mRadioGroup_content.getChildAt(tab_postion);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // Scrolls so the tab's centre sits at the screen centre, e.g. left 770, width 154 and
            // screen 1080 give 770 + 77 - 540 = 307.
            int i2 = l + k / 2 - mScreenWidth / 2;
            mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
        }
        //判断是否选中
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

    /*弹框*/
    public void showAddDialog() {
        // A new dialog and view are made on each call, so the grids and listeners below belong
        // only to this dialog.
        add_dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_mychannel, null);
        add_dialog.setContentView(view);
        add_dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Each opening starts outside edit mode, so the delete icons start hidden.
        SaEd = false;
        add_dialog.show();

        ImageView img = (ImageView) view.findViewById(R.id.dmc_imgclose);//关闭按钮
        final TextView edit = (TextView) view.findViewById(R.id.dmc_edit);//编辑 和 完成
        /*编辑或移除头条数据*/
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap enters edit mode, relabels the button "完成" and rebuilds the tabs;
                // the second tap sets the label back to "编辑".
                if (!SaEd) {
                    edit.setBackgroundResource(R.drawable.oval_bg);
                    initTabColumn();
                    edit.setText("完成");
                } else {
                    edit.setBackgroundResource(R.drawable.oval_bg);
                    edit.setText("编辑");
                }
                SaEd = !SaEd;
                // Setting the adapter again makes the grid rebind its rows, so convert reads the
                // new SaEd and shows or hides each delete icon.
                mygrid.setAdapter(mygridAdapter);
            }
        });
        mygrid = (GridViews) view.findViewById(R.id.dmc_elected);//点击添加
        othergrid = (GridViews) view.findViewById(R.id.dmc_notselected);//未点击
        /*设置宽高*/
        WindowManager m = this.getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams lp = add_dialog.getWindow().getAttributes();
        // The dialog takes 95% of the display width and 75% of its height, e.g. a 1080x1920
        // display gives 1026x1440.
        lp.width = (int) (d.getWidth() * 0.95);
        lp.height = (int) (d.getHeight() * 0.75);
        add_dialog.getWindow().setAttributes(lp);
        /*关闭*/
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_dialog.dismiss();
            }
        });


        //初始化Adapter
        InitAdapter();
        // InitAdapter just above builds fresh adapters over the same two lists, so the fields now
        // point at the adapters shown in this dialog, and later notify calls reach these grids.
        mygrid.setAdapter(mygridAdapter);
        othergrid.setAdapter(otherAdapter);
    }

    /*初始化两Adapter*/
    private void InitAdapter() {
        //已选中
        mygridAdapter = new BaseAdapters<HotTitleBean>(getActivity(), selecteData, R.layout.item_del) {
            @Override
            public void convert(BaseViewHolder helper, final HotTitleBean item, int position) {
                helper.setText(R.id.item_del_textview, item.getName());
                helper.getView(R.id.item_del_images).setTag(a1);
                a1++;
                if (SaEd) {
                    helper.getView(R.id.item_del_images).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_del_images).setVisibility(View.INVISIBLE);
                }
                /*删除*/
                helper.getView(R.id.item_del_images).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the title to the end of the unselected list; the removal relies on
                        // HotTitleBean's equals, which is the same as identity unless the class
                        // overrides it.
                        selecteData.remove(item);
                        unselecteData.add(item);
                        L.e("选中数组个数：" + selecteData.size() + "   未选中数组个数：" + unselecteData.size());
                        SharedPreferences.Editor editor = sp.edit();
                        // Only the selected list is stored, with nulls written out; InitTitleData
                        // rebuilds the unselected list from the server reply on the next start.
                        editor.putString("selNewsTitle", new GsonBuilder().serializeNulls().create().toJson(selecteData));
                        editor.commit();
                        mygridAdapter.notifyDataSetChanged();
                        otherAdapter.notifyDataSetChanged();
                        initTabColumn();
                        // Refills the page ids so the pager's pages match the shorter tab strip.
                        getTitleViewPage();
                    }
                });
            }
        };
        //未选中
        otherAdapter = new BaseAdapters<HotTitleBean>(getActivity(), unselecteData, R.layout.item_add) {
            @Override
            public void convert(BaseViewHolder helper, final HotTitleBean item, int position) {
                helper.setText(R.id.item_add_text, item.getName());
                helper.getView(R.id.item_add_text).setTag(a2);
                a2++;
                /*添加头条*/
                helper.getView(R.id.item_add_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Appends the title to the end of the selected list, so its new tab and
                        // page come last.
                        selecteData.add(item);
                        unselecteData.remove(item);
                        L.e("选中数组个数：" + selecteData.size() + "   未选中数组个数：" + unselecteData.size());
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

    /*头条获取集合*/
    private void getTitleViewPage() {
        // Page ids are rebuilt from the selected titles in order, so page i always matches tab i.
        viewPage.clear();
        for (int i = 0; i < selecteData.size(); i++) {
            selecteData.get(i).getId();
            viewPage.add(selecteData.get(i).getId());
        }
        mAdapter.notifyDataSetChanged();
        L.e("数组：" + selecteData.size() + "," + unselecteData.size());
    }

    /**
     * 新闻头条 数据
     */
    private void InitTitleData() {
        // Missing preferences give "[]", which parses to an empty list, so selecteData is never
        // null after this line.
        String titlelist = sp.getString("selNewsTitle", "[]");
        L.e("头条显示：" + titlelist);
        // False until the first non-empty server reply has been handled; it picks whether fetched
        // titles go to the selected or the unselected list.
        final boolean isfirstget = sp.getBoolean("isfirstget", false);
        selecteData = new Gson().fromJson(titlelist, new TypeToken<List<HotTitleBean>>() {
        }.getType());
        unselecteData = new ArrayList<>();


        final SharedPreferences.Editor editor = sp.edit();
        // A single request for page 1 with up to 50 titles; any titles past 50 never reach either
        // list.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "50");
        MyHttpUtils.doPost(getActivity(),
                "http://api.example/Platform/Gets",
                map,
                new DataBack(getActivity()) {
                    @Override
                    public void onSuccess(DataBase response) {
                        // The data is parsed as a JSON array; Gson's getAsJsonArray throws
                        // IllegalStateException if the data is not an array.
                        JsonArray obj = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                        // An empty reply changes nothing, not even the flag, so the next start
                        // still counts as a first run.
                        if (obj.size() > 0) {
                            titleList.clear();
                            for (JsonElement el : obj) {
                                HotTitleBean bean = new GsonBuilder().serializeNulls().create().fromJson(el, HotTitleBean.class);
                                bean.setCheck(true);
                                titleList.add(bean);
                            }
                            // First run: every fetched title is appended to selected. Later runs,
                            // e.g. stored [A, B] and fetched [A, B, C], give unselected = [C].
                            if (isfirstget == false) {
                                for (int i = 0; i < titleList.size(); i++) {
                                    selecteData.add(titleList.get(i));
                                }
                            } else {
                                for (int i = 0; i < titleList.size(); i++) {
                                    if (!contains(selecteData, titleList.get(i))) {
                                        unselecteData.add(titleList.get(i));
                                    }
                                }
                            }

                            mygridAdapter.notifyDataSetChanged();
                            otherAdapter.notifyDataSetChanged();
                            getTitleViewPage();
                            initTabColumn();
                            // Saves the result and sets the flag, so later starts only add new
                            // titles to the unselected list.
                            editor.putString("selNewsTitle", new GsonBuilder().serializeNulls().create().toJson(selecteData));
                            editor.putBoolean("isfirstget", true);
                            editor.commit();
                        }
                    }

                    @Override
                    public void onFile(DataBase response) {
                        // Shows the server's error message in a dialog; the lists and tabs stay as
                        // they were loaded from preferences.
                        ShowDialog.showUniteDialog(getActivity(), response.getErrormsg());
                    }

                }
        );


    }

    /**
     * Two titles match if their ids are the same reference or equal strings, e.g. ids "3" and new
     * String("3") match through equals.
     */
    public static boolean contains(List<HotTitleBean> array, HotTitleBean v) {
        for (HotTitleBean e : array)
            if (e.getId() == v.getId() || v != null && v.getId().equals(e.getId()))
                return true;
        return false;
    }



    @Override
    public void onResume() {
        super.onResume();
        // The map view gets its lifecycle calls only when one has been set.
        if (mapView != null) {
            mapView.onResume();
        }
        // Registers the fullscreen listener again, since onPause removes it.
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        // Paired with the registration in onCreateView and onResume.
        sensorManager.unregisterListener(sensorEventListener);
        // Every playing video is released when the fragment pauses.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Stops location updates and frees the geocoder, but only for the ones that were created.
        if (mLocClient != null) //检查定位是否完成
            mLocClient.stop();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (JCVideoPlayer.backPress()) {
            return;
        }
    }


    List<NewsBean> list = new ArrayList<>();
    /**
     * Static, so the first fix seen by any instance is visible to all of them until another
     * instance replaces it.
     */
    public static LatLng ll;//经纬度
    public static String address;
    private LatLng locationLatLng;//点击获取的经纬度
    TextureMapView mapView;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private BaiduMap mBaiduMap = null;//百度地图类
    private GeoCoder geoCoder;
    /**
     * Allows only the first fix to save ll and address and to move the camera; later fixes only
     * move the location dot.
     */
    private boolean isFirstLoc = true;//是否首次定位
    private LocationClient mLocClient;//定位服务

    /*定位监听*/
    private class MyBDLocationListener implements BDLocationListener {
        /**
         * Handles each location fix: it copies the coordinates into User, updates the location dot
         * on the map, centres the map on the first fix, and records the city every time.
         */
        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            try {
                // A fix that comes before the map is set, or a null fix, is dropped without
                // touching User.
                if (bdLocation == null || mBaiduMap == null) {
                    return;
                }
                // The coordinates are written to the static User fields on every fix, not only the
                // first.
                User.Lat = bdLocation.getLatitude();
                User.Lon = bdLocation.getLongitude();
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(0)
                        .direction(bdLocation.getDirection()).latitude(User.Lat)
                        .longitude(User.Lon).build();
                mBaiduMap.setMyLocationData(locData);

                // The first fix centres the map at zoom level 18, on the same coordinates that
                // were just saved.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    ll = new LatLng(User.Lat, User.Lon);
                    address = bdLocation.getAddrStr();
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(ll)
                            .zoom(18)
                            .build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                }
                // Updated on every fix, so city always holds the latest one.
                city = bdLocation.getCity();
            } catch (Exception e) {
                // Any exception in the handler is printed and then swallowed.
                e.printStackTrace();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }

    /**
     * The city from the latest location fix; it stays null until a fix arrives.
     */
    private String city;

    /*地图覆盖物*/
    public void setBaiduMapMarker() {

    }


    long isHideTime = 0;
}
