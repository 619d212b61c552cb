package com.dalrivia.wlb.mlzq.utile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.utils.HttpUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Image helpers of the owner screens: server paths to URLs, upload-size compression, a big-image
 * dialog.
 */
public class ImageTool {

    /**
     * A server path such as "/Upload/a.jpg" becomes a full URL on the image host; a full URL is
     * kept.
     */
    public static String imgUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return HttpUtil.getServiceUrl(path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Lowers the JPEG quality until the image is at most 100 KB (or quality 10).
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > 100 && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    /**
     * Decodes a local file scaled down by a power of two so that it fits about w x h.
     */
    public static Bitmap getBitmapFromUrl(String localPath, double w, double h) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= w || options.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(localPath, options);
    }

    // 0 未知, 1 先生, 2 女士 (the values of the sex picker in InfoActivity)
    public static String getSex(int sex) {
        switch (sex) {
            case 1:
                return "先生";
            case 2:
                return "女士";
            default:
                return "未知";
        }
    }

    /**
     * Shows the image at url full screen; a tap closes it.
     */
    public static void showDialogImg(Context context, String url) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        NetworkImageView img = new NetworkImageView(context);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        img.setImageUrl(url, MyApplication.getInstance().getImageLoader());
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(img);
        dialog.show();
    }
}
