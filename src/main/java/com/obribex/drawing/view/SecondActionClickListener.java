/*
 * On click, calls the popup callback's onDismiss and then dismisses the popup; the callback must
 * be set, since there is no null check.
 */
package com.obribex.drawing.view;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {
    final PopupImageLoader owner;
    SecondActionClickListener(PopupImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.callback.onDismiss();
        owner.owner.dismiss();
    }
}
