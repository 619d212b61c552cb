/*
 * Links the user to a property through a form: a three-level region picked from wheel columns,
 * then a community under the deepest chosen region, then a house number returned by BanActivity,
 * then name, sex, ID card and phone. Each picker is a bottom-sheet Dialog that keeps pending
 * indices while open and copies them into committed fields only on confirm. The region tree, the
 * committed indices and the community list are static, so they outlive this activity instance and
 * a later open reuses them without a request. A region must be confirmed before a community, and a
 * community before a house number; confirming a new region clears the later two. The confirm
 * button checks every field in order and posts the record.
 */
package com.dalrivia.wlb.ui.login;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
 * Every picker dialog is assigned to the one area_dialog field, so it always refers to the dialog
 * opened most recently.
 */
public class HouseActivity extends BaseActivity {
    @BindView(R.id.ah_rbone)
    RadioButton ahRbone;
    @BindView(R.id.ah_rbtwo)
    RadioButton ahRbtwo;
    @BindView(R.id.ah_three)
    RadioButton ahThree;
    @BindView(R.id.ah_areaid)
    TextView ahAreaid;
    @BindView(R.id.ah_community)
    TextView ahCommunity;
    @BindView(R.id.ah_housenumber)
    TextView ahHousenumber;
    @BindView(R.id.ah_name)
    ClearEditText ahName;
    @BindView(R.id.ah_sex)
    TextView ahSex;
    @BindView(R.id.ah_idcard)
    ClearEditText ahIdcard;
    @BindView(R.id.ah_phone)
    ClearEditText ahPhone;
    @BindView(R.id.ah_confirm)
    Button ahConfirm;
    /**
     * Sent as the "identity" parameter; the three radio buttons set it to 1, 2 or 3, and it stays
     * 1 if none is tapped.
     */
    int typesort = 1;
    String AREA = "";
    Dialog area_dialog;
    /**
     * Committed indices into alist, its children and its grandchildren; -1 means that level has
     * not been chosen yet.
     */
    private static int Num1 = -1, Num2 = -1, Num3 = -1;
    /**
     * Pending indices that the wheel listeners write while the region dialog is open; confirm
     * copies them into Num1..Num3, and -1 means the chosen node has no such level.
     */
    private static int Num11 = 0, Num22 = 0, Num33 = 0;
    BaseAdapters<AreaBean> threeadapter, fouradapter, oneadapter, twoadapter;
    /**
     * Region tree filled once by getAreDdata and reused on every later open, because getAreDdata
     * only fetches while the list is empty.
     */
    private static List<Address> alist = new ArrayList<>();
    /**
     * Communities for the committed district; xqPick holds one picker row per entry, and each
     * row's showId is that entry's index in xqlist as a string.
     */
    private static List<AreaBean> xqlist = new ArrayList<>();
    private static List<Pickers> xqPick;
    /**
     * xqStr is the committed community name and xqStr2 the one scrolled to in the open dialog; an
     * empty xqStr2 means the wheel was not moved.
     */
    private static String xqStr = "";
    private static String xqStr2 = "";
    /**
     * Community index at the last confirm. It starts at -1, so the first confirm always counts as
     * a change and clears the house number.
     */
    private static int xq = -1;
    PickerScrollView psv, psv2, psv3;
    private PickerScrollView areafourlist;
    List<Pickers> p1, p2, p3;
    BaseAdapters<FloorBean> fiveadapter, sixadapter;
    /**
     * Top-level region node for Num1; the second and third wheel lists are read from its children.
     */
    private static Address address;
    private String str1, str2;
    /**
     * True once BanActivity has returned a house; its indices and labels are then sent back so
     * BanActivity can open at the same place.
     */
    private boolean is_Num = false;
    private int num1 = 0, num2 = 1;
    private String fId = "";
    int no = 1;
    int size = 50;
    String type = "";
    String one = "";
    String two = "";
    String three = "";
    String DistrictId = "";
    /**
     * Labels of the three region levels, joined in that order into the area text; an empty label
     * means that level is absent or not chosen.
     */
    private String add1 = "";
    private String add2 = "";
    private String add3 = "";

