/*
 * Click handler that asks the ExitDialog builder for a name through pickNicePicName and passes
 * that name to its saveImage.
 */
package com.obribex.drawing.view;

import android.view.View;

class DialogActionClickListener implements View.OnClickListener {
    final ExitDialog.Builder builder;

    DialogActionClickListener(ExitDialog.Builder builder) {
        this.builder = builder;
    }

    public void onClick(View v) {
        builder.saveImage(builder.pickNicePicName());
    }
}
