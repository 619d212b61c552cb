/*
 * Builds the personal tab of the app: a header with avatar, name, identity and address, a
 * member/partner toggle, and three grids of menu entries that open other activities. onCreateView
 * inflates the root view once, keeps it, binds it with ButterKnife and wires every grid. The first
 * two grids and the header clicks need User.TOKEN to be set, and house-related entries also need a
 * nonzero User.TenantId; otherwise they open LoginActivity or show the MSG dialog. onResume
 * refreshes the header from the static User fields and fetches the profile over HTTP. The
 * community switcher loads the house list in the background, and picking a house writes it to
 * SharedPreferences and to User before the header is updated.
 */
package com.dalrivia.wlb.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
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
import com.dalrivia.wlb.ui.other.BrowserActivity;
import com.dalrivia.wlb.ui.other.GetOpenPwdActivity;
import com.dalrivia.wlb.ui.other.NoneActivity;
import com.dalrivia.wlb.ui.user.HouseListActivity;
import com.dalrivia.wlb.ui.user.InfoActivity;
import com.dalrivia.wlb.ui.user.MessageNotListActivity;
import com.dalrivia.wlb.ui.user.SystemActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FouthFragmentNew extends Fragment {
  /**
   * Taken from the MyApplication singleton when the fragment is built; onCreateView falls back to
   * AppController's loader if this is null.
   */
  ImageLoader mImageLoader= MyApplication.getInstance().getImageLoader();
    @BindView(R.id.my_images_HeadPortrait)
    CircleNetworkImageView myImagesHeadPortrait;
    @BindView(R.id.my_tv_Type)
    TextView myTvType;
    @BindView(R.id.my_tv_Address)
    TextView myTvAddress;
    @BindView(R.id.my_gv_Assets)
    GridViews myGvAssets;
    @BindView(R.id.my_gv_Other)
    GridViews myGvOther;
    @BindView(R.id.ff_myname)
    TextView ffMyname;
    /**
     * The three grid adapters all use item_ff_grid26, and each gets its items from a Virtualdata
     * list. Their click handlers use the item position, so positions follow the order of those
     * lists.
     */
    BaseAdapters<FF_second> assetAdapter;
    BaseAdapters<FF_second> otherAdapter;

    @BindView(R.id.my_gv_one)
    GridViews mMyGvOne;
    BaseAdapters<FF_second> oneAdapter;
    @BindView(R.id.rb_member)
    RadioButton mRbMember;
    @BindView(R.id.rb_partner)
    RadioButton mRbPartner;
    @BindView(R.id.allContainer)
    LinearLayout mAllContainer;
    @BindView(R.id.gif)
    GifImageView mGif;
    @BindView(R.id.loadingContainer)
    LinearLayout mLoadingContainer;
    @BindView(R.id.ff_changecommunity)
    LinearLayout mFfChangecommunity;

    /**
     * getHouseList replaces this with a fresh list on each call. An adapter built before that call
     * would keep showing the old list.
     */
    List<HouseBean> houslist=new ArrayList<>();//房产列表
    SelectHouseAdapter adapters;//房产适配器
    /**
     * Shown through ShowDialog whenever an entry needs a selected house and User.TenantId is 0.
     */
    String MSG="请选择房产！";

    /**
     * Survives onDestroyView, so later onCreateView calls reuse the same inflated tree instead of
     * inflating again.
     */
    View rootView;
    Unbinder unbinder;
    /**
     * Half-width, full-height house picker created by showDialog and dismissed once a house is
     * chosen.
     */
    Dialog changeDialog;
    /**
     * Stays null if loading the GIF resource throws in onCreateView.
     */
    GifDrawable gifDrawable=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call. The parent is null, so no layout params from container
        // are applied to the root.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_fouth_new, null);
        }
        // A view can have only one parent, and Android throws if it is added to a second one. The
        // cached root is detached from its previous container before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        if (mImageLoader == null) {
            mImageLoader = AppController.getInstance().getImageLoader();
        }

         // Binding runs on every onCreateView because onDestroyView unbinds, which clears all the
         // @BindView fields.
         unbinder=  ButterKnife.bind(this, rootView);

        myImagesHeadPortrait.setDefaultImageResId(R.drawable.img_default_head_image);
        //设置边框宽度
        myImagesHeadPortrait.setBorderWidth(3);
        //设置边框颜色
        myImagesHeadPortrait.setBorderColor(Color.parseColor("#ffffff"));

        mAllContainer.setVisibility(View.VISIBLE);
        // The GIF is loaded and stopped at once; it only plays while the partner button's delayed
        // jump is pending. Any load failure is logged and ignored.
        try {
            gifDrawable = new GifDrawable( getResources(),R.drawable.icon_gif);
            mGif.setBackground(gifDrawable);
            gifDrawable.stop();
        }catch (Exception ex){
             ex.printStackTrace();
        }




        //第一块
        oneAdapter = new BaseAdapters<FF_second>(getActivity(), Virtualdata.personalOne(), R.layout.item_ff_grid26) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item,int position) {

                // Fills each cell with the item's network image and name. The other two grids use
                // the same code.
                helper.setNetworkImageView(R.id.grid_img, item.getImageurl());
                helper.setText(R.id.grid_name, item.getName());

            }
        };
        mMyGvOne.setAdapter(oneAdapter);
        mMyGvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a token every tap goes to LoginActivity. Position 0 needs only the
                // token, positions 1 and 2 also need a nonzero TenantId, and any other position
                // does nothing.
                if(User.TOKEN!=null) {
                    Intent it = null;
                    switch (position) {
                        case 0:
                            it = new Intent(getActivity(), HouseListActivity.class);
                            startActivity(it);
                            break;
                        case 1:
                            if(User.TenantId==0) {
                                ShowDialog.showUniteDialog(getActivity(),MSG);
                            }else{
                                it = new Intent(getActivity(), MyHouseholdActivity.class);
                                startActivity(it);
                            }
                            break;
                        case 2:
                            if(User.TenantId==0) {
                                ShowDialog.showUniteDialog(getActivity(),MSG);
                            }else {
                                it = new Intent(getActivity(), MessageNotListActivity.class);
                                startActivity(it);
                            }
                            break;
                    }
                }else {//去登录
                    Intent it=new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                }
            }
        });



        //第二块
        assetAdapter = new BaseAdapters<FF_second>(getActivity(), Virtualdata.personalMyassets(), R.layout.item_ff_grid26) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item,int position) {

                helper.setNetworkImageView(R.id.grid_img, item.getImageurl());
                helper.setText(R.id.grid_name, item.getName());

            }
        };
        myGvAssets.setAdapter(assetAdapter);
        myGvAssets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 4 all need a token and a nonzero TenantId. Positions 3 and 4 both
                // open NoneActivity, and other positions are ignored.
                if(User.TOKEN!=null) {
                    Intent it = null;
                    switch (position) {
                        case 0://我的评价
                            if(User.TenantId==0) {
                                ShowDialog.showUniteDialog(getActivity(),MSG);
                            }else{
                                it = new Intent(getActivity(), MyEvaluateActivity.class);
                                startActivity(it);
                            }
                            break;
                        case 1:
                            if(User.TenantId==0) {
                                ShowDialog.showUniteDialog(getActivity(),MSG);
                            }else {
                                it = new Intent(getActivity(), MyCommentActivity.class);
                                startActivity(it);
                            }
                            break;
                        case 2:
                            if(User.TenantId==0) {
                                ShowDialog.showUniteDialog(getActivity(),MSG);
                            }else {
                                it = new Intent(getActivity(), ProHanActivity.class);
                                startActivity(it);
                            }
                            break;
                           case 3:
                            if(User.TenantId==0) {
                                ShowDialog.showUniteDialog(getActivity(),MSG);
                            }else {
                                it = new Intent(getActivity(), NoneActivity.class);
                                startActivity(it);
                            }
                            break;
                        case 4:
                            if(User.TenantId==0) {
                                ShowDialog.showUniteDialog(getActivity(),MSG);
                            }else {
                                it = new Intent(getActivity(), NoneActivity.class);
                                startActivity(it);
                            }
                            break;
                    }
                }else {//去登录
                    Intent it=new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                }
            }
        });

        otherAdapter = new BaseAdapters<FF_second>(getActivity(), Virtualdata.personalOther(), R.layout.item_ff_grid26) {
            @Override
            public void convert(BaseViewHolder helper, FF_second item,int position) {

                helper.setNetworkImageView(R.id.grid_img, item.getImageurl());
                helper.setText(R.id.grid_name, item.getName());

            }
        };
        myGvOther.setAdapter(otherAdapter);
        myGvOther.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the other two grids, this one has no login check. Position 0 opens
                // SystemActivity, position 1 opens GetOpenPwdActivity, and nothing else is
                // handled.
                Intent it = null;
                switch (position) {
                    case 0://进入系统管理界面
                        it = new Intent(getActivity(), SystemActivity.class);
                        startActivity(it);
                        break;
                    case 1:
                        it=new Intent(getActivity(),GetOpenPwdActivity.class);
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
        // Nulls the bound fields and click listeners. rootView itself is kept for the next
        // onCreateView.
        unbinder.unbind();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Every resume returns to the member tab: the container is shown and the member radio is
        // checked, which undoes the GONE set by a partner tap.
        mAllContainer.setVisibility(View.VISIBLE);
        mRbMember.setChecked(true);
         //判断登录状态
        if(User.TOKEN !=null){
            mFfChangecommunity.setVisibility(View.VISIBLE);

            getUserInfo();

            // If User.Address is empty there is no else branch, so the address view keeps the
            // visibility it already had.
            if(!"".equals(User.Address)){
                myTvAddress.setVisibility(View.VISIBLE);
                myTvAddress.setText(User.Address);
            }
            if(!"".equals(User.Identity)){
                myTvType.setVisibility(View.VISIBLE);
                myTvType.setText(User.Identity);
            }else{
                myTvType.setVisibility(View.GONE);
            }
        }else{
            myTvAddress.setVisibility(View.GONE);
            myTvAddress.setText("");
            myTvType.setText("登录/注册");
             mFfChangecommunity.setVisibility(View.GONE);
        }


    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(){
        // Sends an empty parameter map. Only the token request from MyHttpUtils is used.
        final Map<String, String> b = new HashMap<>();
        MyHttpUtils.doPostToken("https://api.door.example/Account/Get", b, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase response) {
                // response.getData() is turned into a string and parsed as a UserInfo. Any
                // failure, including one on a view nulled by unbind, is caught and only logged,
                // and the header keeps its old values.
                try {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    UserInfo user = gson.fromJson(response.getData().toString(), UserInfo.class);
                    // Concatenating with "" makes the head image value a String before
                    // ImageTool.imgUrl builds the image address.
                    myImagesHeadPortrait.setImageUrl(ImageTool.imgUrl(user.getHeadImage()+""), MyApplication.getInstance().getImageLoader());
                    myImagesHeadPortrait.setErrorImageResId(R.drawable.img_head_picture);
                    ffMyname.setText(user.getName());

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // The failure callback is empty, so a failed profile request leaves the header
            // unchanged.
            @Override
            public void onFile(DataBase response) {

            }
        });
    }



    /**
     * Receives clicks from the five views that the binding class wires with debouncing listeners.
     * None of them acts without a token.
     */
    @OnClick({R.id.my_images_HeadPortrait, R.id.my_tv_Type, R.id.rb_member, R.id.rb_partner,R.id.ff_changecommunity})
    public void onViewClicked(View view) {
        if(User.TOKEN!=null) {
            Intent it = null;
            switch (view.getId()) {
                // Switching community needs a house already selected (TenantId nonzero); otherwise
                // MSG is shown instead of the picker.
                case R.id.ff_changecommunity://切换小区
                   if(User.TenantId==0) {
                        ShowDialog.showUniteDialog(getActivity(),MSG);
                    }else{
                        showDialog();
                    }
                    break;
                case R.id.my_images_HeadPortrait:
                    it = new Intent(getActivity(), InfoActivity.class);
                    startActivity(it);
                    break;
                case R.id.my_tv_Type:
                    it = new Intent(getActivity(), InfoActivity.class);
                    startActivity(it);
                    break;
                case R.id.rb_member:
                    mAllContainer.setVisibility(View.VISIBLE);
                    break;
                // Partner tab: hides the member content and plays the GIF. After 2000 ms it opens
                // BrowserActivity with a "Link" extra built from the partner URL and the user's
                // phone.
                case R.id.rb_partner:
                    mAllContainer.setVisibility(View.GONE);
                    gifDrawable.start();
                    //跳转页面加载链接
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The GIF is stopped before the isAdded check, so it stops even when
                            // the fragment has left its activity. In that case getActivity() would
                            // return null and no activity is started.
                            gifDrawable.stop();
                            if (!isAdded()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // A null User.UserPhone becomes an empty string, so the query ends
                            // with "username=" and no value.
                            bundle.putString("Link", "http://app.profit.example/index/authorize?username="+(User.UserPhone == null ? "" : User.UserPhone));
                            Intent MIt = new Intent();
                            MIt.putExtras(bundle);
                            MIt.setClass(getActivity(), BrowserActivity.class);
                            startActivity(MIt);
                        }
                    }, 2000);
                    break;
            }
        }else{//去登录
            Intent it=new Intent(getActivity(), LoginActivity.class);
            startActivity(it);
        }
    }

    /**
     * Order matters here. The house info is refreshed first, then getHouseList replaces houslist
     * and starts the request, then the adapter is built over that new list. When the request
     * succeeds, it fills the same list and notifies this adapter.
     */
    private void showDialog() {
        //动态请求我的房产
        BaseActivity.getMyHouseInfo();

        getHouseList();

        changeDialog=new Dialog(getActivity(),R.style.Dialog_showHouse);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_changehouse, null);
        changeDialog.setContentView(view);
        // The dialog is anchored to the left edge. Its size is set after show(), from the current
        // display.
        changeDialog.getWindow().setGravity(Gravity.LEFT);
        changeDialog.show();
        WindowManager manager = getActivity().getWindowManager();
        Display display = manager.getDefaultDisplay();
        //使用WindowManager获取屏幕的长宽
        WindowManager.LayoutParams lp = changeDialog.getWindow().getAttributes();
        // Half the screen width and all of its height. For example, a 1080-pixel-wide display
        // gives a 540-pixel-wide dialog.
        lp.width  = (int) (display.getWidth() * 0.5);
        lp.height  =  display .getHeight();
        changeDialog.getWindow().setAttributes(lp);

        ListView dchHouseList = (ListView) view.findViewById(R.id.dch_listview);
         adapters = new SelectHouseAdapter(getActivity(), houslist);
        dchHouseList.setAdapter(adapters);
        dchHouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen house is marked in the adapter and saved as JSON, with its equipment
                // number, in the "user" preferences. Its fields are copied into the static User
                // values, and commit() writes synchronously before getMyHouseInfo runs again.
                HouseBean bean = houslist.get(position);
                adapters.setSelectItem(position);
                adapters.notifyDataSetChanged();
                //固化到本地
                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                Gson gson = new GsonBuilder().serializeNulls().create();
                String houseinfo = gson.toJson(bean);
                editor.putString("houseinfo", houseinfo);
                editor.putString("equipment", bean.getEquipmentNo());
                User.Housename = bean.getBuildingName();
                User.Equipment=bean.getEquipmentNo();
                User.TenantId=bean.getTenantId();
                User.CustomerId=bean.getCustomerId();
                User.TenantName=bean.getTenantName();
                editor.commit();
                BaseActivity.getMyHouseInfo();
                // Identity is hidden when empty and shown otherwise, as in onResume.
                myTvType.setVisibility("".equals(User.Identity) ? View.GONE : View.VISIBLE);
                myTvType.setText(User.Identity);
                //显示当前小区
                User.Address=bean.getTenantName()+bean.getBuildingName()+bean.getFloorName();
                myTvAddress.setVisibility(View.VISIBLE);
                myTvAddress.setText(User.Address);
                changeDialog.dismiss();

                L.e("终端编码：",User.Equipment);
            }
        });
    }

    /**
     * Requests only page 1 with at most 30 houses, so houses beyond the first 30 never reach the
     * picker.
     */
    private void getHouseList(){
        houslist=new ArrayList<>();
        Map<String, String> b = new HashMap<>();
        b.put("pageNo", "1");
        b.put("pageSize", "30");
        MyHttpUtils.doPostToken("https://api.door.example/Customer/GetsForHouseInfo", b, new DataBack(getActivity()) {
            @Override
            public void onSuccess(DataBase data) {

                    JsonArray ja = new JsonParser().parse(data.getData().toString()).getAsJsonArray();
                    L.e("设备编号","进入获取"+ja.size());
                    // An empty array leaves the list empty and does not notify the adapter.
                    // Otherwise each element is parsed into a HouseBean and appended, then the
                    // dialog list is redrawn once.
                    if (ja.size() > 0) {
                        for (JsonElement je : ja) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            HouseBean hBean = gson.fromJson(je, HouseBean.class);
                            houslist.add(hBean);
                        }
                        adapters.notifyDataSetChanged();
                    }
                }

            // On failure the server's error message is shown in a dialog and logged. The picker
            // stays open with whatever the list already holds.
            @Override
            public void onFile(DataBase data) {
                ShowDialog.showUniteDialog(FouthFragmentNew.this.getActivity(),data.getErrormsg());
                Log.e("设备编号：",data.getErrormsg());
            }
        });

    }
}
