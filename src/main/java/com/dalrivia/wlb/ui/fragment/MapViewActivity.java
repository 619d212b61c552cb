/*
 * Shows a map centred on the device's position and lists nearby businesses both as map markers and
 * as rows in a list. onCreate binds the views, starts the location client and asks the server for
 * shops around the coordinates currently held in User. The location listener keeps those
 * coordinates updated and centres the map on the first fix only. getShop posts the query and, on
 * success, replaces every marker and refills the shared list that the adapter displays. Tapping
 * the map or pressing Enter runs the same query, and tapping a row opens that shop's link in a
 * browser screen.
 */
package com.dalrivia.wlb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.Virtualdata;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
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
import com.dalrivia.wlb.ui.bean.HotBean;
import com.dalrivia.wlb.ui.other.BrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapViewActivity extends BaseActivity {
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.mf_imgback)
    ImageView mfImgback;
    @BindView(R.id.mf_edtContext)
    ClearEditText mfEdtContext;
    /**
     * Taken from the application singleton while the activity object is being constructed, before
     * onCreate.
     */
    ImageLoader mImageLoader= MyApplication.getInstance().getImageLoader();
    private BaiduMap mBaiduMap;
    public LocationClient mLocationClient = null;
    /**
     * Created during field initialisation, so it already exists when onCreate registers it with
     * the client.
     */
    public BDLocationListener myListener = new MyBDLocationListener();
    /**
     * Cleared by the first location callback, so only that fix recentres and zooms the map; later
     * fixes just move the location marker.
     */
    private boolean isFirstLoc = true; // 是否首次定位

    @BindView(R.id.showMoreShop)
    LinearLayout showMoreShop;
    @BindView(R.id.mf_shopListView)
    ListView mfShopListView;
    @BindView(R.id.shopContainer)
    LinearLayout shopContainer;
    @BindView(R.id.ll_showMoreContainer)
    LinearLayout llShowMoreContainer;

    BaseAdapters<HotBean> shopadapter;
    /**
     * Shared state: getShop clears and refills it, the adapter renders it, and the row click
     * handler indexes into it by position.
     */
    List<HotBean> list=new ArrayList<>();
    /**
     * Holds every marker added by setMarker, so the next successful getShop response can remove
     * them from the map before adding new ones.
     */
    private List<Marker> markers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_mapview);
        ButterKnife.bind(this);
        setTitleVisiable(View.GONE);

        // Hides the built-in zoom and scale controls; the child at index 1 is also hidden, but
        // only when it is an ImageView or ZoomControls.
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // mBaiduMap must be assigned before initLocation, which enables the my-location layer on
        // it.
        mBaiduMap = mapView.getMap();
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        initLocation();
        // start begins delivering fixes to myListener at the interval configured in initLocation.
        mLocationClient.start();

        // The first query uses whatever coordinates User holds now, before this client has
        // delivered any fix, together with the current search text.
        getShop(User.Lat,User.Lon,Virtualdata.distance, Virtualdata.type, mfEdtContext.getText().toString().trim());
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the marker tap, so the map does nothing further with it.
                return true;
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                // A map tap searches around the tapped point instead of the user's position. The
                // list is emptied first so the old rows disappear while the request runs.
                // shopadapter is assigned further down, but this only runs on a later tap, once
                // onCreate has finished.
                list.clear();
                shopadapter.notifyDataSetChanged();
                getShop(latLng.latitude,latLng.longitude,Virtualdata.distance, Virtualdata.type, mfEdtContext.getText().toString().trim());

            }
        });

        // Each row shows one HotBean's name, image, type and distance; the distance is joined with
        // "" to turn the number into text.
        shopadapter = new BaseAdapters<HotBean>(MapViewActivity.this, list, R.layout.item_shopbusiness) {
            @Override
            public void convert(BaseViewHolder helper, HotBean item, int position) {
                helper.setText(R.id.shopname, item.getName());
                helper.setNetworkImageView(R.id.is_shopimg, ImageTool.imgUrl(item.getImage()));
                helper.setText(R.id.shoptype, item.getType());
                helper.setText(R.id.shopdistance, item.getDistance() + "");
            }
        };

        mfShopListView.setAdapter(shopadapter);
        mfShopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent(MapViewActivity.this, BrowserActivity.class);
                Bundle bundle = new Bundle();
                // The link is the shop's url with the user's phone appended, or with nothing
                // appended when UserPhone is null; for example, url "x/" and phone "123" give
                // "x/123".
                bundle.putString("Link",list.get(i).getUrl()+ (User.UserPhone == null ? "" : User.UserPhone));
                it.putExtras(bundle);
                startActivity(it);
            }
        });
    }

    private void initLocation() {

        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // A fix is requested every 1000 ms, and each fix updates User.Lat and User.Lon in the
        // listener.
        int span=1000;
        option.setScanSpan(span);//设置发起定位请求的间隔

        option.setIsNeedAddress(true);//设置需要地址信息
        option.setOpenGps(true);//设置使用gps
        option.setLocationNotify(true);//设置当GPS有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//设置需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        option.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果

        // Turns on the my-location layer that the listener feeds through setMyLocationData.
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient.setLocOption(option);
    }


    @OnClick({R.id.showMoreShop, R.id.mf_imgback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.showMoreShop:
                // Reveals the shop list in place of the "more" button and shrinks the map to half
                // the display height; for example, on a 1920-pixel-high display the map becomes
                // 960 pixels high. The cast requires the map's parent to be a RelativeLayout.
                showMoreShop.setVisibility(View.GONE);
                shopContainer.setVisibility(View.VISIBLE);
                //调整高度
                RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
                WindowManager wm2 = this.getWindowManager();
                Display d2 = wm2.getDefaultDisplay();
                mLayoutParams.height = d2.getHeight() / 2;
                mLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                mapView.setLayoutParams(mLayoutParams);
                break;
            case R.id.mf_imgback:
                finish();
                break;
        }
    }
    //设置地图marker
    private void setMarker(double lat, double lng, int imagemaeker, String name, String url,HotBean bean) {
        //定义Maker坐标点
        View view = View.inflate(this, R.layout.item_marker, null);
        // The marker icon is the item_marker layout, filled with the given drawable and name and
        // then turned into a bitmap with fromView.
        ImageView iconView = (ImageView) view.findViewById(R.id.maker_icon);
        TextView nameView = (TextView) view.findViewById(R.id.maker_name);
        nameView.setText(name);
        iconView.setImageResource(imagemaeker);
        L.e("地图setMarker", "setMarker : lat : " + lat + " lon : " + lng);
        LatLng point = new LatLng(lat, lng);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        // The link and bean travel with the marker as extra info under the keys "Link" and "bean".
        Bundle mBundle = new Bundle();
        mBundle.putString("Link", url);
        mBundle.putSerializable("bean",bean);
        marker.setExtraInfo(mBundle);
        // Recorded so that getShop can remove this marker when the next results arrive.
        markers.add(marker);
    }

    //定位地图中心

    private void setUserMapCenter(double lat, double lng, int mapZoom) {
        // Sets the camera to the point and zoom immediately, then animates to the same status.
        L.e("地图setUserMapCenter", "setUserMapCenter : lat : " + lat + " lon : " + lng);
        LatLng cenpt = new LatLng(lat, lng);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(mapZoom)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The map view is driven by the activity lifecycle; resume and pause are forwarded so its
        // rendering follows the activity.
        mapView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the client here ends location delivery, so no further fixes reach the listener
        // after the map is destroyed.
        mapView.onDestroy();
        mLocationClient.stop();
    }

    //定位信息监听器
    private class MyBDLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Any exception raised while handling a fix is printed and swallowed, so it does not
            // propagate out of the location callback.
            try {
                // 定位结果或地图为空时不处理
                if (bdLocation == null || mBaiduMap == null) {
                    return;
                } else {
                    // The fix overwrites the shared User coordinates, which later Enter-key
                    // searches read.
                    User.Lat = bdLocation.getLatitude();
                    User.Lon = bdLocation.getLongitude();
                    // 构造定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(0)
                            // 设置方向信息
                            .direction(bdLocation.getDirection()).latitude(User.Lat)
                            .longitude(User.Lon).build();
                    // 设置定位数据
                    mBaiduMap.setMyLocationData(locData);
                    // On the first fix only, the map is centred on the user at zoom 18, applied at
                    // once and also animated.
                    if (isFirstLoc) {
                        //首次定位时将地图中心移到当前位置
                        isFirstLoc = false;
                        LatLng ll = new LatLng(User.Lat, User.Lon);
                        MapStatus mMapStatus = new MapStatus.Builder()
                                .target(ll)
                                .zoom(18)
                                .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                        mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }



    //获取推荐商家
    public void getShop( double lat,double lon,String distance,String type,String word) {
        // Rows are cleared before the request so stale results vanish. The null check covers the
        // call from onCreate, which comes before shopadapter is assigned.
        list.clear();
        if (shopadapter != null) {
            shopadapter.notifyDataSetChanged();
        }
        Map<String, String> map = new HashMap<String, String>();
        // Every parameter is sent as a string; the coordinates are converted by concatenation, so
        // 39.9 becomes "39.9".
        map.put("longitude", lon + "");
        map.put("latitude", lat+ "");
        map.put("distance", distance);
        map.put("filtertype", type);
        map.put("MutliWord", word);
        L.e("获取商家：" + map);
        MyHttpUtils.doPost(this, "http://api.shop-service.example/Recommend/Get", map, new DataBack(this) {

            @Override
            public void onSuccess(DataBase data) {
                L.e("获取商家：" + data.getData());
                JsonParser p = new JsonParser();  //创建json解析器
                // The response data is turned back into text with toString and parsed as a JSON
                // array, and each element becomes one HotBean.
                JsonArray array = p.parse(data.getData().toString()).getAsJsonArray();
                // Old markers are removed only on success, so a failed request leaves the previous
                // markers on the map while the list is already empty.
                for (Marker old : markers) {
                    old.remove();
                }
                markers.clear();
                // An empty array leaves the map without markers and the list empty.
                if (array.size() > 0) {
                    for (JsonElement el : array) {
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        HotBean mHotBean = gson.fromJson(el, HotBean.class);
                        setMarker(mHotBean.getLatitude(), mHotBean.getLongitude(), R.drawable.icon_cooperation_business, mHotBean.getName(), mHotBean.getUrl(), mHotBean);
                        list.add(mHotBean);
                    }
                }
                // A single refresh after the loop shows all the new rows at once.
                shopadapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase result) {
                // onFile is the failure callback; it shows the server's error message in a dialog.
                ShowDialog.showUniteDialog(MapViewActivity.this, result.getErrormsg());
            }
        });
    }


    /*
   * 重写dispatchKeyEvent这个方法
   *@param event
   * */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter runs a search around User's stored coordinates with the current text. The search
        // fires on every Enter event except the key-up, and true is returned for all of them, so
        // Enter never reaches the focused view.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//回车键
            if (event.getAction() != KeyEvent.ACTION_UP)
                getShop(User.Lat,User.Lon,Virtualdata.distance, Virtualdata.type, mfEdtContext.getText().toString().trim());
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
