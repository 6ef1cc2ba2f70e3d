/*
 * Reacts to the state reported by the share menu opened from the post-save dialog, reaching the
 * activity through the ShareClickListener and SaveSuccessRunnable chain.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.animation.AnimationType;

class ShareResultListener implements PopupMenu.OnStateChangeListener {
    final ShareClickListener owner;

    ShareResultListener(ShareClickListener shareClickListener) {
        this.owner = shareClickListener;
    }

    @Override
    public void onStateChanged(int state) {
        // -1 sets exitOnDismiss and shows the dialog again, so a later dismissal exits. 0 and 1
        // both exit at once, and other states are ignored.
        switch (state) {
            case -1:
                this.owner.owner.owner.activity.exitOnDismiss = true;
                // saveDialog must still hold the dialog built by SaveSuccessRunnable; it is shown
                // again sliding in from the bottom.
                this.owner.owner.owner.activity.saveDialog.showWithMode(AnimationType.SlideBottom);
                return;
            case 0:
                this.owner.owner.owner.activity.exitPractice();
                if (DebugLog.transitionEnabled) {
                    // The transition is set after exitPractice, so it applies to the exit.
                    this.owner.owner.owner.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    return;
                }
                return;
            case 1:
                this.owner.owner.owner.activity.exitPractice();
                if (DebugLog.transitionEnabled) {
                    this.owner.owner.owner.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
