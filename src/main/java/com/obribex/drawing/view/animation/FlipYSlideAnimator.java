/*
 * Flips the view about its vertical axis from 90 degrees while it slides in from 300 pixels to the
 * left; the fade lasts 1.5 times the duration.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class FlipYSlideAnimator extends BaseAnimator {

    @Override
    protected void playAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", 90, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "translationX", -300, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration * 3 / 2)
        );
    }
}
