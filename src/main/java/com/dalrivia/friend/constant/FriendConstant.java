/*
 * Shared settings for the friend-circle screens: a category string, a page size, the request codes
 * that activities pass to startActivityForResult and match again in onActivityResult, and four
 * Universal Image Loader display option sets that differ only in scale type and caching.
 */
package com.dalrivia.friend.constant;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.dalrivia.wlb.R;

public class FriendConstant {
	public static final String Category = "friendcircle";
	
	public static final int PAGE_COUNT = 20;
	
	/**
	 * Request codes must differ from one another within any activity that starts more than one of
	 * them, because onActivityResult tells the results apart only by this number; requestBigPhoto
	 * and requestCamera are both handled in FriendChoosePhotoActivity.
	 */
	public static final int requestPublish = 15;
	public static final int requestChoosePhoto = 7;
	public static final int requestBigPhoto = 8;
	public static final int requestDelPhoto = 9;
	public static final int requestCamera = 10;
	
	/**
	 * The builder keeps the last imageScaleType it is given, so this set scales EXACTLY, while the
	 * other three use IN_SAMPLE_INT; every set shows comm_default while loading, for an empty URI
	 * and on failure, and decodes to RGB_565 at 2 bytes per pixel.
	 */
	public static DisplayImageOptions options=new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.comm_default)
		.showImageForEmptyUri(R.drawable.comm_default)
		.showImageOnFail(R.drawable.comm_default) 
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.imageScaleType(ImageScaleType.EXACTLY)
		.cacheInMemory(true).cacheOnDisc(true)
		.displayer(new SimpleBitmapDisplayer())
		.build();

	public static DisplayImageOptions friendOptions=new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.comm_default)
		.showImageForEmptyUri(R.drawable.comm_default)
		.showImageOnFail(R.drawable.comm_default) 
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.cacheInMemory(true).cacheOnDisc(true)
		.displayer(new SimpleBitmapDisplayer())
		.build();
		
	/**
	 * Of the remaining sets, friendOptions caches in memory and on disc, this one caches in memory
	 * only, and friendNoCacheOptions turns the memory cache off and never enables the disc cache.
	 */
	public static DisplayImageOptions friendNoDiscCacheOptions=new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.comm_default)
		.showImageForEmptyUri(R.drawable.comm_default)
		.showImageOnFail(R.drawable.comm_default) 
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.cacheInMemory(true)
		.displayer(new SimpleBitmapDisplayer())
		.build();

	public static DisplayImageOptions friendNoCacheOptions=new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.comm_default)
		.showImageForEmptyUri(R.drawable.comm_default)
		.showImageOnFail(R.drawable.comm_default) 
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.cacheInMemory(false)
		.displayer(new SimpleBitmapDisplayer())
		.build();
}
