/*
 * Shows one repair record passed in the intent as "RepairRecord", its photos and its reply thread,
 * and lets the repair worker post replies. The IsComplete extra chooses the title-bar action. With
 * 0 it reveals the sign-in panel ll_signin, where an expected time, remarks and camera photos are
 * posted to StartServiceRepair.ashx. With 1 it opens RepairManFinishActivity with request code 11
 * and closes this screen when that one returns. While the panel is open, both the back key and the
 * return icon close the panel instead of leaving the screen. Replies are loaded once in initData;
 * replies sent from here are inserted at the top locally without reloading.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.dalrivia.friend.adapter.LocalPhotoGridAdapter;
import com.dalrivia.friend.model.FriendMedias;
import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.utils.CompressUtil;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.RepairPicGridAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Comment;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.widget.CommentLinearLayout;
import com.dalrivia.wlb.ui.widget.MyGridView;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.CheckUtil;
import com.dalrivia.wlb.utils.DateUtil;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.ToolUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 报修详情
 */
public class RepairManSignInActivity extends BaseImageChooseActivity implements View.OnClickListener {

	private RelativeLayout rl_expect_reach_time;
	private TextView tv_expect_reach_time;
	private EditText et_remarks;
	private CommentLinearLayout ll_order_detail;
	private Button btnSend;
	private EditText etComment;
	private CommentLinearLayout cllComment;
	private LinearLayout ll_signin;
	private Button btn_startServiceRepair;
	/**
	 * Only 0 and 1 are handled; any other value leaves the right button without text or action.
	 */
	private int isComplete;// 到达？完成
	/**
	 * initData reads its fields directly, so the launching intent must carry this extra.
	 */
	private RepairRecord mRepairRecord;
	/**
	 * Replaced as a whole by the parsed reply list from the server.
	 */
	private List<Comment> resultList = new ArrayList<Comment>();
	private MyGridView gvPhotos;
	private ImageView ivAddPhoto;
	private LocalPhotoGridAdapter photoGridAdapter;
	/**
	 * Photos taken locally for the sign-in upload, unlike imageList below, which holds the
	 * record's stored picture paths.
	 */
	private ArrayList<Photo> imgList = new ArrayList<Photo>();
	private List<String> imageList = new ArrayList<String>();
	private GridView gvPic;
	private RepairPicGridAdapter mAdapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_repair_man_signin);
		setTitleName("报修详情");
		mRepairRecord = (RepairRecord) getIntent().getSerializableExtra("RepairRecord");
		isComplete = getIntent().getIntExtra("IsComplete", 0);
		if (isComplete == 0) {
			setRightText("到达");
		} else if (isComplete == 1) {
			setRightText("完成");
		}
		
		initView();
		initEvent();
		initData();
	}

	protected void initView() {
		rl_expect_reach_time = (RelativeLayout) findViewById(R.id.rl_expect_reach_time);
		tv_expect_reach_time = (TextView) findViewById(R.id.tv_expect_reach_time);
		et_remarks = (EditText) findViewById(R.id.et_remarks);
		ll_order_detail = (CommentLinearLayout) findViewById(R.id.ll_order_detail);
		btnSend = (Button) findViewById(R.id.btn_send);
		etComment = (EditText) findViewById(R.id.et_comment);
		cllComment = (CommentLinearLayout) findViewById(R.id.cll_comment);
		ll_signin = (LinearLayout) findViewById(R.id.ll_signin);
		// Hidden at start; only the right button, when isComplete is 0, makes it visible.
		ll_signin.setVisibility(View.GONE);
		btn_startServiceRepair = (Button) findViewById(R.id.btn_startServiceRepair);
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
		
		btn_startServiceRepair.setOnClickListener(this);
		// The base class's return icon is routed to this onClick so it can close the sign-in panel
		// before finishing.
		ivBaseReturn.setOnClickListener(this);
		findViewById(R.id.v_hiden).setOnClickListener(this);
		gvPic = (GridView) findViewById(R.id.gv_pic);
		mAdapter = new RepairPicGridAdapter(this, imageList);
		gvPic.setAdapter(mAdapter);
		
	}

	private void initData() {
		ll_order_detail.addTextView(String.format("报修单号：%1$s", mRepairRecord.ServiceID));
		ll_order_detail.addTextView(String.format("报修时间：%1$s", mRepairRecord.UserSubmitTime));
		ll_order_detail.addTextView(String.format("业主：%1$s", mRepairRecord.UserName));
		ll_order_detail.addTextView(String.format("业主电话：%1$s", mRepairRecord.UserTel),new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CheckUtil.CallPhone(RepairManSignInActivity.this, mRepairRecord.UserTel);
			}
			
		});
		ll_order_detail.addTextView(String.format("地址：%1$s", mRepairRecord.HouseInfo));
		// An empty value is shown with the placeholder 未填写 instead of a blank.
		ll_order_detail.addTextView(String.format("预计到达：%1$s", TextUtils.isEmpty(mRepairRecord.ExpectReachTime) ? "未填写" : mRepairRecord.ExpectReachTime));
		
		if (!TextUtils.isEmpty(mRepairRecord.ActualReachTime)){
			// When an actual arrival time exists, the row is built with the arrival picture; the
			// expected completion row below is paired with Remarks in the same way.
			ll_order_detail.addTextViewRed1(String.format("实际到达：%1$s", mRepairRecord.ActualReachTime),mRepairRecord.ActualReachPic);
		}else{
			ll_order_detail.addTextView(String.format("实际到达：%1$s","未填写"));
		}
		if (!TextUtils.isEmpty(mRepairRecord.ExpectCompleteTime)){
			ll_order_detail.addTextViewRed2(String.format("预计完成：%1$s", mRepairRecord.ExpectCompleteTime),mRepairRecord.Remarks);
		}else{
			ll_order_detail.addTextView(String.format("预计完成：%1$s", "未填写"));
		}
		if (!TextUtils.isEmpty(mRepairRecord.CompleteTime)){
			ll_order_detail.addTextViewRed1(String.format("完成时间：%1$s", mRepairRecord.CompleteTime),mRepairRecord.CompletePic);
		}else{
			ll_order_detail.addTextView(String.format("完成时间：%1$s", "未填写"));
		}
		
		ll_order_detail.addTextView(String.format("内容：%1$s", mRepairRecord.ServiceContent));
		try {
			// ServicePic is '#'-separated: "a.jpg##b.jpg" splits into "a.jpg", "" and "b.jpg", and
			// the empty piece is dropped, giving two images. A null ServicePic throws inside split
			// and ends in the empty catch, leaving the grid empty.
			List<String> list =  Arrays.asList(TextUtils.split(mRepairRecord.ServicePic, "#"));
			for (String iv : list) {
				if(!TextUtils.isEmpty(iv))
					imageList.add(iv);
			}
			mAdapter.notifyDataSetChanged();
		} catch (Exception e) {
		}
		//获取总评论
		CatchJsonObject jo = new CatchJsonObject(this);
		jo.put("UserID", MemberUtil.getUserId(this));
		jo.put("Session", MemberUtil.getSession(this));
		jo.put("ServiceID", mRepairRecord.ServiceID);
		// The fixed value 2 is sent here, while sendComment sends the role read from MemberUtil.
		jo.put("UserType", 2);

		String url = "services/GetServiceReply.ashx";
		// This request sends a JSON string body; the other requests in this class send form
		// parameters.
		HttpRestClient.post(this, url, jo.toString(), new BaseAsyncHttpResponseHandler(this, url) {
			@Override
			public void onSuccess(HttpResponse response) {
				// The date pattern must match the server's timestamps for Comment date fields to
				// parse.
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
				resultList = gson.fromJson(response.getData(), new TypeToken<List<Comment>>() {
				}.getType());
				for (Comment comment : resultList) {
					cllComment.addComment(comment);
				}
			}
		});
	}

	protected void initEvent() {
		rl_expect_reach_time.setOnClickListener(this);
		btnSend.setOnClickListener(this);
		setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isComplete == 0) {
					ll_signin.setVisibility(View.VISIBLE);
				} else if (isComplete == 1) { // 补录
					Intent i =new Intent(RepairManSignInActivity.this,RepairManFinishActivity.class);
					i.putExtra("ServiceID", mRepairRecord.ServiceID);
					// Request code 11 is what onActivityResult checks to close this screen.
					startActivityForResult(i, 11);
				}
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Pressing back while the panel is open consumes the key and only hides the panel.
		if (keyCode == KeyEvent.KEYCODE_BACK&& ll_signin.getVisibility() == View.VISIBLE) {
			ll_signin.setVisibility(View.GONE);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_expect_reach_time:
				new SlideDateTimePicker.Builder(getSupportFragmentManager())
						.setListener(new SlideDateTimeListener() {
							@Override
							public void onDateTimeSet(Date date) {
								// The picked time is stored only in this text view, as yyyy-MM-dd
								// HH:mm; startServiceRepair reads it back from here.
								tv_expect_reach_time.setText(DateUtil.getDateString("yyyy-MM-dd HH:mm", date));
							}
						})
						.setInitialDate(new Date())
						.build().show();
				break;
			// Tapping the v_hiden view closes the panel without submitting.
			case R.id.v_hiden:
				ll_signin.setVisibility(View.GONE);
				break;
			case R.id.btn_startServiceRepair:
				startServiceRepair();
				break;
			case R.id.iv_base_return:
				if (ll_signin.getVisibility() == View.VISIBLE) {
					ll_signin.setVisibility(View.GONE);
				} else {
					finish();
				}
				break;
			case R.id.btn_send:
				sendComment();
				break;
			
		}
	}
	/**
	 * 发送评论
	 */
	private void sendComment() {
		final String replyContent = etComment.getText().toString().trim();
		// The text is trimmed first, so whitespace-only input sends nothing and shows no message.
		if (!replyContent.equals("")) {
			RequestParams params = new RequestParams();
			params.put("Session", MemberUtil.getSession(this));
			params.put("UserID", MemberUtil.getUserId(this));
			params.put("UserType", MemberUtil.getRoleType(this));
			params.put("ServiceID", mRepairRecord.ServiceID);
			params.put("ReplyContent", replyContent);
			String url = "services/AddServiceReply.ashx";
			HttpRestClient.post(this, url, params, new BaseAsyncHttpResponseHandler(this, url) {
				@Override
				public void onSuccess(HttpResponse response) {
					Toast.makeText(RepairManSignInActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
					
					Comment comment = new Comment();
					comment.ReplyUserName = MemberUtil.getMember(RepairManSignInActivity.this).getUserName();
					comment.ReplyContent = replyContent;
					// The reply is shown locally with a timestamp taken from the device clock, not
					// one returned by the server.
					comment.RelayTime = DateUtil.getDateString("yyyy-MM-dd HH:mm:ss", new Date());
					comment.ReplyUserPic=MemberUtil.getMember(RepairManSignInActivity.this).getUserPic();
					// Index 0 puts the new reply at the top of the layout, ahead of the loaded
					// ones.
					cllComment.addComment(comment,0);
					
					etComment.setText("");
					ToolUtil.hideInputMethod(RepairManSignInActivity.this, etComment);
				}
			});
		}
	}
	/**
	 * 启动报修操作
	 */
	private void startServiceRepair() {
		final String remarks = et_remarks.getText().toString().trim();
		final String expectReachTime = tv_expect_reach_time.getText().toString().trim();
		// An empty time blocks the request.
		if (TextUtils.isEmpty(expectReachTime)) {
			Toast.makeText(RepairManSignInActivity.this, "预计完成时间不能为空！", Toast.LENGTH_SHORT).show();
		} else {
			RequestParams params = new RequestParams();
			params.put("Session", MemberUtil.getSession(this));
			params.put("UserID", MemberUtil.getUserId(this));
			params.put("ServiceID", mRepairRecord.ServiceID);
			// The time chosen in the expected-reach row is sent under the ExpectCompleteTime key.
			params.put("ExpectCompleteTime", expectReachTime);
			params.put("Remark", remarks);
			if(!(imgList.size() == 0)){
				ArrayList<FriendMedias> medias = new ArrayList<FriendMedias>();
				for (Photo photo : imgList) {
					medias.add(photo.changeToFriendMedias());
				}
				ArrayList<FriendMedias> compressList = CompressUtil.compressImgs(RepairManSignInActivity.this, medias);
				// Photo fields use the same 1-based File1/FileName1 numbering as the completion
				// screen.
				for (int i = 0; i < compressList.size(); i++) {
					try {
						params.put("File" + (i+1), new File(compressList.get(i).getFilePath()));
						params.put("FileName" + (i+1), compressList.get(i).getFileName());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			String url = "services/StartServiceRepair.ashx";
			HttpRestClient.post(this, url, params, new BaseAsyncHttpResponseHandler(this, url) {
				@Override
				public void onSuccess(HttpResponse response) {
					Toast.makeText(RepairManSignInActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
					// Finishes without setting a result.
					finish();
				}
			});
		}
	}

	@Override
	public void getImgByChoose(String theThumbnail) {
		Photo cameraPhoto = new Photo();
		cameraPhoto.setImagePath(theThumbnail);
		imgList.add(cameraPhoto);
		photoGridAdapter.notifyDataSetInvalidated();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code for request 11, including a cancel, also closes this screen.
		if(requestCode==11){
			finish();
		}
	}
}
