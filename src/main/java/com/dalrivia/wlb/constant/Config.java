/*
 * Holds app-wide constants: role codes, SMS settings, the server base URL, shared Universal Image
 * Loader display options, option letters and activity request codes. mNotReadAmount is mutable
 * static state that the whole app shares.
 */
package com.dalrivia.wlb.constant;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.NotReadAmount;

public class Config {
	public static final int ROLE_USER = 10; // 角色类型－用户
	public static final int ROLE_MANAGER = 2; // 物业角色
	public static final int ROLE_REPAIR = 0; // 维修角色

	public static final String MSM_COUNTRY_CODE = "86"; // 注册中国区号
	/**
	 * Evaluates to 60000.
	 */
	public static final int MSM_RESET_TIME = 1 * 60000;
	public static final boolean DEVELOPMENT_MODE = false; // 开发模式
	/**
	 * HttpRestClient prefixes every relative request path with this, then passes the result
	 * through ServerSetting.apply.
	 */
	public final static String BASE_URL = "https://api.example/";

	public static NotReadAmount mNotReadAmount;
	/**
	 * Not final, so any caller can replace it. RGB_565 uses 2 bytes per pixel instead of 4 and has
	 * no alpha, and the 1000 px corner radius exceeds half of typical avatar sizes, which rounds
	 * them fully.
	 */
	public static DisplayImageOptions avatorOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.comm_avatar_default)
			.showImageForEmptyUri(R.drawable.comm_avatar_default)
			.showImageOnFail(R.drawable.comm_avatar_default)
			.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.displayer(new RoundedBitmapDisplayer(1000)).build();
	public final static DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.comm_default)
			.showImageForEmptyUri(R.drawable.comm_default)
			.showImageOnFail(R.drawable.comm_default).cacheInMemory(true)
			.cacheOnDisk(true).considerExifParams(true)
			.displayer(new SimpleBitmapDisplayer()).build();

	/**
	 * Eleven labels, "A." through "K.", so index 0 gives "A." and index 10 gives "K.".
	 */
	public final static String LETTERS[] = { "A.", "B.", "C.", "D.", "E.",
			"F.", "G.", "H.", "I.", "J.", "K." };

	/**
	 * 0x0a is 10 and 0x0b is 11, which stay clear of RequestConstant's codes 1 to 5.
	 */
	public static final int requestCode__BillingRepairActivity = 0x0a;
	public static final int requestCode__FinanceOrderDetailed = 0x0b;

}
