/*
 * Closes the owning share menu through its dismissMenu method whenever the attached view is
 * clicked.
 */
package com.obribex.drawing.view;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final ShareMenu owner;

    ActionClickListener(ShareMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismissMenu();
    }

}
