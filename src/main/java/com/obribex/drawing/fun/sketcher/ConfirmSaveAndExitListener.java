package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class ConfirmSaveAndExitListener implements DialogInterface.OnClickListener {
    
    final SketcherDrawingActivity activity;
    final boolean exit;

    ConfirmSaveAndExitListener( SketcherDrawingActivity activity, boolean exit ) {

        this.activity = activity;
        this.exit = exit;
    }

    /**
     * Same as ConfirmSaveListener, except that it passes true as the second argument to
     * saveDrawing.
     */
    @Override
    public void onClick( DialogInterface dialog, int which ) {
        
        dialog.dismiss();
        
        activity.saveDrawing( exit, true );
    }
}
