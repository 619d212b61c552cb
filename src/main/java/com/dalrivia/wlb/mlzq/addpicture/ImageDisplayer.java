package com.dalrivia.wlb.mlzq.addpicture;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.utile.ImageTool;

/**
 * Shows a picked image from its local file, decoded at about tile size.
 */
public class ImageDisplayer {
    private static ImageDisplayer instance;

    public static ImageDisplayer getInstance(Context context) {
        if (instance == null) {
            instance = new ImageDisplayer();
        }
        return instance;
    }

    // The thumbnail when there is one, else the picture itself; an unreadable file shows faile.
    public void displayBmp(ImageView imageView, String thumbPath, String sourcePath) {
        String path = TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath;
        Bitmap bitmap = path == null ? null : ImageTool.getBitmapFromUrl(path, 200, 200);
        if (bitmap == null) {
            imageView.setImageResource(R.drawable.faile);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}
