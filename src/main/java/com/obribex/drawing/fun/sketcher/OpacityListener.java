/*
 * Applies a transparency percentage from the alpha popup to preferences, its label and the drawing
 * surface.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.AlphaPopupWindow;

class OpacityListener implements AlphaPopupWindow.OnAlphaChangedListener {
    
    final SketcherDrawingActivity activity;

    OpacityListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    @Override
    public void onAlphaChanged( int alpha ) {
        
        DrawingPrefs.newInstance().setSketcherPaintAlpha( alpha );

        activity.alphaText.setText( alpha + "%" );
        // The percent is inverted and scaled to 0–255 with integer division, e.g. 20 gives
        // 80*255/100 = 204; 0 gives 255 and 100 gives 0.
        activity.drawingSurface.setOpacity( ( 100 - alpha ) * 255 / 100 );
    }
}
