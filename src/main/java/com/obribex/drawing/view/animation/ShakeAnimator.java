/*
 * Shakes the view sideways: the fourteen values are evenly spaced translationX keyframes in
 * pixels, swinging between -25 and 25 through near-zero points before settling at 0.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class ShakeAnimator extends BaseAnimator {

    @Override
    protected void playAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "translationX",
                        0, 0.1f, -25, 0.26f, 25f, 0.42f, -25f, 0.58f, 25f, 0.74f,
                        -25f, 0.9f, 1f, 0f
                ).setDuration(duration)
        );
    }
}
