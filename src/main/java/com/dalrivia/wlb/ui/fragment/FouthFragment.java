/*
 * Builds the profile tab: a header with the head portrait, name, address and identity, and two
 * grids of shortcut entries. Taps are gated first by login (User.TOKEN must be set) and then, for
 * most entries, by having chosen a property (User.TenantId non-zero), falling back to the login
 * screen or a prompt dialog. Each time the fragment resumes while logged in, it reloads the
 * profile from the server. The change-community action opens a half-width side dialog listing
 * houses fetched from the server. Picking one rewrites the static User fields, saves the house as
 * JSON in the "user" preferences and updates the address label.
 */
package com.dalrivia.wlb.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.Virtualdata;
import com.dalrivia.wlb.mlzq.AppController;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.CircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.ui.ProHanActivity;
import com.dalrivia.wlb.ui.adapter.SelectHouseAdapter;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.bean.HouseBean;
import com.dalrivia.wlb.ui.bean.UserInfo;
import com.dalrivia.wlb.ui.login.LoginActivity;
import com.dalrivia.wlb.ui.myhousehold.MyCommentActivity;
import com.dalrivia.wlb.ui.myhousehold.MyEvaluateActivity;
import com.dalrivia.wlb.ui.myhousehold.MyHouseholdActivity;
import com.dalrivia.wlb.ui.other.NoneActivity;
import com.dalrivia.wlb.ui.user.HouseListActivity;
import com.dalrivia.wlb.ui.user.InfoActivity;
import com.dalrivia.wlb.ui.user.MessageNotListActivity;
import com.dalrivia.wlb.ui.user.SystemActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FouthFragment extends Fragment {

    /**
     * Taken from the application; onCreateView swaps in the AppController loader only if this one
     * is null.
     */
    ImageLoader mImageLoader = MyApplication.getInstance().getImageLoader();
    @BindView(R.id.my_images_HeadPortrait)
    CircleNetworkImageView myImagesHeadPortrait;
    @BindView(R.id.ff_myname)
    TextView ffMyname;
    @BindView(R.id.my_tv_Address)
    TextView myTvAddress;
    @BindView(R.id.my_tv_Type)
    TextView myTvType;
    @BindView(R.id.my_gv_Assets)
    GridViews myGvAssets;
    BaseAdapters<FF_second> assetAdapter;
    @BindView(R.id.my_gv_Other)
    GridViews myGvOther;
    BaseAdapters<FF_second> otherAdapter;

    Unbinder unbinder;
    View rootView;
    /**
     * Prompt shown whenever a property-dependent entry is tapped while User.TenantId is still 0.
     */
    String MSG = "请选择房产！";

    Dialog changeDialog;
    SelectHouseAdapter adapters;
    /**
     * Shared by the house dialog's adapter, the item click handler and the network callback;
     * getHouseList replaces it with a fresh list before each dialog is built.
     */
    List<HouseBean> houslist = new ArrayList<HouseBean>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in rootView and reused when the fragment's view is
        // recreated, so the layout is inflated only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_fouth, null);
        }
        // keep the state of the fragment
        ViewGroup rootParent = (ViewGroup) rootView.getParent();
        // A reused view may still be attached to the old container, and a view can have only one
        // parent, so it is detached before being returned again.
        if (rootParent != null) {
            rootParent.removeView(rootView);
        }

        if (mImageLoader == null) {
            mImageLoader = AppController.getInstance().getImageLoader();
        }

        // Binding is redone on every onCreateView call because onDestroyView releases the previous
        // binding through this unbinder.
        unbinder = ButterKnife.bind(this, rootView);

        myImagesHeadPortrait.setDefaultImageResId(R.drawable.img_head_picture);
        // 我的资产
        assetAdapter = new BaseAdapters<FF_second>(getActivity(), Virtualdata.personalMyassets(), R.layout.item_ff_grid) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {
                helper.setNetworkImageView(R.id.grid_img, item.getImageurl());
                helper.setText(R.id.grid_name, item.getName());
            }
        };
        myGvAssets.setAdapter(assetAdapter);
        myGvAssets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a token every cell opens LoginActivity, whatever its position.
                if (User.TOKEN != null) {
                    switch (position) {
                        case 0:
                            // Cases 0, 1, 2, 4, 5, 6 and 7 all need a chosen property; with
                            // TenantId 0 they show the prompt instead of opening their screen.
                            if (User.TenantId == 0) {
                                ShowDialog.showUniteDialog(getActivity(), MSG);
                            } else {
                                Intent it = new Intent(getActivity(), MessageNotListActivity.class);
                                startActivity(it);
                            }

                            break;
                        case 1:
                            if (User.TenantId == 0) {
                                ShowDialog.showUniteDialog(getActivity(), MSG);
                            } else {
                                Intent it = new Intent(getActivity(), NoneActivity.class);
                                startActivity(it);
                            }

                            break;
                        case 2:
                            if (User.TenantId == 0) {
                                ShowDialog.showUniteDialog(getActivity(), MSG);
                            } else {
                                Intent it = new Intent(getActivity(), MyHouseholdActivity.class);
                                startActivity(it);
                            }
                            break;
                        // Position 3 is the only entry that skips the TenantId check, so a
                        // logged-in user without a property can still reach the house list.
                        case 3:
                            Intent it1 = new Intent(getActivity(), HouseListActivity.class);
                            startActivity(it1);
                            break;

                        case 4://我的评价
                            if (User.TenantId == 0) {
                                ShowDialog.showUniteDialog(getActivity(), MSG);
                            } else {
                                Intent it = new Intent(getActivity(), MyEvaluateActivity.class);
                                startActivity(it);
                            }
                            break;
                        case 5://我的点评
                            if (User.TenantId == 0) {
                                ShowDialog.showUniteDialog(getActivity(), MSG);
                            } else {
                                Intent it = new Intent(getActivity(), MyCommentActivity.class);
                                startActivity(it);
                            }
                            break;
                        case 6:
                            if (User.TenantId == 0) {
                                ShowDialog.showUniteDialog(getActivity(), MSG);
                            } else {
                                Intent it = new Intent(getActivity(), NoneActivity.class);
                                startActivity(it);
                            }
                            break;
                        case 7:
                            if (User.TenantId == 0) {
                                ShowDialog.showUniteDialog(getActivity(), MSG);
                            } else {
                                Intent it = new Intent(getActivity(), ProHanActivity.class);
                                startActivity(it);
                            }
                            break;
                    }
                } else {
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                }

            }
        });
        // 其他
        otherAdapter = new BaseAdapters<FF_second>(getActivity(), Virtualdata.personalOther(), R.layout.item_ff_grid) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item, int position) {
                helper.setNetworkImageView(R.id.grid_img, item.getImageurl());
                helper.setText(R.id.grid_name, item.getName());
            }
        };
        myGvOther.setAdapter(otherAdapter);
        myGvOther.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 is handled; taps on any other cell do nothing, and this grid
                // needs no login.
                switch (position) {
                    case 0:
                        Intent it = new Intent(getActivity(), SystemActivity.class);
                        startActivity(it);
                        break;

                }

            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the cached rootView itself is kept for the
        // next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header follows the current login state each time the tab
        // comes back into view.
        if (User.TOKEN != null) {
            getUserInfo();

            // The address is only shown and set when non-empty; when it is empty, its visibility
            // is left as it was.
            if (!"".equals(User.Address)) {
                myTvAddress.setVisibility(View.VISIBLE);
                myTvAddress.setText(User.Address);
            }
            if (!"".equals(User.Identity)) {
                myTvType.setVisibility(View.VISIBLE);
                myTvType.setText(User.Identity);
            } else {
                myTvType.setVisibility(View.GONE);
            }
        } else {
            // Logged out: the address is hidden and cleared, and the type label becomes the
            // login/register prompt, which onViewClicked sends to LoginActivity.
            myTvAddress.setVisibility(View.GONE);
            myTvAddress.setText("");
            myTvType.setVisibility(View.VISIBLE);
            myTvType.setText("登录/注册");
        }
    }


    /**
     * 获取个人资料
     */
    public void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map; the result is applied to the header views inside the
        // callback.
        MyHttpUtils.doPostToken("https://api.app.example/Account/Get", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                try {
                    // serializeNulls only affects output, so for this fromJson call it behaves
                    // like a default Gson.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    UserInfo user = gson.fromJson(response.getData().toString(), UserInfo.class);
                    // Appending "" turns a null head image into the string "null" before
                    // ImageTool.imgUrl builds the URL; the error resource applies from this call
                    // on.
                    myImagesHeadPortrait.setImageUrl(ImageTool.imgUrl(user.getHeadImage() + ""), MyApplication.getInstance().getImageLoader());
                    myImagesHeadPortrait.setErrorImageResId(R.drawable.img_head_picture);
                    ffMyname.setText(user.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFile(DataBase response) {

            }
        });
    }

    /**
     * All three bound views are handled here; without a token, any of them opens LoginActivity.
     */
    @OnClick({R.id.ff_changecommunity, R.id.my_tv_Type, R.id.my_images_HeadPortrait})
    public void onViewClicked(View view) {
        if (User.TOKEN != null) {
            switch (view.getId()) {
                case R.id.ff_changecommunity:
                    // Switching community needs a property already chosen; with TenantId 0 only
                    // the prompt appears.
                    if (User.TenantId == 0) {
                        ShowDialog.showUniteDialog(getActivity(), MSG);
                    } else {
                        showDialog();
                    }
                    break;
                // The portrait and the type label both open InfoActivity.
                case R.id.my_images_HeadPortrait:
                    Intent it = new Intent(getActivity(), InfoActivity.class);
                    startActivity(it);
                    break;
                case R.id.my_tv_Type:
                    Intent ittt = new Intent(getActivity(), InfoActivity.class);
                    startActivity(ittt);
                    break;
            }
        } else {
            Intent it = new Intent(getActivity(), LoginActivity.class);
            startActivity(it);
        }

    }

    private void showDialog() {
        BaseActivity.getMyHouseInfo();
        // getHouseList runs before the adapter is built, so the adapter wraps the same fresh list
        // that the request callback fills.
        getHouseList();
        changeDialog = new Dialog(getActivity(), R.style.Dialog_showHouse);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_changehouse, null);
        changeDialog.setContentView(view);
        // The dialog is anchored to the left edge, and its size is set after show() from the
        // display size.
        changeDialog.getWindow().setGravity(Gravity.LEFT);
        changeDialog.show();
        WindowManager manager = getActivity().getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = changeDialog.getWindow().getAttributes();
        // Half the display width and the full height; on a 1080 x 1920 display that gives 540 x
        // 1920 pixels.
        lp.width = (int) (display.getWidth() * 0.5); //设置宽度
        lp.height = display.getHeight(); //设置高度
        changeDialog.getWindow().setAttributes(lp);

        ListView dchHouseList = (ListView) view.findViewById(R.id.dch_listview);
        adapters = new SelectHouseAdapter(getActivity(), houslist);
        dchHouseList.setAdapter(adapters);
        dchHouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes houslist directly, as the adapter was built over that list.
                HouseBean bean = houslist.get(position);
                // Marks the row as selected in the adapter and redraws the list so the highlight
                // moves.
                adapters.setSelectItem(position);
                adapters.notifyDataSetChanged();
                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                Gson gson = new GsonBuilder().serializeNulls().create();
                // The whole bean is stored as JSON under "houseinfo"; commit writes it
                // synchronously, after the static User fields are updated.
                editor.putString("houseinfo", gson.toJson(bean));
                User.Housename = bean.getBuildingName();
                User.Equipment = bean.getEquipmentNo();
                // Setting TenantId here is what unlocks the property-gated grid entries and the
                // change-community action.
                User.TenantId = bean.getTenantId();
                User.CustomerId = bean.getCustomerId();
                User.TenantName = bean.getTenantName();
                editor.commit();
                // Parts are joined with no separator, e.g. tenant "A", building "B", floor "3"
                // give "AB3".
                User.Address = bean.getTenantName() + bean.getBuildingName() + bean.getFloorName();

                myTvAddress.setVisibility(View.VISIBLE);
                myTvAddress.setText(User.Address);
                // Closing the dialog right after a tap means each opening allows one choice.
                changeDialog.dismiss();
                L.e("终端编码：", User.Equipment);
            }
        });
    }

    private void getHouseList() {
        // A new list each call, so results from earlier openings do not pile up; the adapter built
        // afterwards in showDialog uses this instance.
        houslist = new ArrayList<HouseBean>();
        Map<String, String> map = new HashMap<>();
        // Asks for the first page of 30 houses only; no further pages are requested.
        map.put("pageNo", "1");
        map.put("pageSize", "30");
        MyHttpUtils.doPostToken("https://api.app.example/Customer/GetsForHouseInfo", map, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                JsonParser parser = new JsonParser();
                // The data must be a JSON array; getAsJsonArray throws IllegalStateException for
                // any other shape.
                JsonArray array = parser.parse(response.getData().toString()).getAsJsonArray();
                L.e("设备编号", "进入获取" + array.size());
                // An empty array leaves the list empty and skips the adapter refresh.
                if (array.size() > 0) {
                    Gson gson;
                    for (JsonElement element : array) {
                        gson = new GsonBuilder().serializeNulls().create();
                        HouseBean hBean = gson.fromJson(element, HouseBean.class);
                        houslist.add(hBean);
                    }
                    // Tells the dialog's list that new rows were appended to the shared houslist.
                    adapters.notifyDataSetChanged();
                }
            }

            @Override
            public void onFile(DataBase response) {

                // On failure the server's error message is shown in a dialog and logged, and the
                // list stays empty.
                ShowDialog.showUniteDialog(getActivity(), response.getErrormsg());
                Log.e("设备编号：", response.getErrormsg());
            }
        });
    }


}
