package com.dalrivia.wlb.update;

/**
 * Field names must match the JSON keys Gson reads; renaming a field leaves it unset. AppVersion is
 * compared against the installed versionCode.
 */
public class Update {

	/**
	 * 升级所用实体
	 */
	public String APPType;// APP 类型
	public int AppVersion;// APP 版本号
	public String APPUrl;// APP 更新地址
	public String UpdateTime;// 更新时间
	public String Description;// 描述
	public String RowID;

}
