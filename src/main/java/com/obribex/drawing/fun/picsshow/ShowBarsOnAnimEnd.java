package com.obribex.drawing.fun.picsshow;

import android.view.animation.Animation;

/**
 * Fade-in of the background and bottom bar when the bars come back. The views are made visible
 * before the fade starts, and ExitFullscreenListener (the title bar's expand) clears animating and
 * the fullscreen flags, so the fade's own end has nothing left to do.
 */
class ShowBarsOnAnimEnd implements Animation.AnimationListener {
    final PicsShowActivity activity;

    ShowBarsOnAnimEnd(PicsShowActivity activity) {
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
    }
}
