/*
 * Shows a paged news list for one id taken from the fragment arguments. Each page is fetched by an
 * HTTP POST, and the JSON array in the response is turned into NewsBean objects that are appended
 * to the shared list field, which the adapter displays. onCreateView builds the view, the adapter,
 * click handling and pull listeners, and registers an accelerometer listener for the video player.
 * onActivityCreated asks for the first page. Pulling down clears the list and restarts at page 1,
 * and pulling up requests the next page. onDestroyView unregisters the sensor listener that
 * onCreateView registered.
 */
package com.dalrivia.wlb.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.BaseAutoLoadMoreAdapter;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.MyRecyclerAdapter;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.PullToRefreshLayout;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.WrapRecyclerView;
import com.dalrivia.wlb.ui.bean.NewsBean;
import com.dalrivia.wlb.ui.other.WebViewChorm;
import com.dalrivia.wlb.ui.user.ArticleActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsBaseFrament extends Fragment {
    /**
     * The view is kept across view re-creation, so the layout is inflated only once per fragment
     * instance.
     */
    private View rootView;//缓存Fragment view
    WrapRecyclerView recycler_view;
    ImageLoader mImageLoader = MyApplication.getInstance().getImageLoader();
    /**
     * This is the single data store: the adapter reads it and the network callbacks append to it,
     * so both must refer to this same instance.
     */
    List<NewsBean> list = new ArrayList<NewsBean>();
    MyRecyclerAdapter recyclerAdapter;
    BaseAutoLoadMoreAdapter.OnItemClickListener itemClickListener;
    /**
     * Current 1-based page number: a refresh resets it to 1 and each load-more adds one before
     * requesting.
     */
    int no = 1;
    String id = "";

    SensorManager sensorManager;//方向传感管理
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;

    /**
     * The id goes into the argument bundle under "id", the key onCreateView reads back, so the
     * value survives when the system re-creates the fragment.
     */
    public static NewsBaseFrament newInstance(String text) {
        NewsBaseFrament fragmentOne = new NewsBaseFrament();
        Bundle bundle = new Bundle();
        bundle.putString("id", text);
        fragmentOne.setArguments(bundle);
        return fragmentOne;
    }

    /**
     * 显示视图
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_recyclerview, null);
        }
        // A reused view may still be attached to the previous container, and adding a view that
        // already has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        if (mImageLoader == null)
            mImageLoader = MyApplication.getInstance().getImageLoader();

        // With no arguments the id is the empty string, and that value is sent unchanged as
        // PlatformId.
        id = getArguments() != null ? getArguments().getString("id") : "";

        L.e("新闻界面", "获取到ID值：" + id);

        // Each onCreateView registers a new auto-fullscreen listener on the accelerometer, and
        // onDestroyView unregisters it, so the two calls stay paired.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);

        final PullToRefreshLayout ptrl = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
        ptrl.setPullUpEnable(true);
        ptrl.setPullDownEnable(true);
        recycler_view = (WrapRecyclerView) ptrl.getPullableView();
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerAdapter = new MyRecyclerAdapter(getActivity(), recycler_view, list);
        itemClickListener = new BaseAutoLoadMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items with a link open that URL in the web view activity under the key "Link".
                // All other items open ArticleActivity with the item id and a type of 6.
                if (list.get(position).getLinkUrl()!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("Link", list.get(position).getLinkUrl().toString());
                    Intent it = new Intent();
                    it.putExtras(bundle);
                    it.setClass(getActivity(), WebViewChorm.class);
                    startActivity(it);
                }else {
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
        };
        recyclerAdapter.setOnItemClickListener(itemClickListener);
        recycler_view.setAdapter(recyclerAdapter);
        recycler_view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row leaves the window and holds the player that is currently playing, all
                // videos are released so playback does not go on for a row that is off screen.
                if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                    JCVideoPlayer jcVideoPlayer = JCVideoPlayerManager.getCurrentJcvd();
                    if (((ViewGroup) view).indexOfChild(jcVideoPlayer) != -1) {
                        // 2: 正在播放
                        if (jcVideoPlayer.currentState == 2) {
                            JCVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });
        ptrl.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // The list is cleared and the adapter notified before the request, so old rows
                // disappear at once; page 1 then arrives through the callback and is appended.
                list.clear();
                recyclerAdapter.notifyDataSetChanged();
                no = 1;
                initNewsData(no, id, "", false);
                recycler_view.setAdapter(recyclerAdapter);

                // The refresh indicator is closed after 100 ms on a timer, without waiting for the
                // response.
                Handler handler11 = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        pullToRefreshLayout.refreshFinish(0);
                    }
                };
                handler11.sendEmptyMessageDelayed(0, 100);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // The page number goes up before the request. For example, after the first page,
                // no becomes 2 and pageNo "2" is sent, with the results appended after the
                // existing rows.
                no++;
                initNewsData(no, id, "", false);
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        pullToRefreshLayout.refreshFinish(0);
                    }
                };
                // The load-more footer is closed after one second on a timer, whatever the state
                // of the request.
                handler.sendEmptyMessageDelayed(0, 1000);
                recyclerAdapter.notifyDataSetChanged();
            }

        });
        return rootView;
    }

    /**
     * 初始化新闻数据
     */
    private void initNewsData(int no, String PlatformId, String MutliWord, final boolean isfirstshow) {
        // Form fields are sent as strings: the page number, a fixed page size of 50, the platform
        // id and MutliWord, which every call in this class passes as "".
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", no + "");
        map.put("pageSize", "50");
        map.put("PlatformId", PlatformId);
        map.put("MutliWord", MutliWord);
        MyHttpUtils.doPost(getActivity(), "http://api.app.example/Article/Gets", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                try {
                    // The response data is parsed as a JSON array. Each element becomes a NewsBean
                    // appended in order, so later pages follow earlier ones.
                    JsonArray jsonArray = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    if (jsonArray.size() > 0) {
                        for (JsonElement jsonElement : jsonArray) {
                            NewsBean bean = new GsonBuilder().serializeNulls().create().fromJson(jsonElement, NewsBean.class);
                            list.add(bean);
                        }
                    } else if (jsonArray.size() == 0) {
                        recyclerAdapter.onNothing();
                    }
                    recyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFile(DataBase response) {
                // The other callback also calls onNothing and refreshes the adapter, and it leaves
                // the list as it is.
                recyclerAdapter.onNothing();
                recyclerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested here while the list is empty. The callback reads
        // recyclerAdapter when it fires, so it notifies the adapter created on the next line,
        // which shares the same list.
        if (list.isEmpty()) {
            initNewsData(no, id, "", false);
        }
        recyclerAdapter = new MyRecyclerAdapter(getActivity(), recycler_view, list);
        recyclerAdapter.setOnItemClickListener(itemClickListener);
        recycler_view.setAdapter(recyclerAdapter);
        recyclerAdapter.notifyDataChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removes the listener registered in onCreateView. The cached root view is kept, so
        // the next onCreateView registers a fresh listener.
        sensorManager.unregisterListener(sensorEventListener);
    }
}
