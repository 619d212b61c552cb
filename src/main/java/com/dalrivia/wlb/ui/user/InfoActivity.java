/*
 * Shows and edits the signed-in account's profile: nickname, sex, avatar, plus links to the
 * password screens and a sign-out action. getUserInfo loads the profile once on creation and fills
 * the views. Each edit is sent back through SetImg, which always posts all three fields (Sex,
 * NickName, HeadImage) and leaves empty the ones not being changed. A new avatar flows through a
 * chain of activity results: gallery or camera, then crop into a fixed file, then upload. The
 * first URL the upload returns is then saved as the HeadImage. imageUri is the one piece of that
 * chain kept across activity recreation.
 */
package com.dalrivia.wlb.ui.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.ToastUtils;
import com.dalrivia.wlb.mlzq.addpicture.ImageItem;
import com.dalrivia.wlb.mlzq.addpicture.ImagePublishAdapter;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.utile.PhotoUtils;
import com.dalrivia.wlb.mlzq.utile.ShowDialog;
import com.dalrivia.wlb.mlzq.widget.CircleImageView;
import com.dalrivia.wlb.mlzq.widget.PickerScrollView;
import com.dalrivia.wlb.mlzq.widget.Pickers;
import com.dalrivia.wlb.ui.MainActivity;
import com.dalrivia.wlb.ui.bean.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoActivity extends BaseActivity {

    @BindView(R.id.ai_userimg)
    CircleImageView aiUserimg;
    @BindView(R.id.ai_nickname)
    EditText aiNickname;
    @BindView(R.id.ai_l_sex)
    LinearLayout aiLSex;
    @BindView(R.id.ai_sex)
    TextView aiSex;
    @BindView(R.id.ai_phone)
    TextView aiPhone;
    @BindView(R.id.ai_l_phone)
    LinearLayout aiLPhone;
    @BindView(R.id.ai_updatepwd)
    LinearLayout aiUpdatepwd;
    @BindView(R.id.ai_updatepaypwd)
    LinearLayout aiUpdatepaypwd;
    @BindView(R.id.ai_exit)
    TextView aiExit;


    public static List<ImageItem> mDataList = new ArrayList<ImageItem>();
    ImagePublishAdapter mAdapter;
    /**
     * Set from the user id field of the loaded profile and passed to both password screens; it
     * stays null until getUserInfo has succeeded.
     */
    String userPhone;

    /**
     * Fixed file in the external storage root that the camera writes to; each capture overwrites
     * the previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Fixed crop output file; the crop step writes here and CODE_RESULT_REQUEST reads the bitmap
     * back from it.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Camera target URI. It is written to the saved state and restored in onCreate, so the camera
     * result can still reach the photo after the activity is recreated.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    Uri cameraUri;
    /**
     * Crop output size in pixels; together with the 1:1 aspect passed to cropImageUri it gives a
     * 480 by 480 square avatar.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    /**
     * The three activity request codes are distinct so onActivityResult can tell the gallery,
     * camera and crop results apart; the two permission codes play the same role in
     * onRequestPermissionsResult.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_info);
        ButterKnife.bind(this);
        // Restores the camera URI stored by onSaveInstanceState; it is absent on a fresh start.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        setTitleSize(18);
        setLeftListener();
        setLeftIcon(R.drawable.btn_back);
        setTitleNameAndTextColor("我的信息", R.color.black);

        // Shown until the network image loads, and kept if it never does.
        aiUserimg.setImageResource(R.drawable.faile);
        getUserInfo();

        aiNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every text change, so each keystroke sends a modify request with only
                // NickName filled. The setText in getUserInfo also triggers it, so loading the
                // profile sends one as well.
                SetImg("", aiNickname.getText().toString().trim(),"");
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        // The request body is empty; the token added by doPostToken is what identifies the
        // account.
        Map<String, String> map = new HashMap<String, String>();
        MyHttpUtils.doPostToken("http://api.example/Account/Get", map, new DataBack(InfoActivity.this) {
            @Override
            public void onSuccess(DataBase response) {
                // Parses the Data part of the response into UserInfo; this runs on the callback,
                // after the layout is bound.
                UserInfo user = new GsonBuilder().serializeNulls().create().fromJson(response.getData().toString(), UserInfo.class);
                aiSex.setText(ImageTool.getSex(user.getSex()));
                aiNickname.setText(user.getNickName());
                userPhone = user.getUserId();
                String phone = user.getUserId();
                // Masks all but the first three and last four characters once there are at least
                // seven. For example, 13812345678 becomes 138*****5678 and 1234567 becomes
                // 123*****4567; shorter or null values are shown as they are.
                if (phone != null && phone.length() >= 7) {
                    phone = phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 4, phone.length());
                }
                aiPhone.setText(phone);
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(aiUserimg, R.drawable.faile, R.drawable.faile);
                // The empty-string concatenation means a null head image is passed as the text
                // "null" rather than null; the placeholder drawable is used as both the default
                // and the error image.
                MyApplication.getInstance().getImageLoader().get("" + user.getHeadImage(), listener);
            }

            @Override
            public void onFile(DataBase response) {
                // Failure callback of DataBack: shows the server's error message in a dialog.
                ShowDialog.showUniteDialog(InfoActivity.this, response.getErrormsg());
            }
        });
    }


    @OnClick({R.id.ai_userimg, R.id.ai_l_sex, R.id.ai_l_phone, R.id.ai_updatepwd, R.id.ai_updatepaypwd, R.id.ai_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ai_userimg:
                showDialog();
                break;
            case R.id.ai_l_sex:
                showDialogSex();
                break;
            case R.id.ai_updatepwd:
                //修改登录密码
                Intent it = new Intent(this, UpdatePwdORPayPwdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "修改密码");
                bundle.putString("phone", userPhone);
                // The type extra tells the password screen which password to change: 1 for login,
                // 2 for payment. The phone extra is null if the profile has not loaded yet.
                bundle.putInt("type", 1);
                it.putExtras(bundle);
                startActivity(it);

                break;
            case R.id.ai_updatepaypwd:
                //修改支付密码
                Intent it3 = new Intent(this, UpdatePwdORPayPwdActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "修改支付密码");
                bundle3.putString("phone", userPhone);
                bundle3.putInt("type", 2);
                it3.putExtras(bundle3);
                startActivity(it3);
                break;
            case R.id.ai_exit:
                //退出登录
                SharedPreferences sp = InfoActivity.this.getSharedPreferences("user", MODE_PRIVATE);
                // Removes only these four keys from the "user" preferences; other keys stay.
                SharedPreferences.Editor editor = sp.edit();
                editor.remove("phone");
                editor.remove("equipment");
                editor.remove("token");
                editor.remove("houseinfo");
                // commit writes synchronously, so the keys are gone before the in-memory session
                // is cleared and MainActivity starts.
                editor.commit();

                // 内存清空
                User.TOKEN = null;
                // Resets the static session values held in User, so later requests in this process
                // no longer carry the old token or tenant.
                User.TenantId = 0;
                User.TenantName = "";
                User.CustomerId = null;
                User.FloorId = null;
                User.Equipment = null;
                User.UserPhone = null;
                User.Housename = null;
                User.Identity = "";
                User.Name = "";
                User.Address = "";
                // Set before MainActivity is started so it is already in place when that screen
                // runs.
                MainActivity.PageState = 5;
                Intent it4 = new Intent(this, MainActivity.class);
                startActivity(it4);
                // Closes this screen so back navigation does not return to the signed-out profile.
                finish();
                break;
        }
    }

    /**
     * 性别选择器
     */
    int sex = 1;
    /**
     * Current choice in the sex picker, as an id and a label. The picker's scroll callback updates
     * them and the confirm button sends them.
     */
    String sexStr = "先生";

    /**
     * Bottom sheet with a scroll picker of three options. It preselects the option whose label
     * matches the text currently shown, and on confirm updates the label and posts only the Sex
     * field.
     */
    private void showDialogSex() {
        final Dialog area_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        TextView tv_close = (TextView) view.findViewById(R.id.area_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.area_confirm);
        PickerScrollView psv = (PickerScrollView) view.findViewById(R.id.area_listsex);

        // Touching outside does not close the sheet; only the close and confirm buttons dismiss
        // it.
        area_dialog.setCanceledOnTouchOutside(false);

        area_dialog.setContentView(view);
        area_dialog.getWindow().setGravity(Gravity.BOTTOM);
        area_dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = area_dialog.getWindow().getAttributes();
        lp.width = display.getWidth();// 设置宽度
        // Full screen width and one third of the screen height; for example, a 1920 px tall
        // display gives a 640 px tall sheet.
        lp.height = display.getHeight() / 3;

        area_dialog.getWindow().setAttributes(lp);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aiSex.setText(sexStr);
                // Sends the numeric id as a string, such as "2" for 女士, with nickname and head
                // image left empty.
                SetImg("", "", "" + sex);

                area_dialog.dismiss();
            }
        });

        List<Pickers> sexlist = new ArrayList<Pickers>();
        sexlist.add(new Pickers("未知", "0"));
        sexlist.add(new Pickers("先生", "1"));
        sexlist.add(new Pickers("女士", "2"));
        psv.setData(sexlist);
        // Defaults to index 1 (先生) when the shown text matches no label. For example, a shown
        // label of 女士 matches index 2, so 2 is preselected and sex becomes 2.
        int selected = 1;
        for (int i = 0; i < sexlist.size(); i++) {
            if (sexlist.get(i).getShowConetnt().equals(aiSex.getText().toString())) {
                selected = i;
            }
        }
        // Seeds sex and sexStr from the preselected entry, so confirming without scrolling sends
        // that entry rather than a value left over from an earlier dialog.
        sex = Integer.parseInt(sexlist.get(selected).getShowId());
        sexStr = sexlist.get(selected).getShowConetnt();
        psv.setSelected(selected);
        //滚动监听
        PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

            @Override
            public void onSelect(Pickers pickers) {
                // Each scroll selection overwrites the pending choice; nothing is sent until
                // confirm.
                sex = Integer.parseInt(pickers.getShowId());
                sexStr = pickers.getShowConetnt();
            }
        };
        psv.setOnSelectListener(pickerListener);
    }

    /**
     * Centered dialog offering two ways to pick a new avatar; each button starts its permission
     * check and then closes the dialog.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_updateheaderimg, null);
        ImageView imgclose = (ImageView) view.findViewById(R.id.duhi_img_close);
        TextView photo = (TextView) view.findViewById(R.id.duhi_changeimg);
        TextView camera = (TextView) view.findViewById(R.id.duhi_takephoto);
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 80 percent of the display width, truncated to an int; for example, 1080 px gives 864 px.
        lp.width = (int) (display.getWidth() * 0.8);// 设置宽度
        dialog.getWindow().setAttributes(lp);


        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery directly if storage read permission is already granted,
                // otherwise asks for it first.
                autoObtainStoragePermission();
                dialog.dismiss();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoObtainCameraPermission();
                dialog.dismiss();
            }
        });
    }

    /**
     * 自动检测摄像机权限
     */
    private void autoObtainCameraPermission() {
        // The camera is launched only when both CAMERA and READ_EXTERNAL_STORAGE are granted;
        // otherwise both are requested together and the result arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(InfoActivity.this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);

                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Android M and newer the file URI is replaced by a content URI from
                    // FileProvider. Its authority string must match a provider declared in the
                    // manifest, or getUriForFile throws.
                    imageUri = FileProvider.getUriForFile(InfoActivity.this, "com.dalrivia.wlb.fileprovider", fileUri);
                }

                PhotoUtils.takePicture(InfoActivity.this, imageUri,CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showToast(InfoActivity.this, "设备没有SD卡！");
            }
        } else {
            // True after the user has refused once; the toast is shown but the request is still
            // made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showToast(InfoActivity.this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(InfoActivity.this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }

    }
    /**
     * 权限请求的结果回调
     *
     * @param requestCode  请求码
     * @param permissions  权限字符串数组
     * @param grantResults 返回结果数组，对应上面的请求权限字符串数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Routes a permission result by its request code. On a grant it continues the same action
        // the click started: the camera capture or the gallery picker.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only the first result is checked, which for the camera request is the CAMERA
                // grant. An empty array, as when the request is interrupted, counts as a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);

                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imageUri = FileProvider.getUriForFile(InfoActivity.this, "com.dalrivia.wlb.fileprovider", fileUri);
                        }
                        PhotoUtils.takePicture(InfoActivity.this, imageUri,CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showToast(InfoActivity.this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showToast(InfoActivity.this, "请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Storage was granted, so the gallery picker opens now, just as in the
                    // already-granted branch of autoObtainStoragePermission.
                    PhotoUtils.openPic(InfoActivity.this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showToast(InfoActivity.this, "请允许打操作SDCard！！");
                }
                break;
        }
    }

    /**
     * 自动获取存储权限
     */
    private void autoObtainStoragePermission() {
        // Only READ_EXTERNAL_STORAGE is needed to pick from the gallery.
        if (ContextCompat.checkSelfPermission(InfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(InfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(InfoActivity.this, CODE_GALLERY_REQUEST);
        }
    }
    /*
    * 判断sdcard是否被挂载
    */
    public static boolean hasSdcard() {
        // True only when external storage is mounted read-write; MEDIA_MOUNTED_READ_ONLY and any
        // other state count as absent.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target URI so the capture result can be cropped after recreation; it is
        // restored in onCreate.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, capture or crop, is ignored,
        // and the avatar stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // 剪裁图片
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // Turns the picked content URI into a file path through PhotoUtils, then
                        // parses it back into a URI so it can be wrapped as a content URI below.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(InfoActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            newUri = FileProvider.getUriForFile(InfoActivity.this, "com.dalrivia.wlb.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.getBitmapFromUri(newUri, InfoActivity.this);
                        // Starts the crop with aspect 1:1 and 480 by 480 output, written to the
                        // fixed crop file; its result comes back as CODE_RESULT_REQUEST.
                        PhotoUtils.cropImageUri(InfoActivity.this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtils.showToast(InfoActivity.this, "设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    // The source is imageUri, the camera target set before the capture or restored
                    // from saved state.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    Log.e("图片地址：",""+cropImageUri);
                    PhotoUtils.cropImageUri(InfoActivity.this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // Reads the cropped image back from the fixed crop file; when the bitmap is
                    // null nothing is shown or uploaded.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, InfoActivity.this);
                    if (bitmap != null) {
                        aiUserimg.setImageBitmap(bitmap);

                        // Shows the cropped bitmap right away, then uploads a compressed copy.
                        // Only after the upload succeeds is the returned URL saved as the
                        // profile's HeadImage.
                        MyHttpUtils.postFile(this, 5, ImageTool.compressImage(bitmap), "http://api.example/File/Upload", new DataBack(InfoActivity.this) {
                            @Override
                            public void onSuccess(DataBase response) {
                                L.e("Log:" + response.getData() + "");
                                JsonParser parser = new JsonParser();

                                // Expects the Data part of the response to be a JSON array of
                                // upload results; getAsJsonArray throws if it is anything else.
                                JsonArray Jarray = parser.parse(response.getData().toString()).getAsJsonArray();
                                List<ImgBean> user = new ArrayList<>();
                                // 只使用第一张上传结果
                                if (Jarray.size() > 0) {
                                    // An empty array leaves the profile unchanged. Otherwise the
                                    // first entry's Url is sent, through toString, with nickname
                                    // and sex left empty.
                                    ImgBean abean =new GsonBuilder().serializeNulls().create().fromJson(Jarray.get(0), ImgBean.class);
                                    SetImg(abean.getUrl().toString(),"","");
                                }
                            }

                            @Override
                            public void onFile(DataBase response) {
                                ShowDialog.showUniteDialog(InfoActivity.this, response.getErrormsg());
                            }

                        });
                    }
                    break;
            }
        }
    }

    /**
     * 修改个人信息
     */
    private void SetImg(String url, String name,String Sex) {
        // Every call sends all three keys; callers pass empty strings for the fields they are not
        // changing.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Sex", Sex);
        map.put("NickName", name);
        map.put("HeadImage", url);

        // Success needs no handling because each caller has already updated the view itself;
        // failures show the server's error message.
        MyHttpUtils.doPostToken("http://api.example/Account/Modify", map, new DataBack(InfoActivity.this) {
            @Override
            public void onSuccess(DataBase response) {

            }

            @Override
            public void onFile(DataBase response) {
                ShowDialog.showUniteDialog(InfoActivity.this, response.getErrormsg());
            }
        });
    }

    /**
     * One entry of the upload response as parsed by Gson; only Url is read, by onActivityResult.
     */
    public class ImgBean {
        private String AttachmentKey;
        /**
         * Typed as Object, so the caller converts it with toString before sending it.
         */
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
