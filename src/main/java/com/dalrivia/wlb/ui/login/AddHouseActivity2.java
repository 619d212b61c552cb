/*
 * Collects what is needed to link a person to a house and posts it to the server. onCreate starts
 * loading the region tree; the area picker then sets a district code, the community dialog fetches
 * that district's villages into static lists behind a scroll picker, the house-number field opens
 * BanActivity and receives the floor id in onActivityResult, and a small dialog sets sex. The
 * confirm button checks each field in a fixed order, checks the phone against a regex, and posts
 * name, floorId, sex, a fixed age and the identity type. Confirming a new district or a different
 * village clears the later choices.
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
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.DataCallBack;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.AddressPickerView;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;
import com.dalrivia.wlb.ui.bean.Address;
import com.dalrivia.wlb.ui.bean.AreaBean;
import com.dalrivia.wlb.ui.bean.AreaJsonBean;
import com.dalrivia.wlb.ui.bean.FloorBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddHouseActivity2 extends BaseActivity {

    @BindView(R.id.ah_rbone)
    RadioButton ahRbone;
    @BindView(R.id.ah_rbtwo)
    RadioButton ahRbtwo;
    @BindView(R.id.ah_three)
    RadioButton ahThree;
    @BindView(R.id.ah_name)
    ClearEditText ahName;
    @BindView(R.id.ah_sex)
    TextView ahSex;
    @BindView(R.id.ah_areaid)
    TextView ahAreaid;
    @BindView(R.id.ah_community)
    TextView ahCommunity;
    @BindView(R.id.ah_housenumber)
    TextView ahHousenumber;
    @BindView(R.id.ah_phone)
    ClearEditText ahPhone;
    @BindView(R.id.ah_confirm)
    Button ahConfirm;
    /**
     * Sent as "identity"; the three radio buttons set it to 1, 2 or 3, and it stays 1 if none is
     * tapped.
     */
    int typesort = 1;
    Dialog showLoading;
    BaseAdapters<String> sexadapter;
    BaseAdapters<AreaBean> oneadapter;
    BaseAdapters<AreaBean> twoadapter;
    BaseAdapters<AreaBean> fouradapter;
    BaseAdapters<FloorBean> fiveadapter;
    BaseAdapters<AreaBean> threeadapter;
    BaseAdapters<FloorBean> sixadapter;
    /**
     * District code from the address picker, sent as "District" when villages are loaded; it stays
     * empty until a region is confirmed.
     */
    String addressId = "";
    PickerScrollView psv;
    PickerScrollView psv2;
    PickerScrollView psv3;
    private PickerScrollView areafourlist;
    /**
     * Villages of the current district, index-aligned with xqPick. Because it is static it
     * outlives this activity instance, and getAreDdataXQ reuses it while it is non-empty, so it
     * must be cleared whenever the district changes.
     */
    private static List<AreaBean> xqlist = new ArrayList<>();
    /**
     * Picker rows for the villages; each row's show id is its index in xqlist as a string, so
     * parsing it gives back the xqlist index.
     */
    private static List<Pickers> xqPick;
    /**
     * True once BanActivity has returned a house number; it decides whether the last choice is
     * passed back when the house-number screen reopens.
     */
    private boolean is_Num = false;
    /**
     * Village name last confirmed in the community dialog; xqStr2 holds the name under the wheel
     * before confirm.
     */
    private static String xqStr = "";
    private static String xqStr2 = "";
    /**
     * Index of the village confirmed last time. It starts at -1 so the first confirm always counts
     * as a change.
     */
    private static int xq = -1;
    /**
     * Values returned by BanActivity, stored only to be sent back to it on the next visit.
     */
    private int num1 = 0, num2 = 1;
    private String str1, str2;
    private String fId = "";
    /**
     * Paging values used by the building list in showDialog3.
     */
    int no = 1;
    int size = 50;
    String type = "";
    List<Address> addressList = new ArrayList<>();  //省份数据源
    ArrayList<Address> provinceList = new ArrayList<>();  // 省数据
    ArrayList<ArrayList<Address.ChildsBeanX>> cityList = new ArrayList<>();    // 市数据
    ArrayList<ArrayList<ArrayList<Address.ChildsBeanX.ChildsBean>>> countyList = new ArrayList<>();  // 县数据
    /**
     * The same server items as addressList, parsed as AreaJsonBean; this is the list handed to the
     * address picker view.
     */
    List<AreaJsonBean> mAddressList = new ArrayList<>();
    /**
     * Shared by the community, building and sex dialogs. Each one overwrites it, and their close
     * and confirm listeners read the field, so they dismiss whichever dialog was created last.
     */
    Dialog area_dialog;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_house_add);
        // Binding must follow setContent so that the annotated views exist in the inflated layout.
        ButterKnife.bind(this);
        setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleName("关联房产");
        // The loading dialog opened here is closed by getAreDdata's callbacks, on success and on
        // failure alike.
        showLoading = ShowDialog.showCustomDialog(this);
        getAreDdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one the house-number field uses when it starts BanActivity.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    is_Num = true;
                    // Missing extras fall back to 0, so num2 can become 0 here even though the
                    // field starts at 1.
                    num1 = data.getIntExtra("num1", 0);
                    num2 = data.getIntExtra("num2", 0);
                    // This floorId is the value the confirm button later posts.
                    floorId=data.getStringExtra("fid");
                    str1 = data.getStringExtra("str1");
                    str2 = data.getStringExtra("str2");
                    // Shows both returned parts joined by ">", e.g. str1 "A" and str2 "B" show as
                    // "A>B".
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
                showAddressPickerPop(ahAreaid);
                break;
            case R.id.ah_community:
                // The village request needs a district code, so the community dialog only opens
                // once the region label has been replaced by a picked address.
                if (addressList != null && !ahAreaid.getText().equals("请选择地区")) {
                    showDialog2(addressId);
                } else {
                    showToast("请选择地区");
                }
                break;

            case R.id.ah_housenumber:
                // A house number can only be picked after a village is confirmed, because the
                // village id is read from xqlist at the confirmed index.
                if (!ahCommunity.getText().equals("请选择小区") && xqlist != null && xqlist.size() > 0) {
                    Intent ith = new Intent(this, BanActivity.class);
                    // xqNum is the index confirmed in the community dialog; it is reset to 0 when
                    // the district changes, so it stays inside the new list.
                    ith.putExtra("id", xqlist.get(xqNum).getId() + "");
                    ith.putExtra("name", ahHousenumber.getText() + "");//楼号
                    // Sending back the earlier picks lets the house-number screen start from the
                    // previous choice.
                    if (is_Num) {
                        ith.putExtra("isnum", true);
                        ith.putExtra("num1", num1);
                        ith.putExtra("num2", num2);
                        ith.putExtra("str1", str1);
                        ith.putExtra("str2", str2);
                    } else {
                        ith.putExtra("isnum", false);
                    }
                    // The answer arrives in onActivityResult under request code 0.
                    startActivityForResult(ith, 0);
                } else {
                    showToast("请选择小区");
                }
                break;

            case R.id.ah_sex:
                showDialogSex();
                break;

            case R.id.ah_confirm:

                // The checks run top to bottom. The first one that fails shows its message and
                // nothing is posted, so a form with no region and no name only reports the region.
                if (ahAreaid.getText().equals("请选择地区") || "".equals(ahAreaid.getText())) {
                    showToast("请选择地区");
                } else if (ahCommunity.getText().equals("请选择小区") || "".equals(ahCommunity.getText())) {
                    showToast("请选择小区");
                } else if (ahHousenumber.getText().equals("请选择房号") || "".equals(ahHousenumber.getText())) {
                    showToast("请选择房号");
                } else if (ahName.getText().toString().equals("")) {
                    showToast("请输入姓名");
                } else if (ahSex.getText().equals("请选择") || "".equals(ahSex.getText())) {
                    showToast("请选择性别");
                } else if ("".equals(sex)) {
                    showToast("请选择性别");
                } else if (ahPhone.getText().equals("请输入") || ahPhone.getText().toString().equals("")) {
                    showToast("请输入预留手机号");
                } else if (!isMobileNO(ahPhone.getText().toString())) {
                    showToast("手机号不正确");
                } else {

                    if (!("").equals(ahName.getText().toString())) {
                        Map<String, String> params = new HashMap<>();
                        // 租客参数
                        params.put("name", ahName.getText().toString().trim());
                        // floorId is set either by onActivityResult or by a room tap in
                        // showDialog3; it is sent as text.
                        params.put("floorId", floorId + "");
                        params.put("sex", sex + "");
                        // The age is always sent as the fixed string "25"; nothing on this screen
                        // collects it.
                        params.put("ages","25");
                        // identity carries typesort, i.e. 1, 2 or 3 from the radio buttons.
                        params.put("identity", typesort + "");

                        // On success the activity finishes and then shows the server message; on
                        // failure it stays open so the user can correct the form.
                        MyHttpUtils.doPostToken("http://api.door.example/Customer/Create", params, new DataBack(this) {
                            @Override
                            public void onSuccess(DataBase response) {
                                finish();
                                ToastUtils.showToast(AddHouseActivity2.this, response.getErrormsg());
                            }

                            @Override
                            public void onFile(DataBase response) {
                                ToastUtils.showToast(AddHouseActivity2.this, response.getErrormsg());

                            }
                        });
                    } else {
                        Toast.makeText(this, "信息请填写完整！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Loads the region tree shown by the area picker. Only addressList is cleared first; each call
     * appends to mAddressList and the province, city and county lists.
     */
    private void getAreDdata() {
        addressList.clear();
        Map<String, String> map = new HashMap<>();
        MyHttpUtils.post(this, "http://api.door.example/Tenant/GetTenants", map, new DataBack(AddHouseActivity2.this) {

            @Override
            public void onSuccess(DataBase response) {
                // The response data must be a JSON array. Each element is parsed twice, once as
                // Address for the cascading lists and once as AreaJsonBean for the picker view.
                JsonArray array = new JsonParser().parse(response.getData().toString())
                        .getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    Address abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), Address.class);
                    addressList.add(abean);
                    AreaJsonBean mBean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), AreaJsonBean.class);
                    mAddressList.add(mBean);
                }
                // The loading dialog closes only after every element has been parsed.
                ShowDialog.closeDialog(showLoading);
                // The province, city and county lists are built from addressList once it holds the
                // whole response.
                DataModel.initData(addressList, provinceList, cityList, countyList); //初始化 省市区数据

            }

            @Override
            public void onFile(DataBase response) {
                // On failure the loading dialog is closed and the server message is shown.
                ShowDialog.closeDialog(showLoading);
                ShowDialog.showUniteDialog(AddHouseActivity2.this,response.getErrormsg());
            }
        });
    }

    /**
     * 显示地址选择器
     */
    private void showAddressPickerPop(final TextView tv_text) {
        // A local dialog that shadows the field, so the other dialogs never dismiss this picker.
        final Dialog area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.pop_addresspicker, null);
        final AddressPickerView addressView = (AddressPickerView) view.findViewById(R.id.apvAddress);
        setFinishOnTouchOutside(false);
        //将布局设置给Dialog
        area_dialog.setContentView(view);
        //获得dialog的window窗口
        Window window = area_dialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);

        // The dialog is shown before its window attributes are changed; the width and height set
        // afterwards then apply to the visible window.
        area_dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = area_dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() );    //宽度设置为全屏
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度自适应
        area_dialog.getWindow().setAttributes(p);     //设置生效

        //设置数据源
        addressView.initData(area_dialog, mAddressList, tv_text);
        addressView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String code) {
                ahAreaid.setText(address);
                addressId = code;
                // The cached villages and the picks below belong to the old district.
                xqlist.clear();
                xqStr2 = "";
                // Both indices go back to 0 so they cannot point past the end of the new
                // district's shorter list.
                xqNum = xqNum2 = 0;
                ahCommunity.setText("请选择小区");
                ahHousenumber.setText("请选择房号");
                // The house number belonged to the old district, so it must not be passed back to
                // BanActivity.
                is_Num = false;
                area_dialog.dismiss();
            }
        });
    }


    /**
     * 初始化下拉小区数据
     */
    private void InitXq() {
        // With nothing loaded the picker is still shown, just without rows.
        if (xqlist == null || xqPick == null || xqlist.size() == 0 || xqPick.size() == 0) {
            areafourlist.setVisibility(View.VISIBLE);
        } else {
            // 小区属性
            areafourlist.setData(xqPick);
            // Restores the last confirmed village on the wheel. xqNum2 copies it so that
            // confirming without scrolling keeps the same village.
            areafourlist.setSelected(xqNum);
            xqNum2 = xqNum;
            // xqNum must be a valid index into xqPick; the resets on a district change and the
            // fallback to 0 keep it in range.
            xqStr2 = xqPick.get(xqNum).getShowConetnt();
            PickerScrollView.onSelectListener psvonxq = new PickerScrollView.onSelectListener() {
                @Override
                public void onSelect(Pickers pickers) {
                    xqStr2 = pickers.getShowConetnt();
                    // The show id is the row index, so parsing it gives the xqlist index directly.
                    xqNum2 = Integer.parseInt(pickers.getShowId());
                }
            };
            areafourlist.setOnSelectListener(psvonxq);
        }
    }

    /**
     * 获取小区
     * 根据id获取下拉
     */
    private void getAreDdataXQ(int no, int size, String id) {
        // Fetches only when the cached lists are empty; otherwise the picker is filled from the
        // cache with no request.
        if (xqlist == null || xqPick == null || xqlist.size() == 0 || xqPick.size() == 0) {
            // Fresh lists replace the old ones before the request, so the callback appends to
            // empty lists.
            xqPick = new ArrayList<>();
            xqlist = new ArrayList<>();
            Map<String, String> maptwo = new HashMap<>();
            maptwo.put("pageNo", "1");
            maptwo.put("pageSize", "30");
            // Paging is switched off, and the request asks only for village-type items in the
            // given district.
            maptwo.put("Paging", "false");
            maptwo.put("Type", "Village");
            maptwo.put("District", id);

            MyHttpUtils.doPostToken("http://api.door.example/Tenant/Gets", maptwo, new DataCallBack(AddHouseActivity2.this) {


                @Override
                public void onSuccess(DataBase response) {
                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {

                        AreaBean abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), AreaBean.class);
                        xqlist.add(abean);
                        // The row id is the loop index i, which keeps xqPick and xqlist aligned:
                        // row "3" is xqlist.get(3).
                        xqPick.add(new Pickers(abean.getName() + "", i + ""));
                    }
                    // The picker is filled only after the whole array has been added, so the
                    // restored index can be checked against the full list.
                    InitXq();
                }


            });
        } else {
            InitXq();

        }
    }

    private void showDialog2(String addressid) {

        // Assigns the shared field and sets areafourlist, so that InitXq fills the picker in this
        // dialog.
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area2, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        areafourlist = (PickerScrollView) view.findViewById(R.id.area_psv);

        setFinishOnTouchOutside(false);

        //将布局设置给Dialog
        area_dialog.setContentView(view);

        //获得dialog的window窗口
        Window window = area_dialog.getWindow();


        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = area_dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() );    //宽度设置为全屏
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度自适应
        area_dialog.getWindow().setAttributes(p);     //设置生效

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no villages loaded, confirm just closes the dialog and leaves the labels
                // unchanged.
                if (xqPick == null || xqPick == null || xqPick.size() <= 0 || xqlist.size() <= 0) {
                    area_dialog.dismiss();
                } else {
                    // The wheel's current name and index become the confirmed choice.
                    xqStr = xqStr2;
                    xqNum = xqNum2;
                    // If no name was ever recorded from the wheel, the first village is used, e.g.
                    // a list of three whose name never reached xqStr2 confirms index 0.
                    if (xqStr.equals("") && xqPick != null && xqlist != null && xqlist.size() > 0) {
                        xqStr = xqlist.get(0).getName();
                        xqNum = 0;
                    }
                    //判断是否为改变
                    if (xq != xqNum) {
                        ahCommunity.setText(xqStr);
                        ahHousenumber.setText("请选择房号");
                        is_Num = false;
                    } else {
                        ahCommunity.setText(xqStr);
                    }
                    area_dialog.dismiss();
                    // Recorded after the comparison, so the next confirm is compared with this
                    // choice.
                    xq = xqNum;
                }
            }
        });

        // Runs after the dialog is shown; loaded or cached villages go into the picker that is
        // already on screen.
        getAreDdataXQ(1, 3000, addressid);


    }

    /*******楼号房号*****/
    String floorno = "";
    /**
     * Id posted as "floorId"; it is empty until a house number is chosen.
     */
    String floorId = "";

    /**
     * A two-list building and room picker that uses half the screen height. Tapping a building
     * loads its rooms, and tapping a room sets the house number and floorId.
     */
    private void showDialog3() {
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area3, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        ListView areafourlist = (ListView) view.findViewById(R.id.area3_onelist1);
        ListView areafourlist2 = (ListView) view.findViewById(R.id.area3_twolist2);

        setFinishOnTouchOutside(false);

        //将布局设置给Dialog
        area_dialog.setContentView(view);

        //获得dialog的window窗口
        Window window = area_dialog.getWindow();


        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = area_dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() );    //宽度设置为全屏
        p.height = (int) (d.getHeight() / 2); //为对话框设置高度
        area_dialog.getWindow().setAttributes(p);     //设置生效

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
                // The old rooms are removed and the list refreshed before the request, so rooms
                // from the previous building do not stay visible while the new ones load.
                sixlist.clear();
                sixadapter.notifyDataSetChanged();
                Map<String, String> mapthree = new HashMap<>();
                mapthree.put("pageNo", no + "");
                mapthree.put("pageSize", size + "");
                mapthree.put("Building", fivelist.get(position).getId() + "");
                getAreDdataSix(no, size, type, mapthree);
                // The building name is stored at tap time, while its rooms arrive later through
                // getAreDdataSix.
                floorno = fivelist.get(position).getName();
            }
        });

        areafourlist2.setAdapter(sixadapter);
        areafourlist2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is the building name followed directly by the room name, e.g. "A" and
                // "101" give "A101".
                ahHousenumber.setText(floorno + sixlist.get(position).getName());
                floorId = sixlist.get(position).getId();
                area_dialog.dismiss();
            }
        });


    }


    /**
     * Sex defaults to id 1 with its label; sex is the number posted with the form.
     */
    String sexStr = "先生";
    int sex = 1;

    /****性别******/
    private void showDialogSex() {
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listsex);

        setFinishOnTouchOutside(false);

        //将布局设置给Dialog
        area_dialog.setContentView(view);

        //获得dialog的window窗口
        Window window = area_dialog.getWindow();

        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = area_dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() );    //宽度设置为全屏
        p.height = (int) (d.getHeight() / 3); //为对话框设置高度
        area_dialog.getWindow().setAttributes(p);     //设置生效

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        // Only confirm copies the label into the form, but sex and sexStr already change as the
        // wheel moves, so closing without confirm still leaves the new value in sex.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahSex.setText(sexStr);
                area_dialog.dismiss();
            }
        });


        // The two entries are rebuilt each time the dialog opens, so repeated opens do not add
        // duplicates.
        sexlist.clear();
        sexlist.add(new Pickers("先生", "1"));
        sexlist.add(new Pickers("女士", "2"));
        psv.setData(sexlist);
        // Ids are 1-based and wheel positions 0-based, so sex 2 selects row 1.
        psv.setSelected(sex - 1);
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                // The show id "1" or "2" is parsed straight into the posted sex value.
                sex = Integer.parseInt(pickers.getShowId());
                sexStr = pickers.getShowConetnt();
                System.out.println("选择id：" + pickers.getShowId() + "--name值：" + pickers.getShowConetnt());
            }
        };
        psv.setOnSelectListener(pickerListener);
    }

    List<Pickers> sexlist = new ArrayList<>();
    List<Pickers> p1, p2, p3;
    List<AreaBean> threelist = new ArrayList<>();
    List<AreaBean> fourlist = new ArrayList<>();
    List<FloorBean> fivelist = new ArrayList<>();
    List<FloorBean> sixlist = new ArrayList<>();

    /**
     * Index into xqlist of the confirmed village; xqNum2 is the index currently under the wheel
     * and becomes xqNum only on confirm.
     */
    private int xqNum = 0;
    private int xqNum2 = 0;

    //房号
    private void getAreDdataSix(int no, int size, String type,Map<String, String> map) {
        // Rooms are appended to sixlist, which the caller has just cleared, and the list view is
        // refreshed once the whole array is in.
        MyHttpUtils.post(AddHouseActivity2.this, "http://api.door.example/Floor/Gets", map, new DataCallBack(AddHouseActivity2.this) {
            @Override
            public void onSuccess(DataBase response) {
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                for (JsonElement ab : array) {
                    FloorBean abean = new GsonBuilder().serializeNulls().create().fromJson(ab, FloorBean.class);
                    sixlist.add(abean);
                }
                sixadapter.notifyDataSetChanged();
            }
        });
    }


    // 验证手机号是否正确
    public boolean isMobileNO(String mobiles) {
        // The number must be exactly 11 digits: "1", a second digit from 3 to 9, a third digit
        // (any except 4 when the second is 5), then 8 more digits. For example "13812345678"
        // passes, while "15412345678" and the 10-digit "1381234567" fail.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
}
