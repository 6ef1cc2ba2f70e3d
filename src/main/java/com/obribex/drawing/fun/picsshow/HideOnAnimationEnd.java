/*
 * Ends a PicsShowActivity animation by clearing its animating flag and setting titleLayout to GONE
 * so it takes no space; the start and repeat callbacks do nothing.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEnd implements Animation.AnimationListener {
    final PicsShowActivity activity;
    HideOnAnimationEnd(PicsShowActivity activity) {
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
        activity.titleLayout.setVisibility(View.GONE);
    }
}
