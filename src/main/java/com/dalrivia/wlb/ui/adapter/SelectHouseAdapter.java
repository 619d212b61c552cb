/*
 * Lists the user's houses as check boxes in a selection list, each showing the tenant name above
 * the building and floor names. A row is checked when its building name equals the static
 * User.Housename, or when its position equals the index last passed to setSelectItem. The marks
 * change only when the list redraws its rows, because setSelectItem just stores the index.
 */
package com.dalrivia.wlb.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.ui.bean.HouseBean;

import java.util.List;

public class SelectHouseAdapter extends BaseAdapter {
    private List<HouseBean> shopItems;
    private LayoutInflater mInflater;
    private Activity activity;
    private int type;
    /**
     * -1 marks that no position is picked, since no row index is negative.
     */
    int item = -1;
    /**
     * One holder object serves every row; each getView call points it at the check box of the row
     * being bound.
     */
    private ViewHolder vh = new ViewHolder();

    public SelectHouseAdapter(Activity con, List<HouseBean> items) {
        super();
        mInflater = LayoutInflater.from(con);
        activity = con;
        shopItems = items;
    }

    public int getCount() {
        return shopItems.size();
    }

    public Object getItem(int position) {
        return shopItems.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // With a non-empty list a fresh row is inflated on every call, and the convertView passed
        // in is ignored.
        if (shopItems != null && shopItems.size() > 0) {
            convertView = mInflater.inflate(R.layout.dialog_item_house, null);

            vh.title = (CheckBox) convertView
                    .findViewById(R.id.item_cb);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        HouseBean bean = shopItems.get(position);
        // Building and floor are joined with no separator: tenant "Lee", building "Block 2" and
        // floor "Floor 5" show as "Lee", then "Block 2Floor 5" on the next line.
        vh.title.setText(bean.getTenantName() + "\n" + bean.getBuildingName() + bean.getFloorName());
        L.e("楼栋名:" + User.Housename + bean.getBuildingName());
        // A match with User.Housename wins over the picked position, so with item 2 and a matching
        // building at row 0, both rows 0 and 2 show checked. Every row whose building name matches
        // is checked. User.Housename must be non-null for this call.
        if (User.Housename.equals(bean.getBuildingName())) {
            vh.title.setChecked(true);
        } else {
            if (position == item) {
                vh.title.setChecked(true);
            } else {
                vh.title.setChecked(false);
            }
        }

        return convertView;
    }

    /**
     * Only stores the index; the check marks move on the next redraw of the rows.
     */
    public void setSelectItem(int select) {
        item = select;
    }

    private static class ViewHolder {
        private CheckBox title;
    }
}
