/*
 * Shows one service record, chosen by the "id" intent extra, with its images, the first staff
 * reply (fetched only when the record's status is nonzero) and a dialogue thread the user can
 * extend with text or a cropped photo. onCreate starts two independent authenticated POSTs:
 * InitData fills the detail views and may chain GetHF, while GetTalk appends dialogue entries to
 * the shared list behind talkadapter. Each successful send clears that list and reloads page 1. A
 * photo goes through showDialog, a permission check, the camera or gallery, a 480x480 crop, an
 * upload and then a dialogue post, with each step matched by its request-code constant.
 */
package com.dalrivia.wlb.ui.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.Generaltools;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.PhotoUtils;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.CircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.ui.bean.CompBean;
import com.dalrivia.wlb.ui.bean.FF_second;
import com.dalrivia.wlb.ui.bean.Item_accListviewBean;
import com.dalrivia.wlb.ui.bean.TalkBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are bound by ButterKnife in onCreate, so no bound field may be used before that call;
 * setContent, setLeftListener, setTitleName and showToast come from BaseActivity.
 */
public class ConMessageActivity extends BaseActivity {
    @BindView(R.id.acm_reply_img)
    CircleNetworkImageView acmReplyImg;
    @BindView(R.id.acm_reple_messages)
    TextView acmRepleMessages;
    @BindView(R.id.acm_reply_name)
    TextView acmReplyName;
    @BindView(R.id.acm_reply_time)
    TextView acmReplyTime;
    @BindView(R.id.acm_reply_linlay)
    LinearLayout acmReplyLinlay;
    @BindView(R.id.acm_messages2)
    TextView acmMessages2;
    @BindView(R.id.acm_gv_Images)
    GridViews acmGvImages;
    @BindView(R.id.acm_name)
    TextView acmName;
    @BindView(R.id.acm_phone)
    TextView acmPhone;
    @BindView(R.id.acm_time4)
    TextView acmTime4;
    @BindView(R.id.acm_address)
    TextView acmAddress;
    @BindView(R.id.acm_listtalk)
    ExpandListView acmListtalk;
    @BindView(R.id.acm_talklinearlayout)
    LinearLayout acmTalklinearlayout;
    @BindView(R.id.acm_edtcontent)
    ClearEditText acmEdtcontent;
    @BindView(R.id.acm_btnsend)
    TextView acmBtnsend;
    @BindView(R.id.acm_strtime)
    TextView acmStrtime;
    @BindView(R.id.acm_strperson)
    TextView acmStrperson;
    @BindView(R.id.acm_strcontent)
    TextView acmStrcontent;
    @BindView(R.id.acm_strphone)
    TextView acmStrphone;
    @BindView(R.id.arm_Photos)
    ImageView armPhotos;
    /**
     * Record id from the intent; it is sent as "id" for the detail request and as the sender id in
     * every dialogue list and create request.
     */
    private String Id="";
    private String Title="";
    List<Item_accListviewBean> replyList;
    Item_accListviewBean replyItem;
    /**
     * Backing data of talkadapter. GetTalk only appends to it, so each reload of page 1 must clear
     * it first, as both send paths do, or entries would appear twice.
     */
    List<TalkBean> list=new ArrayList<>();
    /**
     * Taken from the "type" extra, or -1 when absent. It picks the label prefix below and is sent
     * as "Type" with every dialogue request.
     */
    private int type;
    private String typeLabel;
    BaseAdapters<TalkBean> talkadapter;
    private CompBean complaints;
    /**
     * Shared Volley loader, used here only for the reply avatar.
     */
    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    /**
     * Fixed locations on external storage: the camera writes to fileUri and the crop writes to
     * fileCropUri, so each new capture overwrites the previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Camera output URI. It is saved in onSaveInstanceState and restored in onCreate, so
     * CODE_CAMERA_REQUEST can still crop the photo if the activity was recreated while the camera
     * was open.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Crop output size in pixels, passed together with a 1:1 aspect ratio.
     */
    private static final int OUTPUT_X = 480; //图片裁剪的大小
    private static final int OUTPUT_Y = 480;
    /**
     * 相册选图请求码
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    /**
     * 拍照请求码
     */
    private static final int CODE_CAMERA_REQUEST = 161;
    /**
     * 裁剪结果请求码
     */
    private static final int CODE_RESULT_REQUEST = 162;
    /**
     * 请求码，用于判断是否有相机权限
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x00000003;
    /**
     * 权限请求码，用于判断是否有读取SDCard的权限
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x00000004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_con_message);
        ButterKnife.bind(this);
        setLeftListener();
        // Restoring the URI here is needed before onActivityResult runs after a recreation;
        // otherwise the camera branch would crop a null URI.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        Intent getIntent=getIntent();
        Id=getIntent.getStringExtra("id");
        InitData(Id);
        Title=getIntent.getStringExtra("title");
        type=getIntent.getIntExtra("type",-1);
        // Type 2 gives a time label of "投诉时间：" and type 3 gives "咨询时间：". Any other value,
        // including the -1 default, gives an empty prefix and plain "时间：".
        if (type==2){
            typeLabel="投诉";
        }else if (type==3){
            typeLabel="咨询";
        }else {
            typeLabel="";
        }
        acmStrtime.setText(typeLabel+"时间：");
        acmStrperson.setText(typeLabel+"人：");
        acmStrcontent.setText(typeLabel+"内容:");
        // The "人" before "电话" is added only when a prefix exists: type 3 gives "咨询人电话:", while an
        // unknown type gives just "电话:".
        if (!"".equals(typeLabel)){
            acmStrphone.setText(typeLabel+"人电话:");
        }else {
            acmStrphone.setText(typeLabel+"电话:");
        }

        setTitleName(Title);
        // The address comes from the static User.Address, not from the loaded record.
        acmAddress.setText(User.Address);
        // Row binder for dialogue entries. It is created before any data arrives, so GetTalk only
        // has to fill list and notify.
        talkadapter=new BaseAdapters<TalkBean>(this,list,R.layout.item_aa_lv) {
            @Override
            public void convert(final BaseViewHolder helper, final TalkBean item, final int position) {
                // Any exception while binding one row is printed and leaves that row partly filled
                // instead of crashing the list.
                try {
                    L.e("list大小："+list.size()+","+(position+1)+"个");
                    // Hides the separator under the last row only. With 3 entries, position 2
                    // gives 2+1 == 3, so its line is GONE; positions 0 and 1 keep theirs.
                    if ((position+1)==list.size()){
                       helper.getView(R.id.talk_line).setVisibility(View.GONE);
                    }else {
                        helper.getView(R.id.talk_line).setVisibility(View.VISIBLE);
                    }
                    if (item.getHeadImage()==null){
                        helper.setCircleNetworkImageView(R.id.ial_img,"", R.color.white,false);
                    }else {
                        helper.setCircleNetworkImageView(R.id.ial_img, ImageTool.imgUrl(item.getHeadImage().toString()), R.color.white,false);
                    }
                // The tap listener is attached on every bind, but the image view is only visible,
                // and so only tappable, when the entry has a non-empty url.
                helper.getView(R.id.ial_img2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //大图显示
                        ImageTool.showDialogImg(ConMessageActivity.this,ImageTool.imgUrl(item.getUrl().toString()));
                    }
                });
                // A null or empty url marks a text entry, which shows the content; any other url
                // marks an image entry, which hides the text and loads the picture.
                if (item.getUrl()==null){
                    helper.getView(R.id.ial_messages).setVisibility(View.VISIBLE);
                    helper.setText(R.id.ial_messages,""+item.getContent());
                    helper.getView(R.id.ial_img2).setVisibility(View.GONE);
                }else if(item.getUrl().equals("")){
                    helper.getView(R.id.ial_messages).setVisibility(View.VISIBLE);
                    helper.setText(R.id.ial_messages,""+item.getContent());
                    helper.getView(R.id.ial_img2).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.ial_messages).setVisibility(View.GONE);
                    helper.getView(R.id.ial_img2).setVisibility(View.VISIBLE);
                    helper.setNetworkImageView(R.id.ial_img2,ImageTool.imgUrl(""+item.getUrl()));
                }
                helper.setText(R.id.ial_title,""+item.getName());
                helper.setText(R.id.ial_time,item.getCreateTime());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        acmListtalk.setAdapter(talkadapter);
        // Loads page 1 with up to 100 entries; no later page is ever requested.
        GetTalk(1,type,Id);

    }

    /**
     * Fetches the record detail. The response data is mapped onto CompBean and written into the
     * detail views, and the image grid is built from the record's Url field.
     */
    private void InitData(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        MyHttpUtils.doPostToken("https://api.service.example/Service/Get", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // The empty instance is immediately replaced by the Gson result.
                complaints = new CompBean();
                complaints = new GsonBuilder().serializeNulls().create().fromJson(response.getData().toString(), CompBean.class);
                acmName.setText(complaints.getName());
                acmPhone.setText(" "+ Generaltools.changePhoneNumber(complaints.getMobilePhone()));
                acmMessages2.setText(""+complaints.getContent());
                // A status of 0 skips the reply request, so the reply block keeps its state from
                // the layout.
                if(complaints.getStatus() != 0) {
                    GetHF(complaints.getId());
                }
                acmTime4.setText(complaints.getCreateTime());
                List<FF_second> urls = new ArrayList<>();
                // Url holds a JSON array of objects with a "Url" key. For example,
                // [{"Url":"a.jpg"},{"Url":"b.jpg"}] yields two FF_second items and two grid cells.
                JsonArray array2 = new JsonParser().parse(complaints.getUrl().toString()).getAsJsonArray();
                if (array2.size() > 0) {
                    for (int i = 0; i < array2.size(); i++) {
                        FF_second ff = new FF_second();
                        JsonObject object = array2.get(i).getAsJsonObject();
                        // Re-parsing the element's text gives an equal object. Only its "Url"
                        // string is kept, stored through setName, which is what the grid cell
                        // reads back.
                        JsonObject object2 = new JsonParser().parse(object.toString()).getAsJsonObject();
                        ff.setName(object2.get("Url").getAsString());
                        urls.add(ff);
                    }
                }
                // The grid adapter is rebuilt on every successful load, with one network image per
                // collected URL.
                BaseAdapter adaptergv = new BaseAdapters<FF_second>(ConMessageActivity.this, urls, R.layout.item_detailso) {
                    @Override
                    public void convert(BaseViewHolder helper, FF_second item, int position) {
                        helper.setNetworkImageView(R.id.item_details_img, ImageTool.imgUrl(item.getName()));
                    }
                };
                acmGvImages.setAdapter(adaptergv);

            }

            @Override
            public void onFile(DataBase response) {
                // A failed detail request is reported in a dialog rather than a toast.
                ShowDialog.showUniteDialog(ConMessageActivity.this, "" + response.getErrormsg());
            }
        });
    }
    /**
     * Requests up to 50 replies for the record, but only element 0 is shown. The reply block
     * becomes visible only when at least one reply came back; with an empty array it stays as the
     * layout left it.
     */
    private void GetHF(String id){
        replyList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "50");
        map.put("ServiceId", id);
        MyHttpUtils.doPostToken("https://api.service.example/Reply/GetByServiceId", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                L.d("回复："+response.getData());
                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                if (array.size()>0){
                    acmReplyLinlay.setVisibility(View.VISIBLE);
                }

                //只显示第一条回复
                if (array.size() > 0) {
                    replyItem = new GsonBuilder().serializeNulls().create().fromJson(array.get(0), Item_accListviewBean.class);
                    acmRepleMessages.setText(replyItem.getContent());
                    acmReplyName.setText(""+replyItem.getEmployeeName());
                    acmReplyTime.setText(replyItem.getCreateTime());
                    // Both the default and error avatars use the same drawable, so a missing or
                    // failed avatar looks the same.
                    acmReplyImg.setImageUrl(replyItem.getUrl(), imageLoader);
                    acmReplyImg.setDefaultImageResId(R.drawable.faile);
                    acmReplyImg.setErrorImageResId(R.drawable.faile);
                }
            }

            @Override
            public void onFile(DataBase response) {
                showToast(response.getErrormsg());
            }
        });
    }
    /**
     * Loads one page of dialogue entries and appends every returned element to list, so the
     * adapter redraws everything collected so far.
     */
    private void GetTalk(int pno,int type,String fromid){
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", ""+pno);
        map.put("pageSize", "100");
        map.put("Type", ""+type);
        map.put("FromId", fromid);
        MyHttpUtils.doPostToken("https://api.service.example/Dialogue/Gets", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                JsonArray array = new JsonParser().parse(""+response.getData()).getAsJsonArray();
                for (JsonElement obj:array){
                    TalkBean item=new GsonBuilder().serializeNulls().create().fromJson(obj,TalkBean.class);
                    list.add(item);
                }
                // Shows the thread block only when list holds entries, which includes entries left
                // over from earlier calls that were not cleared.
                if (list.size()>0){
                    acmTalklinearlayout.setVisibility(View.VISIBLE);
                }else {
                    acmTalklinearlayout.setVisibility(View.GONE);
                }
                talkadapter.notifyDataSetChanged();
            }

            @Override
            public void onFile(DataBase response) {
                showToast(response.getErrormsg());
            }
        });
    }

    /**
     * Handles the photo button and the send button; the photo button opens the image-source
     * dialog.
     */
    @OnClick({R.id.arm_Photos,R.id.acm_btnsend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arm_Photos:
                //选择图片
                showDialog();
                break;
            case R.id.acm_btnsend:
                // Trimmed input decides whether to send; "   " counts as empty and shows the
                // "请输入内容" dialog.
                if (!"".equals(acmEdtcontent.getText().toString().trim())){
                    Map<String, String> map = new HashMap<>();
                    map.put("fromId", Id);
                    map.put("Type", ""+type);
                    map.put("Content", acmEdtcontent.getText().toString().trim());
                    MyHttpUtils.doPostToken("https://api.service.example/Dialogue/Create", map, new DataBack(this) {
                        @Override
                        public void onSuccess(DataBase response) {
                            // The order matters: clearing and notifying first empties the visible
                            // thread, and the reload then appends fresh entries without
                            // duplicates. The input is cleared only after a successful create.
                            list.clear();
                            talkadapter.notifyDataSetChanged();
                            acmEdtcontent.setText("");
                            GetTalk(1,type,Id);
                        }

                        @Override
                        public void onFile(DataBase response) {
                            showToast(response.getErrormsg());
                        }
                    });
                }else {
                    ShowDialog.showUniteDialog(this,"请输入内容");
                }

                break;
        }
    }
    /**
     * Builds a centered dialog that offers the gallery or the camera. Each option starts its
     * permission flow and then dismisses the dialog.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this,
                R.style.ActionSheetDialogStyle);
        // 填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_updateheaderimg, null);
        ImageView img_close = (ImageView) inflate.findViewById(R.id.duhi_img_close);
        TextView changeimg = (TextView) inflate.findViewById(R.id.duhi_changeimg);
        TextView takephoto = (TextView) inflate.findViewById(R.id.duhi_takephoto);
        // 将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.show();
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕居中
        window.setGravity(Gravity.CENTER);
        dialog.show();

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // The width is set to 80% of the display width: on a 1080-pixel-wide screen, (int)(1080 *
        // 0.8) = 864.
        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p);     //设置生效
        //关闭按钮
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //从相册中选择
        changeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调取相册（读取SD卡权限）
                autoObtainStoragePermission();
                dialog.dismiss();
            }
        });
        //立即拍照
        takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoObtainCameraPermission();
                dialog.dismiss();
            }
        });
    }
    /**
     * The camera path needs both CAMERA and READ_EXTERNAL_STORAGE. If either is missing, both are
     * requested together under CAMERA_PERMISSIONS_REQUEST_CODE, and the capture then continues in
     * onRequestPermissionsResult.
     */
    private void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //有权限时调起相机拍照。
            if (hasSdcard()) {
                // On API 23 and above, the plain file URI is replaced by a FileProvider content
                // URI so the external camera app can write to fileUri.
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 23) {
                    imageUri = FileProvider.getUriForFile(ConMessageActivity.this, "com.dalrivia.wlb.fileprovider", fileUri);
                }
                PhotoUtils.takePicture(ConMessageActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showToast(ConMessageActivity.this,"设备没有SD卡！");
            }
        } else {
            // The "already refused" toast appears only when the system says a rationale should be
            // shown for CAMERA, that is, after an earlier denial.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showToast(ConMessageActivity.this,"您已经拒绝过一次");
            }
            //第二个参数是一个字符串数组，里面是你需要申请的权限 可以设置申请多个权限
            //最后一个参数是标志你这次申请的权限，该常量在onRequestPermissionsResult中使用到
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Opens the gallery at once when read access is granted; otherwise it requests access and
     * onRequestPermissionsResult opens the gallery later.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { //表示未授权时
            //进行权限请求
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(ConMessageActivity.this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    /**
     * Runs the photo pipeline: the gallery or camera result is cropped into fileCropUri, and the
     * crop result is uploaded and posted as a dialogue entry. Any non-OK result, such as a
     * cancelled picker, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果码为成功时
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        // The crop always targets the fixed fileCropUri, which CODE_RESULT_REQUEST
                        // reads back.
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item's URI is turned into a file path by PhotoUtils.getPath;
                        // on API 23 and above that path is wrapped in a FileProvider URI before
                        // being handed to the crop.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 23) {
                            newUri = FileProvider.getUriForFile(ConMessageActivity.this, "com.dalrivia.wlb.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.getBitmapFromUri(newUri, this);
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtils.showToast(ConMessageActivity.this,"设备没有SD卡！");
                    }
                    break;

                case CODE_CAMERA_REQUEST:
                    // The camera wrote to imageUri, set before the capture or restored after a
                    // recreation, so that URI is the crop source.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    Log.e("图片地址：", "" + cropImageUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;

                case CODE_RESULT_REQUEST:
                    // Nothing is uploaded when the cropped file cannot be decoded into a bitmap.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);

                    if (bitmap != null) {
                        // The compressed bitmap is uploaded, and the upload response is expected
                        // to be a JSON array of ImgBean objects.
                        MyHttpUtils.postFile(this, 4, ImageTool.compressImage(bitmap), "https://api.service.example/File/Upload", new DataBack(this) {
                            @Override
                            public void onSuccess(DataBase response) {
                                L.e("Log:"+response.getData());
                                JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                                List<ImgBean> imgBeanList=new ArrayList<>();
                                //只发送第一张上传的图片
                                if (array.size() > 0) {
                                    ImgBean item = new GsonBuilder().serializeNulls().create().fromJson(array.get(0), ImgBean.class);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("FromId", Id);
                                    map.put("Type", ""+type);
                                    // An image entry carries a Url and no Content, which is what
                                    // the row binder uses to show it as a picture.
                                    map.put("Url",""+item.getUrl().toString());
                                    MyHttpUtils.doPostToken("https://api.service.example/Dialogue/Create", map, new DataBack(ConMessageActivity.this) {
                                        @Override
                                        public void onSuccess(DataBase response) {
                                            // The thread is reloaded only when the create response
                                            // has data, and is cleared first for the same reason
                                            // as the text send.
                                            if(response.getData()!=null){
                                                list.clear();
                                                talkadapter.notifyDataSetChanged();
                                                GetTalk(1,type,Id);
                                            }
                                        }
                                        @Override
                                        public void onFile(DataBase response) {
                                            showToast(response.getErrormsg());
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFile(DataBase response) {
                                ShowDialog.showUniteDialog(ConMessageActivity.this,response.getErrormsg());
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Continues the flows that had to wait for a permission prompt. Only grantResults[0] is
     * checked, which is CAMERA for the camera request and READ_EXTERNAL_STORAGE for the storage
     * request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        // Repeats the capture setup from autoObtainCameraPermission, including the
                        // FileProvider URI on API 23 and above.
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 23) {
                            imageUri = FileProvider.getUriForFile(ConMessageActivity.this, "com.dalrivia.wlb.fileprovider", fileUri);
                        }
                        PhotoUtils.takePicture(ConMessageActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showToast(this,"设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showToast(this,"请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showToast(this,"请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }
    /**
     * Gson target for one element of the upload response. Url is an Object, so its text is taken
     * with toString when it is posted.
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
