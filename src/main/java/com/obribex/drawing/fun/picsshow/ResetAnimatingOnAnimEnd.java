/*
 * When an animation on PicsShowActivity2 ends, resets its animating flag to false and sets
 * titleLayout to GONE so it takes no space; the start and repeat callbacks do nothing.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;
import android.view.animation.Animation;

class ResetAnimatingOnAnimEnd implements Animation.AnimationListener {
    final PicsShowActivity2 activity;
    ResetAnimatingOnAnimEnd(PicsShowActivity2 activity) {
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
        activity.animating = false;
        activity.titleLayout.setVisibility(View.GONE);
    }
}
