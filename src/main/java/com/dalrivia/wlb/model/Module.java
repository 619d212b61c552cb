/*
 * Pairs a module's integer row ID with its name through plain getters and setters; unset values
 * read as 0 and null.
 */
package com.dalrivia.wlb.model;

public class Module {

    private int RowID;
    private String ModuleName;

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int RowID) {
        this.RowID = RowID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String ModuleName) {
        this.ModuleName = ModuleName;
    }
}
