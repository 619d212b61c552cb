/*
 * Renders questionnaire questions as list rows, one question per row, numbered from 1. The
 * question type picks which answer widgets are visible: radio buttons for types 1 and 3,
 * checkboxes for types 4 and 5, and the text box for types 2, 3 and 5. Option texts come from the
 * question's item string split on #, each prefixed with an entry from Config.LETTERS. Row widgets
 * are reused through a ViewHolder in the view tag.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.model.Questionnaire;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题列表
 * @deprecated
 */
@Deprecated
public class QuestionListAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private List<Questionnaire> mList = new ArrayList<Questionnaire>();
	private Context mctx;
	
	public QuestionListAdapter(Context mctx, List<Questionnaire> mList){
		this.mctx = mctx;
		this.mList = mList;
		inflater = LayoutInflater.from(mctx);
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.questionnaire_list_item, null);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			holder.rgSingleAnswer = (RadioGroup) convertView.findViewById(R.id.rg_single_answer);
			holder.llMultiAnswer = (LinearLayout) convertView.findViewById(R.id.ll_multi_answer);
			holder.etAnswer = (EditText) convertView.findViewById(R.id.et_answer);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		Questionnaire questionnaire = mList.get(position);
		// Example: Yes#No#Maybe splits into three options. The split is done for every type,
		// including type 2, which ignores the result.
		String[] answerItems = questionnaire.getQueItem().split("#");
		// Position 0 shows as 1. in front of the title.
		holder.tvTitle.setText((position+1) + "." + questionnaire.getQueTitle());
		// A recycled row may still hold the previous question's buttons, so both option containers
		// are emptied before they are refilled.
		holder.rgSingleAnswer.removeAllViews();
		holder.llMultiAnswer.removeAllViews();
		
		// Each branch sets the visibility of all three widgets. A type outside 1 to 5 sets none,
		// so the row keeps what a reused view last showed, with its option containers empty.
		if(questionnaire.getQueType() == 1){
			//单选题
			holder.rgSingleAnswer.setVisibility(View.VISIBLE);
			holder.llMultiAnswer.setVisibility(View.GONE);
			holder.etAnswer.setVisibility(View.GONE);
			// Buttons are created fresh on every bind with the adapter's context, one per option
			// in split order.
			for(int index = 0; index<answerItems.length; index++){
				RadioButton btn = new RadioButton(mctx);
				// The modulo wraps the letters: if LETTERS has n entries, option n gets the first
				// letter again instead of running past the array.
				btn.setText(Config.LETTERS[index % Config.LETTERS.length] + answerItems[index]);
				holder.rgSingleAnswer.addView(btn);
			}
		}else if(questionnaire.getQueType() == 2){
			//主观题
			holder.rgSingleAnswer.setVisibility(View.GONE);
			holder.llMultiAnswer.setVisibility(View.GONE);
			holder.etAnswer.setVisibility(View.VISIBLE);
		}else if(questionnaire.getQueType() == 3){
			//单选+补充题
			holder.rgSingleAnswer.setVisibility(View.VISIBLE);
			// Type 3 shows the radio group and the text box together.
			holder.llMultiAnswer.setVisibility(View.GONE);
			holder.etAnswer.setVisibility(View.VISIBLE);
			for(int index = 0; index<answerItems.length; index++){
				RadioButton btn = new RadioButton(mctx);
				btn.setText(Config.LETTERS[index % Config.LETTERS.length] + answerItems[index]);
				holder.rgSingleAnswer.addView(btn);
			}
		}else if(questionnaire.getQueType() == 4){
			//多选题
			holder.rgSingleAnswer.setVisibility(View.GONE);
			holder.llMultiAnswer.setVisibility(View.VISIBLE);
			holder.etAnswer.setVisibility(View.GONE);
			for(int index = 0; index<answerItems.length; index++){
				// Checkboxes go into a plain LinearLayout, so several can be checked at once,
				// unlike buttons in the RadioGroup.
				CheckBox checkBox = new CheckBox(mctx);
				checkBox.setText(Config.LETTERS[index % Config.LETTERS.length] + answerItems[index]);
				holder.llMultiAnswer.addView(checkBox);
			}
		}else if(questionnaire.getQueType() == 5){
			//多选+补充题
			holder.rgSingleAnswer.setVisibility(View.GONE);
			holder.llMultiAnswer.setVisibility(View.VISIBLE);
			// Type 5 is type 4 plus the text box.
			holder.etAnswer.setVisibility(View.VISIBLE);
			for(int index = 0; index<answerItems.length; index++){
				CheckBox checkBox = new CheckBox(mctx);
				checkBox.setText(Config.LETTERS[index % Config.LETTERS.length] + answerItems[index]);
				holder.llMultiAnswer.addView(checkBox);
			}
		}
		
		return convertView;
	}

	static class ViewHolder{
		private TextView tvTitle;
		private RadioGroup rgSingleAnswer;
		private LinearLayout llMultiAnswer;
		private EditText etAnswer;
	}
}
