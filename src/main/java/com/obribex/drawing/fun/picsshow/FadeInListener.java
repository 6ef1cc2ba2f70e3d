package com.obribex.drawing.fun.picsshow;

import android.view.animation.Animation;

/**
 * Older viewer's fade-in of the background and buttons. They are made visible before the fade
 * starts, and ClearFullscreenFlagOnAnimEnd (the title bar's expand) clears animating and the
 * fullscreen flags, so the fade's own end has nothing left to do.
 */
class FadeInListener implements Animation.AnimationListener {
    final PicsShowActivity2 activity;

    FadeInListener(PicsShowActivity2 activity) {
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
