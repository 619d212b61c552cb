package com.dalrivia.wlb.ui.bean;

/**
 * A village (Tenant/Gets row): {Id, Name}.
 */
public class AreaBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
