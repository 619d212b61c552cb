/*
 * Checks a server for a newer version code, offers to download it in the background through the
 * system DownloadManager, and installs it once the package name and signatures are verified.
 * checkAppUpdate posts the request, compares the returned AppVersion with the installed
 * versionCode, and on a newer version shows the notice dialog. Accepting the dialog enqueues the
 * download and stores its id and target path in the default shared preferences. ApkReceiver
 * matches the finished id and calls installApk on a fresh instance, which reads the stored path.
 */
package com.dalrivia.wlb.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler2;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.http.ServerSetting;
import com.dalrivia.wlb.utils.CatchJsonObject;

import java.io.File;
import java.util.Arrays;

import org.apache.http.Header;

/*
 * 用途：更新类型的模块，由于需要可以后台下载，故用download manager
 */
public class UpdateManager {

	/**
	 * Static, so it keeps the path from an earlier click; when storage is not mounted it is not
	 * reassigned.
	 */
	private static String apkFilePath = "";
	public static final String DOWNAPKPATH="DOWNAPKPATH";
	/**
	 * Key for the enqueued download id, read by ApkReceiver; queryDownloadStatus uses the same
	 * literal "downloadId".
	 */
	public static final String DOWNAPKID="downloadId";
	private static UpdateManager updateManager;
	private Context mContext;

	private DownloadManager downloadManager; // 下载器
	private SharedPreferences prefs; // 参数存储

	private int curVersionCode; // 记录当前程序的版本

	private String updateMsg = ""; // 需要显示的更新信息
	private String apkUrl = ""; // 下载地址

	private Dialog noticeDialog; // 更新提示对话框
	private Dialog latestOrFailDialog; // “最新版本”或“获取新版本失败”对话框

	private ProgressDialog mProDialog;

	private static final int DIALOG_TYPE_LATEST = 0; // "最新版本"对话框
	private static final int DIALOG_TYPE_FAIL = 1; // "获取新版本失败"对话框

	public static final String DOWNLOAD_FOLDER_NAME = "Cooby_Shop";
	private String savePath="";//文件目录，动态获取
	
	/**
	 * Each call builds a new instance and overwrites the static field, so dialogs and the version
	 * code belong to that instance only.
	 */
	public static UpdateManager getUpdateManager(Context context){
		updateManager=new UpdateManager();
		updateManager.mContext=context;
	
		// 获取系统下载服务
		if(updateManager.downloadManager == null)
			updateManager.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// 参数保存
		if(updateManager.prefs == null) 
			updateManager.prefs  = PreferenceManager.getDefaultSharedPreferences(context);
		return updateManager;
	}

	/**
	 * 检查App是否有更新版本
	 */
	public void checkAppUpdate(final boolean isShowMsg) {
		// On NameNotFoundException curVersionCode stays 0, so any server version above 0 counts as
		// newer.
		this.getCurrentVersion();
		if (isShowMsg) {
			if (mProDialog == null) {
				this.mProDialog = ProgressDialog.show(this.mContext, null,
						"正在检测，请稍后...", true, true);
			} else if (this.mProDialog.isShowing()
					|| (this.latestOrFailDialog != null && this.latestOrFailDialog
							.isShowing())) {
				return;
			}
		}

		CatchJsonObject object=new CatchJsonObject(mContext);
		object.put("APPType", 2);
		
		HttpRestClient.post(mContext, "services/GetUpdateInfo.ashx", object.toString(), new BaseAsyncHttpResponseHandler2(mContext){

			@Override
			public void onSuccess(HttpResponse response) {
				// 解析请求到的数据，通过GSON解析
				Gson gson=new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
				Update mUpdate = gson.fromJson(response.getData(), Update.class);
					
				if (null != mUpdate) {
					// For example, installed 12 and server 13 opens the notice dialog; installed
					// 12 and server 12 shows "latest" only when isShowMsg is true.
					if (curVersionCode < mUpdate.AppVersion) {
						
						// 有更新
						apkUrl = mUpdate.APPUrl;
						updateMsg = mUpdate.Description;
						
						// This runs even for silent checks, so an available update always prompts
						// the user.
						showNoticeDialog();
					} else {
						if (isShowMsg) {
							showLatestOrFailDialog(DIALOG_TYPE_LATEST);
						}
					}
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				if (isShowMsg) {
					showLatestOrFailDialog(DIALOG_TYPE_FAIL);
				}
			}

			@Override
			public void onFinish() {
				// The spinner is dismissed and nulled only for manual checks, so the next manual
				// check creates a new one.
				if (mProDialog == null || mProDialog.isShowing()) {
					if (isShowMsg && mProDialog != null) {
						mProDialog.dismiss();
						mProDialog = null;
					}
				}
			}
			
		});
		
		
	}

	/**
	 * 显示“已是最新”或者“无法获取新版本”的对话框
	 * 逻辑说明：只有手动更新的时候才有这些对话框
	 */
	private void showLatestOrFailDialog(int dialogType) {
		// Dismisses any earlier result dialog first, so two of them never stack.
		if (latestOrFailDialog != null) {
			// 关闭并释放之前的对话框
			latestOrFailDialog.dismiss();
			latestOrFailDialog = null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("系统提示");
		if (dialogType == DIALOG_TYPE_LATEST) {
			builder.setMessage("您当前已经是最新版本");
		} else if (dialogType == DIALOG_TYPE_FAIL) {
			builder.setMessage("无法获取版本更新信息");
		}
		builder.setPositiveButton("确定", null);
		latestOrFailDialog = builder.create();
		latestOrFailDialog.show();
	}

	/**
	 * 获取当前客户端版本信息
	 */
	private void getCurrentVersion() {
		try {
			PackageInfo info = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0);
			curVersionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
		}
	}

	/**
	 * 显示更新通知对话框
	 */
	private void showNoticeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("发现软件有新版本");
		builder.setMessage(updateMsg);
		builder.setPositiveButton("后台下载", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Removes a previously failed download before queuing a new one.
				queryDownloadStatus();
				// The timestamp gives each download its own file name.
				String apkName = "Cooby"+System.currentTimeMillis()+".apk";
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

					// 已挂载SD卡，取得公共下载目录
					File baseDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DOWNLOAD_FOLDER_NAME);

					if (!baseDir.exists()) {
						baseDir.mkdirs();
					}
					savePath = baseDir.getAbsolutePath() + "/";
					
					apkFilePath =  savePath + apkName;
				}
				// The path is saved before enqueueing so installApk can find the file after the
				// download completes.
				if(apkFilePath != null && apkFilePath != ""){
					/* 保存apk存储路径 */
					prefs.edit().putString(DOWNAPKPATH, apkFilePath).commit();
					// The request's destination, DIRECTORY_DOWNLOADS plus DOWNLOAD_FOLDER_NAME and
					// apkName, resolves to the same file as the saved path.
					try {
						// 执行下载
						//URL获取
						Uri url = Uri.parse(ServerSetting.apply(apkUrl));
						//android框架下载
						DownloadManager.Request request = new DownloadManager.Request(url);
						//路径
						request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, DOWNLOAD_FOLDER_NAME + "/" + apkName);
						//标题
						request.setTitle("物城宝版本更新…");
						//描述
						request.setDescription("PS：下载完成会自动跳出安装界面！");
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
							request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
						// mime类型处理
						MimeTypeMap m = MimeTypeMap.getSingleton();
						// The MIME type comes from the URL's extension; getMimeTypeFromExtension
						// returns null for an unknown extension.
						String mstr = m.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(apkUrl));
						request.setMimeType(mstr);

