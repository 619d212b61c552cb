package com.dalrivia.wlb.ui.bean;

/**
 * An agreement text (PushMeassage/Gets row): {Title, Content}; Content is HTML.
 */
public class AgreementServiceBean {

    private String Title;
    private String Content;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }
}
