/*
 * Dialog button handler that closes the dialog and then asks the activity to save through
 * saveWithGridPrompt(true).
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class SaveBeforeExitListener implements DialogInterface.OnClickListener {
    
    final SketcherDrawingActivity activity;

    SaveBeforeExitListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {
        
        dialog.dismiss();
        
        activity.saveWithGridPrompt(true);
    }
}
