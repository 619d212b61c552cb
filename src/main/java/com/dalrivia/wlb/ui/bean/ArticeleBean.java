package com.dalrivia.wlb.ui.bean;

/**
 * One article as Article/Get (also HelpDocument/Get, PushMeassage/Get) gives it: the NewsBean keys
 * plus CreateTime and Content (HTML).
 */
public class ArticeleBean extends NewsBean {

    private String CreateTime;
    private String Content;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getContent() {
        return Content;
    }
}
