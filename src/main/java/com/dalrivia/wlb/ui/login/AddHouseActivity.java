/*
 * Collects what is needed to link a person to a dwelling and posts it to a create endpoint. On
 * start it loads the tenant address tree and flattens it into three parallel lists for a cascaded
 * region picker. The picked county id filters a village request, cached in static lists, whose
 * wheel index later selects the village id handed to BanActivity. BanActivity returns the floor id
 * and labels through request code 0. Confirm checks the text views in a fixed order and then sends
 * name, floorId, sex, a fixed age and the identity value chosen by the radio buttons.
 */
package com.dalrivia.wlb.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lvfq.pickerview.OptionsPickerView;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.DataCallBack;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;
import com.dalrivia.wlb.ui.bean.Address;
import com.dalrivia.wlb.ui.bean.AreaBean;
import com.dalrivia.wlb.ui.bean.FloorBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加新的房号
 */
public class AddHouseActivity extends BaseActivity {


    @BindView(R.id.ah_areaid)
    TextView ahAreaid;
    @BindView(R.id.ah_community)
    TextView ahCommunity;
    @BindView(R.id.ah_housenumber)
    TextView ahHousenumber;
    @BindView(R.id.ah_name)
    ClearEditText ahName;
    @BindView(R.id.ah_confirm)
    Button ahConfirm;
    @BindView(R.id.ah_rbone)
    RadioButton ahRbone;
    @BindView(R.id.ah_rbtwo)
    RadioButton ahRbtwo;
    @BindView(R.id.ah_three)
    RadioButton ahThree;
    @BindView(R.id.ah_sex)
    TextView ahSex;
    @BindView(R.id.ah_phone)
    ClearEditText ahPhone;
    /**
     * Set to 1, 2 or 3 by the three radio buttons and sent as "identity" when confirming; stays 1
     * if none is tapped.
     */
    int typesort = 1;
    BaseAdapters<AreaBean> oneadapter;
    BaseAdapters<AreaBean> twoadapter;
    BaseAdapters<AreaBean> threeadapter;
    BaseAdapters<AreaBean> fouradapter;
    BaseAdapters<FloorBean> fiveadapter;
    BaseAdapters<FloorBean> sixadapter;
    /**
     * Id of the county chosen in the region picker; it becomes the "District" filter of the
     * village request.
     */
    String addressId = "";
    Dialog area_dialog;
    PickerScrollView psv;
    PickerScrollView psv2;
    PickerScrollView psv3;
    private PickerScrollView areafourlist;
    List<Pickers> p1;
    List<Pickers> p2;
    List<Pickers> p3;
    /**
     * Static, so loaded villages outlive this activity instance, and getAreDdataXQ only requests
     * again while the list is empty. For that reason, picking a new county clears it.
     */
    private static List<AreaBean> xqlist = new ArrayList<>();
    private static List<Pickers> xqPick;
    /**
     * Name of the last confirmed village; xqStr2 holds the name currently under the wheel until
     * confirm copies it here.
     */
    private static String xqStr = "";
    private static String xqStr2 = "";
    /**
     * Index of the last confirmed village. It starts at -1, so the first confirm always counts as
     * a change and resets the house number.
     */
    private static int xq = -1;
    /**
     * True once BanActivity has returned a house. The returned num1, num2, str1 and str2 are then
     * sent back on the next visit so that screen can restore the earlier pick.
     */
    private boolean is_Num = false;
    private int num1 = 0;
    private int num2 = 1;
    private String str1;
    private String str2;
    private String fId = "";
    /**
     * Page number and size used by the room request in showDialog3.
     */
    int no = 1;
    int size = 50;
    String type = "";
    List<Address> addressList = new ArrayList<>();
    OptionsPickerView pvOptions;
    /**
     * Filled together by DataModel.initData: cityList.get(i) holds the children of
     * provinceList.get(i), and countyList.get(i).get(j) holds those of cityList.get(i).get(j), so
     * the three picker indexes address all lists.
     */
    ArrayList<Address> provinceList = new ArrayList<>();
    ArrayList<ArrayList<Address.ChildsBeanX>> cityList = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<Address.ChildsBeanX.ChildsBean>>> countyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_house_add);
        ButterKnife.bind(this);
        setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleName("关联房产");
        // Starts the address request here so the region picker has data by the time it is opened;
        // before the reply arrives, the three lists are empty.
        getAreDdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is the request code used when BanActivity is started from the house number row.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    is_Num = true;
                    num1 = data.getIntExtra("num1", 0);
                    // Missing extras read as 0 here, unlike the field default of 1.
                    num2 = data.getIntExtra("num2", 0);
                    // This floorId is the value sent as "floorId" on confirm.
                    floorId = data.getStringExtra("fid");
                    str1 = data.getStringExtra("str1");
                    str2 = data.getStringExtra("str2");
                    ahHousenumber.setText(str1 + ">" + str2);
                }
                break;
        }
    }

    @OnClick({R.id.ah_rbone, R.id.ah_rbtwo, R.id.ah_three, R.id.ah_areaid, R.id.ah_community, R.id.ah_housenumber, R.id.ah_sex, R.id.ah_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ah_rbone:
                typesort = 1;
                break;
            case R.id.ah_rbtwo:
                typesort = 2;
                break;
            case R.id.ah_three:
                typesort = 3;
                break;
            case R.id.ah_areaid:
                showDialog();
                break;
            case R.id.ah_community:
                // The region is known to be chosen only by comparing the label with its
                // placeholder text.
                if (addressList != null && !ahAreaid.getText().equals("请选择地区")) {
                    showDialog2(addressId);
                } else {
                    showToast("请选择地区");
                }
                break;
            case R.id.ah_housenumber:
                // The village list must be loaded, and xqNum indexes into it; for example,
                // confirming the third wheel entry sets xqNum to 2, so xqlist.get(2) supplies the
                // id.
                if (!(ahCommunity.getText().equals("请选择小区")) && xqlist != null && xqlist.size() > 0) {
                    Intent ith = new Intent(this, BanActivity.class);
                    ith.putExtra("id", xqlist.get(xqNum).getId() + "");
                    // Passes the current house label along with the village id.
                    ith.putExtra("name", ahHousenumber.getText() + "");
                    if (is_Num) {
                        ith.putExtra("isnum", true);
                        ith.putExtra("num1", num1);
                        ith.putExtra("num2", num2);
                        ith.putExtra("str1", str1);
                        ith.putExtra("str2", str2);
                    } else {
                        ith.putExtra("isnum", false);
                    }
                    startActivityForResult(ith, 0);
                } else {
                    showToast("请选择小区");
                }
                break;
            case R.id.ah_sex:
                showDialogSex();
                break;
            case R.id.ah_confirm:
                // The checks run in order (area, community, house number, name, sex, phone), and
                // only the first failing one shows its toast.
                if (!ahAreaid.getText().equals("请选择地区") && !"".equals(ahAreaid.getText())) {
                    if (!ahCommunity.getText().equals("请选择小区") && !"".equals(ahCommunity.getText())) {
                        if (!ahHousenumber.getText().equals("请选择房号") && !"".equals(ahHousenumber.getText())) {
                            if (ahName.getText().toString().equals("")) {
                                showToast("请输入姓名");
                            } else if (ahSex.getText().equals("请选择") || "".equals(ahSex.getText()) || "".equals(sex)) {
                                showToast("请选择性别");
                            } else if (!ahPhone.getText().toString().equals("请输入") && !ahPhone.getText().toString().equals("")) {
                                if (!isMobileNO(ahPhone.getText().toString())) {
                                    showToast("手机号不正确");

                                } else {
                                    if (!"".equals(ahName.getText().toString())) {
                                        // Request body: trimmed name, floor id, sex id 1 or 2, a
                                        // fixed age of "25", and typesort as identity.
                                        Map<String, String> map = new HashMap<>();
                                        map.put("name", ahName.getText().toString().trim());
                                        map.put("floorId", floorId + "");
                                        map.put("sex", sex + "");
                                        map.put("ages", "25");
                                        map.put("identity", typesort + "");
                                        MyHttpUtils.doPostToken("http://api.example/Customer/Create", map, new DataBack(this) {
                                            @Override
                                            public void onSuccess(DataBase response) {

                                                // On success the screen closes first, then the
                                                // server message is toasted with this activity as
                                                // context; on failure it stays open and shows the
                                                // message.
                                                finish();
                                                ToastUtils.showToast(AddHouseActivity.this, response.getErrormsg());
                                            }

                                            @Override
                                            public void onFile(DataBase response) {
                                                ToastUtils.showToast(AddHouseActivity.this, response.getErrormsg());
                                            }
                                        });
                                    } else {
                                        Toast.makeText(this, "信息请填写完整！", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } else {
                                showToast("请输入预留手机号");
                            }
                        } else {
                            showToast("请选择房号");
                        }
                    } else {
                        showToast("请选择小区");
                    }
                } else {
                    showToast("请选择地区");
                }
                break;
        }
    }

    /**
     * 获取所有租户地址信息
     */

    private void getAreDdata() {
        // Cleared first so a repeated load does not append the same tenants twice.
        addressList.clear();
        Map<String, String> map = new HashMap<>();

        MyHttpUtils.post(this, "http://api.example/Tenant/GetTenants", map, new DataCallBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // The response data is parsed as a JSON array, and each element is mapped to one
                // Address in server order.
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    Address abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), Address.class);
                    addressList.add(abean);

                }
                // Builds the province, city and county lists from the loaded tenants.
                DataModel.initData(addressList, provinceList, cityList, countyList);

            }
        });

    }

    /**
     * 展示dialog更换地址
     */

    private void showDialog() {
        // Any exception while building or showing the picker is only printed, so the dialog just
        // fails to appear.
        try {
            pvOptions = new OptionsPickerView(this);
            //设置数据
            pvOptions.setPicker(provinceList, cityList, countyList, true);
            //设置标题
            pvOptions.setTitle("选择城市");
            //设置三级都不循环滚动
            pvOptions.setCyclic(false, false, false);
            //设置默认选中的三级项目
            pvOptions.setSelectOptions(1, 1, 1);
            //监听确定选择按钮
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {

                    //返回的分别是三个级别的选中位置
                    String tx = provinceList.get(options1).getText()
                            + cityList.get(options1).get(option2).getText()
                            + countyList.get(options1).get(option2).get(options3).getText();
                    ahAreaid.setText(tx);
                    addressId =countyList.get(options1).get(option2).get(options3).getId();
                    // The cached villages and the picks below belong to the old district.
                    xqlist.clear();
                    xqStr2 = "";
                    xqNum = xqNum2 = 0;
                    ahCommunity.setText("请选择小区");
                    ahHousenumber.setText("请选择房号");
                    is_Num = false;
                }
            });
            // Replaces the ButterKnife click binding on the area row, so later taps reopen this
            // same picker instead of running onViewClicked and building a new one.
            ahAreaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        pvOptions.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int xqNum = 0;
    private int xqNum2 = 0;

    /**
     * Fills the village wheel from the cached lists; with no data it only makes the wheel visible
     * and attaches no listener.
     */
    private void InitXq() {
        if (xqlist == null || xqPick == null || xqlist.size() == 0 || xqPick.size() == 0) {
            areafourlist.setVisibility(View.VISIBLE);
            return;
        }
        // Starts the wheel at the last confirmed index and preloads the pending name and index, so
        // confirming without scrolling keeps the current village.
        areafourlist.setData(xqPick);
        areafourlist.setSelected(xqNum);
        xqStr2 = xqPick.get(xqNum).getShowConetnt();
        xqNum2 = xqNum;
        PickerScrollView.onSelectListener psvonxq = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                xqStr2 = pickers.getShowConetnt();
                // The show id is the list index written as text when the Pickers were built, so it
                // parses back to a position in xqlist.
                xqNum2 = Integer.parseInt(pickers.getShowId());
            }
        };
        areafourlist.setOnSelectListener(psvonxq);
    }

    /**
     * The request always asks for page 1 of 30 with paging off, limited to villages of the given
     * district.
     */
    private void getAreDdataXQ(int no, int size, String id) {
        // Reuses the cached villages when both lists are non-empty; otherwise fresh lists are
        // created and filled from the server.
        if (xqlist == null || xqPick == null || xqlist.size() == 0 || xqPick.size() == 0) {
            xqPick = new ArrayList<>();
            xqlist = new ArrayList<>();
            Map<String, String> maptwo = new HashMap<>();
            maptwo.put("pageNo", "1");
            maptwo.put("pageSize", "30");
            maptwo.put("Paging", "false");
            maptwo.put("Type", "Village");
            maptwo.put("District", id);
            MyHttpUtils.doPostToken("http://api.example/Tenant/Gets", maptwo, new DataCallBack(this) {
                @Override
                public void onSuccess(DataBase response) {
                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {
                        AreaBean abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), AreaBean.class);
                        xqlist.add(abean);
                        // Each picker entry carries its index as id; the third village, for
                        // example, gets "2".
                        xqPick.add(new Pickers(abean.getName() + "", i + ""));
                    }
                    InitXq();
                }
            });
        } else {
            InitXq();
        }
    }

    /**
     * 展示dialog选择小区
     */
    private void showDialog2(final String addressid) {
        // Bottom sheet as wide as the screen, with height set by its content.
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area2, null);
        TextView tv_close = view.findViewById(R.id.area_close);
        TextView tv_confirm = view.findViewById(R.id.area_confirm);
        areafourlist = view.findViewById(R.id.area_psv);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        Window window = area_dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();// 为获取屏幕宽、高
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = display.getWidth();// 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 设置高度
        area_dialog.getWindow().setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no villages loaded, confirm just closes the dialog.
                if (xqPick == null || xqPick == null || xqPick.size() <= 0 || xqlist.size() <= 0) {
                    area_dialog.dismiss();
                } else {
                    // Commits the wheel's pending choice as the confirmed one.
                    xqStr = xqStr2;
                    xqNum = xqNum2;
                    // If no name was captured, the first village is taken as the choice.
                    if (xqStr.equals("") && xqPick != null && xqlist != null && xqlist.size() > 0) {
                        xqStr = xqlist.get(0).getName();
                        xqNum = 0;
                    }
                    // A different village invalidates the house number picked under the old one.
                    // For example, with xq at 1 and a new pick of 3, the house label resets and
                    // is_Num is cleared.
                    if (xq != xqNum) {
                        ahCommunity.setText(xqStr);
                        ahHousenumber.setText("请选择房号");
                        is_Num = false;
                    } else {
                        ahCommunity.setText(xqStr);
                    }
                    area_dialog.dismiss();
                    // Remembered so the next confirm can tell whether the village changed.
                    xq = xqNum;
                }
            }
        });
        // Loads or reuses the villages after the dialog is shown; the wheel fills in once InitXq
        // runs.
        getAreDdataXQ(1, 3000, addressid);
    }

    /**
     * threelist, fourlist, fivelist and sixlist back the list dialogs. In showDialog3, fivelist
     * holds buildings and sixlist holds rooms.
     */
    List<AreaBean> threelist = new ArrayList<>();
    List<AreaBean> fourlist = new ArrayList<>();
    List<FloorBean> fivelist = new ArrayList<>();
    List<FloorBean> sixlist = new ArrayList<>();
    String floorno = "";
    /**
     * Floor id sent on confirm; set by BanActivity's result or by a room tap in showDialog3.
     */
    String floorId = "";

    /**
     * Two-column chooser: tapping a building clears the room list and requests that building's
     * rooms, and tapping a room sets the house label and floor id.
     */
    private void showDialog3() {
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area3, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        ListView areafourlist = view.findViewById(R.id.area3_onelist1);
        ListView areafourlist2 = view.findViewById(R.id.area3_twolist2);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        Window window = area_dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();// 为获取屏幕宽、高
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = display.getWidth();// 设置宽度
        // Half the screen height, so both lists can scroll inside the sheet.
        lp.height = display.getHeight() / 2;// 设置高度
        area_dialog.getWindow().setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        areafourlist.setAdapter(fiveadapter);
        areafourlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sixlist.clear();
                sixadapter.notifyDataSetChanged();
                Map<String, String> mapthree = new HashMap<>();
                mapthree.put("pageNo", no + "");
                mapthree.put("pageSize", size + "");
                mapthree.put("Building", fivelist.get(position).getId() + "");
                getAreDdataSix(no, size, type, mapthree);
                // Remembered so the room name picked next can be prefixed with it.
                floorno = fivelist.get(position).getName();
            }
        });
        areafourlist2.setAdapter(sixadapter);
        areafourlist2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Label is building name followed by room name; building "A" with room "101" shows
                // "A101".
                ahHousenumber.setText(floorno + sixlist.get(position).getName());
                floorId = sixlist.get(position).getId();
                area_dialog.dismiss();
            }
        });
    }

    /**
     * 选择性别
     */
    int sex = 1;
    /**
     * sex holds the picker id (1 or 2), and sexStr holds the matching label shown after confirm.
     */
    String sexStr = "先生";
    List<Pickers> sexlist = new ArrayList<>();

    /**
     * Sex picker: scrolling updates sex and sexStr right away, and confirm copies the label into
     * the sex row.
     */
    private void showDialogSex() {
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        Window window = area_dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();// 为获取屏幕宽、高
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = display.getWidth();// 设置宽度
        lp.height = display.getHeight() / 3;// 设置高度
        area_dialog.getWindow().setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahSex.setText(sexStr);
                area_dialog.dismiss();
            }
        });
        // Rebuilt on every opening so the two entries are not appended again.
        sexlist.clear();
        sexlist.add(new Pickers("先生", "1"));
        sexlist.add(new Pickers("女士", "2"));
        psv.setData(sexlist);
        // Ids are 1-based and wheel positions 0-based, so sex 2 selects position 1.
        psv.setSelected(sex - 1);
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                // Parses the entry's id string back to the sex value sent on confirm.
                sex = Integer.parseInt(pickers.getShowId());
                sexStr = pickers.getShowConetnt();
                System.out.println("选择id：" + pickers.getShowId() + "--name值：" + pickers.getShowConetnt());
            }
        };
        psv.setOnSelectListener(pickerListener);
    }

    public boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits that begin with 13x to 19x, but not 154. "13812345678" and
        // "17012345678" match, while a 10-digit number does not.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 获取房号
     */
    private void getAreDdataSix(int no, int size, String type, Map<String, String> map) {
        // Appends the rooms of the requested building to sixlist. The building tap clears the list
        // before calling, so results do not mix across buildings.
        MyHttpUtils.post(this, "http://api.example/Floor/Gets", map, new DataCallBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                for (JsonElement ab : array) {
                    FloorBean abean = new GsonBuilder().serializeNulls().create().fromJson(ab, FloorBean.class);
                    sixlist.add(abean);
                }
                // Refreshes the room column once all rows are added.
                sixadapter.notifyDataSetChanged();
            }
        });
    }
}
