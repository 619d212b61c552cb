/*
 * Settings screen that shows the installed version, the size of the myimage directory on external
 * storage and a two-image toggle, and runs update checks. Tapping the update row posts to the
 * version endpoint, and on success DialogShow parses the JSON into AppBean, compares its
 * VersionCode with the local one and offers a download on a new thread through PhoneUtiltool.
 * Messages to the static receiveVersionHandler carry a percentage in arg1, and at 100 the APK's
 * signatures are compared with this app's before the installer is opened. onCreate must set
 * versionCode and handler before a dialog is shown or progress arrives.
 */
package com.dalrivia.wlb.ui.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.ui.other.PhoneUtiltool;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SystemActivity extends BaseActivity {
    @BindView(R.id.sys_updata1)
    LinearLayout sysUpdata1;
    @BindView(R.id.sys_color2)
    LinearLayout sysColor2;
    @BindView(R.id.sys_voice3)
    ImageView sysVoice3;
    /**
     * Static, so its value outlives any one instance of this activity; onViewClicked flips it
     * together with the toggle image.
     */
    private static boolean Voice = false;
    @BindView(R.id.sys_tv_edition1)
    TextView sysTvEdition1;
    TextView tv;
    TextView tv_true;
    public static String versionCode; //客户端版本号
    public static String versionName; //客户端版本名字
    /**
     * Filled by DialogShow from the parsed response and compared with versionCode as plain
     * strings, so "10" and "010" count as different versions.
     */
    public static String serverVersionCode; //服务器版本号
    public static String serverVersionName; //服务器版本名字
    @BindView(R.id.sys_tv_cache2)
    TextView sysTvCache2;
    /**
     * Public and static so progress messages can reach it from outside this class; created in
     * onCreate and released in onDestroy only while no download is running.
     */
    public static receiveVersionHandler handler;
    public static String downloadResult;
    /**
     * Suffix added straight after the installed versionName in sysTvEdition1, with no separator.
     */
    String str = "";
    /**
     * Set when the user starts a download and cleared when progress reaches 100; while true,
     * DialogShow disables the download button and onDestroy keeps the handler.
     */
    boolean isdownload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_system);
        ButterKnife.bind(this);
        setLeftListener();
        setTitleName("设置");
        // If getPackageInfo throws for this app's own package, the lines after it are skipped,
        // leaving versionCode, versionName and handler unset.
        try {
            if ("http://staging-server.example".equals("http://main-server.example")) {
                str = "测试版";
            } else {
                str = "正式版";
            }
            sysTvEdition1.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName+str);
            versionCode = PhoneUtiltool.getVersion(this);
            versionName = PhoneUtiltool.getVersionName(this);
            // Created on the main thread during onCreate, so handleMessage runs on the main looper
            // and may touch views.
            handler = new receiveVersionHandler();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.sys_updata1, R.id.sys_color2, R.id.sys_voice3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sys_updata1:
                // Only starts the request; the dialog appears later, from the success callback.
                getServerVersion(SystemActivity.this);
                break;
            case R.id.sys_color2:
                // Deletes the myimage directory under external storage through PhoneUtiltool,
                // which is also given the size label.
                PhoneUtiltool.deleteDir(this, new File(Environment.getExternalStorageDirectory()+ "/myimage"), sysTvCache2);
                break;
            case R.id.sys_voice3:
                // Image and flag change together: btn_switch_pre goes with Voice true and
                // btn_switch with false.
                if (Voice) {
                    sysVoice3.setImageResource(R.drawable.btn_switch);
                    Voice = false;
                } else {
                    sysVoice3.setImageResource(R.drawable.btn_switch_pre);
                    Voice = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示版本更新系统
     */
    public void DialogShow(String data) {
        // Gson matches JSON keys to field names exactly, so keys such as VersionCode land in
        // AppBean's capitalised fields; serializeNulls only affects writing, not this parse.
        final AppBean bean = new GsonBuilder().serializeNulls().create().fromJson(data, AppBean.class);
        serverVersionCode = bean.getVersionCode();
        serverVersionName = bean.getVersionName();
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_updata, null);
        tv = (TextView) view.findViewById(R.id.dialog_updata_Messages);
        tv_true = (TextView) view.findViewById(R.id.dialog_updata_true);
        ImageView img = (ImageView) view.findViewById(R.id.img_update);
        final TextView tv_false = (TextView) view.findViewById(R.id.dialog_updata_false);
        // The HTML update notes are shown first and replaced further down when the versions
        // already match.
        tv.setText(Html.fromHtml(bean.getUpdateDescription()));
        tv_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        L.e("本地版本：" + versionCode+",服务器版本" + serverVersionCode);
        // Needs versionCode from onCreate. Equal strings, e.g. "12" and "12", disable the button
        // with the up-to-date text; any other server code leaves the download offered.
        if (versionCode.equals(serverVersionCode)) {
            img.setImageResource(R.drawable.img_updated);
            tv.setText("当前已经是最新版本");
            tv_true.setBackgroundColor(Color.parseColor("#D4D4D4"));
            tv_true.setTextColor(Color.parseColor("#9F9F9F"));
            tv_true.setText("当前已经是最新版本");
            tv_true.setEnabled(false);
            tv_false.setVisibility(View.GONE);
        }
        // Checked after the version match, so a running download sets the final button text and
        // state; the cancel button is hidden in both cases.
        if (isdownload) {
            tv_true.setBackgroundColor(Color.parseColor("#D4D4D4"));
            tv_true.setTextColor(Color.parseColor("#9F9F9F"));
            tv_true.setText("正在下载...");
            tv_true.setEnabled(false);
            tv_false.setVisibility(View.GONE);
        }
        tv_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download gets its own thread with a prepared Looper, so Handlers or Toasts
                // created inside downloadApkFile have a looper; Looper.loop keeps the thread alive
                // until that looper quits.
                dialog.dismiss();
                // Set before the thread starts, so reopening the dialog at once already shows the
                // downloading state.
                isdownload = true;
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Looper.prepare();
                            PhoneUtiltool.downloadApkFile(SystemActivity.this, ImageTool.imgUrl(bean.getFileUrl()));
                            Looper.loop();
                        } catch (Exception e) {

                        }
                    }
                }.start();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        // Attributes are changed after show(), once the dialog's window exists with its default
        // layout.
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER; //控制dialog弹出的位置
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay();
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog takes the size of its
        // content in both directions.
        params.width = -2;
        params.height=-2;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Shows the dialog_color layout centred, as tall as its content and half the display's width.
     */
    public void DialogShow2() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_color, null);
        dialog.setContentView(view);
        dialog.show();
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER; //控制dialog弹出的位置
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay();
        // Display.getWidth is in pixels and integer division rounds down: 1080 gives 540, and 1081
        // also gives 540.
        params.width = d.getWidth()/2; //控制dialog的宽度
        params.height=-2;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 获取版本信息
     *
     * @param context
     */
    public void getServerVersion(final Context context) {
        try {
            // The request's only form field is Type with the value "2".
            Map<String, String> map = new HashMap<>();
            map.put("Type", "2");
            MyHttpUtils.doPost(context, "http://main-server.example/AppVersionInfo/Get", map, new DataBack(context) {
                @Override
                public void onSuccess(DataBase response) {
                    // Concatenating with "" turns whatever getData returns into its string form,
                    // which DialogShow then parses as JSON.
                    DialogShow("" + response.getData());
                }

                @Override
                public void onFile(DataBase response) {
                    // Server-side failures reach this callback and appear only as a toast of the
                    // returned error message.
                    showToast(response.getErrormsg());
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or sending the request end up here, and they
            // are just printed.
            System.out.println("获取服务器版本号异常！" + e);
        }

    }

    /**
     * Runs on the looper of the thread that created it. Each message writes arg1 as a download
     * percentage into the version label, replacing the version text there.
     */
    public class receiveVersionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                SystemActivity.this.sysTvEdition1.setText("已下载：" + msg.arg1 + "%");
                // Only exactly 100 finishes the download: for example, 99 only updates the label.
                if (msg.arg1 == 100) {
                    // Cleared before the signature check, so a rejected file still ends the
                    // downloading state.
                    isdownload = false;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String path = Environment.getExternalStorageDirectory() + "/myimage"+"/物城宝.apk";
                    // A file whose signatures differ from the installed app's is left uninstalled,
                    // with no message to the user.
                    if (!isSignedLikeThisApp(path)) {
                        return;
                    }
                    // FileProvider turns the file into a content URI under this authority, and the
                    // read-permission flag lets the installer open it.
                    intent.setDataAndType(FileProvider.getUriForFile(SystemActivity.this, "com.dalrivia.wlb.fileprovider", new File(path)),
                           "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads the signing certificates of the archive at apkPath and of the installed package.
     * Returns true only when the archive has at least one signature and both arrays are equal
     * element by element in order. Any exception, such as an unreadable file, gives false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Recomputed on every resume so the label follows deletions. Two decimals in the
            // default locale: 3.14159 shows as "3.14 MB", with a comma as the decimal mark in some
            // locales.
            double fTotalSize =PhoneUtiltool.getSize(new File(Environment.getExternalStorageDirectory()+ "/myimage"));
            sysTvCache2.setText(String.format("%.2f",fTotalSize)+" MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // While a download is running, the handler and its queued messages are kept so progress
        // can still reach it and open the installer.
        if (handler != null && !isdownload) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * One version record from the server response. Gson fills these fields by their exact
     * capitalised names, so renaming a field stops that key from being parsed; this activity reads
     * only VersionCode, VersionName, UpdateDescription and FileUrl.
     */
    public class AppBean {

        private String Id;
        private String VersionName;
        private String VersionCode;
        private String UpdateDescription;
        private boolean ForcedUpdate;
        private String FileUrl;
        private int Status;
        private String CreateTime;
        private String AttachmentKey;
        private int Type;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getVersionName() {
            return VersionName;
        }

        public void setVersionName(String VersionName) {
            this.VersionName = VersionName;
        }

        public String getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(String VersionCode) {
            this.VersionCode = VersionCode;
        }

        public String getUpdateDescription() {
            return UpdateDescription;
        }

        public void setUpdateDescription(String UpdateDescription) {
            this.UpdateDescription = UpdateDescription;
        }

        public boolean isForcedUpdate() {
            return ForcedUpdate;
        }

        public void setForcedUpdate(boolean ForcedUpdate) {
            this.ForcedUpdate = ForcedUpdate;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getAttachmentKey() {
            return AttachmentKey;
        }

        public void setAttachmentKey(String AttachmentKey) {
            this.AttachmentKey = AttachmentKey;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }

}
