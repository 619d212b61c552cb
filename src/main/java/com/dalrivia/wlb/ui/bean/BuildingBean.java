package com.dalrivia.wlb.ui.bean;

/**
 * A building (Building/Gets row): {Id, Name}.
 */
public class BuildingBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
