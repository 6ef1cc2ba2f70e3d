package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class DismissAndExitListener implements DialogInterface.OnClickListener {
    
    final SketcherDrawingActivity activity;

    DismissAndExitListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    /**
     * Closes the dialog, then starts the grid-prompt save flow with the flag set to true.
     */
    @Override
    public void onClick( DialogInterface dialog, int which ) {
        
        dialog.dismiss();
        
        activity.saveWithGridPrompt(true);
    }
}
