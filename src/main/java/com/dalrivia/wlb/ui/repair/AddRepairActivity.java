/*
 * Runs a repair-request form: the user picks a repair type, types a fault description, attaches up
 * to a set number of photos, and submits. When opened with a repair category ID, it loads the
 * matching types into a grid. Photos come from the camera or from a gallery picker, and both
 * return through onActivityResult into the static mDataList. On submit, each photo is uploaded on
 * its own, and the returned items collect in the static imgUrlList. When every upload has
 * answered, the list is sent as JSON with the repair. The two static lists outlive the activity,
 * so they are cleared on success and on back.
 */
package com.dalrivia.wlb.ui.repair;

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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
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
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.ui.bean.HomeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class AddRepairActivity extends BaseActivity {
    Dialog dialog;
    //选择图片adapter
    ImagePublishAdapter mAdapter;
    /**
     * Holds the first element of each upload response, in the order the responses arrive. Its size
     * is compared with mDataList to tell when every upload has answered.
     */
    public static List<Object> imgUrlList = new ArrayList<>();
    /**
     * Holds the images chosen for this repair. It is static, so the choice lasts across instances
     * until it is cleared on success or back. getTempFromPref can replace it with a new list.
     */
    public static List<ImageItem> mDataList = new ArrayList<>();
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    //GridView
    @BindView(R.id.ahalr_typeGridView)
    GridViews ahalrTypeGridView;
    @BindView(R.id.ahalr_Messages)
    EditText ahalrMessages;
    @BindView(R.id.ahalr_ImagGridView)
    GridViews ahalrImagGridView;
    @BindView(R.id.ahalr_btn)
    Button ahalrBtn;
    @BindView(R.id.ahalr_adress)
    TextView ahalrAdress;
    int Num = -1;

    String title = "报修";
    /**
     * id is the repair category passed in the intent. TypeId is the chosen type sent with the
     * repair. It stays "" until types load or a cell is tapped.
     */
    String id = "", TypeId = "";
    private List<HomeType> list;
    private GvAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_home_app_liance_repair);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("我要报修");
        list = new ArrayList<>();
        ahalrAdress.setText(User.Address);
        adapter = new GvAdapter(this, list);
        // Types are fetched only when the intent carries a category. Without it the type grid gets
        // no adapter and TypeId stays empty.
        if (getIntent().hasExtra("RepairTypeId")) {
            id = getIntent().getStringExtra("RepairTypeId");
            typeInit();
        }
        initData();
        //初始化View
        initView();
        //为gridview设置点击事件
        ahalrTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.setSelectItem(i);
                adapter.notifyDataSetChanged();
                // Keeps TypeId in step with the highlighted cell, so the type that is sent is the
                // one shown as selected.
                TypeId = list.get(i).getId();
            }
        });
    }

    /**
     * Checks run in order: a property must be chosen, the description must be non-empty, and at
     * least one image must exist. Only then are uploads started. Each image is posted on its own,
     * and the final create call happens in the callback that sees the counts match.
     */
    @OnClick(R.id.ahalr_btn)
    public void onViewClicked() {
        if (User.CustomerId == null) {
            ShowDialog.showUniteDialog(this, "请选择房产");
        } else if (ahalrMessages.getText().toString().equals("")) {
            ShowDialog.showUniteDialog(this, "未输入故障描述");
        } else {
            // Clearing the list before starting means the size comparison in the callbacks counts
            // only this round of uploads.
            imgUrlList.clear();
            if (mDataList == null || mDataList.size() == 0) {
                showToast("至少上传一张图片");
            } else {
                dialog = ShowDialog.showCustomDialog(this);

                for (ImageItem name : mDataList) {
                    // Each source file is decoded with the bounds 800 and 640, then compressed,
                    // before it is posted.
                    MyHttpUtils.postFile(this, 1, ImageTool.compressImage(ImageTool.getBitmapFromUrl(name.sourcePath, 800d, 640d)), "http://api.service.example/File/Upload", new DataBack(this) {
                        @Override
                        public void onSuccess(DataBase response) {
                            JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                            if (array.size() > 0) {
                                L.e("图片Json" + array.get(0));
                                imgUrlList.add(array.get(0));
                                L.e("imgUrlList大小：" + imgUrlList.size() + "mDataList大小：" + mDataList.size());
                                // Once the counts match, every upload has succeeded. For example,
                                // with 3 images the third successful response serializes all three
                                // items and calls upViewClicked.
                                if (imgUrlList.size() == mDataList.size()) {
                                    String imgjson = new GsonBuilder().serializeNulls().create().toJson(imgUrlList);
                                    L.d("提交的Json数组" + imgjson);
                                    upViewClicked(imgjson);
                                }

                            } else {
                                // An empty response array counts as a failed upload, so the
                                // progress dialog is closed and an error is shown. No create call
                                // is made.
                                dialog.dismiss();
                                ShowDialog.showUniteDialog(AddRepairActivity.this, "图片上传失败，请重试");
                            }
                        }

                        @Override
                        public void onFile(DataBase response) {
                            dialog.dismiss();
                            ShowDialog.showUniteDialog(AddRepairActivity.this, response.getErrormsg());

                        }
                    });
                    // Waits 100 ms on the calling thread before starting the next image's upload.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }


        }
    }

    /**
     * Sends the repair with the customer, the description, the JSON array of uploaded items as
     * Url, and TypeId. It always closes the progress dialog opened by onViewClicked.
     */
    public void upViewClicked(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("CustomerId", "" + User.CustomerId);
        map.put("Content", ahalrMessages.getText().toString());
        map.put("Url", url);
        map.put("TypeId", TypeId);
        MyHttpUtils.doPostToken("http://api.service.example/Repair/Create", map, new DataBack(this) {
            @Override
            public void onSuccess(DataBase response) {
                dialog.dismiss();
                String show = response.getErrormsg();
                // Success is judged by the message text, with both full-width and ASCII
                // exclamation marks accepted. Any other message is shown as a toast and the form
                // stays open.
                if (show.equals("请求成功!") || show.equals("请求成功！")) {
                    // Clears the shared static lists so that the next time the form opens it
                    // starts with no images.
                    imgUrlList.clear();
                    mDataList.clear();
                    finish();
                } else {
                    showToast(response.getErrormsg());
                }

            }

            @Override
            public void onFile(DataBase response) {
                showToast(response.getErrormsg());
                dialog.dismiss();
            }
        });
    }

    /**
     * 报修类型选择
     */
    private void typeInit() {
        if (id.equals("")) {
            showToast("未传入报修分类ID");
        } else {
            // A TenantId of 0 means no community is chosen, so the screen closes without
            // requesting types.
            if (User.TenantId == 0) {
                showToast("请选择小区");
                finish();
            } else {
                Map<String, String> map = new HashMap<>();
                // Asks for the first page with a size of 99, which takes all types in one request
                // as long as there are no more than 99.
                map.put("pageNo", "1");
                map.put("pageSize", "99");
                map.put("Type", "1");
                map.put("RepairTypeId", "" + id);
                map.put("TenantId", "" + User.TenantId);
                MyHttpUtils.doPostToken("http://api.service.example/Classification/Gets", map, new DataBack(this) {
                    @Override
                    public void onSuccess(DataBase response) {
                        JsonArray array = new JsonParser().parse(response.getData().toString()).getAsJsonArray();
                        // Clears the list before refilling it, so a repeated response does not
                        // duplicate cells.
                        list.clear();
                        HomeType abean;
                        for (int i = 0; i < array.size(); i++) {
                            abean = new GsonBuilder().serializeNulls().create().fromJson(array.get(i), HomeType.class);


                            list.add(abean);
                            // The first type is preselected. This matches the adapter's default
                            // highlighted index of 0.
                            if (i == 0) {
                                TypeId = abean.getId();
                            }

                        }
                        if (list.size() == 0) {
                            ShowDialog.showUniteDialog(AddRepairActivity.this, "当前报修项目未关联报修类型\n请联系管理员添加");
                        } else {
                            // The adapter is attached only when types exist. With none, a dialog
                            // says the category has no linked types.
                            ahalrTypeGridView.setAdapter(adapter);
                        }
                    }


                    @Override
                    public void onFile(DataBase response) {
                        showToast("" + response.getErrormsg());
                    }
                });
            }
        }
    }

    /**
     * @category 初始化数据
     */
    private void initData() {
        // Restores the saved images first, which may replace mDataList. Any images passed in the
        // intent are then added after them.
        getTempFromPref();
        List<ImageItem> incomingDataList = (List<ImageItem>) getIntent().getSerializableExtra("image_list");
        if (incomingDataList != null) {
            mDataList.addAll(incomingDataList);
            for (int i = 0; i < incomingDataList.size(); i++) {
                Log.e("图片地址：", incomingDataList.get(i).sourcePath);
            }
        }
    }

    /**
     * Shows repair types as icon and name cells and marks one index as selected.
     */
    private class GvAdapter extends BaseAdapter {
        /**
         * The index of the highlighted cell. It starts at 0 and is set through setSelectItem.
         */
        int num = 0;
        itme vh = new itme();
        List<HomeType> list;
        private LayoutInflater mInflater;
        ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
        Context context;

        public void setSelectItem(int select) {
            num = select;
        }

        public GvAdapter(Context context, List<HomeType> list) {
            this.mInflater = LayoutInflater.from(context);
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (list != null && list.size() > 0) {
                view = mInflater.inflate(R.layout.item_ahalr_typegv, null);
                vh.tv = (TextView) view.findViewById(R.id.ahalr_item_name);
                vh.img = (NetworkImageView) view.findViewById(R.id.ahalr_item_img);
                view.setTag(vh);
            } else {
                vh = (itme) view.getTag();
            }
            HomeType bean = list.get(i);
            vh.tv.setText(bean.getName());
            // The selected cell uses the "choose" icon and the main highlight colour. Other cells
            // use the plain icon and a grey text colour. Both fall back to the failure drawable.
            if (i == num) {
                vh.tv.setTextColor(getResources().getColor(R.color.mainlight));
                vh.img.setDefaultImageResId(R.drawable.faile);
                vh.img.setImageUrl(ImageTool.imgUrl(bean.getChooseIcon()), imageLoader);
                vh.img.setErrorImageResId(R.drawable.faile);
            } else {

                vh.img.setDefaultImageResId(R.drawable.faile);
                vh.tv.setTextColor(getResources().getColor(R.color.bcdfont_color9));
                vh.img.setImageUrl(ImageTool.imgUrl(bean.getIcon()), imageLoader);
                vh.img.setErrorImageResId(R.drawable.faile);
            }
            return view;
        }

        private class itme {
            NetworkImageView img;
            TextView tv;
        }
    }

    /**
     * @category 初始化View设置GridView的Adapter以及点击响应事件监听
     */
    private void initView() {
        L.d("数组：" + mDataList);
        ahalrImagGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mAdapter = new ImagePublishAdapter(this, mDataList, 3);
        ahalrImagGridView.setAdapter(mAdapter);
        ahalrImagGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The picker's shared settings, including a limit of 3 images, are set on every
                // tap before the position is checked.
                CustomConstants.MAX_IMAGE_SIZE = 3;
                CustomConstants.APPLICATION_NAME = "myApp";
                CustomConstants.PREF_TEMP_IMAGES = "pref_temp_images";
                IntentConstants.EXTRA_IMAGE_LIST = "image_list";
                IntentConstants.EXTRA_BUCKET_NAME = "buck_name";
                IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE = "can_add_image_size";
                // Only a tap at the index equal to the image count opens the source popup. That is
                // the cell just after the last image.
                if (position == getDataSize()) {
                    new AddRepairActivity.PopupWindows(AddRepairActivity.this, ahalrImagGridView);
                }

            }

        });
    }

    /**
     * @category 获取图片可添加的剩余数量
     */
    private int getAvailableSize() {
        // Example: with a limit of 3 and 2 images, 1 slot is left. With 4 images the result is
        // clamped to 0.
        int availSize = CustomConstants.MAX_IMAGE_SIZE - mDataList.size();
        if (availSize < 0) { //均不允许小于0
            availSize = 0;
        }
        return availSize;
    }

    private int getDataSize() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * @category 获取之前选中的图片，从sharedPreferences中获取
     */
    private void getTempFromPref() {
        SharedPreferences sp = getSharedPreferences(CustomConstants.APPLICATION_NAME, Context.MODE_PRIVATE);
        String prefStr = sp.getString(CustomConstants.PREF_TEMP_IMAGES, null);

        // Only a non-empty saved JSON string replaces mDataList, and it does so with a new list
        // object rather than filling the old one.
        if (!TextUtils.isEmpty(prefStr)) {
            List<ImageItem> tempImages = new GsonBuilder().serializeNulls().create().fromJson(prefStr, new TypeToken<List<ImageItem>>() {
            }.getType());
            mDataList = tempImages;
        }
    }

    Uri cameraUri;
    Uri imguri;

    /**
     * Creates a timestamped JPEG path under myimage on external storage and launches the camera
     * with request code 0. If camera or storage-read permission is missing, it only requests them,
     * so the user has to tap again after granting.
     */
    public void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //文件
        String photoName = String.valueOf(System.currentTimeMillis()) + ".jpg";
        File vFile = new File(Environment.getExternalStorageDirectory() + "/myimage/", photoName);
        // Creates the folder when the file is new, and deletes a leftover file with the same name
        // otherwise.
        if (!vFile.exists()) {
            File vDirPath = vFile.getParentFile();
            vDirPath.mkdirs();
        } else {
            if (vFile.exists()) {
                vFile.delete();
            }
        }
        path = vFile.getPath();
        //6.0运行时权限
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // If the user already refused once, a toast notes it before the permission prompt is
            // shown again with code 3.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // 第二次请求权限,可以提示用户为什么要申请该权限
                ToastUtils.showToast(this, "您已经拒绝过一次");
            }
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            if (hasSdcard()) {
                /**
                 通过FileProvider创建一个content类型的Uri，进行封装
                 */
                cameraUri = Uri.fromFile(vFile);
                // imguri is the path later read back in onActivityResult. Before M it is the same
                // file Uri that is given to the camera.
                imguri = cameraUri;
                // From M onward, the camera gets a FileProvider content Uri. imguri is built by
                // replacing the provider prefix with the external storage root. For example,
                // .../camera_photos/myimage/123.jpg becomes <storage>/myimage/123.jpg, which
                // parses with no scheme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraUri = FileProvider.getUriForFile(this, "com.dalrivia.wlb.fileprovider", vFile);//通过FileProvider创建一个content类型的Uri

                    // 将content Uri的前缀替换为外部存储路径，得到图片文件路径
                    String str1;
                    str1 = cameraUri.toString();
                    String imgurl = str1.replace("content://com.dalrivia.wlb.fileprovider/camera_photos/", Environment.getExternalStorageDirectory().getPath() + "/");
                    imguri = Uri.parse(imgurl);
                }

                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // Request code 0 is handled by the camera branch of onActivityResult.
                startActivityForResult(openCameraIntent, 0);


            } else {
                ToastUtils.showToast(this, "设备没有SD卡！");
            }
        }

    }

    /**
     * Set by takePhoto. An empty value stops a camera result from adding an image.
     */
    private String path = "";

    //再activityresult 方函接收返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 0 is a camera result and code 1 is a gallery result. The grid itself is refreshed
        // later in onResume, which runs after this method.
        switch (requestCode) {
            case 0:
                // A photo is added only when the list is under the limit and the camera reported
                // RESULT_OK.
                if (mDataList.size() < CustomConstants.MAX_IMAGE_SIZE) {

                    if (resultCode == Activity.RESULT_OK) {
                        if (!TextUtils.isEmpty(path)) {
                            ImageItem item = new ImageItem();
                            // The path comes from imguri, not from the returned intent, since the
                            // camera writes to the file given in EXTRA_OUTPUT.
                            item.sourcePath = getRealFilePath(this, imguri);
                            mDataList.add(item);
                        }
                    }
                }
                break;

            case 1:
                if (data != null) {
                    // Reloads saved images, which may replace mDataList, before appending the
                    // picker's returned list.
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


    /**
     * Refreshes the image grid from mDataList. This only works while mAdapter still holds the same
     * list object.
     */
    private void notifyDataChanged() {
        //通知GridView数据变更
        mAdapter.notifyDataSetChanged();
    }

    private void autoObtainCameraPermission() {
    }

    public void sendMultipart(String url, List<ImageItem> mDataList) {
    }

    /**
     * Used only for the camera and storage permission request in takePhoto.
     */
    private final static int CAMERA_PERMISSIONS_REQUEST_CODE = 3;

    /**
     * A full-screen bottom sheet that shows itself as soon as it is constructed. It offers camera,
     * gallery and cancel, and each choice closes it.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(final Activity mContext, View parent) {
            View view = View.inflate(mContext, R.layout.item_popupwindow, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            TextView bt1 = (TextView) view.findViewById(R.id.item_popupwindows_camera);
            TextView bt2 = (TextView) view.findViewById(R.id.item_popupwindows_Photo);
            TextView bt3 = (TextView) view.findViewById(R.id.item_popupwindows_cancel);
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    takePhoto();
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The picker reads the shared CustomConstants.context, so it is pointed at
                    // this activity before launch.
                    CustomConstants.context = AddRepairActivity.this;
                    Intent intent = new Intent(mContext, ImageBucketChooseActivity.class);
                    // Passes the number of free slots so the picker cannot push the total past the
                    // limit.
                    intent.putExtra(IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE, getAvailableSize());
                    // Request code 1 is handled by the gallery branch of onActivityResult.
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


    //是否有内存卡
    public static boolean hasSdcard() {
        // True only when external storage is mounted read-write.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过uri获取文件的绝对路径
     */
    public static String getRealFilePath(final Context context, Uri uri) {
        // Turns a Uri into a file path. A missing or file scheme gives the path directly. A
        // content scheme queries the media DATA column. Any other scheme, or a query with no row
        // or column, returns null.
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        // The rewritten camera Uri from takePhoto has no scheme and ends up here.
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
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
                cursor.close();
            }
        }
        return data;
    }

    //清除sharedPreferences缓存数据
    private void removeTempFromPref() {
        // Removes only the saved image list from the shared preferences file, and commits it at
        // once.
        SharedPreferences sp = getSharedPreferences(CustomConstants.APPLICATION_NAME, Context.MODE_PRIVATE);
        sp.edit().remove(CustomConstants.PREF_TEMP_IMAGES).commit();
    }

    //onResume
    @Override
    public void onResume() {
        // Refreshes the image grid each time the screen returns, which covers results delivered by
        // onActivityResult.
        super.onResume();
        notifyDataChanged();
    }

    //onKeyDown返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back discards the draft images and the saved list before closing.
                imgUrlList.clear();
                mDataList.clear();
                removeTempFromPref();
                finish();
                break;
        }

        // The key event is still passed to the superclass after the screen finishes.
        return super.onKeyDown(keyCode, event);
    }
}
