/*
 * Collects a repair completion report: a labour cost typed by the user, a list of materials, and
 * camera photos. Materials arrive through RepairAddMaterialDialogFragment and leave through the
 * CommentLinearLayout delete callback. Photos are appended by getImgByChoose. The title-bar right
 * button calls CompleteRepairService, which turns materials and compressed photos into numbered
 * form fields starting at 1, adds session, user and service identifiers, and posts them to
 * CompleteRepairService.ashx; on success it sets result -1 (RESULT_OK) and finishes. materialList
 * and imgList are the state shared between the input callbacks and the submit step.
 */
package com.dalrivia.wlb.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.dalrivia.friend.adapter.LocalPhotoGridAdapter;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.utils.CompressUtil;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairMaterial;
import com.dalrivia.wlb.ui.widget.CommentLinearLayout;
import com.dalrivia.wlb.ui.widget.MyGridView;
import com.dalrivia.wlb.utils.MemberUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 补录
 */
public class RepairManFinishActivity extends BaseImageChooseActivity implements
		View.OnClickListener {

	private Button btn_add_material;
	private EditText tv_LaborCost;//人工费
	private CommentLinearLayout ll_material;
	private MyGridView gvPhotos;
	private ImageView ivAddPhoto;
	private LocalPhotoGridAdapter photoGridAdapter;
	
	/**
	 * Kept in the same order as the rows in ll_material; that order also fixes the numeric suffix
	 * each material gets at submit.
	 */
	private List<RepairMaterial> materialList = new ArrayList<RepairMaterial>();
	/**
	 * The same list instance is handed to photoGridAdapter, so appending here and notifying the
	 * adapter is enough to refresh the grid.
	 */
	private ArrayList<Photo> imgList = new ArrayList<Photo>();
	/**
	 * Taken from the launching intent and sent unchanged; it is null if the extra was not
	 * supplied.
	 */
	private String serviceID;//报修ID
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_repair_man_finish);
		setTitleName("报修详情");
		
		serviceID=getIntent().getStringExtra("ServiceID");
		setRightText("提交");
		
		initView();
		initEvent();
		initData();
	}

	protected void initView() {
		tv_LaborCost = (EditText) findViewById(R.id.tv_LaborCost);
		btn_add_material = (Button) findViewById(R.id.btn_add_material);
		ll_material = (CommentLinearLayout) findViewById(R.id.ll_material);
		
		
		gvPhotos = (MyGridView) findViewById(R.id.gv_photos);
		ivAddPhoto = (ImageView) findViewById(R.id.iv_add_photo);
		photoGridAdapter = new LocalPhotoGridAdapter(this, imgList);
		gvPhotos.setAdapter(photoGridAdapter);
		
		ivAddPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActionCamera();
			}
		});
		
		ll_material.setOndelectListener(new CommentLinearLayout.OndelectListener() {
			
			@Override
			public void Ondelect(RepairMaterial e) {
				// The layout is rebuilt from the list rather than dropping a single child view, so
				// the rows match the list after any removal.
				materialList.remove(e);
				ll_material.removeAllViews();
				for (RepairMaterial rm : materialList) {
					ll_material.addRepairMaterial(true,rm);
				}
			}
		});
	}

	private void initData() {
		
	}

	protected void initEvent() {
		btn_add_material.setOnClickListener(this);
		setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CompleteRepairService();
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_add_material:
				addMaterial();
				break;
		}
	}

	
	private void addMaterial() {
		RepairAddMaterialDialogFragment f = RepairAddMaterialDialogFragment.newInstance();
		f.show(getSupportFragmentManager(), "RepairAddMaterialDialogFragment");
		f.setOnAddMaterialListener(new RepairAddMaterialDialogFragment.OnAddMaterialListener() {
			
			@Override
			public void OnAddMaterial(RepairMaterial e) {
				// Each confirmed material is added to both the list and the layout, keeping them
				// in step for the delete handler.
				materialList.add(e);
				ll_material.addRepairMaterial(true,e);
			}
		});
	}
	/**
	 * 提交报修结果
	 */
	private void CompleteRepairService() {
		String laborCost=tv_LaborCost.getText().toString();
		RequestParams params = new RequestParams();
		for (int i = 0; i < materialList.size(); i++) {
			try {
				RepairMaterial rm=materialList.get(i);
				
				// Suffixes are 1-based: the first material becomes MaterialName1, Number1,
				// MaterialPrice1, Remarks1.
				params.put("MaterialName" + (i+1),rm.MaterialName);
				params.put("Number" + (i+1), rm.Number);
				params.put("MaterialPrice" + (i+1), rm.MaterialPrice);
				params.put("Remarks" + (i+1), rm.Remarks);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(imgList.size()>0){
			ArrayList<FriendMedias> medias = new ArrayList<FriendMedias>();
			for (Photo photo : imgList) {
				medias.add(photo.changeToFriendMedias());
			}
			// Compression runs inline in the click handler, before the request is posted.
			ArrayList<FriendMedias> compressList = CompressUtil.compressImgs(this, medias);
			for (int i = 0; i < compressList.size(); i++) {
				try {
					// If building the File part throws, the matching FileName is skipped as well,
					// because both puts share one try block.
					params.put("File" + (i+1), new File(compressList.get(i).getFilePath()));
					params.put("FileName" + (i+1), compressList.get(i).getFileName());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		
		
		
		
		params.put("Session", MemberUtil.getSession(this));
		params.put("UserID", MemberUtil.getUserId(this));
		params.put("ServiceID", serviceID);
		// A blank labour cost is sent as "0"; any other text is sent as typed, without checking
		// that it is a number.
		if(!TextUtils.isEmpty(laborCost)){
			params.put("LaborCost", laborCost);
		}else{
			params.put("LaborCost", "0");
		}
		
		String url = "services/CompleteRepairService.ashx";
		HttpRestClient.post(this, url,params, new BaseAsyncHttpResponseHandler(this, url) {
			@Override
			public void onSuccess(HttpResponse response) {
				Toast.makeText(RepairManFinishActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
				// RepairManSignInActivity starts this screen with request code 11 and finishes on
				// return whatever the result code.
				setResult(-1);
				finish();
			}
		});
	}

	@Override
	public void getImgByChoose(String theThumbnail) {
		Photo cameraPhoto = new Photo();
		cameraPhoto.setImagePath(theThumbnail);
		imgList.add(cameraPhoto);
		photoGridAdapter.notifyDataSetInvalidated();
	}
}
