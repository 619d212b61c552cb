package com.dalrivia.wlb.ui.bean;

/**
 * An article (Article/Gets row). Type 1 is text with images, 2 a video; Align 1, 2 or 3 places the
 * image; HeadFigure holds FileTotal image paths, comma-separated. A tap opens LinkUrl (the video
 * of type 2) as a web page when it is set, else the article Id.
 */
public class NewsBean {

    private String Id;
    private int Type;
    private int Align;
    private int FileTotal;
    private String HeadFigure;
    private String Title;
    private String PublishTime;
    private int CommentTotal;
    private int ReadTotal;
    private String LinkUrl;

    public String getId() {
        return Id;
    }

    public int getType() {
        return Type;
    }

    public int getAlign() {
        return Align;
    }

    public int getFileTotal() {
        return FileTotal;
    }

    public String getHeadFigure() {
        return HeadFigure;
    }

    public String getTitle() {
        return Title;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public int getCommentTotal() {
        return CommentTotal;
    }

    public int getReadTotal() {
        return ReadTotal;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }
}
