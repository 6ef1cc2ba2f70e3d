package com.obribex.drawing.fun.settings;

import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.util.ResourceHelper;

/**
 * The app's feature introduction (About screen, "功能介绍"): the text of the asset app_intro.txt. It is the same text page as FeedRuleRecordActivity.
 */
public class AppIntroActivity extends FeedRuleRecordActivity {

	@Override
	protected void showText(TextView titleView, TextView contentView) {
		titleView.setText(R.string.appintro_title);
		contentView.setText(ResourceHelper.readAsset(this, "app_intro.txt"));
	}
}
