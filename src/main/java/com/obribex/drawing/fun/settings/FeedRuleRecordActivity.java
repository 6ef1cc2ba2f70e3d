package com.obribex.drawing.fun.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.ResourceHelper;

/**
 * Shows the user agreement (extra "type" = "pp") or the privacy policy ("p"), read from the assets
 * AGREEMENT_ASSET / PRIVACY_ASSET. Opened from the About screen and from the consent dialog's
 * links (view.UserAgreementClickListener / UserPrivacyClickListener). Any other or no type shows
 * the agreement.
 */
public class FeedRuleRecordActivity extends Activity implements View.OnClickListener {

	public static final String TYPE_KEY = "type";
	public static final String TYPE_AGREEMENT = "pp";
	public static final String TYPE_PRIVACY = "p";

	static final String AGREEMENT_ASSET = "user_agreement.txt";
	static final String PRIVACY_ASSET = "user_privacy.txt";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feed_rule);
		ActivityStack.pushActivity(this);

		findViewById(R.id.layout_feedrule_back).setOnClickListener(this);
		showText((TextView) findViewById(R.id.text_feedrule_title),
				(TextView) findViewById(R.id.text_feedrule_content));
	}

	/**
	 * Fills the title and the text; the other text pages (QuestionActivity, AppIntroActivity)
	 * override it with their own asset.
	 */
	protected void showText(TextView titleView, TextView contentView) {
		String type = getIntent().getStringExtra(TYPE_KEY);
		if (TYPE_PRIVACY.equals(type)) {
			titleView.setText(R.string.feedrule_privacy_title);
			contentView.setText(ResourceHelper.readAsset(this, PRIVACY_ASSET));
		} else {
			titleView.setText(R.string.feedrule_agreement_title);
			contentView.setText(ResourceHelper.readAsset(this, AGREEMENT_ASSET));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_feedrule_back:
				onBackPressed();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (DebugLog.transitionEnabled) {
			overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.removeActivity(this);
	}
}
