package com.dalrivia.wlb.ui.bean;

/**
 * A request with its latest reply (Service/Gets row): {Service:{...CompBean keys},
 * Reply:{...Item_accListviewBean keys}}.
 */
public class Complaints {

    private CompBean Service;
    private Item_accListviewBean Reply;

    public CompBean getService() {
        return Service;
    }

    public Item_accListviewBean getReply() {
        return Reply;
    }
}
