/*
 * Lists the user's houses and, when one is tapped, stores its index, fetches advertising for that
 * village, then routes by role. Role 2 goes straight to the manager main screen. Role 10 fetches
 * an agreement and, unless the server reports IsExit or empty content, shows it in a web dialog
 * and then a form dialog. The form takes a name, phone, remark and up to three camera photos,
 * which onActivityResult files into photoPaths by request codes 1 to 3. Submitting compresses the
 * photos, posts everything as multipart params and on success opens MainActivity.
 */
package com.dalrivia.wlb.ui.member;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.utils.CompressUtil;
import com.dalrivia.friend.utils.PhotoUtil;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.ChooseHouseListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.AD;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.MainActivity;
import com.dalrivia.wlb.ui.MainManagerActivity;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.SharedFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择房产界面
 */
public class ChooseHouseActivity extends BaseActivity {
    /**
     * Tapped positions index the owner list cached in MyApplication, not this view, so both must
     * be kept in the same order.
     */
    private ListView lvHouse;
    /**
     * Backs the adapter and is filled only by appending in initData, so running initData twice
     * would show every house twice.
     */
    private List<Owner> mList = new ArrayList<Owner>();
    /**
     * Holds the last parsed GetVillageAccess result and may be null; its rows are copied into
     * mList, and the two lists are not shared.
     */
    private List<Owner> resultList = new ArrayList<Owner>();
    /**
     * Replaced wholesale by each advertising response, then handed to MyApplication.
     */
    private ArrayList<AD> adList = new ArrayList<AD>();
    private ChooseHouseListAdapter mAdapter;
    // 启动相机标志
    public static final int REQUEST_CODE_GETIMAGE_BYCAMERA = 1;
    // 照片保存地址
    private static final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Eyedian/Portrait/";
    // 信息及照片对话框
    Dialog dialog_Agree, dialog_show;
    // 照片
    ImageView iv_one, iv_two, iv_three;
    // 协议
    String content;
    // 图片Uri
    private File protraitFile;    //拍照后的图片文件
    /**
     * Rebuilt by getCameraTempFile on each camera launch; only the newest capture is referenced.
     */
    private Uri imgUri;
    /**
     * Written by getCameraTempFile just before the camera starts and read in onActivityResult, so
     * a capture result always pairs with the most recently generated path.
     */
    private String protraitPath;
    // 三张照片的本地路径
    String[] photoPaths = new String[3];
    /**
     * Rebuilt on each submit from the non-null photoPaths slots, in slot order.
     */
    private ArrayList<Photo> imgList = new ArrayList<Photo>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.member_choose_house_activity);
        setTitleName("选择房产");
        // initView must run before initData because initData calls notifyDataSetChanged on the
        // adapter that initView creates.
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void initView() {
        lvHouse = (ListView) findViewById(R.id.lv_house);
        mAdapter = new ChooseHouseListAdapter(this, mList);
        lvHouse.setAdapter(mAdapter);
        // The title-bar return icon is hidden; leaving this screen happens through the navigation
        // in the click flow.
        ivBaseReturn.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        // Role 2 loads houses from the server and caches the raw JSON in MyApplication. Role 10
        // reuses the list already cached there. Any other role leaves the list empty.
        if (MemberUtil.getRoleType(ChooseHouseActivity.this) == 2) {
            CatchJsonObject jsonObject = new CatchJsonObject(this);
            jsonObject.put("UserID", MemberUtil.getUserId(this));
            jsonObject.put("Session", MemberUtil.getSession(this));
            HttpRestClient.post(ChooseHouseActivity.this, "services/GetVillageAccess.ashx", jsonObject.toString(), new BaseAsyncHttpResponseHandler(ChooseHouseActivity.this, "services/GetVillageAccess.ashx") {
                @Override
                public void onSuccess(HttpResponse response) {
                    // The date pattern must match the server's timestamp strings, or Gson throws
                    // while parsing date fields.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    resultList = gson.fromJson(response.getData(), new TypeToken<List<Owner>>() {
                    }.getType());
                    // Gson returns null for null input, so this guard leaves the list empty
                    // instead of crashing.
                    if (resultList != null) {
                        mList.addAll(resultList);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Caching the raw response lets the click handler index MyApplication's owner
                    // list with the same positions shown in this list.
                    MyApplication.getInstance().setOwnerList(response.getData());
                }
            });
        } else if (MemberUtil.getRoleType(this) == 10) {
            mList.addAll(MyApplication.getInstance().getOwnerList());
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void initEvent() {
        lvHouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Saved before the request so later steps, such as the agreement submit, can read
                // the chosen house back through getOwnerIndex.
                MemberUtil.setOwnerIndex(ChooseHouseActivity.this, position);
                Log.e("获取小区信息：", position + ",       "
                        + MyApplication.getInstance().getOwnerList().get(position).getOrganizationID());

                // This local list shadows the field and is the application's cached list, read at
                // the index just stored, which equals position.
                List<Owner> mList = MyApplication.getInstance().getOwnerList();
                CatchJsonObject jsonObject = new CatchJsonObject(ChooseHouseActivity.this);
                jsonObject.put("UserID",
                        MemberUtil.getUserId(ChooseHouseActivity.this));
                jsonObject.put("Session",
                        MemberUtil.getSession(ChooseHouseActivity.this));
                jsonObject.put("VillageID", mList.get(MemberUtil.getOwnerIndex(ChooseHouseActivity.this)).getVillageID());
                HttpRestClient.post(ChooseHouseActivity.this, "services/GetAdvertising.ashx", jsonObject.toString(), new BaseAsyncHttpResponseHandler(ChooseHouseActivity.this, "services/GetAdvertising.ashx") {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        // Parse or storage errors are swallowed here, leaving the previous ad list
                        // and saved "advertising" value in place.
                        try{
                            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                            adList = gson.fromJson(response.getData(),
                                    new TypeToken<List<AD>>() {
                                    }.getType());
                            MyApplication application = (MyApplication) getApplicationContext();
                            application.setAdList(adList);

                            // Keeps the raw advertising JSON under the key "advertising" so it
                            // survives beyond this activity.
                            SharedFileUtil.setUserInfo(
                                    ChooseHouseActivity.this, "advertising",
                                    response.getData());
                        }
                        catch (Exception e){
                        }


                    }
                    // Navigation sits in onFinish rather than onSuccess, so moving on does not
                    // depend on the advertising parse succeeding.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Role 2 leaves at once and finishes this screen. Role 10 stays here until
                        // the agreement step decides where to go.
                        if (MemberUtil.getRoleType(ChooseHouseActivity.this) == 2) {
                            Intent intent = new Intent(ChooseHouseActivity.this,
                                    MainManagerActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (MemberUtil.getRoleType(ChooseHouseActivity.this) == 10) {
                            //获取协议
                            getAgreement();
                        }
                    }
                });


            }
        });
    }

    /**
     * Decides between MainActivity and the agreement dialogs. For example, IsExit=false with HTML
     * content opens showService, while IsExit=true opens MainActivity whatever the content. A null
     * Content is not equal to "", so it also reaches showService. Any exception, including a null
     * parse result, only toasts a retry message and leaves the list screen open.
     */
    public void getAgreement() {
        CatchJsonObject jsonObject = new CatchJsonObject(ChooseHouseActivity.this);
        jsonObject.put("UserID", MemberUtil.getUserId(ChooseHouseActivity.this));
        jsonObject.put("Session", MemberUtil.getSession(ChooseHouseActivity.this));
        HttpRestClient.post(ChooseHouseActivity.this, "services/GetAgreement.ashx", jsonObject.toString(), new BaseAsyncHttpResponseHandler(ChooseHouseActivity.this, "services/GetAgreement.ashx", "") {
            @Override
            public void onSuccess(HttpResponse response)  {
                try {
                    AgreeBean aBean = new GsonBuilder().serializeNulls().create().fromJson(response.getData(), AgreeBean.class);
                    System.out.println("接受数据：" + aBean.isIsExit());
                    if (aBean.isIsExit() || "".equals(aBean.getContent())) { //true跳到主界面
                        Intent intent = new Intent(ChooseHouseActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {//false显示内容
                        // Kept in a field so the agreement text is still available after the
                        // response handler returns.
                        content = aBean.getContent();
                        showService(content);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ChooseHouseActivity.this, "获取协议失败，请重试", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * One listener serves the three photo views and the back text. Camera request codes 1, 2 and 3
     * match the cases in onActivityResult, which fill photoPaths slots 0, 1 and 2.
     */
    private class MyPhotoClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.tv_dm_back:
                    // Back discards every photo taken so far by replacing the array. It then
                    // reshows the agreement dialog, which was only dismissed and so can be shown
                    // again, and closes the form.
                    photoPaths = null;
                    photoPaths = new String[3];
                    dialog_show.show();
                    dialog_Agree.dismiss();
                    break;
                case R.id.iv_positive:
                    startActionCamera(1);
                    break;
                case R.id.iv_opposite:
                    startActionCamera(2);
                    break;
                case R.id.iv_handheld:
                    startActionCamera(3);
                    break;
            }


        }
    }

    /*
      * 温馨服务及个人信息录入界面
      * */
    private void showService(String mContent) {
        // A fresh dialog is built on each call, and the field then points at the newest one.
        dialog_show = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_manual, null);
        WebView webview = (WebView) view.findViewById(R.id.fd_concent);
        Button btn_Confrim = (Button) view.findViewById(R.id.agree_btn);//同意按钮
        dialog_show.setContentView(view);
        dialog_show.getWindow().setGravity(Gravity.CENTER);
        // Outside taps do not close it, so the confirm button is the way forward.
        dialog_show.setCanceledOnTouchOutside(false);
        dialog_show.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_show.getWindow().getAttributes();
        // Sized to 75% of the display, e.g. 1080x1920 gives 810x1440.
        lp.width = (int) (display.getWidth() * 0.75); //设置宽度
        lp.height = (int) (display.getHeight() * 0.75); //设置高度
        dialog_show.getWindow().setAttributes(lp);
        // The HTML string is rendered directly with no base URL and decoded as UTF-8.
        webview.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null);//加载代码
        btn_Confrim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    dialog_show.dismiss();
                    // The agreement dialog is closed before the form opens, and the form's back
                    // action can reopen it.
                    showAgreeServices();
                } catch (Exception e) {

                }
            }
        });
    }

    private void showAgreeServices() {
        // Rebuilt each time the agreement is confirmed. The iv_* fields are rebound to this new
        // view, so later camera results land in the current form.
        dialog_Agree = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_mid, null);
        TextView tv_back = (TextView) view.findViewById(R.id.tv_dm_back);//返回按钮
        EditText et_Name = (EditText) view.findViewById(R.id.agree_name);//姓名文本框名字
        EditText et_Phone = (EditText) view.findViewById(R.id.agree_phone);//电话文本框名字
        EditText et_Remark = (EditText) view.findViewById(R.id.agree_remark);//备注文本框名字
        Button btn_Confrim = (Button) view.findViewById(R.id.agree_btn);//同意协议按钮
        RadioButton rb_Agree = (RadioButton) view.findViewById(R.id.rb_agree);//同意按钮
        iv_one = (ImageView) view.findViewById(R.id.iv_positive);
        iv_two = (ImageView) view.findViewById(R.id.iv_opposite);
        iv_three = (ImageView) view.findViewById(R.id.iv_handheld);

        dialog_Agree.setContentView(view);
        dialog_Agree.getWindow().setGravity(Gravity.CENTER);
        dialog_Agree.setCanceledOnTouchOutside(false);
        dialog_Agree.show();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_Agree.getWindow().getAttributes();
        // 85% of width and 75% of height, e.g. a 1080-pixel-wide screen gives 918 pixels.
        lp.width = (int) (display.getWidth() * 0.85); //设置宽度
        lp.height = (int) (display.getHeight() * 0.75); //设置高度
        dialog_Agree.getWindow().setAttributes(lp);
        MyPhotoClick myPhotoClick = new MyPhotoClick();
        iv_one.setOnClickListener(myPhotoClick);
        iv_two.setOnClickListener(myPhotoClick);
        iv_three.setOnClickListener(myPhotoClick);
        tv_back.setOnClickListener(myPhotoClick);

        btn_Confrim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Submission requires the agree radio button; name and phone must also be
                    // non-empty, while remark and photos are optional.
                    if (rb_Agree.isChecked()) {
                        //判断手机号码和名字不能为空
                        if ("".equals(et_Name.getText().toString()) || "".equals(et_Phone.getText().toString())) {
                            Toast.makeText(ChooseHouseActivity.this, "信息填写不完整", Toast.LENGTH_LONG).show();
                            return;
                        }else{
                            // RequestParams sends a multipart request, so files and text fields go
                            // in one post.
                            RequestParams messages= new RequestParams();
                            messages.put("UserID", MemberUtil.getUserId(ChooseHouseActivity.this));
                            // The village comes from the cached owner list at the index stored
                            // when the house was tapped.
                            messages.put("VillageID", MyApplication.getInstance().getOwnerList().get(MemberUtil.getOwnerIndex(ChooseHouseActivity.this)).getVillageID());
                            messages.put("Remark", et_Remark.getText().toString().trim());
                            messages.put("Session", MemberUtil.getSession(ChooseHouseActivity.this));
                            messages.put("UserTel", et_Phone.getText().toString().trim());
                            messages.put("UserName", et_Name.getText().toString().trim());
                            // Always "true", because this branch is reached only with the agree
                            // button checked.
                            messages.put("IsAgreement","true");
                            // 遍历图片集合,动态设值
                            Map<String,File> stringFileMap =new HashMap<>();
                            // Cleared first so repeated submit taps do not send photos twice.
                            imgList.clear();
                            for (int j = 0; j < photoPaths.length; j++) {
                                // Empty slots are skipped and the numbering closes up. For
                                // example, photos in slots 0 and 2 are sent as File1 and File2.
                                if (photoPaths[j] == null) continue;
                                Photo cameraPhoto = new Photo();
                                cameraPhoto.setImagePath(photoPaths[j]);
                                imgList.add(cameraPhoto);
                            }
                            if (imgList.size() > 0) {
                                ArrayList<FriendMedias> medias= new ArrayList<FriendMedias>();
                                //封装为FriendMedias
                                for (Photo photo : imgList) {
                                    medias.add(photo.changeToFriendMedias());
                                }
                                //压缩
                                ArrayList<FriendMedias> compressImgs = CompressUtil.compressImgs(ChooseHouseActivity.this, medias);
                                //添加
                                for (int i = 0; i < compressImgs.size(); i++) {
                                    // Each file is attached in its own try so one missing file,
                                    // which makes RequestParams throw FileNotFoundException, does
                                    // not stop the others.
                                    try {
                                        messages.put("File" + (i+1),// 发送文件的参数文件名
                                                new File(compressImgs.get(i).getFilePath()));// 文件
                                        messages.put("FileName" + (i+1), compressImgs.get(i).getFileName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            Log.e("参数：","文件"+messages.toString());
                            // 提交用户协议及照片
                            HttpRestClient.post(ChooseHouseActivity.this, "services/AddUserAgreement.ashx", messages, new BaseAsyncHttpResponseHandler(ChooseHouseActivity.this, "services/AddUserAgreement.ashx") {
                                @Override
                                public void onSuccess(HttpResponse response) {
                                    Toast.makeText(ChooseHouseActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                                    // RESULT_OK is set before finishing so a caller that started
                                    // this screen for a result sees success.
                                    setResult(RESULT_OK);//设置返回值
                                    dialog_Agree.dismiss();
                                    Intent intent = new Intent(ChooseHouseActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    } else {
                        Toast.makeText(ChooseHouseActivity.this, "请先同意服务协议", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ChooseHouseActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /*
  * 相机
  *
  * */
    protected void startActionCamera(int tag) {
        // The tag is the request code and comes back in onActivityResult to choose the photo slot.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // getCameraTempFile also sets protraitPath as a side effect; onActivityResult depends on
        // it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
        startActivityForResult(intent, tag);
    }
    /*
  * 返回码为成功时，使用图片加载器将拍摄的照片显示到对应位置
  * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed captures leave the slot and its preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1 fills iv_one and slot 0; codes 2 and 3 follow the same pattern for the
                // next slots.
                case 1:
                    // onActivityResult回调里面调用displayImage显示图片
                    ImageLoader.getInstance().displayImage(
                            PhotoUtil.getLocalPhotoPath(protraitPath), iv_one,
                            FriendConstant.friendNoCacheOptions);
                    photoPaths[0] = protraitPath;
                    break;
                case 2:
                    // onActivityResult回调里面调用displayImage显示图片
                    ImageLoader.getInstance().displayImage(
                            PhotoUtil.getLocalPhotoPath(protraitPath), iv_two,
                            FriendConstant.friendNoCacheOptions);
                    photoPaths[1] = protraitPath;
                    break;
                case 3:
                    // onActivityResult回调里面调用displayImage显示图片
                    ImageLoader.getInstance().displayImage(
                            PhotoUtil.getLocalPhotoPath(protraitPath),
                            iv_three, FriendConstant.friendNoCacheOptions);
                    photoPaths[2] = protraitPath;
                    break;
                default:
                    break;
            }
        }
    }

    /*
         *  生成相机拍照的输出文件
         */
    private Uri getCameraTempFile() {
        // 判断存储卡是否可以用，可用进行存储
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Photos go into a fixed folder under external storage, created on first use.
            File savedir = new File(FILE_SAVEPATH);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        } else {
            Toast.makeText(this, "无法保存上传的图片，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
            return null;
        }




        // 用当前时间给取得的图片命名
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        // The timestamp has one-second precision, giving names like osc_camera_ followed by 14
        // digits and .jpg.
        String cropFileName = "osc_camera_" + timeStamp + ".jpg";
        protraitPath = FILE_SAVEPATH + cropFileName;
        // 输出文件
        protraitFile = new File(protraitPath);
        imgUri = Uri.fromFile(protraitFile);
        return imgUri;
    }

    /*----------获取文本内容的json----------------*/
    public class AgreeBean {
        /**
         * Field names are capitalised to match the JSON keys, because Gson maps by field name
         * here.
         */
        private String Content;
        private String OrganizationID;
        /**
         * If the key is missing from the JSON, this stays false and the agreement dialog is shown.
         */
        private boolean IsExit;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getOrganizationID() {
            return OrganizationID;
        }

        public void setOrganizationID(String organizationID) {
            OrganizationID = organizationID;
        }

        public boolean isIsExit() {
            return IsExit;
        }

        public void setIsExit(boolean isExit) {
            IsExit = isExit;
        }


    }
}
