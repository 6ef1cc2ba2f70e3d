/*
 * Handles a tap on one style item: the menu's clicked flag lets only the first tap dismiss the
 * menu, update the selection and report PaintInkPopup.STYLE_VALUES at this position, and later
 * taps are ignored.
 */
package com.obribex.drawing.view;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {

    final PaintMenuInflateTask owner;
    final int position;

    MenuItemClickListener(PaintMenuInflateTask owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (! owner.menu.clicked) {
            owner.menu.clicked = true;
            owner.menu.dismiss();
            owner.menu.updateSelection(position);
            if (owner.menu.listener != null) {
                owner.menu.listener.onSelected(PaintInkPopup.STYLE_VALUES[position]);
            }
        }

    }

}
