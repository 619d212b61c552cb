/*
 * Builds Bitmap thumbnails from video files, either through the platform ThumbnailUtils helpers or
 * by grabbing a frame with MediaMetadataRetriever, and scales them to the requested size.
 */
package com.dalrivia.wlb.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore.Video.Thumbnails;

import java.util.HashMap;

public class ThumbnailUtil {

    public static Bitmap getVideoThumbnail(String imgPath, int widthT,
                                           int heightT, int kind) {

        // kind picks the platform thumbnail size, and the result is then cropped to widthT by
        // heightT; OPTIONS_RECYCLE_INPUT recycles the intermediate bitmap.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(imgPath, kind);
        // 按指定大小对图片进行缩放裁剪
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, widthT, heightT,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    public static Bitmap createVideoThumbnail(String url, int width,
                                              int height, int kind) {

        Bitmap bitmap = null;

        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();

        try {

            // On API 14 and later, the overload that takes a header map is used, here with no
            // headers.
            if (Build.VERSION.SDK_INT >= 14)

                retriever.setDataSource(url, new HashMap());

            else

                retriever.setDataSource(url);

            // With no time argument, the retriever picks a representative frame; any exception
            // leaves bitmap null.
            bitmap = retriever.getFrameAtTime();

        } catch (IllegalArgumentException ex) {

            // Assume this is a corrupt video file

        } catch (RuntimeException ex) {

            // Assume this is a corrupt video file.

        } finally {

            try {

                // Releasing in finally frees the retriever even when reading the frame fails.
                retriever.release();

            } catch (Exception ex) {

                // Ignore failures while cleaning up.

            }

        }

        // Only MICRO_KIND is scaled to width by height; other kinds return the full-size frame,
        // and the method returns null on failure.
        if (kind == Thumbnails.MICRO_KIND && bitmap != null) {

            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,

                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

        }

        return bitmap;

    }
}
