/*
 * Shows one repair order, lets the user message about it and act on it. onCreate reads the order
 * id and status from the launching intent, wires the title-bar action, builds the conversation
 * adapter and loads the conversation. onResume then calls InitData, which fetches the order and
 * refreshes every field, the photo grid and the cost list. Sending text, or a cropped photo that
 * is uploaded first, posts a dialogue entry and then clears and reloads talklist. The phone and
 * revoke dialogs share the dialog field, and CallPhone and showNoColor dismiss whichever one is
 * stored there.
 */
package com.dalrivia.wlb.ui.repair;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.utile.Generaltools;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.PhotoUtils;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.bean.MaterialBean;
import com.dalrivia.wlb.ui.bean.RepairOrderBean;
import com.dalrivia.wlb.ui.bean.TalkBean;
import com.dalrivia.wlb.ui.user.PayResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修详情
 */

public class RepairDetailActivity extends BaseActivity {
    @BindView(R.id.adrl_Title_Status)
    TextView adrlTitleStatus;//标题状态
    @BindView(R.id.adrl_Number)
    TextView adrlNumber;//单号
    @BindView(R.id.adrl_Time)
    TextView adrlTime;//时间
    @BindView(R.id.adrl_tvRepairPersonnel)
    TextView adrlTvRepairPersonnel;//维修人员
    @BindView(R.id.adrl_tvRepairPersonnelPhone)
    TextView adrlTvRepairPersonnelPhone;//维修人员电话号码
    @BindView(R.id.adrl_tvETA)
    TextView adrlTvETA;//预计到达时间
    @BindView(R.id.adrl_tvReallyarrived)
    TextView adrlTvReallyarrived;//实际到达时间
    @BindView(R.id.adrl_tvExpectedComplete)
    TextView adrlTvExpectedComplete;//预计完成时间
    @BindView(R.id.adrl_tvComplete)
    TextView adrlTvComplete;//实际完成时间
    @BindView(R.id.adrl_isTimely)
    TextView adrlIsTimely;//是否按时到达
    @BindView(R.id.adrl_isSatisfaction)
    TextView adrlIsSatisfaction;//是否满意收费
    @BindView(R.id.adrl_Message)
    TextView adrlMessage;//内容留言
    @BindView(R.id.adrl_image_gv)
    GridView adrlImageGv;//所有图片
    @BindView(R.id.adrl_tv_money)
    TextView adrlTvMoney;//收费总金额
    @BindView(R.id.adrl_personmoney)
    TextView adrlPersonmoney;//人工费
    @BindView(R.id.adrl_listmoney)
    ExpandListView adrlListmoney;//所有花销物料+人工费清单
    @BindView(R.id.adrl_showdetaile)
    LinearLayout adrlShowdetaile;//为您查看消费详情
    @BindView(R.id.adrl_LinLay2_imag)
    ImageView adrlLinLay2Imag;//查看详情按钮
    @BindView(R.id.adrl_listtalk)
    ExpandListView adrlListtalk;//对话列表
    @BindView(R.id.adrl_talklinearlayout)
    LinearLayout adrlTalklinearlayout;//对话框主布局
    @BindView(R.id.adrl_isPayLinearlayout)
    LinearLayout adrlIsPayLinearlayout;//费用总计控件
    /**
     * Rebuilt on each successful InitData from the order's CostItem JSON array and attached to
     * adrlListmoney, which starts hidden until the details row is toggled.
     */
    BaseAdapters<MaterialBean> materialAdapter;//物料+人工费清单

