/*
 * Builds a vertical list of questionnaire cards, one inflated item per addItem call, in call
 * order. Each card shows a numbered title and, depending on the question type, radio options,
 * check boxes and/or a free-text field. The options come from one string split on "#", and each
 * gets a prefix from Config.LETTERS.
 */
package com.dalrivia.wlb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.model.Questionnaire;

public class QuestionnaireLinearLayout extends LinearLayout {

	/**
	 * Created once in the constructor and reused for every card that addItem inflates.
	 */
	private LayoutInflater inflater;
	private Context mctx;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public QuestionnaireLinearLayout(Context context) {
		this(context, null);
	}

	public QuestionnaireLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The two shorter constructors delegate here, so the inflater, the context and the vertical
	 * orientation are always set up before addItem can run.
	 */
	public QuestionnaireLinearLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflater = LayoutInflater.from(context);
		this.mctx = context;
		this.setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * 增加问卷答案
	 * 
	 * @param questionnaire
	 * @param position
	 */
	public void addItem(Questionnaire questionnaire, int position) {
		// Inflated without a parent, so the card is only attached by addView at the end and takes
		// this layout's default layout params.
		View convertView = inflater.inflate(R.layout.questionnaire_list_item,
				null);
		TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
		RadioGroup rgSingleAnswer = (RadioGroup) convertView
				.findViewById(R.id.rg_single_answer);
		LinearLayout llMultiAnswer = (LinearLayout) convertView
				.findViewById(R.id.ll_multi_answer);
		EditText etAnswer = (EditText) convertView.findViewById(R.id.et_answer);

		// For example, "Yes#No#Maybe" gives three options at indexes 0 to 2.
		String[] answerItems = questionnaire.getQueItem().split("#");
		// Position is zero-based, so position 0 shows as "1." before the title.
		tvTitle.setText((position + 1) + "." + questionnaire.getQueTitle());

		// Clears any children the item layout itself declares, so only the generated options
		// remain.
		rgSingleAnswer.removeAllViews();
		llMultiAnswer.removeAllViews();

		// Types 1 and 3 use radio buttons and types 4 and 5 use check boxes; types 2, 3 and 5 show
		// the text field. Any other value adds no options and leaves visibility as the layout sets
		// it.
		if (questionnaire.getQueType() == 1) {
			rgSingleAnswer.setVisibility(View.VISIBLE);
			llMultiAnswer.setVisibility(View.GONE);
			etAnswer.setVisibility(View.GONE);
			for (int i = 0; i < answerItems.length; i++) {
				RadioButton btn = new RadioButton(mctx);
				// The modulo wraps the index: with four prefixes, option index 5 reuses prefix 1.
				btn.setText(Config.LETTERS[i % Config.LETTERS.length]
						+ answerItems[i]);
				rgSingleAnswer.addView(btn);
			}
		} else if (questionnaire.getQueType() == 2) {
			rgSingleAnswer.setVisibility(View.GONE);
			llMultiAnswer.setVisibility(View.GONE);
			etAnswer.setVisibility(View.VISIBLE);
		} else if (questionnaire.getQueType() == 3) {
			rgSingleAnswer.setVisibility(View.VISIBLE);
			llMultiAnswer.setVisibility(View.GONE);
			etAnswer.setVisibility(View.VISIBLE);
			for (int i = 0; i < answerItems.length; i++) {
				RadioButton btn = new RadioButton(mctx);
				btn.setText(Config.LETTERS[i % Config.LETTERS.length]
						+ answerItems[i]);
				rgSingleAnswer.addView(btn);
			}
		} else if (questionnaire.getQueType() == 4) {
			rgSingleAnswer.setVisibility(View.GONE);
			llMultiAnswer.setVisibility(View.VISIBLE);
			etAnswer.setVisibility(View.GONE);
			for (int i = 0; i < answerItems.length; i++) {
				CheckBox checkBox = new CheckBox(mctx);
				checkBox.setText(Config.LETTERS[i % Config.LETTERS.length]
						+ answerItems[i]);
				llMultiAnswer.addView(checkBox);
			}
		} else if (questionnaire.getQueType() == 5) {
			rgSingleAnswer.setVisibility(View.GONE);
			llMultiAnswer.setVisibility(View.VISIBLE);
			etAnswer.setVisibility(View.VISIBLE);
			for (int i = 0; i < answerItems.length; i++) {
				CheckBox checkBox = new CheckBox(mctx);
				checkBox.setText(Config.LETTERS[i % Config.LETTERS.length]
						+ answerItems[i]);
				llMultiAnswer.addView(checkBox);
			}
		}
		addView(convertView);

	}

}
