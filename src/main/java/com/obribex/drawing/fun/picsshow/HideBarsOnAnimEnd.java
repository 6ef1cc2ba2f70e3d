/*
 * Finishes hiding PicsShowActivity2's overlay once an animation ends: the background view and the
 * button row become GONE and the window switches to fullscreen. The start and repeat callbacks are
 * empty.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

class HideBarsOnAnimEnd implements Animation.AnimationListener {
    final PicsShowActivity2 activity;
    HideBarsOnAnimEnd(PicsShowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.backgroundView.setVisibility(View.GONE);
        activity.buttonsLayout.setVisibility(View.GONE);
        // Passing FLAG_FULLSCREEN as both the value and the mask sets just that bit and keeps the
        // other window flags.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