    @BindView(R.id.adrl_photos)
    ImageView adrlPhotos;//照片图标
    @BindView(R.id.adrl_btnsend)
    TextView adrlBtnsend;//发送按钮
    @BindView(R.id.adrl_edtcontent)
    ClearEditText adrlEdtcontent;//对话内容
    /**
     * Set to 2 by the photo icon click; onActivityResult uploads a cropped image only while this
     * is 2, so with the default 1 a crop result is dropped.
     */
    int photo = 1;//图片选择
    /**
     * Sent as the "Type" field both when reading dialogue pages and when creating entries, so
     * reads and writes target the same conversation.
     */
    int type = 1;//1=报单页面对话2=工单页面对话
    String Id;//报单ID
    private List<FF_second> list;
    RepairOrderBean roBean;//报单列表数据
    int Statue;//状态
    /**
     * GetTalk appends to this list rather than replacing it, so every caller that reloads clears
     * it first to avoid duplicate rows.
     */
    List<TalkBean> talklist = new ArrayList<TalkBean>();//对话数据
    BaseAdapters<TalkBean> talkadapter;
    /**
     * Holds whichever of the revoke or phone dialogs was opened last; showNoColor and CallPhone
     * dismiss it, so they assume DialogShow or DialogShow1 ran first.
     */
    public Dialog dialog;
    private static final int CODE_GALLERY_REQUEST = 0xa0;//从相册中选择
    private static final int CODE_CAMERA_REQUEST = 0xa1;//拍照
    private static final int CODE_RESULT_REQUEST = 0xa2;//裁剪结果
    //动态权限申请相关
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * Fixed paths at the external storage root, so each new capture or crop overwrites the
     * previous file.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");//保存原图
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");//保存裁剪图片
    /**
     * Target of the camera capture; it is kept across recreation through onSaveInstanceState so
     * the CODE_CAMERA_REQUEST result can still find the photo.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Pixel size requested from the cropper, together with the 1:1 aspect passed beside it, giving
     * a 480 by 480 image.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    private static final int SDK_PAY_FLAG =1;
    /**
     * Tracks whether the cost list is expanded; false means collapsed, and each click on the
     * details row flips it.
     */
    boolean istouch = false;


