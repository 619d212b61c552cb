package com.dalrivia.wlb.model;

import java.io.Serializable;

/**
 * 说明:评论
 */
public class Comment implements Serializable {
    /**
     * 评论图片
     */
    public String ReplyPic;
    /**
     * 评论内容
     */
    public String ReplyContent;
    /**
     * 评论者名称
     */
    public String ReplyUserName;
    /**
     * 评论时间
     */
    public String RelayTime;
    /**
     * 评论者头像地址
     */
    public String ReplyUserPic;
    /**
     * 评论编号
     */
    public String ReplyID;

}
