/*
 * Lets the signed-in member edit their profile and avatar, then saves the changes to the server.
 * initData fills the fields from the member stored by MemberUtil. Sex is picked in a dialog,
 * specialties come back from MyselfSpecialtyActivity as request 1, and a new avatar comes from the
 * camera (request 4) or the gallery (request 5). When a new avatar is pending in file, the save
 * button first uploads it to ModifyUserImg and sends the profile JSON to UpdateUserInfo only from
 * that upload's onSuccess. Otherwise the profile JSON goes straight to UpdateUserInfo. On success
 * the returned Member replaces the stored one and the screen finishes.
 */
package com.dalrivia.wlb.ui.myself;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.model.Specialty;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.HttpUtil;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.utils.MPhotoUtil;
import com.dalrivia.wlb.utils.MemberUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyselfInfoActivity extends BaseActivity implements
		OnClickListener {
	private static final int SCALE = 5;
	private EditText etMyselfInfoName;
	private TextView etMyselfInfoSex;
	private EditText etMyselfInfoAge;
	private EditText etMyselfInfoJob;
	private EditText etMyselfInfoIncome;
	private EditText etMyselfInfoQQ;
	private Button btnSaveChange;

	private RelativeLayout rlSex;
	private LinearLayout rlMyselfInfoSpecialty;// 关心领域
	private TextView tvSpecialty;
	private List<Specialty> chooseList;// 选中的
	private ImageView ivAvator;

	/**
	 * The array index is the sex code: 0 is "女" and 1 is "男". initData indexes this array with
	 * getUserSex, and saving maps "女" back to 0 and anything else to 1.
	 */
	private static final String[] SEXS=new String[]{"女","男"};
	/**
	 * Order matches the dialog index i: 0 starts the camera and 1 opens the gallery.
	 */
	private final String[] items = { "拍照", "相册" };
	/**
	 * Pending avatar image to upload. It stays null until request 4 or 5 succeeds, and while it is
	 * null, saving skips the upload and sends only the profile.
	 */
	private File file;
	/**
	 * The file the camera writes into; it becomes file only when a photo was taken.
	 */
	private File cameraFile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the path written by onSaveInstanceState. If the activity is recreated while the
		// camera app is in front, request 4 can still find the photo.
		if (savedInstanceState != null) {
			String cameraPath = savedInstanceState.getString("cameraFile");
			if (cameraPath != null) {
				cameraFile = new File(cameraPath);
			}
		}

		setContent(R.layout.myself_info_activity);
		setTitleName("个人信息");
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (cameraFile != null) {
			// The key must match the one read back in onCreate.
			outState.putString("cameraFile", cameraFile.getAbsolutePath());
		}
	}

	@Override
	protected void initView() {
		etMyselfInfoName = (EditText) findViewById(R.id.et_myself_info_name);
		etMyselfInfoSex = (TextView) findViewById(R.id.et_myself_info_sex);
		etMyselfInfoAge = (EditText) findViewById(R.id.et_myself_info_age);
		etMyselfInfoJob = (EditText) findViewById(R.id.et_myself_info_job);
		etMyselfInfoIncome = (EditText) findViewById(R.id.et_myself_info_income);
		etMyselfInfoQQ = (EditText) findViewById(R.id.et_myself_info_qq);

		btnSaveChange = (Button) findViewById(R.id.btn_save_change);

		rlSex = (RelativeLayout) findViewById(R.id.rl_sex);
		rlMyselfInfoSpecialty = (LinearLayout) findViewById(R.id.rl_myself_info_specialty);
		tvSpecialty = (TextView) findViewById(R.id.tv_specialty);

		ivAvator = (ImageView) findViewById(R.id.iv_avator);

		// Shows the server copy of the stored member's picture until a new image is chosen.
		ImageLoader.getInstance().displayImage(
				HttpUtil.getServiceUrl(MemberUtil.getMember(this).getUserPic()),
				ivAvator, Config.avatorOptions);

	}

	@Override
	protected void initEvent() {
		rlSex.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Preselects the current value: index 1 unless the label equals "女", in which case
				// index 0.
				new AlertDialog.Builder(
						MyselfInfoActivity.this).setSingleChoiceItems(SEXS, !SEXS[0].equals(etMyselfInfoSex.getText())?1:0, new DialogInterface.OnClickListener() {
					
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Only entries from SEXS are written, so the label always holds
								// one of the two values the save code maps back to a code.
								etMyselfInfoSex.setText(SEXS[which]);
								dialog.dismiss();
							}
						}).show();

			}
		});
		btnSaveChange.setOnClickListener(this);
		rlMyselfInfoSpecialty.setOnClickListener(this);

		ivAvator.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Dialog alertDialog = new AlertDialog.Builder(
						MyselfInfoActivity.this)
						.setItems(
								items,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialogInterface,
											int i) {
										if (i == 0) {// 拍照
											Intent takePictureIntent = new Intent(
													MediaStore.ACTION_IMAGE_CAPTURE);
											// 判断是否有可以处理这个意图的应用程序
											if (takePictureIntent
													.resolveActivity(getPackageManager()) != null) {
												// If creating the file throws, cameraFile keeps
												// whatever value it had before. The camera is only
												// started when cameraFile is non-null.
												try {
													cameraFile = MPhotoUtil
															.createImageFile();
												} catch (IOException ex) {
													L.e("创建图片文件失败");
												}

												if (cameraFile != null) {
													// With EXTRA_OUTPUT the camera writes the full image
													// into cameraFile and returns no image data. Request 4
													// therefore reads from cameraFile, not from the result
													// intent.
													takePictureIntent
															.putExtra(
																	MediaStore.EXTRA_OUTPUT,
																	Uri.fromFile(cameraFile));
													startActivityForResult(
															takePictureIntent,
															4);
												}
											}
										} else if (i == 1) {// 从相册中选择
											// A GET_CONTENT request for any image type; the picked
											// Uri comes back in onActivityResult as request 5.
											Intent intent = new Intent();
											intent.setAction("android.intent.action.GET_CONTENT");
											intent.setDataAndType(
													MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
													"image/*");
											startActivityForResult(intent,
													5);
										}
									}
								}).create();
				alertDialog.show();
			}
		});

	}

	/**
	 * Copies the stored member into the fields. If there is no member, every field stays empty and
	 * chooseList stays null.
	 */
	private void initData() {
		Member member = MemberUtil.getMember(this);
		if (member != null) {
			etMyselfInfoName.setText(member.getUserName());
			etMyselfInfoSex.setText(SEXS[member.getUserSex()]);
			etMyselfInfoAge.setText(member.getUserAge() + "");
			etMyselfInfoJob.setText(member.getUserJob());
			etMyselfInfoIncome.setText(member.getUserWage() + "");
			etMyselfInfoQQ.setText(member.getUserQQ());
			// A missing specialty list becomes an empty ArrayList, because getChooseSpecialtyText
			// calls size() and the specialty picker needs an ArrayList.
			chooseList = member.getSpecialty() != null ? member.getSpecialty()
					: new ArrayList<Specialty>();// 已选领域
			tvSpecialty.setText(getChooseSpecialtyText(chooseList));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picker returns the full selection under "chooseList". It replaces chooseList
		// outright and the label is rebuilt from it.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			chooseList = data
					.getParcelableArrayListExtra("chooseList");
			tvSpecialty.setText(getChooseSpecialtyText(chooseList));
		} else if (requestCode == 4
				&& resultCode == Activity.RESULT_OK) {

			// The camera already wrote to cameraFile, so the preview is loaded from that local path.
			file = cameraFile;
			ImageLoader.getInstance().displayImage(
					HttpUtil.getLocalUrl(file.getAbsolutePath()), ivAvator,
					Config.avatorOptions);

		} else if (requestCode == 5
				&& resultCode == Activity.RESULT_OK) {
			getContentResolver();
			// 照片的原始资源地址
			Uri originalUri = data.getData();
			// Resolves the picked content Uri to a file path. When that yields null, the pick is
			// ignored and file keeps its previous value.
			String key = MPhotoUtil.getPath(this, originalUri);
			L.d("avator", key);
			if (key != null) {
				// The bitmap read from the picked path is written into a newly created image file,
				// so the upload sends that copy rather than the gallery original.
				Bitmap bitmap = MPhotoUtil.getSmallBitmap(key);
				try {
					// 存储图片到sdcard
					file = MPhotoUtil.createImageFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 保存照片到sd卡
				if (file != null) {
					MPhotoUtil.savePhotoToSDCard(bitmap, file);

					ImageLoader.getInstance().displayImage(
							HttpUtil.getLocalUrl(file.getAbsolutePath()),
							ivAvator, Config.avatorOptions);

				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_myself_info_specialty:
			Intent aIntent = new Intent(MyselfInfoActivity.this,
					MyselfSpecialtyActivity.class);
			// The cast holds when chooseList was set by initData or by the picker's result, both
			// of which give an ArrayList.
			aIntent.putParcelableArrayListExtra("chooseList",
					(ArrayList<? extends Parcelable>) chooseList);
			startActivityForResult(aIntent, 1);
			break;
		case R.id.btn_save_change:
			// With a pending avatar, the image upload runs first and the profile update is chained
			// inside its success callback.
			if (file != null) {
				RequestParams param = new RequestParams();
				param.put("UserID", MemberUtil.getUserId(this));
				param.put("Session", MemberUtil.getSession(this));
				try {
					param.put("File1", file);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
				param.put("FileName1", file.getName());
				// Sends UserID, Session and the image as File1 with its name in FileName1.
				HttpRestClient.post(this, "services/ModifyUserImg.ashx", param,
						new BaseAsyncHttpResponseHandler(this,
								"services/ModifyUserImg.ashx") {

							@Override
							public void onSuccess(HttpResponse response) {

								CatchJsonObject jsonObj = new CatchJsonObject(
										MyselfInfoActivity.this);
								jsonObj.put("Session",
										MemberUtil.getSession(MyselfInfoActivity.this));
								jsonObj.put("UserID",
										MemberUtil.getUserId(MyselfInfoActivity.this));
								// Converts the sex label back to its code: "女" gives 0, anything
								// else gives 1.
								jsonObj.put("UserSex", etMyselfInfoSex
										.getText().toString().trim()
										.equals("女") ? 0 : 1);
								jsonObj.put("UserAge", etMyselfInfoAge
										.getText().toString().trim());
								jsonObj.put("UserQQ", etMyselfInfoQQ.getText()
										.toString().trim());
								jsonObj.put("UserWage", etMyselfInfoIncome
										.getText().toString().trim());
								jsonObj.put("UserJob", etMyselfInfoJob.getText()
										.toString().trim());
								// Specialty IDs joined by "#", as built by getChooseSpecialtyId.
								jsonObj.put("UserArea",
										getChooseSpecialtyId(chooseList));
								jsonObj.put("UserName",
										etMyselfInfoName.getText().toString());

								HttpRestClient.post(MyselfInfoActivity.this,
										"services/UpdateUserInfo.ashx",
										jsonObj.toString(),
										new BaseAsyncHttpResponseHandler(
												MyselfInfoActivity.this,
												"services/UpdateUserInfo.ashx") {

											@Override
											public void onSuccess(
													HttpResponse response) {
												Toast.makeText(
														MyselfInfoActivity.this,
														"修改成功",
														Toast.LENGTH_LONG)
														.show();
												// The date format tells Gson how to parse date
												// strings in the returned member JSON.
												Gson gson = new GsonBuilder()
														.setDateFormat(
																"yyyy-MM-dd HH:mm:ss")
														.create();
												Member member = gson
														.fromJson(
																response.getData(),
																Member.class);
												// Stores the returned member, so MyselfMainActivity
												// shows the new name and avatar in its next
												// onResume.
												MemberUtil.setMember(
														MyselfInfoActivity.this,
														member);
												finish();
											}
										});

							}
						});
			} else {
				// Same profile payload as the chained update, sent directly because there is no
				// image to upload.
				CatchJsonObject jsonObj = new CatchJsonObject(this);
				jsonObj.put("Session", MemberUtil.getSession(this));
				jsonObj.put("UserID", MemberUtil.getUserId(this));
				jsonObj.put("UserSex", etMyselfInfoSex.getText().toString()
						.trim().equals("女") ? 0 : 1);
				jsonObj.put("UserAge", etMyselfInfoAge.getText().toString()
						.trim());
				jsonObj.put("UserQQ", etMyselfInfoQQ.getText().toString()
						.trim());
				jsonObj.put("UserWage", etMyselfInfoIncome.getText().toString()
						.trim());
				jsonObj.put("UserJob", etMyselfInfoJob.getText().toString()
						.trim());
				jsonObj.put("UserArea", getChooseSpecialtyId(chooseList));
				jsonObj.put("UserName", etMyselfInfoName.getText().toString());

				HttpRestClient.post(this, "services/UpdateUserInfo.ashx",
						jsonObj.toString(),
						new BaseAsyncHttpResponseHandler(this,
								"services/UpdateUserInfo.ashx") {

							@Override
							public void onSuccess(HttpResponse response) {
								Toast.makeText(MyselfInfoActivity.this, "修改成功",
										Toast.LENGTH_LONG).show();
								Gson gson = new GsonBuilder().setDateFormat(
										"yyyy-MM-dd HH:mm:ss").create();
								Member member = gson.fromJson(
										response.getData(), Member.class);
								MemberUtil.setMember(MyselfInfoActivity.this,
										member);
								finish();
							}
						});
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Appends each ID followed by "#", then cuts at the last "#". For example, IDs 3 and 7 give
	 * "3#7#" and then "3#7". An empty list gives "".
	 */
	private String getChooseSpecialtyId(List<Specialty> chooseList) {
		if (chooseList.size() != 0) {
			StringBuffer code = new StringBuffer();
			for (Specialty specialty : chooseList) {
				code.append(specialty.getSpecialtyID() + "#");
			}
			return code.substring(0, code.lastIndexOf("#")).toString();
		} else {
			return "";
		}
	}

	/**
	 * Same joining as getChooseSpecialtyId, but with names and ",". For example, names A and B
	 * give "A,B" for the label.
	 */
	private String getChooseSpecialtyText(List<Specialty> chooseList) {
		if (chooseList.size() != 0) {
			StringBuffer text = new StringBuffer();
			for (Specialty specialty : chooseList) {
				text.append(specialty.getSpecialtyName() + ",");
			}
			return text.substring(0, text.lastIndexOf(",")).toString();
		} else {
			return "";
		}
	}
}
