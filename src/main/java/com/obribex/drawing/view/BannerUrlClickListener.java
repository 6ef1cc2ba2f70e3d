/*
 * Opens a banner's link on click by building an intent for HtmlShowActivityNew. The intent carries
 * the banner's jumpUrl under "url", with blank "title" and "content" extras, and is started from
 * the BannerView's context.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obribex.drawing.bean.Banner;
import com.obribex.drawing.htmlshow.HtmlShowActivityNew;

/** Click listener that opens the banner's jump url */
class BannerUrlClickListener implements android.view.View.OnClickListener
{
	/**
	 * The context is cast to Activity to call startActivity, so a non-Activity context throws
	 * ClassCastException.
	 */
	final BannerView bannerView;
	final Banner banner;
	
	BannerUrlClickListener(BannerView bannerView, Banner banner)
	{
		this.bannerView = bannerView;
		this.banner = banner;
	}
	
	@Override
	public void onClick(View arg0)
	{
		Intent intent = new Intent(bannerView.context, HtmlShowActivityNew.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("url", banner.jumpUrl);
		intent.putExtra("title", "");
		intent.putExtra("content", "");
		((Activity)bannerView.context).startActivity(intent);
	}
	
} // end class