						/* 添加下载任务，并保存下载任务ID */
						long id = downloadManager.enqueue(request);
						//保存下载id
						prefs.edit().putLong(DOWNAPKID, id).commit();

					} catch (Exception e) {
						// Any exception while building or enqueuing the request only shows a
						// toast; the dialog is still dismissed below.
						Toast.makeText(mContext, "请允许物城宝进行后台下载！", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
					dialog.dismiss();
				}else{
					// Reached only while apkFilePath is still empty, that is, when no click has
					// yet found mounted storage.
					Toast.makeText(mContext, "无法下载安装文件，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
				}
			}
		});
		
		builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		noticeDialog = builder.create();
		noticeDialog.show();
	}

	/**
	 * 查询下载状态
	 */
	@SuppressWarnings("deprecation")
	private void queryDownloadStatus() {
		try{
			DownloadManager.Query query = new DownloadManager.Query();
			// Defaults to 0 when no id has been stored.
			query.setFilterById(prefs.getLong("downloadId", 0));
			Cursor c = downloadManager.query(query);
			try {
			if (c.moveToFirst()) {
				int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
				// Only a failed download is acted on; pending, running or finished downloads are
				// left untouched.
				switch (status) {
				case DownloadManager.STATUS_FAILED:
					// 清除已下载的内容，重新下载
					downloadManager.remove(prefs.getLong("downloadId", 0));
					// clear() wipes every entry in the default preferences, including the stored
					// path and id.
					prefs.edit().clear().commit();
					
					break;
				default:
					break;
				}
			}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 安装apk文件
	 */
	public void installApk() {
		// The stored value is read here rather than the static field, so this works on the fresh
		// instance ApkReceiver creates.
		String apkFilePath = prefs.getString(DOWNAPKPATH, "");
		if(!TextUtils.isEmpty(apkFilePath)){
			File apkfile = new File(apkFilePath);
	        // If the file is missing, nothing is shown.
	        if (apkfile.exists()) {
	            if (!isSignedAsCurrentApp(apkfile)) {
	                Toast.makeText(mContext, "安装文件校验失败！", Toast.LENGTH_LONG).show();
	                return;
	            }
	            Intent i = new Intent(Intent.ACTION_VIEW);
	            // The authority must match a FileProvider declared as the package name plus
	            // ".fileprovider".
	            i.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkfile),
	                    "application/vnd.android.package-archive");
	            // The read grant lets the installer open the content URI; NEW_TASK is needed
	            // because mContext may be a receiver context rather than an activity.
	            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            mContext.startActivity(i);
	        }
		}else{
			Toast.makeText(mContext, "apk安装路径为空！", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * 校验apk的包名与签名是否与当前程序一致
	 */
	private boolean isSignedAsCurrentApp(File apkfile) {
		PackageManager pm = mContext.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		// getPackageArchiveInfo returns null for a file it cannot parse; the archive must also
		// carry the same package name as the running app.
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0
				|| !mContext.getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo current = pm.getPackageInfo(mContext.getPackageName(),
					PackageManager.GET_SIGNATURES);
			// Arrays.equals requires the same signatures in the same order.
			return current.signatures != null
					&& Arrays.equals(current.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
			return false;
		}
	}

	/**
	 * 点击确定按钮时关闭对话框
	 */
	class RunningDisDialog implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialogInterface, int which) {
			// Only the positive button dismisses the dialog; other buttons are ignored.
			if (which == DialogInterface.BUTTON_POSITIVE) {
				dialogInterface.dismiss();
			}
		}
	}

}
