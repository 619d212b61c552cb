package com.dalrivia.friend.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.wlb.utils.MPhotoUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Shrinks pictures before they are uploaded.
 */
public class CompressUtil {

	/**
	 * A shrunk JPEG copy of each picture, in the app's cache folder, in the same order; the copy
	 * keeps the original's file name.
	 */
	public static ArrayList<FriendMedias> compressImgs(Context context, ArrayList<FriendMedias> medias) {
		ArrayList<FriendMedias> list = new ArrayList<FriendMedias>();
		for (int i = 0; i < medias.size(); i++) {
			FriendMedias media = medias.get(i);
			Bitmap bitmap = MPhotoUtil.getSmallBitmap(media.getFilePath());
			File file = new File(context.getCacheDir(), "compress_" + i + "_" + media.getFileName());
			MPhotoUtil.savePhotoToSDCard(bitmap, file);
			FriendMedias compressed = new FriendMedias();
			compressed.setFilePath(file.getAbsolutePath());
			compressed.setFileName(media.getFileName());
			list.add(compressed);
		}
		return list;
	}
}
