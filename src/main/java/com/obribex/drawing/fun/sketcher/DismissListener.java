/*
 * Dialog button handler that only dismisses the dialog; onClick never uses the stored activity.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    
    final SketcherDrawingActivity activity;

    DismissListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {

        dialog.dismiss();
    }
}
