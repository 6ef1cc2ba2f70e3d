package com.obribex.drawing.fun.sketcher;

import android.view.View;

import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity.ToolbarHandler;

class SurfaceEventListener implements DrawingSurface.SurfaceListener {
    
    final SketcherDrawingActivity activity;

    SurfaceEventListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    /**
     * A stroke cancels a pending hide. If the controls are gone, they are shown at once.
     */
    @Override
    public void onStrokeStart() {
        
        activity.handler.removeMessages( ToolbarHandler.MSG_HIDE_TOOLBAR );

        if ( View.GONE == activity.fullscreenCtrlLayout.getVisibility() ) {
            
            activity.handler.sendEmptyMessage( ToolbarHandler.MSG_SHOW_TOOLBAR );
        }
    }

    @Override
    public void onStrokeEnd() {
        
        // The 5000 ms hide timer restarts only when the controls are visible and fullscreen is on.
        if ( View.VISIBLE == activity.fullscreenCtrlLayout.getVisibility() && activity.fullscreen ) {
            
            activity.handler.removeMessages( ToolbarHandler.MSG_HIDE_TOOLBAR );
            activity.handler.sendEmptyMessageDelayed( ToolbarHandler.MSG_HIDE_TOOLBAR, 5000L );
        }
    }

    /**
     * Intentionally does nothing.
     */
    @Override
    public void onCanvasChanged() {
    }
}
