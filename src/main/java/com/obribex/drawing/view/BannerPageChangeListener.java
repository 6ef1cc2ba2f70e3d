package com.obribex.drawing.view;

import android.support.v4.view.ViewPager;

import com.obribex.drawing.R;

/** Listener fired to handle banner page change */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener
{
	final BannerView owner;
	
	BannerPageChangeListener(BannerView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0)
	{}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{}
	@Override
	public void onPageSelected(int arg0)
	{
		// With one banner or none there are no dots to update, and the modulo below would divide
		// by zero.
		if(owner.bannerCount <= 1) return;
		
		// Pager positions can exceed the banner count; for example, position 7 with 3 banners
		// lights dot 1.
		int position = arg0 % owner.bannerCount;
		owner.pointViews[position].setImageResource(R.drawable.ic_point_event_p);
		for(int i = 0; i < owner.pointViews.length; i++) 
		{
			if(i != position)
			{
				owner.pointViews[i].setImageResource(R.drawable.ic_point_event_n);
			}
		}
		
		// The scroll message is removed and re-sent with an 8000 ms delay, so every page change
		// restarts the wait.
		owner.scrollHandler.removeMessages(BannerView.MSG_SCROLL);
		owner.scrollHandler.sendEmptyMessageDelayed(BannerView.MSG_SCROLL, 8000L);
	} // end fn
	
} // end class
