/*
 * Holds three values, a content string, an organization ID and an exit flag, each with a getter
 * and a setter that store and return the value unchanged, null included.
 */
package com.dalrivia.wlb.ui.bean;

public class AgreeBean {
    private String Content;
    private String OrganizationID;
    private boolean IsExit;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public boolean isIsExit() {
        return IsExit;
    }

    public void setIsExit(boolean isExit) {
        IsExit = isExit;
    }
}
