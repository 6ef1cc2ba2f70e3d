package com.obribex.drawing.fun.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.view.AppToast;

/**
 * Joins the app's QQ group: opens the group link (RemoteConfig.getQqGroupUrl, remote value
 * "qq_group_url") in whatever app views it (QQ or a browser) and closes at once. Started from
 * the About screen and the share menus' group entry, all with FROM_APP_KEY "true"; the value only
 * tells that the jump was asked for inside the app. Nothing to open the link: a tip instead.
 */
public class JumpToQQGroupActivity extends Activity {

	public static final String FROM_APP_KEY = "from_app";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		DebugLog.logInfo("", "join qq group, from_app=" + getIntent().getStringExtra(FROM_APP_KEY));
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getQqGroupUrl()));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			AppToast.makeText(this, R.string.jumpqqgroup_cannot, Toast.LENGTH_LONG, true).show();
		}
		finish();
	}
}
