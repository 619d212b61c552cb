package com.dalrivia.wlb.ui.bean;

/**
 * A notice category (CataLog/Gets row): {Id, Name}.
 */
public class AnnouncementTypeBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
