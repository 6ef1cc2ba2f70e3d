/*
 * Ad screen holding sixteen BaiduAdView slots that onCreate finds by id. Each resume reports an
 * analytics event and asks every slot to show its banner with the same arguments, and onDestroy
 * releases them all and unregisters from ActivityStack. The back row and the system back key both
 * leave with the same transition when DebugLog.transitionEnabled is set.
 */
package com.obribex.drawing.fun.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.BaiduAdView;

public class AdActivity extends Activity implements View.OnClickListener {
	/**
	 * Fields adView0 to adView15 map one to one onto ids adview_ad0 to adview_ad15 in activity_ad.
	 * Adding a slot takes a field, a lookup, a release and an onBannerShown call.
	 */
	BaiduAdView adView0;
	BaiduAdView adView1;
	BaiduAdView adView2;
	BaiduAdView adView3;
	BaiduAdView adView4;
	BaiduAdView adView5;
	BaiduAdView adView6;
	BaiduAdView adView7;
	BaiduAdView adView8;
	BaiduAdView adView9;
	BaiduAdView adView10;
	BaiduAdView adView11;
	BaiduAdView adView12;
	BaiduAdView adView13;
	BaiduAdView adView14;
	BaiduAdView adView15;
	
	public AdActivity() {
		super();
	}
	
	public void onBackPressed() {
		super.onBackPressed();
		if (DebugLog.transitionEnabled) {
			overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
		}
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		// The back row is the only registered click target, so every other id falls to the empty
		// default.
		case R.id.layout_about_back:
			finish();
			if (DebugLog.transitionEnabled) {
				overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
			}
			break;
		default:
			break;
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ad);
		ActivityStack.pushActivity(this);
		findViewById(R.id.layout_about_back).setOnClickListener(this);
		// Every one of these ids has to exist in activity_ad, because onResume and onDestroy call
		// each field without a null check.
		adView0 = (BaiduAdView) findViewById(R.id.adview_ad0);
		adView1 = (BaiduAdView) findViewById(R.id.adview_ad1);
		adView2 = (BaiduAdView) findViewById(R.id.adview_ad2);
		adView3 = (BaiduAdView) findViewById(R.id.adview_ad3);
		adView4 = (BaiduAdView) findViewById(R.id.adview_ad4);
		adView5 = (BaiduAdView) findViewById(R.id.adview_ad5);
		adView6 = (BaiduAdView) findViewById(R.id.adview_ad6);
		adView7 = (BaiduAdView) findViewById(R.id.adview_ad7);
		adView8 = (BaiduAdView) findViewById(R.id.adview_ad8);
		adView9 = (BaiduAdView) findViewById(R.id.adview_ad9);
		adView10 = (BaiduAdView) findViewById(R.id.adview_ad10);
		adView11 = (BaiduAdView) findViewById(R.id.adview_ad11);
		adView12 = (BaiduAdView) findViewById(R.id.adview_ad12);
		adView13 = (BaiduAdView) findViewById(R.id.adview_ad13);
		adView14 = (BaiduAdView) findViewById(R.id.adview_ad14);
		adView15 = (BaiduAdView) findViewById(R.id.adview_ad15);
	}
	
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.removeActivity(this);
		// One try covers all sixteen releases, so an exception from one is printed and the views
		// after it are not released.
		try {
			adView0.release();
			adView1.release();
			adView2.release();
			adView3.release();
			adView4.release();
			adView5.release();
			adView6.release();
			adView7.release();
			adView8.release();
			adView9.release();
			adView10.release();
			adView11.release();
			adView12.release();
			adView13.release();
			adView14.release();
			adView15.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void onPause() {
		super.onPause();
		// Ends the analytics page that MobclickAgent.onResume started.
		MobclickAgent.onPause(this);
	}
	
	protected void onResume() {
		super.onResume();
		AppUtils.hideNavigationBar(this);
		MobclickAgent.onResume(this);
		// Reported on every resume, so each return to the screen is counted again.
		AnalyticsEvents.reportEvent(this, "88");
		
		// All sixteen slots get the identical call, and it runs again on every resume, not only
		// the first.
		adView0.onBannerShown(true, true, 9, false);
		adView1.onBannerShown(true, true, 9, false);
		adView2.onBannerShown(true, true, 9, false);
		adView3.onBannerShown(true, true, 9, false);
		adView4.onBannerShown(true, true, 9, false);
		adView5.onBannerShown(true, true, 9, false);
		adView6.onBannerShown(true, true, 9, false);
		adView7.onBannerShown(true, true, 9, false);
		adView8.onBannerShown(true, true, 9, false);
		adView9.onBannerShown(true, true, 9, false);
		adView10.onBannerShown(true, true, 9, false);
		adView11.onBannerShown(true, true, 9, false);
		adView12.onBannerShown(true, true, 9, false);
		adView13.onBannerShown(true, true, 9, false);
		adView14.onBannerShown(true, true, 9, false);
		adView15.onBannerShown(true, true, 9, false);
	}
}
