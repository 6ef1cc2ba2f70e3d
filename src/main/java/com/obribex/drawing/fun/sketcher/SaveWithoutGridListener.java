package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class SaveWithoutGridListener implements DialogInterface.OnClickListener {
    
    final SketcherDrawingActivity activity;
    final boolean shareAfterSave;

    SaveWithoutGridListener( SketcherDrawingActivity activity, boolean shareAfterSave ) {

        this.activity = activity;
        this.shareAfterSave = shareAfterSave;
    }

    /**
     * Saves without the grid (second saveDrawing argument false); shareAfterSave is passed
     * through from the constructor.
     */
    @Override
    public void onClick( DialogInterface dialog, int which ) {
        dialog.dismiss();
        
        activity.saveDrawing( shareAfterSave, false );
    }
}
