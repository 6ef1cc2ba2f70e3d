/*
 * Share-item click handler: it sets selectedItem to 0 only when the item's tag equals the last
 * index of shareItems, and to 1 otherwise. It then dismisses the popup and passes the item to the
 * listener, if one is set.
 */
package com.obribex.drawing.view;

import android.view.View;

import com.obribex.drawing.bean.ShareItem;

class ShareItemClickListener implements View.OnClickListener {
    final MenuItemsBuilder owner;
    final ShareItem item;

    ShareItemClickListener(MenuItemsBuilder owner, ShareItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.tag != owner.popup.shareItems.length - 1) {
            owner.popup.selectedItem = 1;
        } else {
            owner.popup.selectedItem = 0;
        }
        owner.popup.dismiss();
        if (owner.popup.listener != null) {
            owner.popup.listener.onItemSelected(item);
        }
    }
}
