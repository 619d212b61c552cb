/*
 * Builds paths under the app-specific external storage directories for pictures, music or movies,
 * chosen by one of the three MEDIA_TYPE constants. getOutputMediaFile names a file from the
 * current time plus a caller-given suffix, getOutputMediaFileUri wraps that File as a file Uri,
 * and getFileDir returns just the directory with a trailing separator. new File only builds a
 * path, so the media file itself is not created here.
 */
package com.dalrivia.wlb.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtil {

	public static final int MEDIA_TYPE_IMAGE = 1;
	public static final int MEDIA_TYPE_AUDIO = 2;
	public static final int MEDIA_TYPE_VIDEO = 3;

	// 新建一个存储多媒体的方法
	public static Uri getOutputMediaFileUri(Context ctx, int type, String subFix) {
		return Uri.fromFile(getOutputMediaFile(ctx, type, subFix));
	}
	
	/*
	 * 创建存储多媒体文件 to create a File for saving an image, audio or video
	 */
	public static File getOutputMediaFile(Context ctx, int type, String subFix) {
		// To be safe, you should check that the SDCard is mounted
		// using Environment.getExternalStorageState() before doing this.
		// 空间名称
		String space;
		File mediaFile = null;
		// 当前时间
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());

		if (MEDIA_TYPE_IMAGE == type) {
			space = Environment.DIRECTORY_PICTURES;
			// 获取该应用里存储的目录
			File mediaStorageDir = ctx.getExternalFilesDir(space);
			// Create a media file name
			mediaFile = new File(mediaStorageDir.getAbsolutePath()
					+ File.separator + timeStamp + subFix);
		} else if (MEDIA_TYPE_AUDIO == type) {
			space = Environment.DIRECTORY_MUSIC;
			File mediaStorageDir = ctx.getExternalFilesDir(space);
			mediaFile = new File(mediaStorageDir.getAbsolutePath()
					+ File.separator + timeStamp + subFix);
		} else if (MEDIA_TYPE_VIDEO == type) {
			space = Environment.DIRECTORY_MOVIES;
			File mediaStorageDir = ctx.getExternalFilesDir(space);
			mediaFile = new File(mediaStorageDir.getAbsolutePath()
					+ File.separator + timeStamp + subFix);
		}

		// Stays null for any type other than the three MEDIA_TYPE constants.
		return mediaFile;
	}
	
	/**
	 * 获取该空间目录
	 * @param context
	 * @param type
	 * @return
	 */
	public static String getFileDir(Context context, int type) {
		// 空间名称
		String space;
		String dir = "";
		if (MEDIA_TYPE_IMAGE == type) {
			space = Environment.DIRECTORY_PICTURES;
			// 获取该应用里存储的目录
			File mediaStorageDir = context.getExternalFilesDir(space);
			dir = mediaStorageDir.getAbsolutePath() + File.separator;
		} else if (MEDIA_TYPE_AUDIO == type) {
			space = Environment.DIRECTORY_MUSIC;
			File mediaStorageDir = context.getExternalFilesDir(space);
			dir = mediaStorageDir.getAbsolutePath() + File.separator;
		} else if (MEDIA_TYPE_VIDEO == type) {
			space = Environment.DIRECTORY_MOVIES;
			File mediaStorageDir = context.getExternalFilesDir(space);
			dir = mediaStorageDir.getAbsolutePath() + File.separator;
		}

		// An unknown type returns the empty string.
		return dir;
	}
}
