/*
 * Handles a dialog button for RecommendPicsAdapter by only dismissing the dialog; the stored
 * adapter is never read.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {

    final RecommendPicsAdapter adapter;

    CloseDialogListener(RecommendPicsAdapter picsAdapter) {
        adapter = picsAdapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