    /**
     * xqNum is the committed community index and xqNum2 the pending one from the wheel.
     */
    private int xqNum = 0;
    private int xqNum2 = 0;
    String floorno = "";
    String floorId = "";
    BaseAdapters<String> sexadapter;
    /**
     * 1 or 2, the showId of the sex picker row; it is sent as the "sex" parameter.
     */
    int sex = 1;
    String sexStr = "先生";
    List<Pickers> sexlist = new ArrayList<>();
    List<AreaBean> threelist = new ArrayList<>();
    List<AreaBean> fourlist = new ArrayList<>();
    List<FloorBean> fivelist = new ArrayList<>();
    List<FloorBean> sixlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_house);
        ButterKnife.bind(this);
        setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setTitleName("关联房产");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Request code 0 is the BanActivity launch from the house-number click. A result other
            // than RESULT_OK leaves the house state as it was. On success the indices, floor id
            // and two labels are kept, and the labels are shown as "str1>str2".
            case 0:
                if (resultCode == RESULT_OK) {
                    is_Num = true;
                    num1 = data.getIntExtra("num1", 0);
                    num2 = data.getIntExtra("num2", 0);
                    floorId = data.getStringExtra("fid");
                    str1 = data.getStringExtra("str1");
                    str2 = data.getStringExtra("str2");
                    ahHousenumber.setText("" + str1 + ">" + str2);
                }

                break;
        }
    }


    @OnClick({R.id.ah_rbone, R.id.ah_rbtwo, R.id.ah_three, R.id.ah_areaid, R.id.ah_community, R.id.ah_housenumber, R.id.ah_sex, R.id.ah_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The radio buttons only record the identity value; nothing else is checked or reset.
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
                // A community can only be chosen after a region has been confirmed: address must
                // be set and the area text must differ from its placeholder.
                if (address == null || ahAreaid.getText().equals("请选择地区")) {
                    showToast("请选择地区");
                } else {
                    String did = "";
                    // The district id is taken from the deepest level that has a label. For
                    // example, with add1 and add2 set and add3 empty, it is the id of child Num2
                    // of alist[Num1]. If add1 is empty, did stays "".
                    if (!add1.equals("") && add2.equals("") && add3.equals("")) {
                        did = alist.get(Num1).getId();
                    } else if (!add1.equals("") && !add2.equals("") && add3.equals("")) {
                        did = alist.get(Num1).getChilds().get(Num2).getId();
                    } else if (!add1.equals("") && !add2.equals("") && !add3.equals("")) {
                        did = alist.get(Num1).getChilds().get(Num2).getChilds().get(Num3).getId();
                    }
                    showDialog2(did);
                }
                break;
            case R.id.ah_housenumber:
                // xqNum indexes xqlist, so a confirmed community and a non-empty list are required
                // before BanActivity gets the community id.
                if (ahCommunity.getText().equals("请选择小区") || xqlist == null || xqlist.size() <= 0) {
                    showToast("请选择小区");
                } else {
                    Intent ith = new Intent(HouseActivity.this, BanActivity.class);
                    ith.putExtra("id", "" + xqlist.get(xqNum).getId());
                    ith.putExtra("name", "" + ahHousenumber.getText());
                    // With a house already picked, its indices and labels are passed so
                    // BanActivity can preselect them; otherwise isnum=false tells it to start
                    // fresh.
                    if (is_Num) {
                        ith.putExtra("isnum", true);
                        ith.putExtra("num1", num1);
                        ith.putExtra("num2", num2);
                        ith.putExtra("str1", str1);
                        ith.putExtra("str2", str2);
                    } else {
                        ith.putExtra("isnum", false);
                    }

                    // Request code 0 routes the result to the matching case in onActivityResult.
                    startActivityForResult(ith, 0);
                }
                break;
            case R.id.ah_sex:
                showDialogSex();
                break;
            case R.id.ah_confirm:

                // The checks run in a fixed order and stop at the first failure with its toast:
                // area, community, house, name, sex, ID card present, phone present, ID card
                // length, phone pattern.
                if (ahAreaid.getText().equals("请选择地区") || "".equals(ahAreaid.getText())) {
                    showToast("请选择地区");
                } else if ((ahCommunity.getText().equals("请选择小区")) || "".equals(ahCommunity.getText())) {
                    showToast("请选择小区");
                } else if ((ahHousenumber.getText().equals("请选择房号")) || "".equals(ahHousenumber.getText())) {
                    showToast("请选择房号");
                } else if (ahName.getText().toString().equals("")) {
                    showToast("请输入姓名");
                } else if ((ahSex.getText().equals("请选择")) || "".equals(ahSex.getText()) || "".equals(sex)) {
                    showToast("请选择性别");
                } else if (ahIdcard.getText().toString().equals("")) {
                    showToast("请输入身份证号");
                } else if (ahPhone.getText().toString().equals("请输入")||ahPhone.getText().toString().equals("")) {
                    showToast("请输入预留手机号");
                }else if (ahIdcard.getText().length()!= 18) {
                    showToast("请输入正确身份证号");
                }  else if (!isMobileNO(ahPhone.getText().toString())) {
                    showToast("手机号不正确");
                } else if (!"".equals(ahName.getText().toString()) && !"".equals(ahIdcard.getText().toString()))

                {
                    // floorId comes from BanActivity's result, the age is always sent as "25", and
                    // name and ID card are trimmed only here, after the empty checks ran on the
                    // untrimmed text.
                    Map<String, String> params = new HashMap<>();
                    params.put("name", ahName.getText().toString().trim());
                    params.put("idcard", ahIdcard.getText().toString().trim());
                    params.put("floorId", floorId + "");
                    params.put("sex", sex + "");
                    params.put("ages", "25");
                    params.put("identity", typesort + "");
                    // On success the activity finishes and then shows the server message; on
                    // failure it only shows the message and the form stays filled.
                    MyHttpUtils.doPostToken("https://api.portal.example/Customer/Create", params, new DataBack(this) {
                        @Override
                        public void onSuccess(DataBase response) {

                            finish();
                            ToastUtils.showToast(HouseActivity.this, response.getErrormsg());
                        }

                        @Override
                        public void onFile(DataBase response) {
                            ToastUtils.showToast(HouseActivity.this,response.getErrormsg());
                        }
                    });
                } else {
                    Toast.makeText(this, "信息请填写完整！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds the three wheel columns from alist and shows the region dialog. It needs psv, psv2,
     * psv3 and area_dialog set up by showDialog and a non-empty alist, because alist.get(Num1)
     * runs after the first loop. Each Pickers row carries its list index as showId, which the
     * listeners parse back into indices.
     */
    private void InitShowDialogAddress() {
        if (alist != null) {
            p1 = new ArrayList<>();
            p2 = new ArrayList<>();
            p3 = new ArrayList<>();

            for (int i = 0; i < alist.size(); i++) {
                p1.add(new Pickers("" + alist.get(i).getText(), i + ""));
                // Defaults the top level to the first region only when nothing is committed. For
                // example, on the first open Num1 is -1, so Num1 becomes 0, address becomes
                // alist[0] and add1 becomes its text.
                if (i == 0&&( add1.equals("")||Num1<0)) {
                    address = alist.get(i);
                    add1 = alist.get(i).getText();
                    Num1 = 0;
                }
            }
            // A node without children hides the lower columns instead of leaving stale rows in
            // them.
            if (alist.get(Num1).getChilds() != null) {
                psv2.setVisibility(View.VISIBLE);
                for (int i = 0; i < alist.get(Num1).getChilds().size(); i++) {
                    p2.add(new Pickers("" + alist.get(Num1).getChilds().get(i).getText(), i + ""));
                    if (i == 0&&(add2.equals("")||Num2<0)) {
                        add2 = alist.get(Num1).getChilds().get(i).getText();
                        Num2 = 0;
                    }
                }
                // Num2 is either the committed second-level index or the 0 set just above, so the
                // third column is built from that child's children.
                if (alist.get(Num1).getChilds().get(Num2).getChilds() != null) {
                    psv3.setVisibility(View.VISIBLE);
                    for (int i = 0; i < alist.get(Num1).getChilds().get(Num2).getChilds().size(); i++) {
                        p3.add(new Pickers("" + alist.get(Num1).getChilds().get(Num2).getChilds().get(i).getText(), i + ""));
                        if ((i == 0)&&(add3.equals("")||Num3<0)) {
                            add3 = (alist.get(Num1).getChilds().get(Num2).getChilds().get(i).getText());
                            Num3 = 0;
                        }
                    }
                } else {
                    psv3.setVisibility(View.INVISIBLE);
                }

            } else {
                psv2.setVisibility(View.INVISIBLE);
                psv3.setVisibility(View.INVISIBLE);
            }


            psv.setData(p1);

            psv2.setData(p2);
            psv3.setData(p3);
            // With nothing committed, every column starts at row 0; otherwise the committed
            // indices are restored.
            if(add1.equals("")||Num1<0){
                psv.setSelected(0);
                psv2.setSelected(0);
                psv3.setSelected(0);
            }
            else {
                psv.setSelected(Num1);
                psv2.setSelected(Num2);
                psv3.setSelected(Num3);
            }
            // Seeds the pending indices with the committed ones, so confirming without moving a
            // wheel keeps the earlier choice.
            Num11 = Num1;
            Num22 = Num2;
            Num33 = Num3;



            // The top-column listener writes Num1, address and add1 directly rather than into
            // pending fields; showDialog's cancel listener restores them. It then resets both
            // lower levels to the first child, or to "" and -1 when absent, and rebuilds both
            // lower columns from the new node.
            PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

                @Override
                public void onSelect(Pickers pickers) {

                    int i = Integer.parseInt(pickers.getShowId());
                    Num1 = i;
                    address = alist.get(i);
                    add1 = pickers.getShowConetnt();
                    Num11 = Integer.parseInt(pickers.getShowId());
                    add2 = "";
                    add3 = "";
                    Num33 = -1;
                    Num22 = -1;
                    if (address.getChilds() != null) {
                        add2 = address.getChilds().get(0).getText();
                        Num22 = 0;
                    }
                    // The third level is filled from the first second-level child, matching the
                    // Num22 = 0 set just above.
                    if (address.getChilds() != null && address.getChilds().get(0).getChilds() != null) {
                        add3 = address.getChilds().get(0).getChilds().get(0).getText();

                        Num33 = 0;
                    }
                    p2.clear();
                    if (address.getChilds() == null) {
                        psv2.setData(p2);
                        p3.clear();
                        psv3.setData(p3);
                        psv3.setVisibility(View.INVISIBLE);
                        psv2.setVisibility(View.INVISIBLE);
                    } else {
                        psv3.setVisibility(View.VISIBLE);
                        psv2.setVisibility(View.VISIBLE);

                        p2.clear();
                        for (int j = 0; j < address.getChilds().size(); j++) {
                            p2.add(new Pickers("" + address.getChilds().get(j).getText(), j + ""));
                        }
                        psv2.setData(p2);
                        // Num22 is 0 whenever the node has children, since it was set above, so
                        // this selects the first row.
                        if (Num22 < 0) {
                            psv2.setSelected(0);
                        } else {
                            psv2.setSelected(Num22);
                        }
                        p3.clear();
                        if (address.getChilds().get(0).getChilds() == null) {
                            psv3.setData(p3);
                            psv3.setVisibility(View.INVISIBLE);
                        } else {
                            for (int j = 0; j < address.getChilds().get(0).getChilds().size(); j++) {
                                p3.add(new Pickers("" + address.getChilds().get(0).getChilds().get(j).getText(), j + ""));
                            }
                            psv3.setData(p3);
                            psv3.setSelected(0);
                        }
                    }

                }
            };
            // The third column only records its label and pending index; nothing below it depends
            // on it.
            PickerScrollView.onSelectListener psvon3 = new PickerScrollView.onSelectListener() {
                @Override
                public void onSelect(Pickers pickers) {
                    add3 = pickers.getShowConetnt();
                    Num33 = Integer.parseInt(pickers.getShowId());

                }
            };
            psv3.setOnSelectListener(psvon3);
            // The second-column listener rebuilds the third column from child Num22 of
            // alist[Num1]. Num1 was already updated by the top listener, so address and
            // alist.get(Num1) refer to the same node here.
            PickerScrollView.onSelectListener psvon2 = new PickerScrollView.onSelectListener() {
                @Override
                public void onSelect(Pickers pickers) {
                    Integer.parseInt(pickers.getShowId());
                    add2 = pickers.getShowConetnt();
                    Num22 = Integer.parseInt(pickers.getShowId());
                    Log.e("Num1:", Num1 + "" + "  Num22:" + Num22);
                    add3 = "";
                    Num33 = -1;
                    p3.clear();
                    if (address.getChilds().get(Num22).getChilds() == null) {

                        psv3.setData(p3);
                        psv3.setVisibility(View.INVISIBLE);
                    } else {
                        psv3.setVisibility(View.VISIBLE);
                        // The third level defaults to the first grandchild whenever the new
                        // second-level node has children.
                        add3 = alist.get(Num1).getChilds().get(Num22).getChilds().get(0).getText();

                        Num33 = 0;
                        for (int r = 0; r < alist.get(Num1).getChilds().get(Num22).getChilds().size(); r++) {
                            p3.add(new Pickers("" + alist.get(Num1).getChilds().get(Num22).getChilds().get(r).getText(), r + ""));
                        }
                        psv3.setData(p3);
                        psv3.setSelected(0);
                    }
                }
            };
            psv2.setOnSelectListener(psvon2);
            psv.setOnSelectListener(pickerListener);
            // The dialog is shown only after the columns hold data; when the tree had to be
            // fetched, this runs inside the request callback.
            area_dialog.show();
        }

    }

    /**
     * Reuses the cached region tree when it has entries; otherwise it fetches the tree and builds
     * the dialog in the callback. If the request fails, nothing is added and the dialog is never
     * shown.
     */
    private void getAreDdata() {
        if (alist != null && alist.size() != 0) {
            InitShowDialogAddress();
        } else {
            Map<String, String> map = new HashMap<>();
            MyHttpUtils.post(HouseActivity.this, "https://api.portal.example/Tenant/GetTenants", map, new DataCallBack(this) {
                @Override
                public void onSuccess(DataBase response) {

                    // The response data is parsed as a JSON array, and each element is mapped to
                    // an Address and appended to the static list.
                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {
                        Address abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), Address.class);
                        alist.add(abean);
                    }
                    InitShowDialogAddress();
                }

            });
        }

    }

    //<editor-fold desc="地区">
    private void showDialog() {
        // A new Dialog and new wheel views are created on every open, so psv, psv2 and psv3 always
        // refer to this dialog's columns.
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area, null);
        //初始化控件
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        psv = (PickerScrollView) view.findViewById(R.id.area_onelist);
        psv2 = (PickerScrollView) view.findViewById(R.id.area_twolist);
        psv3 = (PickerScrollView) view.findViewById(R.id.area_threelist);
        psv.isAddress(true);
        psv2.isAddress(true);
        psv3.isAddress(true);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        // Bottom gravity, full screen width and wrapped height make the dialog a bottom sheet.
        lp.width = d.getWidth(); // 宽度
        lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
        area_dialog.getWindow().setAttributes(lp);
        // Snapshots the committed top-level state, because the top wheel writes Num1, address and
        // add1..add3 directly. Cancelling, through the close button or otherwise, restores them,
        // while the pending Num22 and Num33 are reseeded on the next open.
        final int lastNum1 = Num1;
        final Address lastAddress = address;
        final String lastAdd1 = add1, lastAdd2 = add2, lastAdd3 = add3;
        area_dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                Num1 = lastNum1;
                address = lastAddress;
                add1 = lastAdd1;
                add2 = lastAdd2;
                add3 = lastAdd3;
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                area_dialog.cancel();
            }
        });
        // Confirm commits the pending indices and drops the cached communities, so the next
        // community dialog fetches for the new district. It also resets the community and house
        // labels and the house flag, and shows the joined labels. For example, add1 "A", add2 "B"
        // and add3 "" display "AB".
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Num1 = Num11;
                Num2 = Num22;
                Num3 = Num33;
                xqlist = new ArrayList<>();
                xqlist.clear();
                xqPick = new ArrayList<>();
                xqPick.clear();
                xqStr2 = "";
                xqNum = xqNum2 = 0;
                ahCommunity.setText("请选择小区");
                ahHousenumber.setText("请选择房号");
                is_Num = false;
                ahAreaid.setText(add1 + add2 + add3);
                is_Num = false;
                area_dialog.dismiss();

            }

        });
        // Data loading comes last because InitShowDialogAddress, possibly run later from the
        // network callback, needs the views and listeners assigned above.
        getAreDdata();
    }
    //</editor-fold>

    //    <editor-fold desc="小区">
    private void InitXq() {
        // With cached communities, the wheel is filled and set to the committed index; its
        // listener only writes the pending name and index, which showDialog2's confirm commits.
        if (xqlist != null && xqPick != null && xqlist.size() != 0 && xqPick.size() != 0) {
            areafourlist.setData(xqPick);
            areafourlist.setSelected(xqNum);
            PickerScrollView.onSelectListener psvonxq = new PickerScrollView.onSelectListener() {
                @Override
                public void onSelect(Pickers pickers) {
                    xqStr2 = pickers.getShowConetnt();
                    xqNum2 = Integer.parseInt(pickers.getShowId());
                }
            };
            areafourlist.setOnSelectListener(psvonxq);
        } else {
            areafourlist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is fetched only when xqlist or xqPick is empty. Since the region confirm replaces
     * both with empty lists, changing the region triggers a new fetch for the new district.
     */
    private void getAreDdataXQ(int no, int size, String id) {
        if (xqlist != null && xqPick != null && xqlist.size() != 0 && xqPick.size() != 0) {
            InitXq();
        } else {
            // Fresh lists are created before the request, so rows from an earlier district never
            // mix with the new results.
            xqPick = new ArrayList<>();
            xqlist = new ArrayList<>();
            Map<String, String> maptwo = new HashMap<>();
            // The request asks for "Village" entries of the given district with Paging set to
            // "false"; pageNo and pageSize are always sent as "1" and "30".
            maptwo.put("pageNo", "1");
            maptwo.put("pageSize", "30");
            maptwo.put("Paging", "false");
            maptwo.put("Type", "Village");
            maptwo.put("District", id);
            MyHttpUtils.doPostToken("https://api.portal.example/Tenant/Gets", maptwo, new DataCallBack(this) {
                @Override
                public void onSuccess(DataBase response) {
                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {
                        AreaBean abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), AreaBean.class);
                        xqlist.add(abean);
                        xqPick.add(new Pickers("" + abean.getName(), i + ""));
                    }
                    InitXq();

                }
            });
        }
    }

    /**
     * Shows the community dialog right away and fills its wheel when the data is cached or has
     * arrived; addressid is the district id from onViewClicked.
     */
    private void showDialog2(String addressid) {
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area2, null);
        //初始化控件
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        areafourlist = (PickerScrollView) view.findViewById(R.id.area_psv);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        area_dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = d.getWidth(); // 宽度
        lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
        area_dialog.getWindow().setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                area_dialog.dismiss();

            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no communities loaded, confirm only closes the dialog and leaves the
                // committed community as it was.
                if (xqPick == null || xqPick.size() <= 0 || xqlist.size() <= 0){
                    area_dialog.dismiss();
                } else {
                    xqStr = xqStr2;
                    xqNum = xqNum2;
                    // An empty pending name means the wheel was never moved, so the first
                    // community is taken. For example, on the first open without scrolling, xqStr
                    // becomes xqlist[0]'s name and xqNum becomes 0.
                    if (xqStr.equals("") && xqPick != null && xqlist != null && xqlist.size() > 0) {
                        xqStr = xqlist.get(0).getName();
                        xqNum = 0;
                    }
                    // Only a change of community index clears the house number. Reconfirming the
                    // same index updates the label but keeps the house picked for it.
                    if (xq != xqNum) { // xq最开始进入的时候是-1
                        ahCommunity.setText(xqStr);
                        ahHousenumber.setText("请选择房号");
                        is_Num = false;
                    } else {
                        ahCommunity.setText(xqStr);
                    }
                    area_dialog.dismiss();
                    // Recorded after the comparison above, so the next confirm compares against
                    // this choice.
                    xq = xqNum;
                }
            }
        });
        getAreDdataXQ(1, 3000, addressid);

    }
