/*
 * Finishes setting up the paint item popup and shows it. It sets the content view, makes the
 * window full width and as tall as its content, makes it focusable with a transparent background
 * and the popmenu animation, installs the touch listener, and shows it at the bottom center of the
 * activity's decor view.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.obribex.drawing.R;

class ShowPopupRunnable implements Runnable {
    final PaintItemLoader owner;
    ShowPopupRunnable(PaintItemLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.popup.setContentView(owner.popup.contentView);

        owner.popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        owner.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        owner.popup.setFocusable(true);
        // A fully transparent drawable, so the popup draws no background of its own.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        owner.popup.setBackgroundDrawable(dw);
        owner.popup.setAnimationStyle(R.style.style_popmenu);
        // Any touch on the content dismisses once, see PaintEfficiencyTouchListener.
        owner.popup.contentView.setOnTouchListener(new PaintEfficiencyTouchListener(this));
        // popup.context must be an Activity, or the cast throws before anything is shown.
        owner.popup.showAtLocation(((Activity) owner.popup.context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
