/*
 * Listener for the show animation in OfficialFragment.animateViewVisibility. It raises the
 * fragment's animating flag on start and clears it on end, so show or hide requests that arrive in
 * between are ignored. The view's visibility is left as it was set before the animation.
 */
package com.obribex.drawing.fun.main;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class ViewAnimatingListener implements AnimationListener {

    final OfficialFragment fragment;

    ViewAnimatingListener(OfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.animating = true;
    }
}
