/*
 * A form for submitting an approval request with a title, a description, a chosen approval type
 * and up to nine photos. onCreate loads the approval types for the member's organization into the
 * spinner, and picking one sets indexType, which the submit button needs before it posts. Photos
 * come back from FriendChoosePhotoActivity under request code 7 and are appended to imgList, which
 * backs the photo grid, while request code 9 replaces the whole list. On submit the photos are
 * compressed and attached as numbered file parts next to the text fields, and a successful
 * response closes the screen.
 */
package com.dalrivia.wlb.ui.main.approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.dalrivia.friend.adapter.LocalPhotoGridAdapter;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.ui.FriendChoosePhotoActivity;
import com.dalrivia.friend.utils.CompressUtil;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.ApprovalTypeAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.ApprovalType;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.MyGridView;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class ApprovalAddActivity extends BaseActivity implements View.OnClickListener {

	// View
	private ImageView ivAddPhoto;
	private EditText etApprovalTitle, etApprovalContent;
	private MyGridView gvPhotos;
	private Spinner spApprovalType;
	private RelativeLayout rlApprovalType;
	private LocalPhotoGridAdapter photoGridAdapter;
	private ApprovalTypeAdapter mAdapter;
	// data
	private ApprovalType indexType;
	private List<ApprovalType> showList = new ArrayList<ApprovalType>();
	private List<ApprovalType> resultList = new ArrayList<ApprovalType>();

	private ArrayList<Photo> imgList = new ArrayList<Photo>();// 选择的图片list
	private ArrayList<Photo> imgResultList = new ArrayList<Photo>();// 返回的图片list

	// Override methods start
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.approval_add_activity);
		setTitleName("我要审批");
		setRightText("提交");
		initView();
		initEvent();
		initData();
	}

	// Override methods end

	// Implement methods start
	@Override
	protected void initView() {
		etApprovalTitle = (EditText) findViewById(R.id.et_approval_title);
		etApprovalContent = (EditText) findViewById(R.id.et_approval_content);
		rlApprovalType = (RelativeLayout) findViewById(R.id.rl_approval_type);
		spApprovalType = (Spinner) findViewById(R.id.sp_approval_type);
		mAdapter = new ApprovalTypeAdapter(this, showList);
		spApprovalType.setAdapter(mAdapter);
		gvPhotos = (MyGridView) findViewById(R.id.gv_photos);
		ivAddPhoto = (ImageView) findViewById(R.id.iv_add_photo);

		photoGridAdapter = new LocalPhotoGridAdapter(this, imgList);
		gvPhotos.setAdapter(photoGridAdapter);
	}

	@Override
	protected void initEvent() {
		ivAddPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ApprovalAddActivity.this, FriendChoosePhotoActivity.class);
				// Tells the picker how many photos are already chosen, e.g. 3 when three are in
				// the grid.
				intent.putExtra("HasNum", imgList.size());
				// Request code 7 is the one onActivityResult treats as an append.
				startActivityForResult(intent, 7);
			}
		});
		setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (indexType == null) {
					Toast.makeText(ApprovalAddActivity.this, "请选择审批类型", Toast.LENGTH_SHORT).show();
					return;
				}
				// RequestParams is used instead of the JSON body the fetch uses, so that file
				// parts can travel in the same request.
				RequestParams params = new RequestParams();
				params.put("UserID", MemberUtil.getUserId(ApprovalAddActivity.this));
				params.put("Session", MemberUtil.getSession(ApprovalAddActivity.this));
				params.put("AuditName", etApprovalTitle.getText().toString().trim());
				params.put("AuditDes", etApprovalContent.getText().toString().trim());
				params.put("FLOWID", indexType.getFLOWID());
				params.put("OrganizationID", MemberUtil.getMember(ApprovalAddActivity.this).getOrganizationID());
				params.put("VillageID", ((Owner) MyApplication.getInstance().getOwnerList().get(MemberUtil.getOwnerIndex(ApprovalAddActivity.this))).getVillageID());

				if (imgList.size() != 0) {
					ArrayList<FriendMedias> mediaList = new ArrayList<FriendMedias>();
					for (Photo photo : imgList) {
						mediaList.add(photo.changeToFriendMedias());
					}
					// Compression runs inside this click handler before the post, and the
					// compressed files are sent rather than the originals.
					ArrayList<FriendMedias> finalList = CompressUtil.compressImgs(ApprovalAddActivity.this, mediaList);
					for (int i = 0; i < finalList.size(); i++) {
						try {
							// Parts are numbered from 1, so two photos give File1/FileName1 and
							// File2/FileName2; if a file is missing, put throws before its name is
							// added, both parts for that index are skipped, and the numbers keep
							// the gap.
							params.put("File" + (i + 1), new File(finalList.get(i).getFilePath()));
							params.put("FileName" + (i + 1), finalList.get(i).getFileName());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					}
				}
				HttpRestClient.post(ApprovalAddActivity.this, "services/AddApproval.ashx", params,
						new BaseAsyncHttpResponseHandler(ApprovalAddActivity.this, "services/AddApproval.ashx") {
							@Override
							public void onSuccess(HttpResponse object) {
								Toast.makeText(ApprovalAddActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
								// The screen closes only on success; on failure the form and
								// photos stay for another try.
								ApprovalAddActivity.this.finish();
							}
						}
				);
			}
		});
		spApprovalType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes showList, the same list the spinner adapter shows.
				indexType = showList.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	// Implement methods end

	// others methods start
	private void initData() {
		CatchJsonObject jsonObject = new CatchJsonObject(this);
		jsonObject.put("UserID", MemberUtil.getUserId(this));
		jsonObject.put("Session", MemberUtil.getSession(this));
		jsonObject.put("OrganizationID", MemberUtil.getMember(this).getOrganizationID());
		HttpRestClient.post(this, "services/GetFLOWList.ashx", jsonObject.toString(),
				new BaseAsyncHttpResponseHandler(this, "services/GetFLOWList.ashx", "") {
					@Override
					public void onSuccess(HttpResponse object) {
						Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
						// The new list is parsed before showList is cleared, so the spinner keeps
						// its old items if parsing throws.
						resultList = gson.fromJson(object.getData(),
								new TypeToken<List<ApprovalType>>() {
								}.getType()
						);
						showList.clear();
						showList.addAll(resultList);
						mAdapter.notifyDataSetChanged();
					}
				}
		);
	}

	// others methods end

	// 返回选择的图片
	@Override
	protected void onActivityResult(int requestCode,
									int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 选择照片返回
		if (requestCode == 7 && resultCode == RESULT_OK) {
			// Assumes the picker always returns a list under "choosedImgList" with RESULT_OK.
			imgResultList = data.getParcelableArrayListExtra("choosedImgList");
			imgList.addAll(imgResultList);
			photoGridAdapter.notifyDataSetChanged();// 刷新图片选择时的grid
			// The picker keeps its choice in static fields, so they are reset here; otherwise the
			// next launch would start with the old selection.
			FriendChoosePhotoActivity.choosedImgList.clear();
			FriendChoosePhotoActivity.photoNum = 0;
		}
		// This is a separate if rather than an else, so a result with code 7 is checked against
		// both branches; a cancel only resets the picker's statics and leaves imgList as it is.
		if (requestCode == 7 && resultCode == RESULT_CANCELED) {
			// 取消选择，清空静态列表
			FriendChoosePhotoActivity.choosedImgList.clear();
			FriendChoosePhotoActivity.photoNum = 0;

		} else if (requestCode == 9 && resultCode == RESULT_OK) {
			// Unlike code 7, code 9 replaces the chosen photos instead of appending to them.
			imgList.clear();
			imgResultList = data.getParcelableArrayListExtra("choosedImgList");
			imgList.addAll(imgResultList);
			photoGridAdapter.notifyDataSetChanged();// 刷新图片选择时的grid
		}
		// 达到9张图片时隐藏添加按钮
		if (imgList.size() >= 9) {
			// Checked after every result, whatever its code; e.g. 7 photos plus 2 newly picked
			// gives 9 and hides the add button.
			ivAddPhoto.setVisibility(View.GONE);
		} else {
			ivAddPhoto.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			default:
				break;
		}
	}
}
