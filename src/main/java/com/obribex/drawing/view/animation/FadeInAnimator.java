/*
 * Fades the target view from fully transparent to opaque, a single alpha animator lasting the
 * configured duration.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class FadeInAnimator extends BaseAnimator {

    @Override
    protected void playAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration)
        );
    }
}
