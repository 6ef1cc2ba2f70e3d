package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class SaveWithGridListener implements DialogInterface.OnClickListener {
    
    final SketcherDrawingActivity activity;
    final boolean shareAfterSave;

    SaveWithGridListener( SketcherDrawingActivity activity, boolean shareAfterSave ) {

        this.activity = activity;
        this.shareAfterSave = shareAfterSave;
    }

    /**
     * Same as SaveWithoutGridListener, except that it passes true (save with the grid) as the
     * second argument to saveDrawing.
     */
    @Override
    public void onClick( DialogInterface dialog, int which ) {
        
        dialog.dismiss();
        
        activity.saveDrawing( shareAfterSave, true );
    }
}
