/*
 * On click, calls the popup callback's onSelectStart and then dismisses the popup; the callback
 * must be set, since there is no null check.
 */
package com.obribex.drawing.view;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {
    final PopupImageLoader owner;
    FirstActionClickListener(PopupImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.callback.onSelectStart();
        owner.owner.dismiss();
    }
}
