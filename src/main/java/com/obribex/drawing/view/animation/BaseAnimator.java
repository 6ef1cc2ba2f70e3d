/*
 * Base for one-shot view animations: start centers the pivot, lets the subclass add its animators
 * to the shared AnimatorSet, then starts that set.
 */
package com.obribex.drawing.view.animation;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

public abstract class BaseAnimator {
    private static final int DEFAULT_DURATION = 700;
    protected long duration = DEFAULT_DURATION;
    private AnimatorSet animatorSet = new AnimatorSet();

    protected abstract void playAnimation(View view);

    public void centerPivot(View target) {
        ViewHelper.setPivotX(target, target.getMeasuredWidth() / 2.0f);
        ViewHelper.setPivotY(target, target.getMeasuredHeight() / 2.0f);
    }

    /**
     * Subclasses read duration inside playAnimation, so setDuration only affects runs started
     * after it is called.
     */
    public void start(View view) {
        centerPivot(view);
        playAnimation(view);
        animatorSet.start();
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
