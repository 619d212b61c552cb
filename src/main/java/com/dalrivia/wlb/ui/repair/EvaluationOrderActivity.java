/*
 * Screen where a customer rates an order. It shows the name and avatar passed in by the launching
 * intent, then collects a star count, toggled label chips, a message and up to three pictures.
 * Pictures come from the camera (takePhoto, then onActivityResult request 0) or from a gallery
 * picker (request 1), and all land in the static mDataList that the picture grid renders. On
 * submit, onViewClicked uploads each picture on its own, adding the first returned entry of each
 * to the static imgUrlList. Once that list is as long as mDataList, upViewClicked posts the
 * evaluation. Because both lists are static and outlive the activity, they are cleared after a
 * successful submit and on back press.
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
import android.graphics.Bitmap;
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
import com.google.gson.Gson;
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
import com.dalrivia.wlb.mlzq.widget.CircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.mlzq.widget.RatingBar;
import com.dalrivia.wlb.ui.bean.FF_second;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class EvaluationOrderActivity extends BaseActivity {
    @BindView(R.id.aeo_imag)
    CircleNetworkImageView aeoImag;
    @BindView(R.id.aeo_name)
    TextView aeoName;
    @BindView(R.id.aoe_RatinBar)
    RatingBar aoeRatinBar;
    @BindView(R.id.aeo_edittext_message)
    EditText aeoEdittextMessage;
    @BindView(R.id.aeo_MyGridView)
    GridViews aeoMyGridView;
    @BindView(R.id.aeo_btnUP)
    Button aeoBtnUP;
    @BindView(R.id.aoe_GvLable)
    GridViews aoeGvLable;
    //文件存储
    public static List<ImageItem> mDataList = new ArrayList<ImageItem>();
    /**
     * Holds one uploaded-image entry per successful upload. Its size is compared with mDataList to
     * detect that every upload has finished, so it must start empty for each submit round.
     */
    public static List<Object> imgUrlList = new ArrayList<>();
    ImagePublishAdapter mAdapter;

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    Dialog dialog;
    private String name = "";
    private String id = "";
    private String url = "";
    private String rid = "";
    /**
     * Star count sent as StarNum. It starts at 5 and is replaced by the truncated rating on each
     * change, so 3.5 stars becomes 3.
     */
    int num = 5;
    /**
     * Label chips. Each item's imageurl value works as a selection flag: 0 means unselected and
     * any other value means selected.
     */
    private List<FF_second> lf = new ArrayList<>();
    FF_second f1 = new FF_second();
    private Ev_Adapter ev_adapter;
    /**
     * Request code passed with the camera and storage permission request in takePhoto.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    /**
     * Path of the latest camera target file. onActivityResult adds a camera picture only when this
     * is non-empty.
     */
    private String path = "";
    /**
     * URI handed to the camera app as EXTRA_OUTPUT; on API 23 and later it is a FileProvider
     * content URI.
     */
    Uri cameraUri;
    /**
     * Scheme-less or file form of the same target, later resolved into an ImageItem sourcePath by
     * getRealFilePath.
     */
    Uri imguri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_evaluation_order);
        setLeftListener();
        setTitleName("评价订单");
        // Binding must come before any use of the annotated view fields below, which are null
        // until this call.
        ButterKnife.bind(this);

        Intent it = getIntent();
        name = it.getStringExtra("name");
        id = it.getStringExtra("id");
        rid = it.getStringExtra("rid");
        url = it.getStringExtra("url");
        aeoName.setText(name);
        aeoImag.setDefaultImageResId(R.drawable.faile);
        aeoImag.setImageUrl(url, imageLoader);
        aeoImag.setBorderWidth(0);
        aeoImag.setErrorImageResId(R.drawable.faile);
        aoeRatinBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast drops the fraction, so half stars are rounded down.
                num = (int) ratingCount;
            }
        });
        // Order matters: labels first, then initData fills (and may replace) mDataList, and only
        // then initView builds the picture adapter over the current list object.
        initData_lable();
        initData();
        initView();

        aoeGvLable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips the chip between 0 and 1; the adapter refresh then repaints it with the
                // matching colours.
                if (lf.get(i).getImageurl() == 0) {
                    lf.get(i).setImageurl(1);
                } else {
                    lf.get(i).setImageurl(0);
                }
                ev_adapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick(R.id.aeo_btnUP)
    public void onViewClicked() {
        // Validation runs in order: an empty message is rejected first, then an empty picture
        // list. Only when both pass does any upload start.
        if (aeoEdittextMessage.getText().toString().equals("")) {
            ShowDialog.showUniteDialog(EvaluationOrderActivity.this, "请填写评价");
        } else {
            if(mDataList==null||mDataList.size()==0){
                ShowDialog.showUniteDialog(EvaluationOrderActivity.this, "至少上传一张图片");
            }else {
                // The progress dialog stays up until a callback or upViewClicked dismisses it.
                dialog = ShowDialog.showCustomDialog(EvaluationOrderActivity.this);
                // Reset so the size comparison below counts only this round's uploads.
                imgUrlList.clear();
                for (ImageItem imageitem : mDataList) {
                    // Each picture is decoded through ImageTool with the 800.0 and 640.0 arguments
                    // and then compressed before it is sent.
                    Bitmap bbp = ImageTool.getBitmapFromUrl(imageitem.sourcePath, 800.0, 640.0);
                    Bitmap b = ImageTool.compressImage(bbp);
                    MyHttpUtils.postFile(EvaluationOrderActivity.this, 4, b, "https://api.door.example/File/Upload", new DataBack(EvaluationOrderActivity.this) {
                                @Override
                                public void onSuccess(DataBase response) {
                                    JsonParser parser = new JsonParser();  //创建JSON解析器
                                    // The response data is expected to be a JSON array. Only its
                                    // first element is kept as this picture's entry.
                                    JsonArray array = parser.parse(response.getData().toString()).getAsJsonArray();  //创建JsonArray
                                    if (array.size() > 0) {
                                        for (int i = 0; i < array.size(); i++) {
                                            L.e("图片Json" + array.get(i));
                                        }
                                        // For example, with three pictures the third successful
                                        // callback makes the size 3, matching mDataList, and
                                        // triggers the evaluation post.
                                        imgUrlList.add(array.get(0));
                                        L.e("imgUrlList大小："+imgUrlList.size()+"mDataList大小："+mDataList.size());
                                        // 所有图片上传完成后再提交评价
                                        if(imgUrlList.size()==mDataList.size()){
                                            Gson gsonObject = new GsonBuilder().serializeNulls().create();
                                            // The collected JSON elements are serialized back into
                                            // one JSON array string, which becomes the Url field.
                                            String imgjson=gsonObject.toJson(imgUrlList);
                                            L.d("提交的Json数组"+imgjson);
                                            upViewClicked(imgjson);
                                        }
                                    } else {
                                        // An empty array counts as a failed upload, so the dialog
                                        // is dismissed and an error is shown.
                                        dialog.dismiss();
                                        ShowDialog.showUniteDialog(EvaluationOrderActivity.this, "图片上传失败");
                                    }
                                }

                                @Override
                                public void onFile(DataBase response) {
                                    dialog.dismiss();
                                    ShowDialog.showUniteDialog(EvaluationOrderActivity.this, response.getErrormsg());
                                }
                            }
                    );
                    try {
                        // Pauses the calling thread for 50 ms between starting uploads, which adds
                        // about 150 ms for three pictures.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        //当sleep线程忽然中断时抛出的异常，一般不做处理
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds the form for the evaluation post from the employee id, the customer id, the message,
     * the picture JSON, the stars, the selected labels and the order id.
     */
    public void upViewClicked(Object url) {
        L.d("传入的Json数组"+url);
        Map<String, String> map = new HashMap<>();
        map.put("EmployeeId", "" + rid);
        map.put("CustomerId", "" + User.CustomerId);
        String str = "";
        // Joins the selected label names, each followed by two spaces. With the first and third
        // chips selected the result is "服务态度好  价格合理  ". With none selected it is empty.
        for (int i = 0; i < lf.size(); i++) {
            if (lf.get(i).getImageurl() != 0) {
                str += lf.get(i).getName() + "  ";
            }
        }
        L.e(str);
        map.put("Content", aeoEdittextMessage.getText().toString());
        // Receives the JSON array text built in onViewClicked.
        map.put("Url", url.toString());
        map.put("StarNum", "" + num);
        map.put("Label", str);
        map.put("Id", id);
        MyHttpUtils.doPostToken("https://api.door.example/Evaluate/Create", map, new DataBack(EvaluationOrderActivity.this) {
            @Override
            public void onSuccess(DataBase response) {
                // On success, the static lists are emptied so the next opening of this screen
                // starts with no pictures.
                dialog.dismiss();
                imgUrlList.clear();
                mDataList.clear();
                finish();
            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(EvaluationOrderActivity.this, response.getErrormsg());
                dialog.dismiss();
            }
        });
    }

    /**
     * Creates the four fixed labels, all unselected, and attaches the chip adapter to the same lf
     * list that the click listener toggles.
     */
    private void initData_lable() {
        f1.setImageurl(0);
        f1.setName("服务态度好");
        lf.add(f1);
        FF_second f2 = new FF_second();
        f2.setImageurl(0);
        f2.setName("工作效率快");
        lf.add(f2);
        FF_second f3 = new FF_second();
        f3.setImageurl(0);
        f3.setName("价格合理");
        lf.add(f3);
        FF_second f4 = new FF_second();
        f4.setImageurl(0);
        f4.setName("服务到位");
        lf.add(f4);
        ev_adapter = new Ev_Adapter(this, lf);
        aoeGvLable.setAdapter(ev_adapter);
    }

    private void initData() {
        // May replace mDataList with the list saved in preferences. Pictures sent in the intent
        // are then appended to whichever list is current.
        getTempFromPref();
        List<ImageItem> incomingDataList = (List<ImageItem>) getIntent().getSerializableExtra("image_list");
        if (incomingDataList != null) {
            mDataList.addAll(incomingDataList);
            for (int i = 0; i < incomingDataList.size(); i++) {
                Log.e("图片地址：", incomingDataList.get(i).sourcePath);
            }
        }
    }

    private void initView() {
        L.d("数组：" + mDataList);
        aeoMyGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter receives the current mDataList object and the limit 3.
        mAdapter = new ImagePublishAdapter(EvaluationOrderActivity.this, mDataList, 3);
        aeoMyGridView.setAdapter(mAdapter);
        aeoMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // These shared static settings are assigned on every tap, before the picker or the
                // preference keys are used.
                CustomConstants.MAX_IMAGE_SIZE = 3;
                CustomConstants.APPLICATION_NAME = "myApp";
                CustomConstants.PREF_TEMP_IMAGES = "pref_temp_images";

                IntentConstants.EXTRA_IMAGE_LIST = "image_list";
                IntentConstants.EXTRA_BUCKET_NAME = "buck_name";
                IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE = "can_add_image_size";

                //判断是否点击了最后的添加项，如果是则显示弹窗
                if (position == getDataSize()) {
                    // The add cell sits just after the pictures, at index equal to the picture
                    // count. With two pictures, tapping position 2 opens the popup, while taps on
                    // picture cells do nothing. The popup shows itself from its constructor.
                    new PopupWindows(EvaluationOrderActivity.this, aeoMyGridView);
                }
            }
        });
    }

    private int getAvailableSize() {
        // Remaining capacity, clamped at zero. With a limit of 3, one picture leaves 2 and four
        // pictures leave 0.
        int availSize = CustomConstants.MAX_IMAGE_SIZE - mDataList.size();
        if (availSize < 0) {
            availSize = 0;
        }
        return availSize;
    }

    private int getDataSize() {
        return mDataList == null ? 0 : mDataList.size();
    }

    private void getTempFromPref() {
        // Reads the JSON picture list saved under the configured preference file and key.
        SharedPreferences sp = getSharedPreferences(CustomConstants.APPLICATION_NAME, Context.MODE_PRIVATE);
        String prefStr = sp.getString(CustomConstants.PREF_TEMP_IMAGES, null);

        if (!TextUtils.isEmpty(prefStr)) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            List<ImageItem> tempImages = gson.fromJson(prefStr, new TypeToken<List<ImageItem>>() {
            }.getType());

            // Swaps the static list object itself instead of filling it. Anything still holding
            // the previous list object does not see the new contents.
            mDataList = tempImages;
        }
    }

    public void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //用于保存调用相机拍照后所生成的文件
        File vFile = new File(Environment.getExternalStorageDirectory() + "/myimage/", String
                .valueOf(System.currentTimeMillis()) + ".jpg");
        // Creates the missing parent folder, or deletes a file already at the same
        // millisecond-based name, so the camera writes a fresh file.
        if (!vFile.exists()) {
            File vDirPath = vFile.getParentFile();
            vDirPath.mkdirs();
        } else {
            if (vFile.exists()) {
                vFile.delete();
            }
        }
        path = vFile.getPath();
        // Both CAMERA and READ_EXTERNAL_STORAGE must be granted. Otherwise both are requested and
        // the camera is not launched by this call, so the user has to choose the option again.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
                ){ //动态授权成功
            if (hasSdcard()) {  //判断SD卡
                cameraUri = Uri.fromFile(vFile);
                imguri = cameraUri;
                // On API 23 and later the camera receives a content URI. imguri is rebuilt by
                // replacing the provider prefix with the external storage path, so a URI ending in
                // camera_photos/myimage/123.jpg becomes a scheme-less path under external storage,
                // which getRealFilePath returns through getPath.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraUri = FileProvider.getUriForFile(EvaluationOrderActivity.this, "com.dalrivia.wlb.fileprovider", vFile);//通过FileProvider创建一个content类型的Uri（android 7.0需要这样的方法跨应用访问）
                    String imgurl=cameraUri.toString().replace("content://com.dalrivia.wlb.fileprovider/camera_photos/",Environment.getExternalStorageDirectory().getPath()+"/");
                    imguri=Uri.parse(imgurl);
                }
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // Request code 0 is handled by the camera branch of onActivityResult.
                startActivityForResult(openCameraIntent, 0);
            } else {
                ToastUtils.showToast(this, "设备没有SD卡！");
            }
        }else {  //动态授权失败，弹出提示
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)){
                ToastUtils.showToast(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},CAMERA_PERMISSIONS_REQUEST_CODE);//申请权限
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:  //调用照相机返回
                // A camera picture is added only when below the limit, the result is RESULT_OK and
                // a target path was set.
                if (mDataList.size() < CustomConstants.MAX_IMAGE_SIZE) {  //判断小于最大值
                    if (resultCode == RESULT_OK) { //是否选择，没选择就不会继续
                        if (!TextUtils.isEmpty(path)) {
                            ImageItem item = new ImageItem();
                            item.sourcePath = getRealFilePath(this,imguri) ;
                            mDataList.add(item);
                        }
                    }
                }
                break;
            case 1:  //从相册选择返回
                // Reloads the saved list, then appends the picker's returned list. A null data
                // intent throws inside the try and is swallowed, leaving the list as reloaded.
                try {
                    getTempFromPref();
                    List<ImageItem> incomingDataList = (List<ImageItem>) data.getSerializableExtra("image_list");
                    L.d("incomingDataList数组：" + incomingDataList);
                    if (incomingDataList != null) {
                        mDataList.addAll(incomingDataList);
                        for (int i = 0; i < incomingDataList.size(); i++) {
                            Log.e("图片地址：", incomingDataList.get(i).sourcePath);
                        }
                    }
                } catch (Exception e) {

                }

                break;

        }
    }

    /**
     * 通过uri获取文件的绝对路径
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        // Null gives null, and a URI with no scheme or a file scheme gives its path. A content URI
        // gives the DATA column of the first row of its query, and any other scheme gives null.
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {// 从媒体库查询文件路径
            Cursor cursor = context.getContentResolver().query(uri, new String[]
                    {MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }

        return data;
    }

    /**
     * Called from onResume, which runs after onActivityResult, so pictures added there appear in
     * the grid.
     */
    private void notifyDataChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public void sendMultipart(String url, List<ImageItem> mDataList) {
    }

    private void autoObtainCameraPermission() {
    }

    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();//获得SD卡的状态，判断是否存在
        // Only a fully mounted state counts; a read-only or absent storage returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 清空数据
     */
    private void removeTempFromPref() {
        SharedPreferences sp = getSharedPreferences(CustomConstants.APPLICATION_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously, so the saved list is gone before finish runs.
        sp.edit().remove(CustomConstants.PREF_TEMP_IMAGES).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyDataChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press discards the pictures, the uploaded entries and the saved preference list,
        // finishes, and still passes the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            imgUrlList.clear();
            mDataList.clear();
            removeTempFromPref();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Full-screen bottom sheet offering camera, gallery or cancel. Each choice dismisses the sheet
     * after acting.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(final Activity mContext, View parent) {
            View view = View
                    .inflate(mContext, R.layout.item_popupwindow, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.actionsheet_dialog_in));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.actionsheet_dialog_in));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽度
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置高度
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // Shown as soon as it is constructed, so creating the object is enough to display it.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            TextView bt1 = (TextView) view
                    .findViewById(R.id.item_popupwindows_camera);
            TextView bt2 = (TextView) view
                    .findViewById(R.id.item_popupwindows_Photo);
            TextView bt3 = (TextView) view
                    .findViewById(R.id.item_popupwindows_cancel);
            bt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto();
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker gets this activity as its shared context and is told how many
                    // more pictures may be added. Its result returns under request code 1.
                    CustomConstants.context = EvaluationOrderActivity.this;// 设置图片库中上下文环境
                    Intent intent = new Intent(mContext, ImageBucketChooseActivity.class);
                    intent.putExtra(IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE, getAvailableSize());
                    mContext.startActivityForResult(intent, 1);
                    dismiss();
                }
            });
            bt3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Renders the label chips from the list it is given, which is the activity's lf. Selection is
     * read from each item's imageurl flag on every bind.
     */
    public class Ev_Adapter extends BaseAdapter {
        public Context activity;
        public List<FF_second> list = new ArrayList<>();


        public Ev_Adapter(Context activity, List<FF_second> list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int i) {
            return this.list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getView(final int postion, View view, ViewGroup viewGroup) {
            Ev_Adapter.ViewHolder holder;
            // New cells are inflated once and keep their TextView in a holder tag; recycled cells
            // reuse it.
            if (view == null) {
                view = View.inflate(activity, R.layout.item_evor_gv, null);
                holder = new Ev_Adapter.ViewHolder();
                holder.tv = (TextView) view.findViewById(R.id.item_evor_tv);
                view.setTag(holder);
            } else {
                holder = (Ev_Adapter.ViewHolder) view.getTag();
            }
            holder.tv.setText(list.get(postion).getName());
            // Unselected chips get the grey outline and grey text, while selected ones get the
            // yellow outline and the main colour.
            if (list.get(postion).getImageurl() == 0) {
                holder.tv.setBackgroundResource(R.drawable.stroke_grey);
                holder.tv.setTextColor(getResources().getColor(R.color.bcdfont_color6));
            } else {
                holder.tv.setBackgroundResource(R.drawable.stroke_yellow);
                holder.tv.setTextColor(getResources().getColor(R.color.main_color));
            }
            return view;
        }

        private class ViewHolder {
            private TextView tv;

        }
    }
}
