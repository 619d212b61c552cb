package com.dalrivia.wlb.mlzq;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.dalrivia.wlb.http.ServerSetting;

/**
 * The application object of the newer screens: it holds the one Volley ImageLoader. The manifest
 * names com.dalrivia.wlb.MyApplication, which extends this class, so both getInstance() calls
 * hand back the same object.
 */
public class AppController extends Application {
    private static AppController mInstance;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static AppController getInstance() {
        return mInstance;
    }

    /**
     * Made on first use. Every image URL goes through ServerSetting.apply before it is fetched;
     * the memory cache keeps the last 20 bitmaps under the caller's URL.
     */
    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);
            mImageLoader = new ImageLoader(Volley.newRequestQueue(this), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            }) {
                @Override
                protected Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight,
                                                           ImageView.ScaleType scaleType, String cacheKey) {
                    return super.makeImageRequest(ServerSetting.apply(requestUrl), maxWidth, maxHeight,
                            scaleType, cacheKey);
                }
            };
        }
        return mImageLoader;
    }
}
