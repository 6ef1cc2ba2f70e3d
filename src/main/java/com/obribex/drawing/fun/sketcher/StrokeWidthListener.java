/*
 * Applies a brush width from the width popup to the label, the drawing surface and preferences.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.WidthPopupWindow;

class StrokeWidthListener implements WidthPopupWindow.WidthChangeListener {
    
    final SketcherDrawingActivity activity;

    StrokeWidthListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    @Override
    public void onWidthChanged( int width ) {
        
        activity.widthText.setText( "" + width );
        
        // The surface gets PhoneUtil.dpToPx of the width, while preferences store the raw number,
        // the same value the label shows.
        activity.drawingSurface.setStrokeWidth( PhoneUtil.dpToPx( MainApp.getInstance(), width ) );
        DrawingPrefs.newInstance().setSketcherPaintWidth( width );
    }
}
