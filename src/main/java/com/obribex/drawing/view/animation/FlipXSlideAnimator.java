/*
 * Flips the view about its horizontal axis from 90 degrees while it rises 300 pixels into place;
 * the fade runs 1.5 times longer, 1050 ms at the 700 ms default.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class FlipXSlideAnimator extends BaseAnimator {

    @Override
    protected void playAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotationX", 90, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "translationY", 300, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration * 3 / 2)
        );
    }
}
