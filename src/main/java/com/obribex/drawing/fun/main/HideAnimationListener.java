/*
 * Animation listener that marks the owning fragment busy while an animation plays. When the
 * animation ends, it clears the flag and sets the given view to GONE, so the view no longer takes
 * layout space. Repeats change nothing.
 */
package com.obribex.drawing.fun.main;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    HideAnimationListener(DrawingListFragment f, View v) {
        fragment = f;
        view = v;
    }

    final DrawingListFragment fragment;

    final View view;

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.isBusy = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.isBusy = false;
        view.setVisibility(View.GONE);
    }
}
