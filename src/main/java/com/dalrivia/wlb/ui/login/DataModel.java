/*
 * Flattens a three-level address tree into parallel lists: each province is appended with a list
 * of its cities and a list of per-city county lists, so the same indexes line up across the three
 * outputs.
 */
package com.dalrivia.wlb.ui.login;

import com.dalrivia.wlb.ui.bean.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据
 */
public class DataModel {

    /**
     * The output lists are appended to and never cleared, so callers pass empty lists to keep
     * indexes starting at zero.
     */
    public static void initData(List<Address> address, ArrayList<Address> provinceItem, ArrayList<ArrayList<Address.ChildsBeanX>> cityItems, ArrayList<ArrayList<ArrayList<Address.ChildsBeanX.ChildsBean>>> countyItems) {
        for (Address p_item : address) {
            provinceItem.add(p_item);
            ArrayList<ArrayList<Address.ChildsBeanX.ChildsBean>> allCountyItem = new ArrayList<>();
            ArrayList<Address.ChildsBeanX> cityItem = new ArrayList<>();
            // A null child list still adds an empty city list and an empty county list, keeping
            // province indexes aligned.
            if (p_item.getChilds() != null) {
                for (Address.ChildsBeanX c_item : p_item.getChilds()) {
                    cityItem.add(c_item);
                    ArrayList<Address.ChildsBeanX.ChildsBean> countyItem = new ArrayList<>();
                    if (c_item.getChilds() != null) {
                        for (Address.ChildsBeanX.ChildsBean d_item : c_item.getChilds()) {
                            countyItem.add(d_item);
                        }
                    }
                    allCountyItem.add(countyItem);
                }
            }
            countyItems.add(allCountyItem);
            cityItems.add(cityItem);
        }
    }

}
