/*
 * Animates a view's layout height between zero and fullHeight, growing it when expanding and
 * shrinking it otherwise, and sets the final visibility on the last frame.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class HeightAnimation extends Animation {
    final View target;
    final boolean expanding;
    final int fullHeight;

    HeightAnimation(final View target, final boolean expanding,
            final int fullHeight) {
        this.target = target;
        this.expanding = expanding;
        this.fullHeight = fullHeight;
    }

    @Override
    protected void applyTransformation(final float interpolatedTime,
            final Transformation t) {
        // On the last frame an expanding view gets exactly fullHeight, which avoids rounding down,
        // and becomes VISIBLE; a collapsing view is set GONE. Example with fullHeight 200 at time
        // 0.25: expanding gives 50, collapsing gives 200 - 50 = 150.
        if (interpolatedTime == 1) {
            if (this.expanding) {
                this.target.getLayoutParams().height = this.fullHeight;
                this.target.requestLayout();
            }
            this.target.setVisibility(this.expanding ? View.VISIBLE
                    : View.GONE);
        } else {
            if (this.expanding) {
                this.target.getLayoutParams().height = (int) (this.fullHeight * interpolatedTime);
            } else {
                this.target.getLayoutParams().height = this.fullHeight
                        - (int) (this.fullHeight * interpolatedTime);
            }
            this.target.requestLayout();
        }
    }

    /**
     * Tells the framework that this animation changes layout bounds.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
