/*
 * Applies a new eraser width chosen in the width popup: stores it in preferences, shows the number
 * in the label and passes it to the drawing surface.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.WidthPopupWindow;

class EraserWidthListener implements WidthPopupWindow.WidthChangeListener {
    
    final SketcherDrawingActivity activity;

    EraserWidthListener( SketcherDrawingActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onWidthChanged( int width ) {
        DrawingPrefs.newInstance().setSketcherPaintEraserWidth( width );
        
        activity.eraserWidthText.setText( "" + width );
        // The surface gets the value read back from preferences rather than the argument, and
        // unlike StrokeWidthListener no dp conversion is applied.
        activity.drawingSurface.setEraserWidth( DrawingPrefs.newInstance().getSketcherPaintEraserWidth() );
    }
}
