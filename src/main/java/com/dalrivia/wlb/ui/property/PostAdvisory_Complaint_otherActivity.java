/*
 * A form screen lets a resident enter text of a type given by the launching intent, pick a
 * classification from a server list, attach up to three images from camera or gallery, and submit
 * them. Images live in the static mDataList, which is seeded from a JSON list in shared
 * preferences and from the intent, grown by onActivityResult and shown in the grid through
 * ImagePublishAdapter. On confirm, each image is scaled, compressed and uploaded on its own, and
 * the first element of each reply is gathered in imgUrlList. Once that count equals mDataList's
 * size, the JSON array goes to upViewClicked, which creates the record with the class id held in
 * sex. Both static lists are cleared on a successful submit, and on Back the preference entry is
 * cleared as well.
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
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.gson.JsonElement;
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

public class PostAdvisory_Complaint_otherActivity extends BaseActivity {
    @BindView(R.id.aa_confirm)
    Button aaConfirm;
    @BindView(R.id.aa_typename)
    TextView aaTypename;
    @BindView(R.id.aa_content)
    EditText aaContent;
    @BindView(R.id.aa_address)
    TextView aaAddress;
    @BindView(R.id.aa_grid)
    GridView aaGrid;
    @BindView(R.id.aa_type2)
    TextView aaType2;
    @BindView(R.id.aa_type1)
    TextView aaType1;
    Dialog dialog;
    Dialog area_dialog;
    PickerScrollView psv;
    /**
     * Classification entries from the latest GetType reply. Index i here pairs with the picker
     * entry whose show id is the string "i".
     */
    private static List<PostCompAct> list;
    /**
     * Id of the chosen classification, sent as ClassId. It stays empty until a GetType reply
     * arrives or the picker fires.
     */
    String sex = "";
    /**
     * Picker entries built in the same order as list.
     */
    List<Pickers> sexlist = new ArrayList<>();
    /**
     * Name of the current classification, written to aaTypename when the dialog is confirmed.
     */
    String sexStr = "";
    /**
     * Read from the "type" extra. It chooses the prompt text, is sent as Type on create, and Type
     * + 1 is used as the classification query.
     */
    int Type;
    String title;
    /**
     * Read from the "imgtype" extra and passed unchanged to every image upload.
     */
    int imgtype;
    int size = 0;

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;


    /**
     * Static, so its contents outlive this activity instance until cleared on submit or Back;
     * getTempFromPref may replace it with a new list.
     */
    public static List<ImageItem> mDataList = new ArrayList<>();
    /**
     * Upload results in the order their replies arrive; their count signals when every image in
     * mDataList has been uploaded.
     */
    public static  List<Object> imgUrlList = new ArrayList<>();
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    ImagePublishAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_advisory);
        ButterKnife.bind(this);
        setLeftListener();

        // Without extras, finish() is requested, but finish only schedules the close, so the
        // address, data and grid setup below still run.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Type = bundle.getInt("type");
            imgtype = bundle.getInt("imgtype");
            title = bundle.getString("title");
            setTitleName("我要" + title);
            aaTypename.setText(title);
            // Types 1 and 2 build the same title-based prompt and hint; any other value gets the
            // generic text.
            if (Type == 1) {
                aaType2.setText("请输入" + title + "内容");
                aaContent.setHint("请输入您需要" + title + "的内容，我们将尽快为您处理");
            } else if (Type == 2) {
                aaType2.setText("请输入" + title + "内容");
                aaContent.setHint("请输入您需要" + title + "的内容，我们将尽快为您处理");
            } else {
                aaType2.setText("请输入内容");
                aaContent.setHint("请输入内容");
            }
        }else {
            finish();
        }

        aaAddress.setText(User.Address);

        // initData must come before initView so the adapter is created over the list already
        // loaded from preferences and the intent.
        initData();
        initView();
    }

    private void autoObtainCameraPermission() {
    }


    /**
     * Preferences are read first and may replace mDataList; the "image_list" extra is then
     * appended to whatever list results.
     */
    private void initData() {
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
        aaGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter is built over the mDataList reference current at this point, with a limit of
        // 3.
        mAdapter = new ImagePublishAdapter(this, mDataList, 3);
        aaGrid.setAdapter(mAdapter);
        aaGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /* 设置参数 */
                CustomConstants.MAX_IMAGE_SIZE = 3;//图片数量
                // These static settings are written on each tap, so the first getTempFromPref in
                // initData reads whatever values they held before any tap.
                CustomConstants.APPLICATION_NAME = "myApp";
                CustomConstants.PREF_TEMP_IMAGES = "pref_temp_images";
                IntentConstants.EXTRA_IMAGE_LIST = "image_list";
                IntentConstants.EXTRA_BUCKET_NAME = "buck_name";
                IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE = "can_add_image_size";
                // Only the cell whose index equals the image count opens the chooser. For example,
                // with 2 images position 2 opens it, while taps on 0 and 1 do nothing here.
                if (position == getDataSize()) {//打开拍照/相册选择
                    // The popup shows itself from its constructor, so the instance need not be
                    // kept.
                    new PopupWindows(PostAdvisory_Complaint_otherActivity.this, aaGrid);
                }
            }

        });
    }

    /**
     * Builds the bottom classification sheet and its picker but does not show it; GetType's reply
     * fills psv and shows area_dialog, so this must run first.
     */
    private void showDialogType() {
        area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_sex, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_type);
        psv = (PickerScrollView) view.findViewById(R.id.area_listsex);
        // 初始化控件属性
        setFinishOnTouchOutside(false);
        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = area_dialog.getWindow()
                .getAttributes();
        // Full display width and one third of its height; for example, a 1080x1920 display gives a
        // 1080x640 sheet.
        lp.width = display.getWidth(); // 设置宽度
        lp.height = display.getHeight() / 3; // 设置高度
        area_dialog.getWindow().setAttributes(lp);

        tv_title.setText("请选择类型");
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sexStr holds entry 0 until the user scrolls, so confirming at once applies the
                // first classification.
                aaTypename.setText(sexStr);
                area_dialog.dismiss();
            }
        });
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                // The show id is the list index as text, so parseInt maps back into list; for
                // example, show id "2" picks list.get(2).getId().
                sex = list.get(Integer.parseInt(pickers.getShowId())).getId();
                sexStr = pickers.getShowConetnt();
                aaTypename.setText(sexStr);
            }
        };

        psv.setOnSelectListener(pickerListener);
    }

    /**
     * Requires a nonzero TenantId. It requests page 1 with up to 50 classifications for Type + 1
     * (Type 1 sends "2") after replacing the static list with an empty one.
     */
    private void GetType() {
        if (User.TenantId == 0) {
            ShowDialog.showUniteDialog(this, "请先切换小区");
        } else {
            list = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("pageNo", "1");
            map.put("pageSize", "50");
            map.put("Type", (Type + 1) + "");
            map.put("RepairTypeId", "");
            map.put("TenantId", User.TenantId + "");
            MyHttpUtils.doPostToken("https://api.community-service.example/Classification/Gets", map, new DataBack(this) {

                @Override
                public void onSuccess(DataBase response) {
                    // The reply data is parsed as a JSON array, and each element is mapped to
                    // PostCompAct with null fields kept.
                    JsonElement el1 = new JsonParser().parse(response.getData().toString());
                    JsonArray je1 = el1.getAsJsonArray();
                    list.clear();
                    sexlist.clear();
                    for (int i = 0; i < je1.size(); i++) {
                        PostCompAct abean = new GsonBuilder().serializeNulls().create().fromJson(je1.get(i), PostCompAct.class);
                        list.add(abean);
                        Pickers picker = new Pickers(abean.getName(), i + "");
                        sexlist.add(picker);
                        // Entry 0 is preselected in both sexStr and sex, matching
                        // psv.setSelected(0) below.
                        if (i == 0) {
                            sexStr = abean.getName();
                            sex = list.get(0).getId();
                        }
                    }
                    psv.setData(sexlist);
                    psv.setSelected(0);
                    // The sheet is shown even when the reply is empty; in that case only the
                    // picker is hidden.
                    area_dialog.show();
                    if (list.size() == 0) {
                        psv.setVisibility(View.INVISIBLE);
                    } else {
                        psv.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFile(DataBase response) {
                    ShowDialog.showUniteDialog(PostAdvisory_Complaint_otherActivity.this, response.getErrormsg());
                }
            });
        }
    }

    /**
     * Free image slots, clamped at zero. With MAX_IMAGE_SIZE 3, one image gives 2 and four images
     * give 0.
     */
    private int getAvailableSize() {
        int availSize = CustomConstants.MAX_IMAGE_SIZE - mDataList.size();
        if (availSize < 0) {
            availSize = 0;
        }
        return availSize;
    }

    private int getDataSize() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Reads the JSON list stored under PREF_TEMP_IMAGES in the preferences file named
     * APPLICATION_NAME. Only a non-empty string replaces mDataList; otherwise the current contents
     * stay.
     */
    private void getTempFromPref() {
        SharedPreferences sp = getSharedPreferences(
                CustomConstants.APPLICATION_NAME, Context.MODE_PRIVATE);
        final String prefStr = sp.getString(CustomConstants.PREF_TEMP_IMAGES, null);
        if (!TextUtils.isEmpty(prefStr)) {
            List<ImageItem> tempImages = new GsonBuilder().serializeNulls().create().fromJson(prefStr, new TypeToken<List<ImageItem>>() {
            }.getType());
            mDataList = tempImages;
        }
    }


    @OnClick({R.id.aa_confirm, R.id.aa_typename})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aa_confirm://提交
                // The checks run in order: a CustomerId must be set, the content must be
                // non-empty, and at least one image is required. The first failing check shows its
                // message and stops.
                if (User.CustomerId == null || User.CustomerId.equals("")) {
                    ShowDialog.showUniteDialog(this, "请先切换小区");
                } else {
                    if (aaContent.getText().toString().equals("")) {
                        ShowDialog.showUniteDialog(this, "请输入内容");
                    } else {
                        L.e("Button按下imgUrlList个数"+imgUrlList.size());
                        if (mDataList == null || mDataList.size() == 0) {
                            ShowDialog.showUniteDialog(this, "至少上传一张图片");
                        } else {
                            // Progress dialog kept in the field so upload and submit callbacks can
                            // dismiss it.
                            dialog = ShowDialog.showCustomDialog(this);
                            // Reset so the completion count for this submit starts at zero.
                            imgUrlList.clear();

                           for (ImageItem imageitem : mDataList) {
                               // Each image is decoded within 800 by 640 bounds, then compressed
                               // by ImageTool before upload.
                               Bitmap bitmap = ImageTool.getBitmapFromUrl(imageitem.sourcePath,800.0,640.0);
                               MyHttpUtils.postFile(PostAdvisory_Complaint_otherActivity.this,imgtype, ImageTool.compressImage(bitmap), "https://api.community-service.example" + "/File/Upload", new DataBack(this) {
                                   @Override
                                   public void onSuccess(DataBase response) {
                                       JsonElement el1 = new JsonParser().parse(response.getData().toString());
                                       JsonArray je1 = el1.getAsJsonArray();
                                       // An empty reply array counts as failure: the progress
                                       // dialog closes, a retry prompt is shown, and the count
                                       // never reaches the target, so nothing is submitted.
                                       if (je1.size() > 0) {
                                           for (int i = 0; i < je1.size(); i++) {
                                               L.e("图片Json" + je1.get(i));
                                           }

                                           // Only the first element of each reply is collected.
                                           imgUrlList.add(je1.get(0));
                                           L.e("imgUrlList大小：" + imgUrlList.size()+"mDataList大小："+mDataList.size());
                                           // The submit fires on the reply that makes the counts
                                           // equal; with 3 images, the third successful reply
                                           // calls upViewClicked.
                                           if (imgUrlList.size() == mDataList.size()) {
                                               String imgjson = new GsonBuilder().serializeNulls().create().toJson(imgUrlList);
                                               L.d("提交的Json数组" + imgjson);
                                                upViewClicked(imgjson);
                                           }
                                       } else {
                                           dialog.dismiss();
                                           ShowDialog.showUniteDialog(PostAdvisory_Complaint_otherActivity.this, "图片上传失败，请重试");
                                       }
                                   }

                                   @Override
                                   public void onFile(DataBase response) {
                                       dialog.dismiss();
                                       ShowDialog.showUniteDialog(PostAdvisory_Complaint_otherActivity.this, response.getErrormsg());
                                   }
                               });
                               // A 50 ms pause on the calling thread between starting uploads.
                               try {
                                   Thread.sleep(50);
                               } catch (InterruptedException e) {
                                   e.printStackTrace();
                               }
                           }
                        }
                    }
                }
                break;
            case R.id.aa_typename://选择类型
                // Order matters: showDialogType creates area_dialog and psv, which GetType's
                // callback uses.
                showDialogType();
                GetType();
                break;
        }
    }

    /**
     * Centered message dialog at 75% of screen width (1080 px gives 810); its button finishes the
     * activity. Calls elsewhere in this class use ShowDialog's static version instead.
     */
    public void showUniteDialog(String msg) {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_show, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.ds_msg);
        TextView click = (TextView) view.findViewById(R.id.tv_click);

        // 初始化控件属性
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams lp = dialog.getWindow()
                .getAttributes();
        lp.width = (int) (width * 0.75); // 设置宽度
        dialog.getWindow().setAttributes(lp);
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
     * 上传提交
     */
    public void upViewClicked(Object url) {
        // url's toString, the JSON array of upload results, is sent as Url.
        L.d("传入的Json数组" + url);
        Map<String, String> map = new HashMap<>();
        map.put("CustomerId", User.CustomerId + "");
        // sex is empty if no classification was ever fetched or picked.
        map.put("ClassId", sex + "");
        map.put("Content", aaContent.getText().toString());
        map.put("Url", url.toString());
        map.put("Type", Type + "");
        MyHttpUtils.doPostToken("https://api.community-service.example/Service/Create", map, new DataBack(this) {

            @Override
            public void onSuccess(DataBase response) {
                // Closes the progress dialog opened in onViewClicked, then empties both static
                // lists so the next screen starts without images.
                dialog.dismiss();
                imgUrlList.clear();
                mDataList.clear();
                finish();
            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(PostAdvisory_Complaint_otherActivity.this, response.getErrormsg());
                dialog.dismiss();
            }
        });
    }

    /**
     * Set by takePhoto; a camera result is added only when this is non-empty.
     */
    private String path = "";
    /**
     * cameraUri is handed to the camera as its output target, while imguri is the form later
     * resolved to a file path by getRealFilePath.
     */
    Uri cameraUri;
    Uri imguri;

    /**
     * 拍照
     */
    public void takePhoto() {
        // 执行拍照前，应该先判断SD卡是否存在
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // A timestamp-named jpg in the myimage folder on external storage. The folder is created
        // if missing, and an existing file of that name is deleted.
        File vFile = new File(Environment.getExternalStorageDirectory()
                + "/myimage/", String.valueOf(System.currentTimeMillis())
                + ".jpg");

        if (!vFile.exists()) {
            File vDirPath = vFile.getParentFile();
            vDirPath.mkdirs();
        } else {
            if (vFile.exists()) {
                vFile.delete();
            }
        }
        path = vFile.getPath();
        // Both camera and external-read permissions must be granted. Otherwise both are requested
        // under code 3, and no photo is taken on this tap.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                cameraUri = Uri.fromFile(vFile);

                imguri = cameraUri;

                // From API 23 the camera gets a FileProvider content URI. imguri is rebuilt by
                // swapping the provider prefix for the storage path, giving a scheme-less path
                // that getRealFilePath returns as is. If the URI lacks that exact prefix, replace
                // leaves it unchanged.
                if (Build.VERSION.SDK_INT >= 23) {
                    String processName = "com.dalrivia.wlb.fileprovider";
                    cameraUri = FileProvider.getUriForFile(this,
                            processName, vFile);
                    String imgurl = cameraUri.toString().replace("content://com.dalrivia.wlb.fileprovider/camera_photos/",
                            Environment.getExternalStorageDirectory()
                                    .getPath() + "/");
                    imguri = Uri.parse(imgurl);
                }

                openCameraIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT, cameraUri);
                // Request code 0 matches the camera branch of onActivityResult.
                startActivityForResult(openCameraIntent,
                        0);
            } else {
                ToastUtils.showToast(this, "设备没有SD卡！");
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA)) {
                ToastUtils.showToast(this, "您已经拒绝过一次");
            }

            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);// 自定义的code
        }
    }

    /**
     * True only for MEDIA_MOUNTED; a read-only mount returns false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 0 comes from takePhoto and code 1 from the gallery button in PopupWindows.
        switch (requestCode) {
            case 0:
                // A camera result is dropped once the limit is reached; with 3 images already
                // present, a new photo is ignored.
                if (mDataList.size() < CustomConstants.MAX_IMAGE_SIZE)
                    if (resultCode == RESULT_OK) {
                        if (!TextUtils.isEmpty(path)) {
                            ImageItem item = new ImageItem();
                            L.e("" + cameraUri);
                            // imguri, not cameraUri, is resolved, since it holds the path form on
                            // every API level.
                            item.sourcePath = getRealFilePath(this, imguri);
                            L.e("" + imguri);
                            mDataList.add(item);
                        }
                    }
                break;
            case 1:
                if (data != null)
                    try {
                        // Preferences are reloaded before the chooser's list is appended. Any
                        // exception is swallowed, leaving mDataList as it was.
                        getTempFromPref();
                        List<ImageItem> incomingDataList = (List<ImageItem>) data.getSerializableExtra(
                                "image_list");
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
            default:
                break;
        }

    }
    public void sendMultipart(final String url, List<ImageItem> mDataList) {
    }


    /**
     * Called from onResume, which runs after onActivityResult, so newly added images reach the
     * grid.
     */
    private void notifyDataChanged() {
        mAdapter.notifyDataSetChanged();
    }

    private void removeTempFromPref() {
        SharedPreferences sp = getSharedPreferences(
                CustomConstants.APPLICATION_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously before returning.
        sp.edit().remove(CustomConstants.PREF_TEMP_IMAGES).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyDataChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back discards all picked images and the stored temp list, so the next open starts empty;
        // the key still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            imgUrlList.clear();
            mDataList.clear();
            removeTempFromPref();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Full-screen bottom action sheet offering camera, gallery and cancel, with a slide-in
     * animation.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(Activity mContext, View parent) {

            final Activity mActivity = mContext;
            View view = View.inflate(mContext, R.layout.item_popupwindow, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in));
            setWidth(WindowManager.LayoutParams.FILL_PARENT);
            setHeight(WindowManager.LayoutParams.FILL_PARENT);
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // Shown immediately from the constructor, anchored at the bottom of the grid's window.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            TextView bt1 = (TextView) view.findViewById(R.id.item_popupwindows_camera);
            TextView bt2 = (TextView) view.findViewById(R.id.item_popupwindows_Photo);
            TextView bt3 = (TextView) view.findViewById(R.id.item_popupwindows_cancel);
            bt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //执行拍照的操作
                    takePhoto();
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chooser activity receives this activity through a static field.
                    CustomConstants.context = PostAdvisory_Complaint_otherActivity.this;
                    Intent intent = new Intent(mActivity, ImageBucketChooseActivity.class);
                    // The chooser is told how many slots remain; request code 1 matches the
                    // gallery branch of onActivityResult.
                    intent.putExtra(IntentConstants.EXTRA_CAN_ADD_IMAGE_SIZE, getAvailableSize());
                    mActivity.startActivityForResult(intent, 1);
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
     * With no scheme or a file scheme, the path is returned. With a content scheme, the DATA
     * column of the first row is queried. It returns null for a null URI, an unknown scheme, a
     * missing row or a missing column, and the cursor is closed whenever one is returned.
     */
    public static String getRealFilePath( final Context context, final Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                cursor.close();
            }
        }
        return data;
    }
}
