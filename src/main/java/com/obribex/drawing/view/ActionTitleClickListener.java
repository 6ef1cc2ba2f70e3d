package com.obribex.drawing.view;

import android.view.View;

import com.obribex.drawing.bean.ActionItem;

class ActionTitleClickListener implements View.OnClickListener
{
	final PopupListAdapter owner;
	final int position;
	
	ActionTitleClickListener(PopupListAdapter owner, int position)
	{
		this.owner = owner;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) 
	{
		// Only the first click acts. The listener is told before dismiss(), and position must be a
		// valid index into actionItems.
		if(!owner.menu.clicked) 
		{
			owner.menu.clicked = true;
			if(owner.menu.itemClickListener != null)
			{
				owner.menu.itemClickListener.onItemClick(owner.menu.actionItems.get(position), position);
			}
			// dismiss after clicking item
			owner.menu.dismiss();
		}
	} // end fn
	
} // end class
