package com.dalrivia.wlb;

/**
 * Holds only a comment listing pending work; nothing here runs.
 */
public class Todo {

	/***		全局的一些待办事项
	 * 1.检查和更新业主资料_资料变更
	 *2.将投诉建议，维修申请，最新活动，通知公告等列表加载更多
	 *3.投诉建议，维修申请增加不同状态标记
	 *4.投诉和维修详情页增加评价等功能
	 *5.问卷调查得提交得再做下
	 *6.设备保修申请
	 *7.设备投诉
	 *8.设备报修记录
	 *9.服务续费
	 *10.收费标准
	 *11.服务标准
	 */
	
	//1.点击某条列表项弹出详情框
	
	
}
