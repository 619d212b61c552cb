package com.youth.banner.loader;

import android.content.Context;

import com.android.volley.toolbox.NetworkImageView;

/**
 * The app's banner image loader: each banner page is a Volley NetworkImageView, which the
 * subclass fills in displayImage.
 */
public abstract class BannerImageLoader implements ImageLoaderInterface<NetworkImageView> {

    @Override
    public NetworkImageView createImageView(Context context) {
        return new NetworkImageView(context);
    }
}
