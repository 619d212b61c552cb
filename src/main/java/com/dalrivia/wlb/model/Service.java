package com.dalrivia.wlb.model;

/**
 * A community service: SName is shown in the list, SContent is the path of its page.
 */
public class Service {

    private String SName;
    private String SContent;

    public String getSName() {
        return SName;
    }

    public String getSContent() {
        return SContent;
    }
}
