/*
 * Lets the user file a complaint: pick a complaint type loaded from the server, type the content
 * and attach one to three photos from the camera or an album picker. Selected photos live in the
 * static mDataList, which is seeded from SharedPreferences and the launching intent, grown in
 * onActivityResult and shown by the grid adapter on resume. Submitting uploads each compressed
 * photo on its own and collects the returned entries in imgUrlList. Once the number of entries
 * equals the number of photos, they are serialized to a JSON array and posted with the type id and
 * text by upViewClicked. Pressing back empties both static lists and the stored temporary images.
 */
package com.dalrivia.wlb.ui.property;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.addpicture.CustomConstants;
import com.dalrivia.wlb.mlzq.addpicture.ImageBucketChooseActivity;
import com.dalrivia.wlb.mlzq.addpicture.ImageItem;
import com.dalrivia.wlb.mlzq.addpicture.IntentConstants;
import com.dalrivia.wlb.mlzq.addpicture.ImagePublishAdapter;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;
import com.dalrivia.wlb.ui.bean.PostCompAct;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

//投诉
public class PostComplaintsActivity extends BaseActivity {
    /**
     * Static, so the selection outlives this activity instance and is shared with any other
     * instance; getTempFromPref may replace the whole list object, not just its contents.
     */
    public static List<ImageItem> mDataList = new ArrayList<ImageItem>();
    //已选择的图片云地址
    public static List<Object> imgUrlList = new ArrayList<>();
    /**
     * sex holds the id of the chosen complaint type and sexStr its display name; both start empty
     * so submit validation can tell that nothing has been picked yet.
     */
    String sex = "", sexStr = "";
    /**
     * Picker rows built from the fetched types; each row's show id is its index in list as a
     * string, which is how onSelect maps a row back to a type.
     */
    List<Pickers> sexlist = new ArrayList<>();
    int size = 0;
    @BindView(R.id.aa_typename)
    TextView aaTypename;
    @BindView(R.id.aa_content)
    EditText aaContent;
    @BindView(R.id.aa_type1)
    TextView aaType1;
    @BindView(R.id.aa_type2)
    TextView aaType2;
    @BindView(R.id.aa_confirm)
    Button aaConfirm;
    @BindView(R.id.aa_grid)
    GridView aaGrid;
    /**
     * cameraUri is the URI handed to the camera app, while imguri is the path-style URI later
     * resolved to a file path once the photo comes back.
     */
    Uri cameraUri;
    Uri imguri;
    ImagePublishAdapter mAdapter;
    Dialog area_dialog, dialog;
    PickerScrollView psv;
    /**
     * Complaint types returned by the server, in the same order as sexlist; recreated on every
     * GetType call.
     */
    private static List<PostCompAct> list;
    /**
     * Path of the file the last camera capture was told to write; onActivityResult only accepts a
     * camera result when this is non-empty.
     */
    private String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_advisory);
        ButterKnife.bind(this);
        setTitleName("发起投诉");
        setLeftListener();
        aaType1.setText("请选择投诉类型：");
        aaType2.setText("请输入投诉内容：");
        aaContent.setHint("请输入您需要投诉建议的内容，我们将尽快为您解答");
        initData();
        initView();
    }

    /**
     * Order matters: the stored temporary images are loaded first (possibly replacing mDataList),
     * then images passed in the intent are appended after them.
     */
    private void initData() {
        //获取之前保存在SharedPreferences中的临时图片数据
        getTempFromPref();
        //获取传入的图片数据，与临时图片数据合并
        List<ImageItem> incomingDataList = (List<ImageItem>) getIntent()
                .getSerializableExtra("image_list");
        if (incomingDataList != null) {
            mDataList.addAll(incomingDataList);
            for(int i=0;i<incomingDataList.size();i++){
                Log.e("图片地址：",incomingDataList.get(i).sourcePath);
            }
        }
    }

    private void initView() {
        L.d("数组：" + mDataList);
        aaGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter receives the same list object, so later additions to mDataList show up after
        // notifyDataSetChanged in onResume.
        mAdapter = new ImagePublishAdapter(this, mDataList, 3);
        aaGrid.setAdapter(mAdapter);
        aaGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {

                // These shared constants are set on every tap before the popup opens, so the album
                // picker and the SharedPreferences helpers read these values from then on.
                CustomConstants.MAX_IMAGE_SIZE = 3;//允许选择图片最大数
                CustomConstants.APPLICATION_NAME = "myApp";
                CustomConstants.PREF_TEMP_IMAGES = "pref_temp_images";
                IntentConstants.EXTRA_IMAGE_LIST = "image_list";
                IntentConstants.EXTRA_BUCKET_NAME = "buck_name";
                IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE = "can_add_image_size";
                //如果是最后一个就弹窗
                if (position == getDataSize()) {
                    new PopupWindows(PostComplaintsActivity.this, aaGrid);
                }
            }
        });
    }


    /**
     * Builds a bottom sheet with a picker; it is only shown from GetType's success callback, after
     * the types have arrived.
     */
    private void showDialogType() {
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_type);
        psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = area_dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        // The sheet spans the full display width and a third of its height, e.g. 1920 px tall
        // gives 640 px.
        p.height = (d.getHeight() / 3);
        area_dialog.getWindow().setAttributes(p);
        // 标题
        tv_title.setText("请选择类型");
        // 取消按钮
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        // 确定按钮
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only copies the name already chosen; sex was set either by onSelect or
                // by the default of the first type.
                aaTypename.setText(sexStr);
                area_dialog.dismiss();
            }
        });
        GetType();
        // 滚动监听
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                // getShowId is the row index stored as text, so "2" picks list.get(2) and its
                // server id becomes the selected class.
                sex = list.get(Integer.parseInt(pickers.getShowId())).getId();
                sexStr = pickers.getShowConetnt();
                aaTypename.setText(sexStr);
            }
        };

        psv.setOnSelectListener(pickerListener);
    }

    /**
     * With no community selected (TenantId is -1) nothing is fetched and only a prompt is shown,
     * so the type sheet never opens.
     */
    private void GetType() {
        if (User.TenantId == -1) {
            ShowDialog.showUniteDialog(this, "请先切换小区");
        } else {
            list = new ArrayList<>();
            final Map<String, String> map = new HashMap<>();
            map.put("pageNo", "1");
            // Asks for up to 50 types of Type 2 on the first page; types beyond the first 50 are
            // never offered.
            map.put("pageSize", "50");
            map.put("Type", "2");
            map.put("RepairTypeId", "");
            //TenantId	是	Int	小区Id
            map.put("TenantId", User.TenantId + "");
            MyHttpUtils.doPostToken("https://api.service.example/Classification/Gets", map, new DataBack(this) {
                @Override
                public void onSuccess(DataBase response) {
                    // The response data is expected to be a JSON array of type objects; each one
                    // is mapped to PostCompAct and paired with a picker row.
                    JsonArray newData = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                    list.clear();
                    sexlist.clear();
                    for (int j = 0; j < newData.size(); j++) {
                        PostCompAct abean = new GsonBuilder().serializeNulls().create().fromJson(newData.get(j), PostCompAct.class);
                        list.add(abean);
                        sexlist.add(new Pickers(abean.getName(), j + ""));
                        //默认选中第一个类型
                        if (j == 0) {
                            sexStr = abean.getName();
                            sex = list.get(0).getId();
                        }

                    }
                    psv.setData(sexlist);
                    psv.setSelected(0);
                    area_dialog.show();
                    //如果没有数据则隐藏选择器
                    if (list.size() == 0) {
                        psv.setVisibility(View.INVISIBLE);
                    } else {
                        psv.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFile(DataBase response) {
                    // Server-side failures are shown to the user through the shared dialog helper.
                    ShowDialog.showUniteDialog(PostComplaintsActivity.this, response.getErrormsg());
                }
            });
        }

    }

    /**
     * 还可以选择的图片数量
     *
     * @return
     */
    private int getAvailableSize() {
        // Remaining photo slots, clamped at zero: with a maximum of 3 and 1 selected the result is
        // 2, and with 4 selected it is 0, not -1.
        int availSize = CustomConstants.MAX_IMAGE_SIZE - mDataList.size();
        if (availSize < 0) {
            availSize = 0;
        }
        return availSize;
    }

    /**
     * 当前已选图片的数量
     */
    private int getDataSize() {
        // Guards against a null list, which could only come from assignment in getTempFromPref.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 获取保存在sharedPreference中的临时图片数据mDataList
     */
    private void getTempFromPref() {
        // Reads the JSON list of ImageItem stored under the shared preference key; an absent or
        // empty string leaves mDataList unchanged.
        SharedPreferences sp = getSharedPreferences(CustomConstants.APPLICATION_NAME,
                Context.MODE_PRIVATE);
        String prefStr = sp.getString(CustomConstants.PREF_TEMP_IMAGES, null);
        if (!TextUtils.isEmpty(prefStr)) {
            List<ImageItem> tempImages = new GsonBuilder().serializeNulls().create().fromJson(
                    prefStr, new TypeToken<List<ImageItem>>() {
                    }.getType());
            // The parsed list replaces mDataList outright, so anything held in memory before this
            // call is dropped, not merged.
            mDataList = tempImages;
        }
    }

    @OnClick({R.id.aa_typename,  R.id.aa_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aa_typename:
                showDialogType();
                break;
            case R.id.aa_confirm:
                // Checks run in order: community, chosen type, non-empty text, then at least one
                // photo; the first failing check shows its own message and stops the submit.
                if (User.CustomerId == null || User.CustomerId.equals("")) {
                    ShowDialog.showUniteDialog(this, "请先切换小区");
                } else if (aaTypename.getText().equals("") || sexStr.equals("") || sex.equals("")) {
                    ShowDialog.showUniteDialog(this, "请选择投诉类型");
                } else if (aaContent.getText().toString().equals("")) {
                    ShowDialog.showUniteDialog(this, "请输入投诉内容");
                } else {
                    L.e("Button按下imgUrlList个数" + imgUrlList.size());
                    if (mDataList == null || mDataList.size() == 0) {
                        ShowDialog.showUniteDialog(this, "至少上传一张图片");
                    } else {
                        // The loading dialog stays open until the final create request finishes or
                        // an upload fails.
                        dialog=ShowDialog.showCustomDialog(this);//加载对话框
                        //清空
                        imgUrlList.clear();
                        // Each photo is scaled from its source path, compressed and uploaded as a
                        // separate request; responses may return in any order.
                        for (final ImageItem imageitem : mDataList) {//遍历文件上传获取到Url
                            //压缩获取到的图片再上传
                            MyHttpUtils.postFile(
                                    this, 3,
                                    ImageTool.compressImage(ImageTool.getBitmapFromUrl(imageitem.sourcePath, 800, 640)),
                                    "https://api.service.example/File/Upload",
                                    new DataBack(this) {

                                        @Override
                                        public void onSuccess(DataBase response) {
                                            // Only the first element of the upload response is
                                            // kept as that photo's entry; an empty array closes
                                            // the dialog and this submit never reaches the create
                                            // request.
                                            JsonArray newData = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                                            if (newData.size() > 0) {
                                                L.e("图片Json" + newData.get(0).toString());
                                                //往Url集合添加一个地址
                                                imgUrlList.add(newData.get(0));
                                                L.e("imgUrlList大小：" + imgUrlList.size() + "mDataList大小：" + mDataList.size());
                                                //当图片库添加完成后上传刚才获取的Url
                                                if (imgUrlList.size() == mDataList.size()) {
                                                    //把数组转Json
                                                    String imgjson = new GsonBuilder().serializeNulls().create().toJson(imgUrlList);
                                                    L.d("提交的Json数组" + imgjson);
                                                    upViewClicked(imgjson);
                                                    return;
                                                }
                                            } else {
                                                dialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onFile(DataBase response) {
                                            dialog.dismiss();
                                            ShowDialog.showUniteDialog(PostComplaintsActivity.this, response.getErrormsg());
                                        }
                                    });
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                break;

        }
    }

    /**
     * 提交网络请求
     *
     * @param json 接收提交的Json数组
     */
    public void upViewClicked(String json) {
        // Posts the complaint: Type 1, the chosen class id, the text and the JSON array of
        // uploaded image entries.
        Map<String, String> map = new HashMap<>();
        map.put("CustomerId", User.CustomerId + "");
        map.put("ClassId", sex + "");
        map.put("Content", aaContent.getText().toString());
        map.put("Url", json);
        map.put("Type", "1");
        MyHttpUtils.doPostToken("https://api.service.example/Service/Create", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                // After success both static lists are emptied so the next complaint starts with no
                // photos, then the screen closes.
                dialog.dismiss();
                imgUrlList.clear();
                mDataList.clear();
                finish();
            }

            @Override
            public void onFile(DataBase response) {
                // On failure the lists are kept, so the user can retry with the same photos.
                ShowDialog.showUniteDialog(PostComplaintsActivity.this, response.getErrormsg());
                dialog.dismiss();
            }
        });
    }

    //提示框，点击后关闭页面
    public void showUniteDialog(String msg) {
        // A centered message dialog whose button also closes this activity; unlike the ShowDialog
        // helper used elsewhere, it ends the screen.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.ds_msg);
        TextView click = (TextView) view.findViewById(R.id.tv_click);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        //设置弹出框的宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog width is three quarters of the screen width, e.g. 1080 px gives 810 px; the
        // height is left to the layout.
        int width = (int) (screenWidth * 0.75); // 宽度
        params.width = width;
        dialog.getWindow().setAttributes(params);
        tv_msg.setText(msg);
        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
    }


    /**
     * Full-screen action sheet shown at the bottom of the grid, offering camera, album or cancel;
     * each choice dismisses it.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(final Activity mContext, View parent) {

            View view = View
                    .inflate(mContext, R.layout.item_popupwindow, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.actionsheet_dialog_in));
            LinearLayout ll_popup = (LinearLayout) view
                    .findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.actionsheet_dialog_in));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            TextView bt1 = (TextView) view
                    .findViewById(R.id.item_popupwindows_camera);
            TextView bt2 = (TextView) view
                    .findViewById(R.id.item_popupwindows_Photo);
            TextView bt3 = (TextView) view
                    .findViewById(R.id.item_popupwindows_cancel);
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    takePhoto();
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CustomConstants.context = PostComplaintsActivity.this;

                    // The album picker is told how many photos may still be added and answers with
                    // request code 1, handled in onActivityResult.
                    Intent intent = new Intent(mContext, ImageBucketChooseActivity.class);
                    intent.putExtra(IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE,
                            getAvailableSize());

                    mContext.startActivityForResult(intent, 1);


                    dismiss();
                }
            });
            bt3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }


    /**
     * Request code used when asking for camera and storage permissions together in takePhoto.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    private void autoObtainCameraPermission() {
    }

    /**
     * 调用摄像头拍照
     */
    public void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 用于保存调用相机拍照后所生成的文件
        File vFile = new File(Environment.getExternalStorageDirectory() + "/myimage/"
                , String.valueOf(System.currentTimeMillis()) + ".jpg");

        // If the file is new its parent folder is created; an existing file with the same name is
        // deleted so the camera writes a fresh one.
        if (!vFile.exists()) {
            File vDirPath = vFile.getParentFile();
            vDirPath.mkdirs();
        } else {
            if (vFile.exists()) {
                vFile.delete();
            }
        }
        path = vFile.getPath();
        // Both camera and external-storage read permission must be granted; otherwise they are
        // requested and the user has to tap the camera option again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // 判断是否挂载了SD卡
            if (hasSdcard()) {
                cameraUri = Uri.fromFile(vFile);
                imguri = cameraUri;
                // On API 23 and up the camera receives a FileProvider content URI, while imguri is
                // rebuilt as a plain path by swapping the provider prefix for the storage root,
                // e.g. …/camera_photos/myimage/123.jpg becomes <storage root>/myimage/123.jpg.
                if (Build.VERSION.SDK_INT >= 23) {
                    cameraUri = FileProvider.getUriForFile(this, "com.dalrivia.wlb.fileprovider", vFile);
                    String imgurl = cameraUri.toString();
                    imgurl = imgurl.replace("content://com.dalrivia.wlb.fileprovider/camera_photos/", Environment.getExternalStorageDirectory().getPath() + "/");
                    imguri = Uri.parse(imgurl);
                }

                openCameraIntent.putExtra
                        (MediaStore.EXTRA_OUTPUT, cameraUri);
                // Request code 0 marks a camera result in onActivityResult.
                startActivityForResult(openCameraIntent, 0);
            } else {
                ToastUtils.showToast(this, "设备没有SD卡！");
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // 如果用户之前拒绝过此权限，再提示一次准备授权相关权限
                ToastUtils.showToast(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }


    /**
     * 判断是否挂载了SD卡
     *
     * @return
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only a read-write mounted state counts; a read-only or missing card returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {//如果SD卡可以进行读写操作
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 拍照返回
            case 0:
                // A camera photo is added only while fewer than MAX_IMAGE_SIZE photos are selected
                // and the capture returned RESULT_OK.
                if (mDataList.size() < CustomConstants.MAX_IMAGE_SIZE) {
                    if (resultCode == RESULT_OK && !TextUtils.isEmpty(path)) {
                        ImageItem item = new ImageItem();
                        // imguri has either a file scheme or no scheme, so getRealFilePath returns
                        // its path part without querying the content resolver.
                        item.sourcePath = getRealFilePath(this, imguri);
                        mDataList.add(item);
                    }
                }
                break;
            // 从相册选择返回
            case 1:
                // Album results reload the stored temporary images first, replacing mDataList, and
                // then append the images returned by the picker.
                if (data != null) {
                    //获取之前保存在SharedPreferences中的临时图片数据
                    getTempFromPref();
                    List<ImageItem> incomingDataList = (List<ImageItem>) data.getSerializableExtra("image_list");
                    L.d("incomingDataList数组：" + incomingDataList);
                    if (incomingDataList != null) {
                        mDataList.addAll(incomingDataList);
                        for (int i = 0; i < incomingDataList.size(); i++) {
                            Log.e("图片地址：", incomingDataList.get(i).sourcePath);
                        }
                    }
                }
                break;
        }
    }

    public void sendMultipart(String url, List<ImageItem> mDataList) {


    }

    //通过Uri寻址真实地址
    public static String getRealFilePath(final Context context, final Uri uri) {
        // A null URI gives null; a missing or file scheme gives the URI path; a content scheme
        // gives the media DATA column of the first row; any other scheme gives null.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row or column was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 刷新图片列表
     */
    private void notifyDataChanged() {

        // Redraws the grid from mDataList, picking up photos added since the last draw.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 清空在sharedPreference中的临时图片数据mDataList
     */
    private void removeTempFromPref() {
        SharedPreferences sp = getSharedPreferences(CustomConstants.APPLICATION_NAME,
                Context.MODE_PRIVATE);
        // Removes only the temporary image key, leaving other values in that preference file.
        sp.edit().remove(CustomConstants.PREF_TEMP_IMAGES).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so the grid is refreshed here after each camera
        // or album result.
        notifyDataChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back discards the whole selection, both in memory and in preferences, before closing, so
        // a new complaint screen starts empty.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //当点击回退键时清空上次选择的图片
            imgUrlList.clear();
            mDataList.clear();
            removeTempFromPref();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
