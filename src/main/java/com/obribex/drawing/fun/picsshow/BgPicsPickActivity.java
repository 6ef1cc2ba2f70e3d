package com.obribex.drawing.fun.picsshow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.BgPics;
import com.obribex.drawing.share.BgPicManager;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AdProgressDialog;

import java.util.ArrayList;

/**
 * Background picture picker, started for result by the three drawing screens (request 1005).
 * The local background pictures are listed first (BgPicManager's list, shown by
 * ShowBgPicsRunnable); the footer row switches to the online ones of the remote config. A tapped
 * picture is handed to BgPicManager.loadBgPic, which leaves it at
 * DrawingConfig.cropedPracticeBgPath; onBgPicPicked then returns RESULT_OK and the drawing screen
 * reads that file.
 */
public class BgPicsPickActivity extends Activity implements View.OnClickListener {

	ArrayList<BgPics> bgPicsList;
	BgPicsAdapter adapter;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_bgpics_pick);
		ActivityStack.pushActivity(this);

		findViewById(R.id.layout_bgpicspick_back).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.list_bgpicspick);

		// The list is read off the UI thread; PicsListCallback brings it back and closes this
		// progress dialog.
		AdProgressDialog.showProgress(this, "", false, false, null, null);
		BgPicManager.loadBgPics(new PicsListCallback(this));
	}

	/**
	 * The picked picture is in place at DrawingConfig.cropedPracticeBgPath.
	 */
	final void onBgPicPicked() {
		setResult(RESULT_OK);
		finish();
		if (DebugLog.transitionEnabled) {
			overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_bgpicspick_back:
				onBackPressed();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
		if (DebugLog.transitionEnabled) {
			overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppUtils.hideNavigationBar(this);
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
