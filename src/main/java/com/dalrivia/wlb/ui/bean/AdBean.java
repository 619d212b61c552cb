/*
 * Holds one ad entry's name, link URL and icon URL; each starts as an empty string, so the getters
 * return non-null text until a setter stores null.
 */
package com.dalrivia.wlb.ui.bean;

public class AdBean {

    private String Name = "";
    private String LinkUrl = "";
    private String Icon = "";

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }
}
