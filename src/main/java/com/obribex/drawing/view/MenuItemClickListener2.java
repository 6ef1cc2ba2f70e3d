package com.obribex.drawing.view;

import android.view.View;

import com.obribex.drawing.bean.ActionItem;

class MenuItemClickListener2 implements View.OnClickListener
{
	final PopupListAdapter owner;
	final int position;
	
	MenuItemClickListener2(PopupListAdapter owner, int position)
	{
		this.owner = owner;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) 
	{
		// Only the first click acts. The listener is told before dismiss(), and position must be a
		// valid index into items.
		if(!owner.menu.dismissed) 
		{
			owner.menu.dismissed = true;
			if(owner.menu.listener != null)
			{
				owner.menu.listener.onItemClick((ActionItem)owner.menu.items.get(position), position);
			}
			// dismiss after clicking item
			owner.menu.dismiss();
		}
	} // end fn
	
} // end class
