package com.dalrivia.wlb.ui.bean;

/**
 * A message of a dialogue (Dialogue/Gets row): {Name, HeadImage, Content, Url, CreateTime}. A
 * message is text (Content) or, when Url is set, a picture.
 */
public class TalkBean {

    private String Name;
    private String HeadImage;
    private String Content;
    private String Url;
    private String CreateTime;

    public String getName() {
        return Name;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public String getContent() {
        return Content;
    }

    public String getUrl() {
        return Url;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
