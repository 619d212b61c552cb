package com.dalrivia.wlb.utils;

public class HttpUtil {

	/**
	 * 从服务器获取图片
	 * @param image  图片域名最后部分
	 * @return 图片完整地址
	 */
	public static String getServiceUrl(String image) {
		System.out.println("图片地址：http://img.example/" + image);
		return "http://img.example/"+image;
	}
	
	/**
	 * 从本地获取url图片
	 * @param image
	 * @return
	 */
	public static String getLocalUrl(String image) {
		return "file://"+image;
	}
}
