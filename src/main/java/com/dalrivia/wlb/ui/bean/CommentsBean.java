package com.dalrivia.wlb.ui.bean;

/**
 * A comment of an article with its writer (Comment/GetForArticle row):
 * {Account:{...UserInfo keys}, Comment:{...MyCommentBean keys}}.
 */
public class CommentsBean {

    private UserInfo Account;
    private MyCommentBean Comment;

    public UserInfo getAccount() {
        return Account;
    }

    public MyCommentBean getComment() {
        return Comment;
    }
}
