/*
 * Flips the view about its vertical axis while scaling it up from zero and fading it in.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class FlipYScaleAnimator extends BaseAnimator {

	@Override
	protected void playAnimation(View view) {
		// Keyframes are evenly spaced: at 700 ms each step is 175 ms, so rotation holds at 88
		// degrees, and later scale at 0.9, for one step.
		getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(view, "rotationY", 90, 88, 88, 45, 0)
						.setDuration(duration),
				ObjectAnimator.ofFloat(view, "alpha", 0, 0.4f, 0.8f, 1)
						.setDuration(duration * 3 / 2),
				ObjectAnimator.ofFloat(view, "scaleX", 0f, 0.5f, 0.9f, 0.9f, 1f)
						.setDuration(duration),
				ObjectAnimator.ofFloat(view, "scaleY", 0f, 0.5f, 0.9f, 0.9f, 1f)
						.setDuration(duration));
	}
}
