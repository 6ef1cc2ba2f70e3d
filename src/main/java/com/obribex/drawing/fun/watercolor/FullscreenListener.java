package com.obribex.drawing.fun.watercolor;

import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.share.AnimationHelper;

/**
 * 全屏动画监听器
 */
class FullscreenListener implements AnimationHelper.AnimationCallback {
    /**
     * Handles the fullscreen animation: start shows the controls and disables timed ads, end
     * re-enables them.
     */
    final WaterColorDrawingActivity activity;

    FullscreenListener(WaterColorDrawingActivity drawingActivity) {
        this.activity = drawingActivity;
    }

    @Override
    public void onAnimationStart2() {
        // Timed ads stay off while the animation runs, and any pending message 289 is dropped.
        activity.timedAdEnabled = false;
        activity.uiHandler.removeMessages(289);
        activity.practiceController.toggleFade(activity.fullscreenCtrlLayout);
        activity.fullscreenImage.setImageResource(R.drawable.ic_drawing_fullscreen);
        activity.updateBannerAd();
    }

    @Override
    public void onAnimationEnd2() {
        activity.timedAdEnabled = true;
        activity.fullscreenImage.setImageResource(R.drawable.ic_drawing_unfullscreen);

        // Message 289 is rescheduled 5000 ms later only if the controls are visible; removing it
        // first keeps at most one pending.
        if (activity.fullscreenCtrlLayout.getVisibility() == View.VISIBLE) {
            activity.uiHandler.removeMessages(289);
            activity.uiHandler.sendEmptyMessageDelayed(289, 5000);
        }

        activity.updateBannerAd();
    }

}
