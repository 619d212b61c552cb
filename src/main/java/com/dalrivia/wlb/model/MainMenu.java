/*
 * Describes one menu entry with public string fields, a local icon resource and two flags.
 */
package com.dalrivia.wlb.model;

public class MainMenu{
    public String Id;
    public String MenuPic;
    public String MenuName;
    public String MenuLink;
    public String  MenuType;
    public String  MenuSort;
    public boolean isTip;

    /**
     * Marks the entry as custom; every string field except MenuName stays null.
     */
    public MainMenu(String menuName, int iconResource) {
        MenuName = menuName;
        this.iconResource = iconResource;
        this.isCustom=true;
    }

    public int iconResource;
    public boolean isCustom;

    public MainMenu() {
    }
}
