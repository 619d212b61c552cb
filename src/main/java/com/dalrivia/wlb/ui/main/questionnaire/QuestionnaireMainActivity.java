/*
 * Shows a questionnaire fetched from the server and posts the user's answers back. onCreate reads
 * the exam type from the intent, then initData loads the question list into showList and adds one
 * view per question to the custom layout. Tapping the title bar's right-hand "提交" button walks
 * showList and the layout's children side by side, turning each view into an Answer string. If any
 * question is unanswered it shows a toast and stops. Otherwise it sends every answer as one JSON
 * array and closes the screen on success.
 */
package com.dalrivia.wlb.ui.main.questionnaire;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Answer;
import com.dalrivia.wlb.model.Questionnaire;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.QuestionnaireLinearLayout;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷调查
 */
public class QuestionnaireMainActivity extends BaseActivity implements View.OnClickListener {
	private QuestionnaireLinearLayout qllQuestion;
	
	/**
	 * Exam type from the intent, defaulting to 1. It is sent as "ExamType" when loading questions
	 * and as "ExamTypeID" when submitting.
	 */
	private int examTypeID;
	/**
	 * Questions in display order, replaced wholesale by initData. Index i here must match child i
	 * of qllQuestion.
	 */
	private List<Questionnaire> showList = new ArrayList<Questionnaire>();
	/**
	 * Answers built on each submit tap. It is cleared first, so a tap that stops early at an
	 * unanswered question leaves no stale entries for the next try.
	 */
	private List<Answer> AsList = new ArrayList<Answer>();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.questionnaire_main_activity); 
        setTitleName("问卷调查");
        setRightText("提交");
        examTypeID = getIntent().getIntExtra("examTypeID", 1);
        initView();
        initEvent();
        initData();
    }
	
	@Override
	protected void initView() {	
		qllQuestion = (QuestionnaireLinearLayout) findViewById(R.id.qll_question);
	}
	
	@Override
	protected void initEvent() {
		setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Child i is taken to be the view for question i, because initData adds each
				// question with its own index in the same order.
				AsList.clear();
				for(int i=0; i<showList.size(); i++) {
					View child = qllQuestion.getChildAt(i);
					Questionnaire question = showList.get(i);
					Answer answer = new Answer();
					if(question.getQueType()==1) {
						RadioGroup rg=(RadioGroup) child.findViewById(R.id.rg_single_answer);
						// When nothing is checked the id is -1 and radioButton is null, so the -1
						// check below must come before its text is read.
						RadioButton radioButton =(RadioButton)rg.findViewById(rg.getCheckedRadioButtonId());
						if(rg.getCheckedRadioButtonId()==-1) {
							Toast.makeText(QuestionnaireMainActivity.this, "请回答完第"+(i+1)+"题", Toast.LENGTH_SHORT).show();
							return;
						}
						answer.setDataStr(stripOption(radioButton.getText().toString()));
					} else if(question.getQueType()==2) {
						EditText editText = (EditText) child.findViewById(R.id.et_answer);
						if(editText.getText().toString().equals("")) {
							Toast.makeText(QuestionnaireMainActivity.this, "请回答完第"+(i+1)+"题", Toast.LENGTH_SHORT).show();
							return;
						}
						answer.setDataStr(editText.getText().toString());
					} else if(question.getQueType()==3) {
						RadioGroup rg=(RadioGroup) child.findViewById(R.id.rg_single_answer);
						RadioButton radioButton =(RadioButton)rg.findViewById(rg.getCheckedRadioButtonId());
						EditText editText = (EditText) child.findViewById(R.id.et_answer);
						// A choice-plus-text question counts as answered if either part is filled.
						// The stored form is "choice#text", e.g. only "其他" typed gives "#其他".
						if(rg.getCheckedRadioButtonId()==-1 && editText.getText().toString().equals("")) {
							Toast.makeText(QuestionnaireMainActivity.this, "请回答完第"+(i+1)+"题", Toast.LENGTH_SHORT).show();
							return;
						}
						// Reads the checked option's text without its letter prefix, or an empty
						// string when only text was typed.
						String choice = radioButton == null ? "" : stripOption(radioButton.getText().toString());
						answer.setDataStr(choice+"#"+editText.getText().toString());
					} else if(question.getQueType()==4){
						LinearLayout ll_multi_answer = (LinearLayout) child.findViewById(R.id.ll_multi_answer);
						StringBuffer result = new StringBuffer();
						// Each checked box adds its stripped text plus "#". With B and D checked
						// this builds "B-text#D-text#".
						for(int j=0; j<ll_multi_answer.getChildCount(); j++) {
							CheckBox checkBox = (CheckBox) ll_multi_answer.getChildAt(j);
							if(checkBox.isChecked()) {
								result.append(stripOption(checkBox.getText().toString())+"#");
							}
						}
						if(result.length() == 0) {
							Toast.makeText(QuestionnaireMainActivity.this, "请回答完第"+(i+1)+"题", Toast.LENGTH_SHORT).show();
							return;
						}
						// Cuts off the trailing "#", so "x#y#" becomes "x#y". result is non-empty
						// here, so lastIndexOf never returns -1.
						answer.setDataStr(result.substring(0, result.lastIndexOf("#")));
					} else if(question.getQueType()==5){
						LinearLayout ll_multi_answer = (LinearLayout) child.findViewById(R.id.ll_multi_answer);
						EditText editText = (EditText) child.findViewById(R.id.et_answer);
						StringBuffer result = new StringBuffer();
						for(int j=0; j<ll_multi_answer.getChildCount(); j++) {
							CheckBox checkBox = (CheckBox) ll_multi_answer.getChildAt(j);
							if(checkBox.isChecked()) {
								result.append(stripOption(checkBox.getText().toString())+"#");
							}
						}
						// Like type 4, but the typed text counts as an answer on its own.
						if(result.length() == 0 && editText.getText().toString().equals("")) {
							Toast.makeText(QuestionnaireMainActivity.this, "请回答完第"+(i+1)+"题", Toast.LENGTH_SHORT).show();
							return;
						}
						// The text is appended directly after the checked options' trailing "#",
						// e.g. "x#y#note". With no box checked, the value is just the text.
						answer.setDataStr(result.append(editText.getText().toString()).toString());
					}
					AsList.add(answer);
				}
				// option prefixes such as "A." are stripped when each option is read, so free text
				// keeps its own "X."
				CatchJsonObject params = new CatchJsonObject(QuestionnaireMainActivity.this);
				params.put("UserID", MemberUtil.getUserId(QuestionnaireMainActivity.this));
				params.put("Session", MemberUtil.getSession(QuestionnaireMainActivity.this));
				params.put("UserName", MemberUtil.getMember(QuestionnaireMainActivity.this).getUserName());
				params.put("UserTel", MemberUtil.getMember(QuestionnaireMainActivity.this).getUserTel());
				params.put("ExamTypeID", examTypeID);
				// The answer list is serialized to a JSON string and sent as the value of one
				// field, not as a nested array.
				params.put("AsList", new Gson().toJson(AsList));
				String url = "services/AddQuestionnaire.ashx";
				HttpRestClient.post(QuestionnaireMainActivity.this,url,params.toString(),new BaseAsyncHttpResponseHandler(QuestionnaireMainActivity.this,url){
					@Override
					public void onSuccess(HttpResponse response) {
						Toast.makeText(QuestionnaireMainActivity.this, "问卷已提交", Toast.LENGTH_SHORT).show();
						QuestionnaireMainActivity.this.finish();
					}
				});
			}
		});
	}
	
	private void initData() {
		CatchJsonObject params=new CatchJsonObject(this);
		params.put("UserID", MemberUtil.getUserId(this));
		params.put("Session", MemberUtil.getSession(this));
		params.put("ExamType", examTypeID);
		String url = "services/GetQuestionList.ashx";
		HttpRestClient.post(this,url,params.toString(),new BaseAsyncHttpResponseHandler(this,url){
			@Override
			public void onSuccess(HttpResponse response) {
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
				// Replaces showList with the parsed list; dates in the data are parsed with this
				// pattern. The views are added only after the response arrives, so a submit before
				// then finds an empty list.
				showList = gson.fromJson(response.getData(), new TypeToken<List<Questionnaire>>() {}.getType());
				for(int i=0; i<showList.size(); i++) {
					qllQuestion.addItem(showList.get(i), i);
				}
			}
		});
	}

	private static String stripOption(String text) {
		// Removes one leading option letter A–K followed by a period. "C.Often" becomes "Often",
		// but "L.x" or "C Often" stay unchanged.
		return text.replaceFirst("^[A-K]\\.", "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
	
		}
	}
	
}
