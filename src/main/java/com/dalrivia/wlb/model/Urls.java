/*
 * Gathers fixed web page addresses as string constants, so the screens that open these pages read
 * them from one place.
 */
package com.dalrivia.wlb.model;

public class Urls {
	/**
	 * The addresses after this one share a host and differ only in page and type number, and the
	 * link page takes types 1 to 5.
	 */
	public static final String wulian_sh_url         			= "http://m.shop.example/mobile/index.aspx";
	/** 个人中心---物联商户的网页地址 */
	public static final String wulian_surrounding_shops_url     = "http://wy.shop.example/mobile/news.aspx?type=1";
	/** 个人中心---我想说的网页地址 */
	public static final String what_want_url     				= "http://wy.shop.example/mobile/link.aspx?type=1";
	/** 个人中心---预约挂号的网页地址 */
	public static final String hospital_registration_url        = "http://wy.shop.example/mobile/link.aspx?type=2";
	/** 个人中心---智能产品的网页地址 */
	public static final String smart_health_url                 = "http://wy.shop.example/mobile/link.aspx?type=3";
	/** 个人中心---中医的网页地址 */
	public static final String china_med_url     				= "http://wy.shop.example/mobile/link.aspx?type=4";
	/** 个人中心---立即购买的网页地址 */
	public static final String buy_url     						= "http://wy.shop.example/mobile/link.aspx?type=5";
}
