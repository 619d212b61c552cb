package com.dalrivia.wlb.ui.bean;

/**
 * A news item of the visitor home list, made by the app: title, summary, image URL and the web
 * page it opens.
 */
public class News {

    private String title;
    private String content;
    private String imgurl;
    private String webpage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getWebpage() {
        return webpage;
    }

    public void setWebpage(String webpage) {
        this.webpage = webpage;
    }
}
