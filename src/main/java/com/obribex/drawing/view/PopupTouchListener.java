package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.R;

class PopupTouchListener implements View.OnTouchListener {
    final ShowPopupTask owner;

    PopupTouchListener(ShowPopupTask showPopupTask) {
        this.owner = showPopupTask;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = owner.owner.popup.contentView.findViewById(R.id.layout_popmenu).getTop();
        int y = (int) event.getY();
        // Only a release is checked; every touch is consumed whatever its position.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touch released above the menu layout
            if (y - height < 0) {
                owner.owner.popup.dismiss();
            }
        }
        return true;
    }
}
