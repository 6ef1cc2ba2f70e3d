/*
 * Spins the view three full turns, from 1080 degrees down to 0, while scaling it from 0.1 to full
 * size and fading it in.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class SpinFadeAnimator extends BaseAnimator {

    @Override
    protected void playAnimation(View view) {
        // With evenly spaced keyframes each turn takes a third of the duration, and the scale
        // passes 0.5 at the halfway point.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotation", 1080, 720, 360, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration * 3 / 2),
                ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.5f, 1).setDuration(duration),
                ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.5f, 1).setDuration(duration)
        );
    }
}
