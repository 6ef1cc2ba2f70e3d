package com.obribex.drawing.fun.ink;

import android.view.View;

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
     * A stroke cancels a pending 289 (hide). If the control is gone, 291 (show) is sent at once.
     */
    @Override
    public void onStrokeStart() {
        activity.handler.removeMessages(289);
        if (activity.fullscreenCtrlLayout.getVisibility() == View.GONE) {
            activity.handler.sendEmptyMessage(291);
        }
    }

    @Override
    public void onStrokeEnd() {
        if (activity.fullscreenCtrlLayout.getVisibility() == View.VISIBLE && activity.isFullscreen) {
            activity.handler.removeMessages(289);
            activity.handler.sendEmptyMessageDelayed(289, 5000L);
        }
    }
}
