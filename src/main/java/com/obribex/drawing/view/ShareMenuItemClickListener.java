/*
 * Handles a tap on one share item. It schedules DismissTask for 800 ms later, records in
 * selectedIndex whether the last item was tapped, and passes the item to the owner's listener.
 */
package com.obribex.drawing.view;

import android.os.Handler;
import android.view.View;

import com.obribex.drawing.bean.ShareItem;

class ShareMenuItemClickListener implements View.OnClickListener {

	final SharePopupRunnable owner;
	final ShareItem item;

	ShareMenuItemClickListener(SharePopupRunnable owner, ShareItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		new Handler().postDelayed(new DismissTask(this), 800);
		// With 5 items, tag 4 sets selectedIndex to 0, and every other tag sets it to 1.
		if (item.tag != owner.owner.shareItems.length - 1) {
			owner.owner.selectedIndex = 1;
		} else {
			owner.owner.selectedIndex = 0;
		}
		if (owner.owner.listener != null) {
			owner.owner.listener.onShareItemClick(item);
		}
	}
}
