/*
 * Handles a tap on one popup menu item: it sets the menu's selectedIndex, passes the item to the
 * menu's listener when one is set, then dismisses the menu.
 */
package com.obribex.drawing.view;

import android.view.View;

/** Item click listener of the popup menu */
class ChoiceItemClickListener implements android.view.View.OnClickListener
{
	final MenuBuildTask popupHolder;
	final PopupMenu.MenuItem item;
	
	ChoiceItemClickListener(MenuBuildTask popupHolder, PopupMenu.MenuItem item)
	{
		this.popupHolder = popupHolder;
		this.item = item;
	}
	
	@Override
	public void onClick(View v)
	{
		// With 3 items, only id 2 (the last index) gives selectedIndex 0; ids 0 and 1 give 1.
		if(item.id != popupHolder.menu.items.length - 1)
		{
			popupHolder.menu.selectedIndex = 1;
		}
		else
		{
			popupHolder.menu.selectedIndex = 0;
		}
		
		if(popupHolder.menu.listener != null)
		{
			popupHolder.menu.listener.onItemClick(item);
		}
		
		popupHolder.menu.dismiss();
	}
	
} // end class
