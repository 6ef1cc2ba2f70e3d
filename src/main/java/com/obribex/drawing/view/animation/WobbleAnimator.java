/*
 * Brings the view in from double size, tilted 25 degrees and shifted 80 pixels right, settling
 * each to rest while fading in.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class WobbleAnimator extends BaseAnimator {

    @Override
    protected void playAnimation(View view) {
        // Scale passes 1.5 at half the duration; the fade runs 1.5 times longer, so the view is
        // still translucent when motion stops.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 2, 1.5f, 1).setDuration(duration),
                ObjectAnimator.ofFloat(view, "scaleY", 2, 1.5f, 1).setDuration(duration),
                ObjectAnimator.ofFloat(view, "rotation", 25, 0f).setDuration(duration),
                ObjectAnimator.ofFloat(view, "translationX", 80, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(duration * 3 / 2)
        );
    }
}
