/*
 * When an animation on PicsShowActivity2 ends, clears the activity's animating flag and takes the
 * window out of fullscreen and no-limits layout. The start and repeat callbacks are empty, so all
 * the work happens once, at the end of the animation.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.WindowManager;
import android.view.animation.Animation;

class ClearFullscreenFlagOnAnimEnd implements Animation.AnimationListener {
    final PicsShowActivity2 activity;
    ClearFullscreenFlagOnAnimEnd(PicsShowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        activity.animating = false;
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
