/*
 * Shows one service record passed in the intent (a complaint, consultation or other request), its
 * pictures and its reply thread, and lets the user post a reply. onCreate reads the record,
 * competenceType and serviceType from the intent before initView, because initView uses
 * serviceType to choose the title and row labels and reads the record's picture field. initData
 * then loads the existing replies and appends them to cllComment. sendComment posts a new reply
 * and, on success, inserts a locally built copy at the top of the thread without reloading it.
 */
package com.dalrivia.wlb.ui.main.complaint;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.RepairPicGridAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Comment;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.CommentLinearLayout;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.DateUtil;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.ToolUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 投诉详情
 */
public class ComplaintDetailActivity extends BaseActivity implements
		View.OnClickListener {

	
	private EditText etComment;
	private Button btnSend;
	private CommentLinearLayout cllComment;
	private CommentLinearLayout ll_order_detail;
	private GridView gvPic;
	/**
	 * Must be supplied in the intent under "RepairRecord"; initView, complainDetail, initData and
	 * sendComment all read its fields.
	 */
	private RepairRecord mRepairRecord;
	private List<Comment> resultList=new ArrayList<Comment>();
	
	private RepairPicGridAdapter mAdapter;
    /**
     * Shared with mAdapter, which is created over this list before it is filled;
     * notifyDataSetChanged then makes the filled entries show.
     */
    private List<String> imageList = new ArrayList<String>();
	
    /**
     * Sent as UserType when loading replies; sendComment sends the role type from MemberUtil
     * instead.
     */
    private int competenceType;
    private int serviceType;
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.complaint_detail_activity);
		// initView overwrites this title for serviceType 2, 3 and 4; any other value keeps it and
		// adds no detail rows.
		setTitleName("投诉详情");
		mRepairRecord=(RepairRecord)getIntent().getSerializableExtra("RepairRecord");
 		// Both extras default to 2 when absent, which gives the complaint layout.
 		competenceType=getIntent().getIntExtra("competenceType", 2);
 		serviceType = getIntent().getIntExtra("serviceType", 2);
		initView();
		initEvent();
		initData();
		
		
	}

	@Override
	protected void initView() {
		
   		 btnSend=(Button)findViewById(R.id.btn_send);
		 etComment=(EditText)findViewById(R.id.et_comment);
		 cllComment=(CommentLinearLayout) findViewById(R.id.cll_comment);
		 ll_order_detail = (CommentLinearLayout) findViewById(R.id.ll_order_detail);
		 gvPic = (GridView) findViewById(R.id.gv_pic);
		 
        
		 mAdapter = new RepairPicGridAdapter(this, imageList);
		 gvPic.setAdapter(mAdapter);
 		//该界面的title可以是投诉详情，也可以是咨询详情
	  	switch (serviceType) {
		case 2:
			setTitleName("投诉详情");
			complainDetail("投诉");
			break;
		case 3:
			setTitleName("咨询详情");
			complainDetail("咨询");
			break;
		// Type 4 keeps the complaint row labels but uses a generic title.
		case 4:
			setTitleName("详情");
			complainDetail("投诉");
			break;
		default:
			break;
		}

		// ServicePic holds picture entries joined by '#'; empty pieces are skipped, so
		// "a.jpg##b.jpg" yields two images.
		String[] Pics = TextUtils.split(mRepairRecord.ServicePic, "#");
		List<String> list =  Arrays.asList(Pics);  
		for (String string : list) {
			if (!TextUtils.isEmpty(string)) {
    			imageList.add(string);
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	



	/**
	 * 用于显示投诉或咨询的详情
	 * @param tag 各行标签的前缀
	 */
	private void complainDetail(String tag) {
		
		// Each call appends one row; tag prefixes four of the labels, so the same rows serve both
		// complaints and consultations.
		ll_order_detail.addTextView(String.format("地址：%1$s",
				mRepairRecord.HouseInfo));
		ll_order_detail.addTextView(String.format(tag+"时间：%1$s",
				mRepairRecord.UserSubmitTime));
		ll_order_detail.addTextView(String.format(tag+"人：%1$s",
				mRepairRecord.UserName));
		ll_order_detail.addTextView(String.format(tag+"人电话：%1$s",
				mRepairRecord.UserTel));
		ll_order_detail.addTextView(String.format(tag+"内容：%1$s",
				mRepairRecord.ServiceContent));
	}

	@Override
	protected void initEvent() {


		btnSend.setOnClickListener(this);
	}

	
	private void initData() {
		String interfaceName="services/GetServiceReply.ashx";
		final CatchJsonObject catchJsonObject = new CatchJsonObject(this);
		catchJsonObject.put("UserID", MemberUtil.getUserId(this));
 		catchJsonObject.put("Session",MemberUtil.getSession(this));
		catchJsonObject.put("ServiceID",mRepairRecord.ServiceID);
		catchJsonObject.put("UserType",competenceType);
		
		HttpRestClient.post(this, interfaceName, catchJsonObject.toString(),new BaseAsyncHttpResponseHandler(this,interfaceName) {
					@Override
					public void onSuccess(HttpResponse httpResponse) {
						Gson gson = new GsonBuilder().setDateFormat(
								"yyyy-MM-dd HH:mm:ss").create();
						// The parsed replies replace resultList and are appended to the thread in
						// the order the server returned them.
						resultList = gson.fromJson(httpResponse.getData(),
								new TypeToken<List<Comment>>() {
								}.getType());
						for (Comment comment : resultList) {
							cllComment.addComment(comment);
						}
					}

		});
		
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_send:
			sendComment();
			break;
		default:
			break;
		}
	}

	private void sendComment() {
		final String commentText=etComment.getText().toString().trim();
		// An empty or whitespace-only reply is dropped silently, with no request and no message.
		if (commentText.equals("")) {
			return;
		}
		String interfaceName="services/AddServiceReply.ashx";
		// This request is sent as form parameters, unlike the other calls in these screens, which
		// post a JSON string.
		RequestParams requestParams = new RequestParams();
		requestParams.put("Session", MemberUtil.getSession(this));
		requestParams.put("UserID", MemberUtil.getUserId(this));
		requestParams.put("ServiceID", mRepairRecord.ServiceID);
		requestParams.put("UserType", MemberUtil.getRoleType(this));
		requestParams.put("ReplyContent", commentText);
		HttpRestClient.post(this, interfaceName, requestParams,new BaseAsyncHttpResponseHandler(this,interfaceName) {
					@Override
					public void onSuccess(HttpResponse httpResponse) {
						Toast.makeText(ComplaintDetailActivity.this,"发送成功", Toast.LENGTH_SHORT).show();
						
						// The local copy takes the name and picture of the current member and the
						// current time, formatted with the same pattern used to parse server
						// replies.
						Comment comment=new Comment();
						comment.ReplyUserName=MemberUtil.getMember(ComplaintDetailActivity.this).getUserName();
						// The text shown is the one that was sent. The field is cleared
						// afterwards.
						comment.ReplyContent=commentText;
						comment.RelayTime=DateUtil.getDateString("yyyy-MM-dd HH:mm:ss", new Date());
						comment.ReplyUserPic=MemberUtil.getMember(ComplaintDetailActivity.this).getUserPic();
						// Index 0 puts the new reply first in the thread.
						cllComment.addComment(comment,0);
						etComment.setText("");
						ToolUtil.hideInputMethod(ComplaintDetailActivity.this,etComment);
					}

		});
		
	}

}
