/*
 * Lets the user pick a complaint category and enter text, then submits both to the server.
 * onCreate binds the views, wires the two click targets and fetches the category list. The fetched
 * ComplaintType list and a parallel list of their names back the picker dialog, and choosing an
 * entry stores its id in typeId. Submitting is refused until a category is chosen and the trimmed
 * text is non-empty. A successful post shows a toast and closes the screen.
 */
package com.dalrivia.wlb.ui.main.complaint;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.ComplaintType;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交投诉
 */
public class ComplaintAddActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlComplaintType;
	private TextView tvComplaintType;
	private EditText  etComplaintContent;
	private Button btnSubmit;
	
	/**
	 * Kept index-aligned with complaintTypeStringList: entry i of the name list is the name of
	 * entry i here, so a dialog position maps straight to a type id.
	 */
	private List<ComplaintType> complaintTypeList=new ArrayList<ComplaintType>();
	private List<String> complaintTypeStringList=new ArrayList<String>();
	
	/**
	 * -1 marks "no category chosen"; onClick refuses to submit while it holds this value.
	 */
	private int typeId=-1;
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.complaint_add_activity);
		setTitleName("我要投诉");
		initView();
		initEvent();
		initData();
		
		
	}

	@Override
	protected void initView() {
		rlComplaintType=(RelativeLayout)findViewById(R.id.rl_complaint_type);
		tvComplaintType=(TextView)findViewById(R.id.tv_complaint_type);
		etComplaintContent=(EditText)findViewById(R.id.et_complaint_content);
		btnSubmit=(Button)findViewById(R.id.btn_submit);
		
		
	}

	@Override
	protected void initEvent() {
		rlComplaintType.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}

	
	private void initData(){
		String interfaceName="services/GetViewType.ashx";
		final CatchJsonObject catchJsonObject = new CatchJsonObject(this);
		
		HttpRestClient.post(this, interfaceName, catchJsonObject.toString(),new BaseAsyncHttpResponseHandler(this,interfaceName) {
					@Override
					public void onSuccess(HttpResponse httpResponse) {
						Gson gson = new GsonBuilder().setDateFormat(
								"yyyy-MM-dd HH:mm:ss").create();
						// The whole list is replaced by the response, then the name list is
						// cleared and rebuilt from it in the same order so the two lists stay
						// aligned.
						complaintTypeList = gson.fromJson(httpResponse.getData(),
								new TypeToken<List<ComplaintType>>() {
								}.getType());
						complaintTypeStringList.clear();
						for (ComplaintType complaintType : complaintTypeList) {
							complaintTypeStringList.add(complaintType.getViewTypeName());
						}
						
					}

		});
		
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		case R.id.btn_submit:
			if (typeId==-1) {
				Toast.makeText(this, "请选择投诉类型", Toast.LENGTH_SHORT).show();
				return;
			}
            // Trimming means whitespace-only input counts as empty and is rejected; the same
            // trimmed text is what gets sent below.
            if (etComplaintContent.getText().toString().trim().equals("")) {
            	Toast.makeText(this, "请填写投诉内容", Toast.LENGTH_SHORT).show();
				return;
			}
			
			String interfaceName="services/AddUserView.ashx";
			CatchJsonObject catchJsonObject=new CatchJsonObject(this);
			catchJsonObject.put("Session", MemberUtil.getSession(ComplaintAddActivity.this));
			catchJsonObject.put("ViewUserID", MemberUtil.getUserId(ComplaintAddActivity.this));
			catchJsonObject.put("ViewUserName", MemberUtil.getMember(ComplaintAddActivity.this).getUserName());
			catchJsonObject.put("ViewType", typeId);
			catchJsonObject.put("ViewContents", etComplaintContent.getText().toString().trim());
			
			HttpRestClient.post(this, interfaceName, catchJsonObject.toString(),new BaseAsyncHttpResponseHandler(this,interfaceName) {
				 
				@Override
				 public void onSuccess(final HttpResponse httpResponse) { 
					   Toast.makeText(ComplaintAddActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
					   // The screen closes only from onSuccess, so the typed text stays on screen
					   // unless the post succeeds.
					   ComplaintAddActivity.this.finish();
					 
				}
			 });
			
			break;


		case R.id.rl_complaint_type:
			// The items are taken from the name list at the moment of the tap; if the category
			// request has not returned yet the list is empty and the dialog shows no entries.
			new AlertDialog.Builder(this)
			.setItems(complaintTypeStringList.toArray(new String[complaintTypeStringList.size()]), new DialogInterface.OnClickListener() {
	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {
		    	    tvComplaintType.setText(complaintTypeStringList.get(which));
		    	    // which indexes both aligned lists: picking the second entry (which = 1) shows
		    	    // name 1 and sets typeId to the id of type 1.
		    	    typeId=complaintTypeList.get(which).getViewTypeID();
	    		}
			}).create().show();
			break;
		default:
			break;
		}
	}

	

}
