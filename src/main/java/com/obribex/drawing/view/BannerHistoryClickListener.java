package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obribex.drawing.banners.ActivityBannersHisList;

/** Listener of clicking the history text */
class BannerHistoryClickListener implements View.OnClickListener
{
	final BannerView owner;
	
	BannerHistoryClickListener(BannerView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
	{
		// Go to history banners activity
		Intent addIntent = new Intent(owner.context, ActivityBannersHisList.class);
		((Activity)owner.context).startActivity(addIntent);
	}
	
} // end class
