/*
 * Acts on the state reported by the share popup: states 1 and 0 both leave the screen, with the
 * fade transition when DebugLog.transitionEnabled is set, and state -1 reopens the stored export
 * dialog. Any other state is ignored.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.animation.AnimationType;

class ShareResultListener implements PopupMenu.OnStateChangeListener {
    
    final ShareClickListener clickListener;

    ShareResultListener( ShareClickListener clickListener ) {

        this.clickListener = clickListener;
    }

    @Override
    public void onStateChanged( int state ) {

        switch ( state ) {
            
            case 1: {
                
                clickListener.completeTask.task.activity.exitToPrevious();
                
                if ( DebugLog.transitionEnabled ) {

                    clickListener.completeTask.task.activity.overridePendingTransition( R.anim.alpha_in, R.anim.alpha_out );
                }
                
                break;
            }
            case 0: {
                
                clickListener.completeTask.task.activity.exitToPrevious();
                
                if ( DebugLog.transitionEnabled ) {

                    clickListener.completeTask.task.activity.overridePendingTransition( R.anim.alpha_in, R.anim.alpha_out );
                }
                
                break;
            }
            // drawingChanged is set again before reshowing, so a dismiss of the reopened dialog
            // that no button has cleared exits, as after the first save.
            case -1: {
                
                clickListener.completeTask.task.activity.drawingChanged = true;
                // exportDialog was stored by SaveCompleteTask and is shown again with a bottom
                // slide animation.
                clickListener.completeTask.task.activity.exportDialog.showWithMode( AnimationType.SlideBottom );
                
                break;
            }
        }
    }
    
}
