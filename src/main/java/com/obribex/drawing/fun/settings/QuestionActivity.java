package com.obribex.drawing.fun.settings;

import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.util.ResourceHelper;

/**
 * Common questions and answers (Mine tab, "常见问题"): the text of the asset question.txt. It is the same text page as FeedRuleRecordActivity.
 */
public class QuestionActivity extends FeedRuleRecordActivity {

	@Override
	protected void showText(TextView titleView, TextView contentView) {
		titleView.setText(R.string.question_title);
		contentView.setText(ResourceHelper.readAsset(this, "question.txt"));
	}
}
