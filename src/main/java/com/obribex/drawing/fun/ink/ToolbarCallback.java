package com.obribex.drawing.fun.ink;

import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.ink.InkDrawingActivity.ToolbarHandler;
import com.obribex.drawing.share.AnimationHelper;

/**
 * Told by AnimationHelper.animateLeftButtons when the toolbars are back (start) or gone (end).
 */
class ToolbarCallback implements AnimationHelper.AnimationCallback {
    final InkDrawingActivity activity;

    ToolbarCallback(InkDrawingActivity activity) {
        this.activity = activity;
    }

    /**
     * The toolbars are shown again: fullscreen ends and no fade of the control stays pending.
     */
    @Override
    public void onAnimationStart() {
        activity.isFullscreen = false;
        activity.handler.removeMessages(ToolbarHandler.MSG_HIDE_CTRL);
        activity.fullscreenImage.setImageResource(R.drawable.ic_drawing_fullscreen);
        activity.refreshAds();
    }

    /**
     * The toolbars are hidden: the control fades out 5 s later if it is showing.
     */
    @Override
    public void onAnimationEnd() {
        activity.isFullscreen = true;
        activity.fullscreenImage.setImageResource(R.drawable.ic_drawing_unfullscreen);
        if (activity.fullscreenCtrlLayout.getVisibility() == View.VISIBLE) {
            activity.handler.removeMessages(ToolbarHandler.MSG_HIDE_CTRL);
            activity.handler.sendEmptyMessageDelayed(ToolbarHandler.MSG_HIDE_CTRL, 5000L);
        }
        activity.refreshAds();
    }
}
