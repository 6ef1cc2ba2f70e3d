package com.obribex.drawing.fun.sketcher;

import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity.ToolbarHandler;
import com.obribex.drawing.share.AnimationHelper;

class FullscreenToggleListener implements AnimationHelper.AnimationCallback {
    
    final SketcherDrawingActivity activity;

    FullscreenToggleListener( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    /**
     * Entering the non-fullscreen state cancels any pending hide message and fades the control
     * layout back in: animateLeftButtons faded it out before moving it below the title bar.
     */
    @Override
    public void onAnimationStart() {
        
        activity.fullscreen = false;
        activity.handler.removeMessages( ToolbarHandler.MSG_HIDE_TOOLBAR );
        activity.panelController.toggleFadeSlow( true, activity.fullscreenCtrlLayout );
        activity.fullscreenIcon.setImageResource( R.drawable.ic_drawing_fullscreen );
        
        activity.updateAdVisibility();
    }

    @Override
    public void onAnimationEnd() {
        
        activity.fullscreen = true;
        activity.fullscreenIcon.setImageResource( R.drawable.ic_drawing_unfullscreen );
        
        // Re-armed only while the controls are visible. removeMessages first keeps at most one hide
        // message pending, sent after 5000 ms.
        if ( View.VISIBLE == activity.fullscreenCtrlLayout.getVisibility() ) {
                
            activity.handler.removeMessages( ToolbarHandler.MSG_HIDE_TOOLBAR );
            activity.handler.sendEmptyMessageDelayed( ToolbarHandler.MSG_HIDE_TOOLBAR, 5000L );
        }
        
        activity.updateAdVisibility();
    }
}