//</editor-fold>

    private void showDialog3() {
        // Two-list dialog covering half the screen height: tapping an entry on the left loads the
        // entries of that building into the right list, and tapping one on the right sets the
        // house label and floorId and closes.
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area3, null);
        //初始化控件
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        ListView areafourlist = (ListView) view.findViewById(R.id.area3_onelist1);
        ListView areafourlist2 = (ListView) view.findViewById(R.id.area3_twolist2);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        area_dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = d.getWidth(); // 宽度
        lp.height = d.getHeight() / 2;
        area_dialog.getWindow().setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                area_dialog.dismiss();
            }
        });
        areafourlist.setAdapter(fiveadapter);
        areafourlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The right list is cleared and redrawn before the request, because getAreDdataSix
                // appends to sixlist rather than replacing it.
                sixlist.clear();
                sixadapter.notifyDataSetChanged();
                Map<String, String> mapthree = new HashMap<>();
                mapthree.put("pageNo", "" + no);
                mapthree.put("pageSize", "" + size);
                mapthree.put("Building", "" + fivelist.get(i).getId());
                getAreDdataSix(no, size, type, mapthree);
                floorno = fivelist.get(i).getName();
            }
        });
        areafourlist2.setAdapter(sixadapter);
        areafourlist2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The house label is the left entry's name (floorno) followed by the right entry's
                // name, and floorId becomes the right entry's id, which confirm sends.
                ahHousenumber.setText(floorno + sixlist.get(i).getName());
                floorId = sixlist.get(i).getId();
                area_dialog.dismiss();
            }
        });

    }

    /**
     * Sex picker with two fixed rows. The current pick is preselected each time it opens.
     */
    private void showDialogSex() {
        // The dialog covers one third of the screen height. sex and sexStr change as soon as the
        // wheel moves; confirm only copies sexStr into the label.
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        //初始化控件
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        area_dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = d.getWidth(); // 宽度
        lp.height = d.getHeight() / 3;
        area_dialog.getWindow().setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ahSex.setText(sexStr);
                area_dialog.dismiss();
            }
        });
        sexlist.clear();
        sexlist.add(new Pickers("先生", "1"));
        sexlist.add(new Pickers("女士", "2"));
        psv.setData(sexlist);
        // Rows are in showId order, so sex 1 maps to row 0 and sex 2 to row 1.
        psv.setSelected(sex - 1);
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

            @Override
            public void onSelect(Pickers pickers) {
                // The showId "1" or "2" becomes the numeric sex value that confirm sends.
                sex = Integer.parseInt(pickers.getShowId());
                sexStr = pickers.getShowConetnt();
                System.out.println("选择id：" + pickers.getShowId() + "--name值：" + pickers.getShowConetnt());

            }
        };
        psv.setOnSelectListener(pickerListener);
    }

    /*验证手机号码规则*/
    public boolean isMobileNO(String mobiles) {
        // The number must be 11 digits: 13 to 19 followed by one more digit, where the digit
        // after 15 cannot be 4, then 8 digits. For example, 13812345678 and 17012345678 match,
        // while 15412345678 does not.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        // matches() requires the whole input to fit, so spaces or a leading country code make it
        // fail.
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Posts the given map, which carries paging and the building id, and appends each returned
     * floor to sixlist before redrawing the right list. Callers clear sixlist first so results do
     * not pile up.
     */
    private void getAreDdataSix(int no, int size, String type, Map<String, String> map) {
        MyHttpUtils.post(this, "https://api.portal.example/Floor/Gets", map, new DataCallBack(this) {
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


}
