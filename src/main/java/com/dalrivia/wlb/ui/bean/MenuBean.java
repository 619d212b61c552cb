package com.dalrivia.wlb.ui.bean;

import com.google.gson.JsonArray;

/**
 * A menu group: {Type, MenuList:[...]}. Type 1, 2 or 3 picks the grid; MenuList stays raw JSON
 * and is read as a list of MainMenu.
 */
public class MenuBean {

    private int Type;
    private JsonArray MenuList;

    public int getType() {
        return Type;
    }

    public JsonArray getMenuList() {
        return MenuList;
    }
}
