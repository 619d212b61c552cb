/*
 * Plain holder for a module entry with public fields for position, icon resource, ID, name and tip
 * flag.
 */
package com.dalrivia.friend.adapter;

/************************************************************************
 * MainItem 框架实体类
 ************************************************************************/
public class MainItem {
    public int index;
    public int iconResource;    //模块图标
    public String RowID;    //模块ID
    public String ModuleName;
    /**
     * Starts false under every constructor. The two-argument constructor leaves index at 0, and no
     * constructor sets RowID.
     */
    public boolean isTip = false;

    public MainItem() {

    }

    public MainItem(int index, String ModuleName, int iconResource) {
        this.index = index;
        this.ModuleName = ModuleName;
        this.iconResource = iconResource;
    }
    public MainItem(String ModuleName, int iconResource) {
        this.ModuleName = ModuleName;
        this.iconResource = iconResource;
    }
}
