package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.R;

/** Touch listener for this popmenu to dismiss when clicking outside */
class PopMenuTouchListener implements android.view.View.OnTouchListener
{
	final ShowPopMenuRunnable owner;
	
	PopMenuTouchListener(ShowPopMenuRunnable owner)
	{
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		View pannel = owner.owner.menu.contentView.findViewById(R.id.layout_popmenu);
		int top = pannel.getTop();
		int y = (int)event.getY();
		// if clicking outside
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			// A release above the popmenu panel's top edge counts as outside and dismisses. Only
			// ACTION_UP is checked.
			if(y - top < 0)
			{
				owner.owner.menu.dismiss();
			}
		}
		
		// Returning true consumes every touch on the content view.
		return true;
	}
	
} // end class
