package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class ConfirmSaveListener implements DialogInterface.OnClickListener {
    
    final SketcherDrawingActivity activity;
    final boolean exit;

    ConfirmSaveListener( SketcherDrawingActivity activity, boolean exit ) {

        this.activity = activity;
        this.exit = exit;
    }

    /**
     * Saves with the second saveDrawing argument false; exit is passed through from the
     * constructor.
     */
    @Override
    public void onClick( DialogInterface dialog, int which ) {
        dialog.dismiss();
        
        activity.saveDrawing( exit, false );
    }
}
