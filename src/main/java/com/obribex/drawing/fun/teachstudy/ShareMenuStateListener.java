package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.animation.AnimationType;

class ShareMenuStateListener implements PopupMenu.OnStateChangeListener
{
    final ShareConfirmListener confirm;
    
    ShareMenuStateListener(ShareConfirmListener shareConfirmListener) {
        this.confirm = shareConfirmListener;
    }
    
    @Override
    public void onStateChanged(int menuState) {
        // On menu state -1 the save-success dialog is shown again with a bottom slide.
        if (menuState == -1) {
            confirm.task.saveRunnable.activity.saveSuccessDialog.showWithMode(AnimationType.SlideBottom);
        }
    }
}
