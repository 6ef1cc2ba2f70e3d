package com.obribex.drawing.fun.ink;

import android.view.View;

import com.obribex.drawing.fun.ink.InkDrawingActivity.ToolbarHandler;

/**
 * Keeps the fullscreen control in step with drawing: it comes back while a stroke is drawn and
 * fades again 5 s after the stroke in fullscreen.
 */
class DrawingListener implements InkView.OnDrawingListener {
    final InkDrawingActivity activity;

    DrawingListener(InkDrawingActivity activity) {
        this.activity = activity;
    }

    /**
     * A stroke cancels a pending hide. If the control is gone, a show message is sent at once.
     */
    @Override
    public void onStrokeStart() {
        activity.handler.removeMessages(ToolbarHandler.MSG_HIDE_CTRL);
        if (activity.fullscreenCtrlLayout.getVisibility() == View.GONE) {
            activity.handler.sendEmptyMessage(ToolbarHandler.MSG_SHOW_CTRL);
        }
    }

    @Override
    public void onStrokeEnd() {
        if (activity.fullscreenCtrlLayout.getVisibility() == View.VISIBLE && activity.isFullscreen) {
            activity.handler.removeMessages(ToolbarHandler.MSG_HIDE_CTRL);
            activity.handler.sendEmptyMessageDelayed(ToolbarHandler.MSG_HIDE_CTRL, 5000L);
        }
    }
}
