package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.R;

/** Touch listener to handle touching panel area: dismiss when clicking outside the panel view. */
class SlidePanelTouchListener implements android.view.View.OnTouchListener
{
	/**
	 * The chain owner.owner.owner reaches the popup that holds contentView and the ad fields.
	 */
	final PaintPopupShowRunnable owner;
	
	SlidePanelTouchListener(PaintPopupShowRunnable owner)
	{
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		View pannel = owner.owner.owner.contentView.findViewById(R.id.layout_slide_pannel);
		int top = pannel.getTop();
		int y = (int)event.getY();
		// if clicking outside
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			// A release above the panel's top edge counts as outside and closes the menu. Only
			// ACTION_UP is checked.
			if(y - top < 0)
			{
				owner.owner.owner.dismissMenu();
			}
		}
		
		// Returning true consumes every touch on the content view.
		return true;
	}
	
} // end class
