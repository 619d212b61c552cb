package com.dalrivia.wlb.model;

/**
 * A community service; SContent is the path of its page.
 */
public class Service {

    private String SContent;

    public String getSContent() {
        return SContent;
    }
}
