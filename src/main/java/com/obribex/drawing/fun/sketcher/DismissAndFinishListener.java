/*
 * Dialog button handler that closes the dialog and then leaves the sketcher screen through the
 * activity's exitToPrevious.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    
    final SketcherDrawingActivity activity;

    DismissAndFinishListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {

        dialog.dismiss();
        
        activity.exitToPrevious();
    }
}
