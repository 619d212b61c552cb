/*
 * Gives subclass activities a camera capture flow. startActionCamera picks a new file under
 * external storage and asks a camera app to write the photo there. When the result comes back OK,
 * the file's path is passed to getImgByChoose. The path is also saved with the instance state, so
 * it survives the activity being recreated while the camera is open.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.dalrivia.wlb.ui.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseImageChooseActivity extends BaseActivity{
	public static final int REQUEST_CODE_GETIMAGE_BYCAMERA = 1;
	
	private static final String FILE_SAVEPATH = Environment .getExternalStorageDirectory().getAbsolutePath() + "/Eyedian/Portrait/";
	protected Bitmap protraitBitmap;
	private File protraitFile;
	private String protraitPath;
	private Uri imgUri;
	/**
	 * Returns null after a toast when external storage is not mounted. Otherwise it makes sure the
	 * folder exists and names the file osc_camera_ plus a 14-digit timestamp to the second, so two
	 * captures within one second get the same name.
	 */
	private Uri getCameraTempFile() {
		Uri imgUri = null;
		String storageState = Environment.getExternalStorageState();
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			File savedir = new File(BaseImageChooseActivity.FILE_SAVEPATH);
			if (!savedir.exists()) {
				savedir.mkdirs();
			}			
		} else {
			Toast.makeText(this, "无法保存上传的图片，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
			return imgUri;
		} 
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()); 
		String cropFileName = "osc_camera_" + timeStamp + ".jpg";
		// 照片的绝对路径
		protraitPath = BaseImageChooseActivity.FILE_SAVEPATH + cropFileName;
		protraitFile = new File(protraitPath);
		
		imgUri = Uri.fromFile(protraitFile);
		this.imgUri = imgUri;
		
		return imgUri;
		
	}
	
	protected void startActionCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri uri = getCameraTempFile();
		// Without a target file, the camera is not launched at all.
		if(uri != null){
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);				
			startActivityForResult(intent, BaseImageChooseActivity.REQUEST_CODE_GETIMAGE_BYCAMERA);
		}			
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case BaseImageChooseActivity.REQUEST_CODE_GETIMAGE_BYCAMERA:
				// Only a successful camera result is handled. The path handed over is the one set
				// when the camera was started, or the one restored after recreation.
				getImgByChoose(protraitPath);
				break;
			}
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("protraitPath", protraitPath);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The saved value is used only when the field is empty, as it is in a freshly recreated
		// activity.
		if (protraitPath == null) {
			protraitPath = savedInstanceState.getString("protraitPath");
		}
	}
	
	public abstract void getImgByChoose(String filePath);



}
