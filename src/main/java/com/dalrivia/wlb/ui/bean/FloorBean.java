package com.dalrivia.wlb.ui.bean;

/**
 * A house ("floor") of a building (Floor/Gets row): {Id, Name}.
 */
public class FloorBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
