package com.obribex.drawing.fun.sketcher;

import android.view.View;

class SurfaceEventListener implements DrawingSurface.SurfaceListener {
    
    final SketcherDrawingActivity activity;

    SurfaceEventListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    /**
     * A stroke cancels pending 289. If the controls are gone, 291 is sent at once.
     */
    @Override
    public void onStrokeStart() {
        
        activity.handler.removeMessages( 289 );

        if ( View.GONE == activity.fullscreenCtrlLayout.getVisibility() ) {
            
            activity.handler.sendEmptyMessage( 291 );
        }
    }

    @Override
    public void onStrokeEnd() {
        
        // The 5000 ms 289 timer restarts only when the controls are visible and fullscreen is on.
        if ( View.VISIBLE == activity.fullscreenCtrlLayout.getVisibility() && activity.fullscreen ) {
            
            activity.handler.removeMessages( 289 );
            activity.handler.sendEmptyMessageDelayed( 289, 5000L );
        }
    }

    /**
     * Intentionally does nothing.
     */
    @Override
    public void onCanvasChanged() {
    }
}
