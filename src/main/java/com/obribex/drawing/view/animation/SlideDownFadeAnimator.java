/*
 * Slides the view down from 300 pixels above its place while fading it in over 1.5 times the
 * duration.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class SlideDownFadeAnimator extends BaseAnimator {
    @Override
    protected void playAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "translationY", -300, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration * 3 / 2)
        );
    }
}
