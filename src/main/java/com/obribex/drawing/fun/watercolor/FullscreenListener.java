package com.obribex.drawing.fun.watercolor;

import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity.ActivityHandler;
import com.obribex.drawing.share.AnimationHelper;

/**
 * 全屏动画监听器
 */
class FullscreenListener implements AnimationHelper.AnimationCallback {
    /**
     * Handles the fullscreen animation: start leaves fullscreen with the controls shown, end
     * enters fullscreen.
     */
    final WaterColorDrawingActivity activity;

    FullscreenListener(WaterColorDrawingActivity drawingActivity) {
        this.activity = drawingActivity;
    }

    @Override
    public void onAnimationStart() {
        // Fullscreen is off from the start of the animation, and any pending hide message is
        // dropped.
        activity.fullscreen = false;
        activity.uiHandler.removeMessages(ActivityHandler.MSG_HIDE_CONTROLS);
        activity.practiceController.toggleFade(activity.fullscreenCtrlLayout);
        activity.fullscreenImage.setImageResource(R.drawable.ic_drawing_fullscreen);
        activity.updateBannerAd();
    }

    @Override
    public void onAnimationEnd() {
        activity.fullscreen = true;
        activity.fullscreenImage.setImageResource(R.drawable.ic_drawing_unfullscreen);

        // The hide message is rescheduled 5000 ms later only if the controls are visible;
        // removing it first keeps at most one pending.
        if (activity.fullscreenCtrlLayout.getVisibility() == View.VISIBLE) {
            activity.uiHandler.removeMessages(ActivityHandler.MSG_HIDE_CONTROLS);
            activity.uiHandler.sendEmptyMessageDelayed(ActivityHandler.MSG_HIDE_CONTROLS, 5000);
        }

        activity.updateBannerAd();
    }

}
