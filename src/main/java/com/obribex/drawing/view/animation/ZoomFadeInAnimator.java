/*
 * Shrinks the view from double size to normal, passing 1.5 halfway, while fading it in over 1.5
 * times the duration.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class ZoomFadeInAnimator extends BaseAnimator {

    @Override
    protected void playAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 2, 1.5f, 1).setDuration(duration),
                ObjectAnimator.ofFloat(view, "scaleY", 2, 1.5f, 1).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration * 3 / 2)
        );
    }
}
