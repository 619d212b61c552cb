/*
 * Supplies fixed menu data and runs the filtered shop search for a screen. Most static methods
 * return a new list of FF_second items, each pairing a Chinese label with a drawable resource id,
 * plus banner image URLs and matching titles. locationList posts to the filter endpoint, fills a
 * distance row and a type row, stores the first option of each in the static distance and type
 * fields, and then calls getShopAdapter. getShopAdapter posts the user's coordinates with both
 * filter values, refills the static list and binds it to the list view. Item clicks look up the
 * static list by position.
 */
package com.dalrivia.wlb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.mlzq.widget.HorizontalListView2;
import com.dalrivia.wlb.ui.adapter.DistanceHorizontalListViewAdapter;
import com.dalrivia.wlb.ui.adapter.HorizontalListViewAdapter;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.bean.FilterBean;
import com.dalrivia.wlb.ui.bean.HotBean;
import com.dalrivia.wlb.ui.other.BrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Virtualdata {

    /**
     * Currently selected distance filter value, sent as "distance" by getShopAdapter. locationList
     * and its distance-row click handler set it. It is static, so if a filter response has no
     * distance options it keeps the value from an earlier call, which is empty on first load.
     */
    public static String distance="";
    /**
     * Currently selected type filter value, sent as "filtertype". It is set the same way as
     * distance but from the type row, and it also persists across calls because it is static.
     */
    public static String type="";
    /**
     * Shop results of the latest successful getShopAdapter response, which clears and refills it.
     * The same list object is handed to the adapter, and the result-click handler in locationList
     * indexes it by clicked position.
     */
    static List<HotBean> list=new ArrayList<HotBean>();
    /**
     * Builds a new list on every call, so callers can change it freely. The eight entries appear
     * in the order they are added, and each pairs a label with a drawable id.
     */
    public static List<FF_second> ff_secondGridDB(){
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second thirdgrid;
        thirdgrid=new FF_second();
        thirdgrid.setName("社区公告");
        thirdgrid.setImageurl(R.drawable.icon_community_bulletin);
        secondgrid_list.add(thirdgrid);
        thirdgrid=new FF_second();
        thirdgrid.setName("社区活动");
        thirdgrid.setImageurl(R.drawable.icon_community_activities);
        secondgrid_list.add(thirdgrid);
        thirdgrid=new FF_second();
        thirdgrid.setName("小区地图");
        thirdgrid.setImageurl(R.drawable.icon_plot_map);
        secondgrid_list.add(thirdgrid);
        thirdgrid=new FF_second();
        thirdgrid.setName("三方服务");
        thirdgrid.setImageurl(R.drawable.iocn_three_party_service);
        secondgrid_list.add(thirdgrid);
        thirdgrid=new FF_second();
        thirdgrid.setName("智能门禁");
        thirdgrid.setImageurl(R.drawable.icon_intelligent_access);
        secondgrid_list.add(thirdgrid);

        thirdgrid=new FF_second();
        thirdgrid.setName("自助售货");
        thirdgrid.setImageurl(R.drawable.icon_vending);
        secondgrid_list.add(thirdgrid);

        thirdgrid=new FF_second();
        thirdgrid.setName("智能家庭");
        thirdgrid.setImageurl(R.drawable.icon_intelligent_family);
        secondgrid_list.add(thirdgrid);
        thirdgrid=new FF_second();
        thirdgrid.setName("智能道闸");
        thirdgrid.setImageurl(R.drawable.icon_intelligent_road_gate);
        secondgrid_list.add(thirdgrid);
        return secondgrid_list;
    }
    /**
     * Returns two entries that reuse the first two labels of ff_secondGridDB but carry coupon
     * drawables instead.
     */
    public static List<FF_second> ff_secondGridDB3(){
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second thirdgrid;
        thirdgrid=new FF_second();
        thirdgrid.setName("智能门禁");
        thirdgrid.setImageurl(R.drawable.icon_coupon1);
        secondgrid_list.add(thirdgrid);
        thirdgrid=new FF_second();
        thirdgrid.setName("自助售货");
        thirdgrid.setImageurl(R.drawable.icon_coupon2);
        secondgrid_list.add(thirdgrid);
        return secondgrid_list;
    }
    /**
     * Returns four banner image URLs. Index i belongs with index i of bannerTitle, so both lists
     * must keep the same length and order.
     */
    public static List<String> bannerImage(){
        List<String> list=new ArrayList<String>();
        list.add("http://www.community.example/App_Content/Images/slide4.png");
        list.add("http://www.community.example/App_Content/Images/slide3.jpg");
        list.add("http://www.community.example/App_Content/Images/slide1.jpg");
        list.add("http://www.community.example/App_Content/Images/slide2.jpg");
        return list;
    }
    /**
     * Returns four titles "0" to "3", one for each bannerImage entry by position.
     */
    public static List<String> bannerTitle(){
        List<String> title=new ArrayList<String>();
        title.add("0");
        title.add("1");
        title.add("2");
        title.add("3");
        return title;
    }
    /**
     * Returns four entries in a fixed order, each a label with its drawable id.
     */
    public static List<FF_second> sf_firstGridDB(){
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second secondgrid;

        secondgrid=new FF_second();
        secondgrid.setName("小区通知");
        secondgrid.setImageurl(R.drawable.icon_inform);
        secondgrid_list.add(secondgrid);

        secondgrid=new FF_second();
        secondgrid.setName("服务中心");
        secondgrid.setImageurl(R.drawable.icon_serve);
        secondgrid_list.add(secondgrid);

        secondgrid=new FF_second();
        secondgrid.setName("电子政务");
        secondgrid.setImageurl(R.drawable.icon_electron);
        secondgrid_list.add(secondgrid);

        secondgrid=new FF_second();
        secondgrid.setName("物业团队");
        secondgrid.setImageurl(R.drawable.icon_team);
        secondgrid_list.add(secondgrid);
        return secondgrid_list;
    }
    /**
     * Returns six entries in a fixed order, built the same way as the other menu lists.
     */
    public static List<FF_second> domesticServices(){
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second  sendgrid;
        sendgrid=new FF_second();
        sendgrid.setName("交房验房");
        sendgrid.setImageurl(R.drawable.icon_houseinspection);
        secondgrid_list.add(sendgrid);
        sendgrid=new FF_second();
        sendgrid.setName("家政服务");
        sendgrid.setImageurl(R.drawable.icon_housekeeping);
        secondgrid_list.add(sendgrid);
        sendgrid=new FF_second();
        sendgrid.setName("家电维修");
        sendgrid.setImageurl(R.drawable.icon_appliancerepair);
        secondgrid_list.add(sendgrid);
        sendgrid=new FF_second();
        sendgrid.setName("家电清洗");
        sendgrid.setImageurl(R.drawable.icon_clean);
        secondgrid_list.add(sendgrid);
        sendgrid=new FF_second();
        sendgrid.setName("保姆月嫂");
        sendgrid.setImageurl(R.drawable.icon_housekeeper);
        secondgrid_list.add(sendgrid);
        sendgrid=new FF_second();
        sendgrid.setName("搬家服务");
        sendgrid.setImageurl(R.drawable.icon_move);
        secondgrid_list.add(sendgrid);
        return secondgrid_list;
    }

    /**
     * Returns six entries. The first three repeat labels found in servicecenter, but they use the
     * icon_ drawables and a different order.
     */
    public static List<FF_second> sf_servicecenter(){
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second secondgrid;
        secondgrid=new FF_second();
        secondgrid.setName("我的报修");
        secondgrid.setImageurl(R.drawable.icon__repair_my);
        secondgrid_list.add(secondgrid);
        secondgrid=new FF_second();
        secondgrid.setName("我的投诉");
        secondgrid.setImageurl(R.drawable.icon_complain_my);
        secondgrid_list.add(secondgrid);
        secondgrid=new FF_second();
        secondgrid.setName("我的咨询");
        secondgrid.setImageurl(R.drawable.icon_await_my);
        secondgrid_list.add(secondgrid);
        secondgrid=new FF_second();
        secondgrid.setName("社区服务");
        secondgrid.setImageurl(R.drawable.icon_community_service);
        secondgrid_list.add(secondgrid);
        secondgrid=new FF_second();
        secondgrid.setName("物业缴费");
        secondgrid.setImageurl(R.drawable.icon_property_payment);
        secondgrid_list.add(secondgrid);
        secondgrid=new FF_second();
        secondgrid.setName("其他");
        secondgrid.setImageurl(R.drawable.icon_other);
        secondgrid_list.add(secondgrid);
        return secondgrid_list;

}
    /**
     * Returns four entries using btn_ drawables. Here the second and third labels come in the
     * opposite order from sf_servicecenter.
     */
    public static List<FF_second> servicecenter(){
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second secondgrid;
        secondgrid=new FF_second();
        secondgrid.setName("我的报修");
        secondgrid.setImageurl(R.drawable.btn_repair_my);
        secondgrid_list.add(secondgrid);
        secondgrid=new FF_second();
        secondgrid.setName("我的咨询");
        secondgrid.setImageurl(R.drawable.btn_await_my);
        secondgrid_list.add(secondgrid);
        secondgrid=new FF_second();
        secondgrid.setName("我的投诉");
        secondgrid.setImageurl(R.drawable.btn_complain_my);
        secondgrid_list.add(secondgrid);
        secondgrid=new FF_second();
        secondgrid.setName("敬请期待");
        secondgrid.setImageurl(R.drawable.icon_await);
        secondgrid_list.add(secondgrid);
        return secondgrid_list;

    }
    /**
     * Returns four entries whose drawables are img_ pictures, not icons.
     */
    public static List<FF_second> sf_picture(){
        List<FF_second> sf_picturelist=new ArrayList<FF_second>();
        FF_second sf_picturegid;
        sf_picturegid=new FF_second();
        sf_picturegid.setName("咨询");
        sf_picturegid.setImageurl(R.drawable.img_cleaningofhouse);
        sf_picturelist.add(sf_picturegid);
        sf_picturegid=new FF_second();
        sf_picturegid.setName("投诉");
        sf_picturegid.setImageurl(R.drawable.img_vip);
        sf_picturelist.add(sf_picturegid);
        sf_picturegid=new FF_second();
        sf_picturegid.setName("报修");
        sf_picturegid.setImageurl(R.drawable.img_monthcard);
        sf_picturelist.add(sf_picturegid);
        sf_picturegid=new FF_second();
        sf_picturegid.setName("敬请期待");
        sf_picturegid.setImageurl(R.drawable.img_cleaning);
        sf_picturelist.add(sf_picturegid);
        return sf_picturelist;
    }
    /**
     * Labels and drawables sit in parallel arrays paired by index. The loop is bounded by
     * text.length, so if drawimage were shorter it would throw ArrayIndexOutOfBoundsException.
     */
    public static List<FF_second> personalOne(){
        String [] text={"我的房产","我的住户","消息通知"};
        int [] drawimage={R.drawable.icon_my_property,R.drawable.icon_my_household,R.drawable.icon_message_notification};
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second thirdgrid ;
        for(int i=0; i<text.length;i++){
            thirdgrid=new FF_second();
            thirdgrid.setName(text[i]);
            thirdgrid.setImageurl(drawimage[i]);
            secondgrid_list.add(thirdgrid);
        }
        return secondgrid_list;
    }
    /**
     * Uses the same parallel-array pairing as personalOne, with five labels and five drawables
     * that must stay equal in length.
     */
    public static List<FF_second> personalMyassets(){
        String [] text={"服务评价","时事评论","物业手册","我的卡包","发布房源"};
        int [] drawimage={R.drawable.icon_my_evaluation,R.drawable.icon_my_comments,R.drawable.icon_property_handbook,R.drawable.icon_my_bag,R.drawable.icon_one_button_publishing};
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second thirdgrid ;
        for(int i=0; i<text.length;i++){
            thirdgrid=new FF_second();
            thirdgrid.setName(text[i]);
            thirdgrid.setImageurl(drawimage[i]);
            secondgrid_list.add(thirdgrid);
        }
        return secondgrid_list;
    }
    public static List<FF_second> personalOther(){
        String [] text={"设置","临时密码"};
        int [] drawimage={R.drawable.icon_set_up,R.drawable.icon_key_temporary};
        List<FF_second> secondgrid_list=new ArrayList<FF_second>();
        FF_second thirdgrid ;
        // Unlike the two methods above, this loop is bounded by drawimage.length. Extra labels
        // would be dropped, and a shorter text array would throw.
        for(int i=0; i<drawimage.length;i++){
            thirdgrid=new FF_second();
            thirdgrid.setName(text[i]);
            thirdgrid.setImageurl(drawimage[i]);
            secondgrid_list.add(thirdgrid);
        }
        return secondgrid_list;
    }
    /**
     * Posts an empty parameter map. The two local lists are final so the row click listeners
     * created inside onSuccess can read them after this method returns.
     */
    public static void locationList(final Context context,final ViewPager viewpager, final HorizontalListView2 diatanceListview,final HorizontalListView2 typeListview, final ExpandListView listview){
        final    List<FilterBean.DistanceBean> distanceList=new ArrayList<FilterBean.DistanceBean>();
        final    List<FilterBean.FilterTypeBean> typeList=new ArrayList<FilterBean.FilterTypeBean>();

        Map<String,String> map=new HashMap<String,String>();
        MyHttpUtils.doPost(context, "http://api.community.example/Recommend/Filter", map, new DataBack(context) {
            @Override
            public void onSuccess(DataBase response) {
                // serializeNulls changes only what Gson writes, so the parsing below works the
                // same without it.
                Gson gson=new GsonBuilder().serializeNulls().create();
                // The empty-string concatenation turns the response data into its string form,
                // which Gson then parses into a FilterBean.
                FilterBean bean=gson.fromJson(""+response.getData(),FilterBean.class);
                // Options are copied into the captured lists so a click at position p maps to the
                // p-th option shown by the adapter.
                for(FilterBean.DistanceBean distance:bean.getDistance()){
                    distanceList.add(distance);
                }
                for(FilterBean.FilterTypeBean type:bean.getFilterType()){
                    typeList.add(type);
                }
                // When options exist, index 0 is both highlighted and stored in distance, so the
                // first search uses the first distance option.
                if(distanceList.size()>0){
                    final DistanceHorizontalListViewAdapter distanceadapter=new DistanceHorizontalListViewAdapter(context,distanceList);
                    distanceadapter.setSelectItem(0);
                    diatanceListview.setAdapter(distanceadapter);
                    distance=distanceList.get(0).getValue();
                    diatanceListview.setViewPager(viewpager);
                    diatanceListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The highlight moves and the row redraws before the static value is
                            // updated. The new search then combines this distance with whatever
                            // type is currently stored.
                            distanceadapter.setSelectItem(position);
                            distanceadapter.notifyDataSetChanged();
                            distance=distanceList.get(position).getValue();
                            getShopAdapter(context,distance,type,listview);
                        }
                    });
                }
                else{
                    // With no distance options the row is hidden and distance is left untouched.
                    diatanceListview.setVisibility(View.GONE);

                }
                // Mirrors the distance row: the first type is highlighted and stored, and clicks
                // update type and search again using the stored distance.
                if(typeList.size()>0){
                    final HorizontalListViewAdapter adapter=new HorizontalListViewAdapter(context,typeList);
                    adapter.setSelectItem(0);
                    typeListview.setAdapter(adapter);
                    type=typeList.get(0).getValue();
                    typeListview.setViewPager(viewpager);
                    typeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            adapter.setSelectItem(position);
                            adapter.notifyDataSetChanged();
                            type=typeList.get(position).getValue();
                            getShopAdapter(context,distance,type,listview);
                        }
                    });
                }
                else{
                    // With no type options the row is hidden and type keeps its earlier value.
                    typeListview.setVisibility(View.GONE);
                }
                // Opens BrowserActivity with the "Link" extra set to the clicked shop's URL. The
                // user's phone is appended when User.UserPhone is not null; for example, URL
                // "u?p=" and phone "123" give "u?p=123".
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent it = new Intent(context, BrowserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Link", list.get(position).getUrl()+(User.UserPhone==null?"":User.UserPhone));
                        it.putExtras(bundle);
                        context.startActivity(it);
                    }
                });
                // The first search runs only after both rows have stored their initial values, so
                // it uses the first distance and first type options.
                getShopAdapter(context,distance,type,listview);
            }
            @Override
            public void onFile(DataBase response) {
                ToastUtils.showToast(context,response.getErrormsg());
            }
        });
    }
    /**
     * The distance and type parameters shadow the static fields, so the request uses the values
     * passed in. All callers here pass the static fields.
     */
    public static void getShopAdapter( final Context context,String distance,String type,final ExpandListView listview){
        Map<String,String> map=new HashMap<String,String>();
        // Coordinates are sent as strings through concatenation, next to the distance and
        // filtertype values.
        map.put("longitude",""+ User.Lon);
        map.put("latitude",""+User.Lat);
        map.put("distance",distance);
        map.put("filtertype",type);
        MyHttpUtils.doPost(context, "http://api.community.example/Recommend/Get", map, new DataBack(context) {
            @Override
            public void onSuccess(DataBase response) {
                L.e("获取商家："+response.getData());
                JsonParser parser=new JsonParser();
                // Gson's getAsJsonArray throws IllegalStateException if the data is not a JSON
                // array, so the server must return an array here.
                JsonArray array=parser.parse(""+response.getData().toString()).getAsJsonArray();
                // replace the results of the previous filter
                list.clear();
                // An empty array leaves the list empty. A new adapter is still bound, so the view
                // shows no rows.
                if(array.size()>0){
                    for(JsonElement el:array){
                        // Each element is parsed into its own HotBean and appended in server
                        // order. That order is the position the click handler in locationList
                        // relies on.
                        Gson gson=new GsonBuilder().serializeNulls().create();
                        HotBean bean=gson.fromJson(el,HotBean.class);
                        list.add(bean);
                    }
                }
                // Every successful response builds a new adapter over the static list using
                // item_shopbusiness. convert fills the name, the image URL passed through
                // ImageTool.imgUrl, the type, and the distance turned into text.
                BaseAdapters shopadapter=new BaseAdapters<HotBean>(context,list,R.layout.item_shopbusiness) {
                    @Override
                    public void convert(BaseViewHolder helper, HotBean item,int position) {
                        helper.setText(R.id.shopname,item.getName());
                        helper.setNetworkImageView(R.id.is_shopimg, ImageTool.imgUrl(item.getImage()));
                        helper.setText(R.id.shoptype,item.getType());
                        helper.setText(R.id.shopdistance,""+item.getDistance());

                    }
                };
                listview.setAdapter(shopadapter);
            }
            @Override
            public void onFile(DataBase response) {
                // On failure a dialog is shown. The list is not cleared and no new adapter is set,
                // so the previous results stay on screen and clickable.
                ShowDialog.showUniteDialog(context,response.getErrormsg());
            }
        });
    }
}
