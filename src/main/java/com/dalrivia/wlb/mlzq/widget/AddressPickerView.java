/*
 * Keeps one index per level in picked. The list, the three tabs and the final result are all
 * derived from picked through names(), so they stay in step. initData resets the picks and shows
 * the provinces. Picking a list entry moves on to the next level. A tab goes back to its level.
 * Sure walks the picks from the top down and stops at the first level that has no entries below
 * it.
 */
package com.dalrivia.wlb.mlzq.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.bean.Address;
import com.dalrivia.wlb.ui.bean.AreaJsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker over the area tree it is given (Tenant/GetTenants). Three tabs
 * show the pick so far and the list shows the entries of one level; picking an entry opens the
 * next level, a tab goes back to its level. Sure hands over the joined names and the id of the
 * deepest entry (the district); cancel closes the dialog.
 */
public class AddressPickerView extends LinearLayout {
    /**
     * Indexed by level: 0 province, 1 city, 2 district.
     */
    private final TextView[] tabs = new TextView[3];
    private final ArrayAdapter<String> adapter;
    /**
     * Index into that level's list, or -1 when nothing is picked. A pick at one level is always
     * under the picks above it, because a new pick clears every deeper one.
     */
    private final int[] picked = {-1, -1, -1};
    private List<AreaJsonBean> data = new ArrayList<>();
    /**
     * The level whose entries the list shows. Its tab is drawn in the main colour.
     */
    private int level;
    private Dialog dialog;
    private TextView textView;
    private OnAddressPickerSureListener listener;

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String code);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.white);
        inflate(context, R.layout.view_address_picker, this);
        tabs[0] = (TextView) findViewById(R.id.apv_province);
        tabs[1] = (TextView) findViewById(R.id.apv_city);
        tabs[2] = (TextView) findViewById(R.id.apv_district);
        for (int i = 0; i < 3; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tab opens only when the level above it has a pick. For example, the
                    // district tab needs a city.
                    if (tab == 0 || picked[tab - 1] >= 0) {
                        showLevel(tab);
                    }
                }
            });
        }
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = (ListView) findViewById(R.id.apv_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picked[level] = position;
                // Deeper picks are cleared because their indexes belong to the old parent's list.
                // A city index kept after a province change would point into another province's
                // cities.
                for (int i = level + 1; i < 3; i++) {
                    picked[i] = -1;
                }
                // The picker moves on only if the next level has entries. At the district level,
                // or at a leaf such as a province without cities, it stays and only refreshes the
                // tabs.
                if (level < 2 && !names(level + 1).isEmpty()) {
                    showLevel(level + 1);
                } else {
                    showTabs();
                }
            }
        });
        findViewById(R.id.apv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        findViewById(R.id.apv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
    }

    /** The dialog that holds this view, the tree to show and the text that gets the address. */
    public void initData(Dialog dialog, List<AreaJsonBean> data, TextView textView) {
        this.dialog = dialog;
        this.data = data;
        this.textView = textView;
        // A reused picker starts with no picks.
        picked[0] = picked[1] = picked[2] = -1;
        showLevel(0);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    private void showLevel(int level) {
        this.level = level;
        adapter.clear();
        adapter.addAll(names(level));
        showTabs();
    }

    private void showTabs() {
        for (int i = 0; i < 3; i++) {
            // A picked level shows its entry's name. The current unpicked level shows the
            // login_choose prompt. Any other level is blank.
            String text = picked[i] >= 0 ? names(i).get(picked[i]) : i == level ? getResources().getString(R.string.login_choose) : "";
            tabs[i].setText(text);
            tabs[i].setTextColor(getResources().getColor(i == level ? R.color.main_color : R.color.bcdfont_color3));
        }
    }

    /** The entries of a level under the current pick (empty when the level above has none picked). */
    private List<String> names(int level) {
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (Address province : data) {
                names.add(province.getText());
            }
        } else if (level == 1 && picked[0] >= 0 && cities() != null) {
            for (Address.ChildsBeanX city : cities()) {
                names.add(city.getText());
            }
        } else if (level == 2 && picked[1] >= 0 && districts() != null) {
            for (Address.ChildsBeanX.ChildsBean district : districts()) {
                names.add(district.getText());
            }
        }
        return names;
    }

    private List<Address.ChildsBeanX> cities() {
        return data.get(picked[0]).getChilds();
    }

    private List<Address.ChildsBeanX.ChildsBean> districts() {
        return cities().get(picked[1]).getChilds();
    }

    // The pick is whole when it reaches a level that has no entries below it.
    private void sure() {
        StringBuilder address = new StringBuilder();
        String code = null;
        // The loop stops at the first unpicked level. If the province and a city are picked but a
        // district is not, it ends after i = 1 and falls through to the toast.
        for (int i = 0; i < 3 && picked[i] >= 0; i++) {
            // Names are joined with no separator, for example province + city + district.
            address.append(names(i).get(picked[i]));
            // code always holds the id of the deepest entry handled so far.
            code = i == 0 ? data.get(picked[0]).getId() : i == 1 ? cities().get(picked[1]).getId() : districts().get(picked[2]).getId();
            // The pick is complete at the district, or where the next level is empty. Picking a
            // province with no cities gives that province's name and id.
            if (i == 2 || names(i + 1).isEmpty()) {
                if (textView != null) {
                    textView.setText(address);
                }
                if (listener != null) {
                    listener.onSureClick(address.toString(), code);
                }
                return;
            }
        }
        Toast.makeText(getContext(), "请选择完整的地区", Toast.LENGTH_SHORT).show();
    }
}