    /**
     * Runs after onCreate and on every return to the screen, so the order detail and status are
     * re-fetched, for example after coming back from the evaluation screen.
     */
    @Override
    public void onResume(){
        super.onResume();
        InitData();
    }
    /**
     * Expects extras "id" and "statue"; the bundle is read without a null check, so launching
     * without extras fails here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_detailsof_repair_list);
        setLeftListener();
        setTitleName("报修详情");
        ButterKnife.bind(this);
        // Restores the camera target Uri if the activity was recreated while the camera app was in
        // front.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        Bundle bundle = getIntent().getExtras();
        Id = bundle.getString("id");
        Statue = bundle.getInt("statue");
        // The right title-bar action depends on Statue at click time: 1 opens the revoke
        // confirmation, while 5 and 6 open the evaluation screen. Both of those pass the
        // repairer's name, id and avatar only when they are non-null, and always pass the order
        // id. Cases 5 and 6 read roBean, which is only set once InitData has succeeded.
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (Statue){
                    case 1:
                        DialogShow();
                        break;
                    case 5:
                        Intent it = new Intent(RepairDetailActivity.this,EvaluationOrderActivity.class);
                        if (roBean.getRepairName()!=null){
                            it.putExtra("name",roBean.getRepairName().toString());
                        }
                        if (roBean.getRepairtId()!=null){
                            it.putExtra("rid",roBean.getRepairtId().toString());
                        }
                        if (roBean.getRepairHeadFigure()!=null){
                            it.putExtra("url",roBean.getRepairHeadFigure().toString());
                        }

                        it.putExtra("id",Id);
                        startActivity(it);
                        break;
                    case 6:

                        Intent it1 = new Intent(RepairDetailActivity.this,EvaluationOrderActivity.class);
                        if (roBean.getRepairName()!=null){
                            it1.putExtra("name",roBean.getRepairName().toString());
                        }
                        if (roBean.getRepairtId()!=null){
                            it1.putExtra("rid",roBean.getRepairtId().toString());
                        }
                        if (roBean.getRepairHeadFigure()!=null){
                            it1.putExtra("url",roBean.getRepairHeadFigure().toString());
                        }
                        it1.putExtra("id",Id);
                        startActivity(it1);
                        break;
                }
            }
        });

        // Each row shows either text or a picture. A null or empty Url shows the Content text, and
        // any other Url hides the text and loads the image. Any exception while binding a row is
        // printed and the row is left partly filled rather than crashing the list.
        talkadapter = new BaseAdapters<TalkBean>(RepairDetailActivity.this,talklist,R.layout.item_aa_lv) {
            @Override
            public void convert(BaseViewHolder helper, TalkBean item,int position) {
                try{
                    // Hides the separator under the last row only; with three entries, position 2
                    // gives 2+1 == 3 and its line is gone.
                    if (position+1==talklist.size()){
                        helper.getView(R.id.talk_line).setVisibility(View.GONE);
                    }else {
                        helper.getView(R.id.talk_line).setVisibility(View.VISIBLE);
                    }
                    if (item.getHeadImage()==null){
                        helper.setCircleNetworkImageView(R.id.ial_img,"",R.color.white,false);
                    }else {
                        helper.setCircleNetworkImageView(R.id.ial_img,ImageTool.imgUrl(item.getHeadImage().toString()),R.color.white,false);
                    }
                    // Tapping the row image opens it enlarged through ImageTool.imgUrl; the
                    // listener is attached to every row, but the image view is only visible when a
                    // Url is set.
                    helper.getView(R.id.ial_img2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            L.e("点击了图片");
                            ImageTool.showDialogImg(RepairDetailActivity.this,ImageTool.imgUrl(item.getUrl().toString()));
                        }
                    });
                    if (item.getUrl()==null){
                        helper.getView(R.id.ial_messages).setVisibility(View.VISIBLE);
                        helper.setText(R.id.ial_messages,""+item.getContent());
                        helper.getView(R.id.ial_img2).setVisibility(View.GONE);
                    }else {
                        if (item.getUrl().equals("")){
                            helper.getView(R.id.ial_messages).setVisibility(View.VISIBLE);
                            helper.setText(R.id.ial_messages,""+item.getContent());
                            helper.getView(R.id.ial_img2).setVisibility(View.GONE);
                        }else {
                            helper.getView(R.id.ial_messages).setVisibility(View.GONE);
                            helper.getView(R.id.ial_img2).setVisibility(View.VISIBLE);
                            helper.setNetworkImageView(R.id.ial_img2,ImageTool.imgUrl(""+item.getUrl()));
                        }
                    }
                    helper.setText(R.id.ial_title,""+item.getName());
                    helper.setText(R.id.ial_time,item.getCreateTime());

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        adrlListtalk.setAdapter(talkadapter);
        // Loads page 1 of the conversation once at creation; later reloads happen only after a
        // successful send or photo post.
        GetTalk(1,type,Id);
        // Routes the details row through the same handler used by the ButterKnife binding, so the
        // expand/collapse toggle runs either way.
        adrlShowdetaile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * 获取详情数据
     */
    private void InitData(){
        // Fetches the order by "id" and, on success, parses the payload with null-preserving Gson,
        // updates Statue and roBean, and fills every view. On failure, the server's error message
        // is shown in a dialog.
        Map<String,String> map = new HashMap<>();
        map.put("id",""+Id);
        MyHttpUtils.doPostToken("https://api.repair-service.example/Repair/Get", map, new DataBack(RepairDetailActivity.this) {
            @Override
            public void onSuccess(DataBase response) {
                RepairOrderBean bean = new GsonBuilder().serializeNulls().create().fromJson(response.getData().toString(),RepairOrderBean.class);
                // The server status replaces the value from the intent, so the title-bar action
                // follows the latest state. The label is "撤回订单" for 1, and "评价" for 5 or 6 only
                // while the order is not yet evaluated.
                Statue = bean.getStatus();
                if (Statue==1){
                    setRightText("撤回订单");
                }else if (Statue==5){
                    if (!bean.isIsEvaluate()){
                        setRightText("评价");
                    }
                }else if (Statue==6){
                    if (!bean.isIsEvaluate()){
                        setRightText("评价");
                    }
                }
                roBean = bean;
                adrlTitleStatus.setText(Generaltools.getStatue(bean.getStatus()));
                adrlNumber.setText(bean.getNo());
                adrlTime.setText(bean.getCreateTime());
                adrlTvRepairPersonnel.setText(""+bean.getRepairName());
                adrlTvRepairPersonnelPhone.setText(""+bean.getRepairMobilePhone());
                adrlTvETA.setText(""+bean.getExpectArriveTime());
                adrlTvReallyarrived.setText(""+bean.getActualArriveTime());
                adrlTvExpectedComplete.setText(""+bean.getExpectCompleteTime());
                adrlTvComplete.setText(""+bean.getRepairCompleteTime());
                // Codes outside the listed values leave the text view unchanged. The same holds
                // for the evaluate mapping below: 0 is not rated, 1 dissatisfied, 2 average, 3
                // satisfied.
                int efficiency = bean.getEfficiency();
                if (efficiency==0){
                    adrlIsTimely.setText("未评价");
                }else if (efficiency==1){
                    adrlIsTimely.setText("及时");
                }else if (efficiency==2){
                    adrlIsTimely.setText("不及时");
                }
                int evaluate = bean.getEvaluate();
                if (evaluate==0){
                    adrlIsSatisfaction.setText("未评价");
                }else if (evaluate==1){
                    adrlIsSatisfaction.setText("不满意");
                }else if (evaluate==2){
                    adrlIsSatisfaction.setText("一般");
                }else if (evaluate==3){
                    adrlIsSatisfaction.setText("满意");
                }
                adrlMessage.setText(bean.getContent());
                List<FF_second> urls = new ArrayList<>();
                // The order's Url field holds a JSON array of objects; the "Url" string of each is
                // stored as an FF_second name. With an empty array, the grid simply has no cells.
                JsonArray array2 = new JsonParser().parse(bean.getUrl().toString()).getAsJsonArray();
                FF_second ff;
                if (array2.size()>0){
                    for (int i = 0;i<array2.size();i++) {
                        ff = new FF_second();
                        JsonObject obj=array2.get(i).getAsJsonObject();
                        // Re-parses the element from its string form before reading "Url", so a
                        // missing key fails here with an exception rather than producing an empty
                        // cell.
                        JsonObject object = new JsonParser().parse(obj.toString()).getAsJsonObject();
                        ff.setName(object.get("Url").getAsString());
                        L.e("URL:"+ff.getName());
                        urls.add(ff);
                    }
                }
                //图片
                BaseAdapter adaptergv = new BaseAdapters<FF_second>(RepairDetailActivity.this,urls,R.layout.item_detailso) {
                    @Override
                    public void convert(BaseViewHolder helper, FF_second item, int position) {
                        // The cell loads the stored value as given, while a tap passes it through
                        // ImageTool.imgUrl before showing the enlarged image.
                        helper.setNetworkImageView(R.id.item_details_img,item.getName());
                    }
                };
                adrlImageGv.setAdapter(adaptergv);
                adrlImageGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ImageTool.showDialogImg(RepairDetailActivity.this,ImageTool.imgUrl(urls.get(position).getName().toString()));
                    }
                });
                //总费用
                if (Statue>=5&&Statue<8){
                    // Only statuses 5, 6 and 7 reveal the totals block; for example, status 4 or 8
                    // leaves it in its layout default state.
                    adrlIsPayLinearlayout.setVisibility(View.VISIBLE);
                    adrlTvMoney.setText("￥"+bean.getCostTotal());
                    adrlPersonmoney.setText(""+bean.getLaborCost()+"元");
                }
                //物料
                List<MaterialBean> materialList = new ArrayList<>();
                // The cost items arrive as a JSON array string and each element becomes a
                // MaterialBean; the string concatenation turns the value into text before parsing.
                JsonArray maintainalarray = new JsonParser().parse(""+bean.getCostItem()).getAsJsonArray();
                MaterialBean bean2;
                for (JsonElement el:maintainalarray) {
                    bean2= new GsonBuilder().serializeNulls().create().fromJson(el,MaterialBean.class);
                    materialList.add(bean2);
                }
                // Each material row shows quantity with "个", and unit price and line cost with
                // "元"; the remark line is visible only when the remark is not exactly the empty
                // string.
                materialAdapter = new BaseAdapters<MaterialBean>(RepairDetailActivity.this,materialList,R.layout.item_material) {
                    @Override
                    public void convert(BaseViewHolder helper, MaterialBean item,int position) {
                        helper.setText(R.id.im_name,item.getName());
                        helper.setText(R.id.im_count,item.getNumber()+"个");
                        helper.setText(R.id.im_price,item.getPrice()+"元");
                        helper.setText(R.id.im_allprice,item.getCost()+"元");
                        if (!"".equals(item.getRemark())){
                            helper.getView(R.id.im_remark).setVisibility(View.VISIBLE);
                            helper.setText(R.id.im_remark,item.getRemark());
                        }else {
                            helper.getView(R.id.im_remark).setVisibility(View.GONE);
                        }
                    }
                };
                adrlListmoney.setAdapter(materialAdapter);
            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(RepairDetailActivity.this,""+response.getErrormsg());
            }
        });
    }


    /**
     * 撤回订单
     */
    private void showNoColor(String id){
        // Revokes the order with key "Id". On success, the status title is set locally to "已撤回"
        // without re-fetching the order. Both outcomes dismiss the confirmation dialog and show
        // the server message.
        Map<String,String> map = new HashMap<>();
        map.put("Id",id);
        MyHttpUtils.doPostToken("https://api.repair-service.example/Repair/Revoke", map, new DataBack(RepairDetailActivity.this) {
            @Override
            public void onSuccess(DataBase response) {
                L.e("撤回啦-->"+response.getErrormsg());
                dialog.dismiss();
                adrlTitleStatus.setText("已撤回");
                ShowDialog.showUniteDialog(RepairDetailActivity.this,response.getErrormsg());
            }

            @Override
            public void onFile(DataBase response) {
                dialog.dismiss();
                ShowDialog.showUniteDialog(RepairDetailActivity.this,response.getErrormsg());
            }
        });
    }


    /**
     * Builds the revoke confirmation from the shared item_cunrrency_windows layout: the first
     * button sends the revoke request and the second only closes the dialog. Storing it in the
     * dialog field lets showNoColor close it from the network callback.
     */
    public void DialogShow(){
        dialog= new Dialog(this, R.style.ActionSheetDialogStyle);
        View view=getLayoutInflater().inflate(R.layout.item_cunrrency_windows, null);
        TextView tv0 =view.findViewById(R.id.item_cunrrency_Title);
        TextView tv1 =view.findViewById(R.id.item_cunrrency_Messages);
        TextView tv2 =view.findViewById(R.id.item_cunrrency_bt1);
        TextView tv3 =view.findViewById(R.id.item_cunrrency_bt2);
        tv0.setText("撤回订单");
        tv1.setText("是否撤回本条订单？");
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoColor(Id);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        // The window attributes are changed after show(), once the dialog window has been created,
        // and are centred with the -2 values written back.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager manager = getWindowManager();
        // 得到屏幕宽度
        Display display = manager.getDefaultDisplay();
        // 设置对话框的宽度
        params.width = -2;
        params.height =  -2;
        dialog.getWindow().setAttributes(params);
    }
    /**
     * Converts a message with what == SDK_PAY_FLAG into a PayResult from its Map payload and
     * reports success or failure in a dialog; any other message is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is read but the decision depends only on resultStatus.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ShowDialog.showUniteDialog(RepairDetailActivity.this, "支付成功");
                    } else {
                        ShowDialog.showUniteDialog(RepairDetailActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 点击拨打电话
     * @param bean
     */
    public void DialogShow1(final RepairOrderBean bean){
        // Same layout and sizing as DialogShow, but the message lists the repairer's name and
        // number. Confirming starts the permission check in GetQx rather than dialing directly.
        dialog= new Dialog(this, R.style.ActionSheetDialogStyle);
        View view=getLayoutInflater().inflate(R.layout.item_cunrrency_windows, null);
        TextView tv0 =view.findViewById(R.id.item_cunrrency_Title);
        TextView tv1 =view.findViewById(R.id.item_cunrrency_Messages);
        TextView tv2 =view.findViewById(R.id.item_cunrrency_bt1);
        TextView tv3 =view.findViewById(R.id.item_cunrrency_bt2);
        tv0.setText("拨打电话");
        tv1.setText("您是否需要拨打师傅电话？\n师傅："+bean.getRepairName()+"\n电话："+bean.getRepairMobilePhone()+"");
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetQx();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager manager = getWindowManager();
        // 得到屏幕宽度
        Display display = manager.getDefaultDisplay();
        // 设置对话框的宽度
        params.width = -2;
        params.height =  -2;
        dialog.getWindow().setAttributes(params);
    }
    /**
     * 获取权限
     */
    private void GetQx(){
        // Dials at once if CALL_PHONE is already granted. If the system says a rationale should be
        // shown, it toasts and opens this app's settings page instead of asking again. Otherwise
        // it requests the permission with code 12, which onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 检查权限有没有被拒绝过，同时判断是否要向用户解释这个权限的使用
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                // 跳转到系统设置权限页面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else { // 请求拨打电话权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                        12);
            }
        }else {
            // Uses roBean's number, so this path needs InitData to have succeeded; onViewClicked
            // checks that before opening the dialog.
            CallPhone(roBean.getRepairMobilePhone().toString());
        }
    }

    /**
     * Dismisses the stored dialog and then starts an ACTION_CALL intent with a "tel:" Uri. This
     * places the call directly, which is why GetQx needs CALL_PHONE before it gets here.
     */
    private void CallPhone(String phone){
        dialog.dismiss();
        Intent intent = new Intent();
        //设置拨打电话的动作
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    // 通知系统根据requestCode判断获取了哪个权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 12 comes from GetQx; a grant dials the stored number and any denial shows
        // "授权失败！". Other request codes fall through to default and do nothing.
        switch (requestCode) {
            case 12:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone(roBean.getRepairMobilePhone().toString());
                } else {
                    ShowDialog.showUniteDialog(this,"授权失败！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single click handler bound by ButterKnife for four views and switched on the view id.
     */
    @OnClick({R.id.adrl_tvRepairPersonnelPhone,R.id.adrl_showdetaile,R.id.adrl_photos, R.id.adrl_btnsend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //拨打电话按钮
            case R.id.adrl_tvRepairPersonnelPhone:
                // The phone dialog opens only after an order with a phone number has loaded;
                // before that, the tap does nothing.
                if (roBean != null && roBean.getRepairMobilePhone() != null){
                    DialogShow1(roBean);
                }
                break;
            //查看详情
            case R.id.adrl_showdetaile:
                // The first click expands the cost list and switches to the retract icon, the next
                // collapses it with the spread icon, and so on.
                if (istouch==false){
                    adrlLinLay2Imag.setImageResource(R.drawable.btn_retract);
                    adrlListmoney.setVisibility(View.VISIBLE);
                }else {
                    adrlLinLay2Imag.setImageResource(R.drawable.btn_spread);
                    adrlListmoney.setVisibility(View.GONE);

                }
                istouch = !istouch;
                break;
            //点击照片
            case R.id.adrl_photos:
                // Marks that the picked image belongs to the conversation, which is what lets the
                // crop result in onActivityResult be uploaded.
                photo = 2;//用于标识是主页面图片还是详情里面的图片
                showDialog();
                break;
            //点击发送
            case R.id.adrl_btnsend:
                // Posts the trimmed input text as a dialogue entry under this order id and type.
                // On success, it clears the input and the list, notifies the adapter so old rows
                // vanish at once, and reloads page 1. On failure, it shows the error as a toast.
                Map<String,String> map = new HashMap<>();
                map.put("FromId",Id);
                map.put("Type",""+type);
                map.put("Content",adrlEdtcontent.getText().toString().trim());
                MyHttpUtils.doPostToken("https://api.repair-service.example/Dialogue/Create", map, new DataBack(RepairDetailActivity.this) {
                    @Override
                    public void onSuccess(DataBase response) {
                        adrlEdtcontent.setText("");
                        talklist.clear();
                        talkadapter.notifyDataSetChanged();
                        GetTalk(1,type,Id);
                    }

                    @Override
                    public void onFile(DataBase response) {
                        showToast(response.getErrormsg());
                    }
                });
                break;
        }
    }
    /**
     * 展示选择图片的对话框
     */
    private void showDialog() {
        // Uses a local Dialog that hides the dialog field, so this picker never interferes with
        // the revoke or phone dialogs. Either choice starts its permission flow and then closes
        // the picker.
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_updateheaderimg, null);
        ImageView imgclose = (ImageView) view.findViewById(R.id.duhi_img_close);
        TextView photo = (TextView) view.findViewById(R.id.duhi_changeimg);
        TextView camera = (TextView) view.findViewById(R.id.duhi_takephoto);
        dialog.setContentView(view);//将布局设置给Dialog
        dialog.show();//显示对话框
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();//在show之后写
        WindowManager manager = getWindowManager();
        // 得到屏幕宽度
        Display display = manager.getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Sets the width to 80% of the display width; on a 1080-pixel-wide screen this is 864
        // pixels, with the window attributes applied after show().
        lp.width = (int) (display.getWidth()*0.8); //宽度为屏幕宽度的80%
        dialog.getWindow().setAttributes(lp);
        //关闭
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //获取本地相册
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoObtainStoragePermission();
                dialog.dismiss();
            }
        });
        //相机
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoObtainCameraPermission();
                dialog.dismiss();
            }
        });
    }
    /**
     * 启动相机
     */
    private void autoObtainCameraPermission() {

        // The camera starts only when both CAMERA and READ_EXTERNAL_STORAGE are granted and
        // external storage is mounted. Otherwise it requests both permissions with
        // CAMERA_PERMISSIONS_REQUEST_CODE, adding a toast first if the user has refused before.
        if (ContextCompat.checkSelfPermission(RepairDetailActivity.this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(RepairDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //具有拍照权限，直接调用相机
            //具有读写权限，开启相机保存
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 23) {
                    // From API 23 the file is exposed through the app's FileProvider as a content
                    // Uri instead of a file Uri before it is handed to the camera.
                    imageUri = FileProvider.getUriForFile(RepairDetailActivity.this, "com.dalrivia.wlb.fileprovider", fileUri);
                }
                PhotoUtils.takePicture(RepairDetailActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showToast(this, "设备没有SD卡！");
            }
        } else {
            //否则申请相机拍照的权限，之前拒绝过的话先提示用户
            if (ActivityCompat.shouldShowRequestPermissionRationale(this
                    , Manifest.permission.CAMERA)) {
                ToastUtils.showToast(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 自动获取sdcard的读写权限
     */
    private void autoObtainStoragePermission() {
        // Opens the gallery picker with CODE_GALLERY_REQUEST when READ_EXTERNAL_STORAGE is held;
        // otherwise it only requests the permission, and the user has to tap the option again
        // after granting.
        if (ContextCompat.checkSelfPermission(RepairDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(RepairDetailActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(RepairDetailActivity.this, CODE_GALLERY_REQUEST);
        }
    }
    /**
     * 判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        // True only when the external storage state is exactly MEDIA_MOUNTED; read-only or
        // unmounted states return false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取对话框
     * @param no
     */
    private void GetTalk(int no,int type,String id){
        // Requests one page of up to 100 dialogue entries for the given type and order id and
        // appends each parsed TalkBean to talklist. The conversation block is shown only when the
        // list ends up non-empty.
        Map<String,String> map = new HashMap<>();
        map.put("pageNo",""+no);
        map.put("pageSize","100");
        map.put("Type",""+type);
        map.put("FromId",id);
        MyHttpUtils.doPostToken("https://api.repair-service.example/Dialogue/Gets", map, new DataBack(RepairDetailActivity.this) {
            @Override
            public void onSuccess(DataBase response) {
                TalkBean bean;
                JsonArray array = new JsonParser().parse(""+response.getData()).getAsJsonArray();
                for (JsonElement el:array){
                    bean = new GsonBuilder().serializeNulls().create().fromJson(el,TalkBean.class);
                    talklist.add(bean);
                }
                if (talklist.size()>0){
                    adrlTalklinearlayout.setVisibility(View.VISIBLE);
                }else {
                    adrlTalklinearlayout.setVisibility(View.GONE);
                }
                talkadapter.notifyDataSetChanged();

            }

            // A failed load leaves talklist and the view as they were.
            @Override
            public void onFile(DataBase response) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera target so onCreate can restore it after the activity is recreated.
        outState.putParcelable("imageUri", imageUri);
    }

    /**
     * 选择图片、拍照、裁剪后返回
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled pick or crop, are ignored. A gallery
        // pick or camera shot leads to a square crop into fileCropUri, and the crop result is read
        // back from that file.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // Resolves the picked content Uri to a file path through
                        // PhotoUtils.getPath, then from API 23 wraps that path in a FileProvider
                        // content Uri before it is passed to the cropper.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 23) {
                            newUri = FileProvider.getUriForFile(this, "com.dalrivia.wlb.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.getBitmapFromUri(newUri, this);
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtils.showToast(this, "设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Crops the photo written to imageUri, which is why that Uri has to survive
                    // recreation.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // A null bitmap, for example when the crop file cannot be read, ends handling
                    // without uploading.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        if (photo==2){
                            // Uploads the compressed crop. The response data is a JSON array of
                            // ImgBean, and the Url of its first element is posted as a dialogue
                            // entry with "Url" in place of "Content".
                            MyHttpUtils.postFile(RepairDetailActivity.this,6,ImageTool.compressImage(bitmap), "https://api.repair-service.example/File/Upload", new DataBack(RepairDetailActivity.this) {
                                @Override
                                public void onSuccess(DataBase response) {
                                    //上传图片成功
                                    L.e("Log:"+response.getData());
                                    JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                                    List<ImgBean> imgBeanList = new ArrayList<>();
                                    ImgBean abean;
                                    // 只处理第一张图片
                                    for (int i=0;i<array.size();i++){
                                        abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i),ImgBean.class);
                                        Map<String,String> map = new HashMap<>();
                                        map.put("FromId",Id);
                                        map.put("Type",""+type);
                                        map.put("Url",""+abean.getUrl().toString());
                                        MyHttpUtils.doPostToken("https://api.repair-service.example/Dialogue/Create", map, new DataBack(RepairDetailActivity.this) {
                                            @Override
                                            public void onSuccess(DataBase response) {
                                                // The list is cleared and reloaded only when the
                                                // create response carries data; otherwise the
                                                // conversation stays as it was.
                                                if (response.getData()!=null){
                                                    //获取列表
                                                    talklist.clear();
                                                    talkadapter.notifyDataSetChanged();
                                                    GetTalk(1,type,Id);
                                                }
                                            }

                                            @Override
                                            public void onFile(DataBase response) {
                                                showToast(response.getErrormsg());

                                            }
                                        });
                                        // Ends the loop after the first element, so with several
                                        // uploaded files only the first becomes a dialogue entry.
                                        break;
                                   }

                                }

                                @Override
                                public void onFile(DataBase response) {
                                    ShowDialog.showUniteDialog(RepairDetailActivity.this,response.getErrormsg());
                                }
                            });
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Shape of each upload response element parsed by Gson; Url is typed as Object, so callers
     * turn it into text with toString.
     */
    public class ImgBean {

        private String AttachmentKey;
        private Object Url;

        public String getAttachmentKey() {
            return AttachmentKey;
        }

        public void setAttachmentKey(String AttachmentKey) {
            this.AttachmentKey = AttachmentKey;
        }

        public Object getUrl() {
            return Url;
        }

        public void setUrl(Object Url) {
            this.Url = Url;
        }
    }
}
