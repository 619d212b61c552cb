/*
 * Lets the user file a service request of type repair, complaint, inquiry or other, with optional
 * photos, for the currently selected house. The title and service type come from the intent, and
 * the house address comes from the application's owner list at the member's saved index. Photos
 * come back from the chooser screen through onActivityResult. The chooser's static selection state
 * is reset there, and the add button hides once nine photos are held. Submitting checks that the
 * text is not blank, compresses the photos and posts everything as one multipart request.
 */
package com.dalrivia.wlb.ui.main.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.dalrivia.friend.adapter.LocalPhotoGridAdapter;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.ui.FriendChoosePhotoActivity;
import com.dalrivia.friend.utils.CompressUtil;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.MyGridView;
import com.dalrivia.wlb.utils.MemberUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class RepairAddActivity extends BaseActivity implements View.OnClickListener {
	private TextView tvRepairAddress;
	private EditText etRepairContent;
	private Button btnSubmit;
	private MyGridView gvPhotos;
	private ImageView ivAddPhoto;
	private LocalPhotoGridAdapter photoGridAdapter;
	/**
	 * All photos currently shown in the grid. The adapter keeps this same list, so it is changed
	 * in place and the adapter is then notified.
	 */
	private ArrayList<Photo> imgList = new ArrayList<Photo>();
	/**
	 * The last list returned by a result, which is then merged into or replaces imgList.
	 */
	private ArrayList<Photo> resultList = new ArrayList<Photo>();
	
	private RelativeLayout rlRepairType;
	private TextView tvRepairType;
	/**
	 * 1 to 4 choose the label set in initView. Any other value leaves the layout's own text in
	 * place, and the value is still sent as ServiceType.
	 */
	private int serviceType;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.repair_add_activity); 
        setTitleName(getIntent().getStringExtra("TitleName"));
        serviceType = getIntent().getIntExtra("ServiceType", 1);
        initView();
        initEvent();
    }
	
	@Override
	protected void initView() {	
		tvRepairAddress = (TextView) findViewById(R.id.tv_repair_address);
		// Shows the owner at the member's saved index. addUserService reads the same entry for the
		// house and village ids.
		tvRepairAddress.setText(MyApplication.getInstance().getOwnerList().get(MemberUtil.getOwnerIndex(this)).toString());
		etRepairContent = (EditText) findViewById(R.id.et_repair_content);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		gvPhotos = (MyGridView) findViewById(R.id.gv_photos);
		ivAddPhoto = (ImageView) findViewById(R.id.iv_add_photo);
		photoGridAdapter = new LocalPhotoGridAdapter(this, imgList);
		gvPhotos.setAdapter(photoGridAdapter);
		
		rlRepairType = (RelativeLayout) findViewById(R.id.rl_repair_type);
		tvRepairType = (TextView) findViewById(R.id.tv_repair_type);
		switch (serviceType) {
		case 1:
			tvRepairType.setText("报修");
			break;
		case 2:
			tvRepairType.setText("投诉");
			break;
		case 3:
			tvRepairType.setText("咨询");
			break;
		case 4:
			tvRepairType.setText("其他");
			break;
		}
	}
	
	@Override
	protected void initEvent() {
		btnSubmit.setOnClickListener(this);
		rlRepairType.setOnClickListener(this);
		ivAddPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RepairAddActivity.this, FriendChoosePhotoActivity.class);
				// Sends the count already held, so the chooser can account for photos already
				// added.
				intent.putExtra("HasNum", imgList.size());
				startActivityForResult(intent, 7); //相册返回界面增加照片
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 7 && resultCode == Activity.RESULT_OK) {
			resultList = data.getParcelableArrayListExtra("choosedImgList");
			// Request 7 appends the newly chosen photos to those already held.
			imgList.addAll(resultList);
			photoGridAdapter.notifyDataSetChanged(); 
			// The chooser keeps its selection in static fields. They are reset after both OK and
			// cancel, so the next launch starts empty.
			FriendChoosePhotoActivity.choosedImgList.clear();   //将相册照片清空
			FriendChoosePhotoActivity.photoNum = 0;
		}
		if(requestCode == 7 && resultCode == Activity.RESULT_CANCELED) {
			FriendChoosePhotoActivity.choosedImgList.clear();   //将相册照片清空
			FriendChoosePhotoActivity.photoNum = 0;
		} else if(requestCode == 9 && resultCode == Activity.RESULT_OK) {
			imgList.clear();
			resultList = data.getParcelableArrayListExtra("choosedImgList");
			imgList.addAll(resultList);
			photoGridAdapter.notifyDataSetChanged(); 
		}
		// Runs after every result. It hides the add button at nine or more photos and shows it
		// again when fewer remain.
		if (imgList.size() >= 9) {
			ivAddPhoto.setVisibility(View.GONE);
		} else {
			ivAddPhoto.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			addUserService();
			break;
	
		}
	}
	
	
	/**
	 * 添加报修、投诉、咨询、其他
	 */
	private void addUserService() {
		// Blank or whitespace-only content stops the submit with a toast, and nothing is sent.
		if(etRepairContent.getText().toString().trim().equals("")) {
			Toast.makeText(this, "请填写报修内容", Toast.LENGTH_SHORT).show();
			return;
		}
		Member currentMember = MemberUtil.getMember(RepairAddActivity.this);
		// Uses the same owner entry as the address shown in initView. The house and village ids
		// sent come from it.
		Owner currentOwner = (Owner) MyApplication.getInstance().getOwnerList().get(MemberUtil.getOwnerIndex(this));
		RequestParams params = new RequestParams();
		params.put("UserID", MemberUtil.getUserId(this));
		params.put("Session", MemberUtil.getSession(this));
		params.put("UserName", currentMember.getUserName());
		params.put("UserTel", currentMember.getUserTel());
		params.put("ServiceType", serviceType);
		params.put("ServiceContent", etRepairContent.getText().toString().trim());
		params.put("HouseID", currentOwner.getHouseID());
		params.put("VillageID", currentOwner.getVillageID());
		
		if(imgList.size() != 0) {
			ArrayList<FriendMedias> photos = new ArrayList<FriendMedias>();
			for(Photo photo : imgList) {
				photos.add(photo.changeToFriendMedias());
			}
			// Compression returns a new list, which replaces the one just built from imgList.
			photos = CompressUtil.compressImgs(RepairAddActivity.this, photos);
			for(int i=0; i<photos.size(); i++) {
				try {
					// Files are sent as numbered pairs starting at 1, e.g. File1/FileName1 and
					// File2/FileName2. A file that cannot be opened is skipped after its stack
					// trace is printed, but the pairs after it keep their numbers.
					params.put("File"+(i+1), new File(photos.get(i).getFilePath()));
					params.put("FileName"+(i+1), photos.get(i).getFileName());
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		String url = "services/AddUserService.ashx";
		// Posts multipart params rather than a JSON string. Only success is handled here, with a
		// toast and closing the screen.
		HttpRestClient.post(this,url,params,new BaseAsyncHttpResponseHandler(this,url){
			@Override
			public void onSuccess(HttpResponse response) {
				Toast.makeText(RepairAddActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
				RepairAddActivity.this.finish();
			}
		});
	}
	
}
