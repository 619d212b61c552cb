package com.dalrivia.wlb.ui.bean;

/**
 * A help document (HelpDocument/Gets row): {Title, Content, CataLog:{Id, Name}}; Content is HTML.
 */
public class WuYeBean {

    private String Title;
    private String Content;
    private AnnouncementTypeBean CataLog;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public AnnouncementTypeBean getCataLog() {
        return CataLog;
    }
}
