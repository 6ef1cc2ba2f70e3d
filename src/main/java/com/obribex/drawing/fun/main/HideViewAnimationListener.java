/*
 * Listener for the hide animation started by OfficialFragment.animateViewVisibility. While it
 * runs, the fragment's animating flag is set, and any further show or hide calls return early. The
 * view is set GONE only when the animation ends, so it stays drawn while it slides out.
 */
package com.obribex.drawing.fun.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class HideViewAnimationListener implements AnimationListener {

    final OfficialFragment fragment;
    final View view;

    HideViewAnimationListener(OfficialFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.animating = false;
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.animating = true;
    }

}
