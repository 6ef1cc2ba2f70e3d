/*
 * A click listener that dismisses its AdProgressDialog whenever the view it is set on is clicked.
 */
package com.obribex.drawing.view;

import android.view.View;

class CloseButtonClickListener implements View.OnClickListener {
    final AdProgressDialog dialog;

    CloseButtonClickListener(AdProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
