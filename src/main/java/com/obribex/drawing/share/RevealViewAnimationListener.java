/*
 * Locks the owner's slideLocked flag during a slide animation. At its end, the listener lays the
 * view out as a right-aligned width-by-width square at topMargin and calls the callback's
 * onAnimationStart. Afterwards it makes revealView VISIBLE, unless revealView is null or
 * suppressReveal is true.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class RevealViewAnimationListener implements Animation.AnimationListener {
  final AnimationHelper owner;
  final int width;
  final int topMargin;
  final View view;
  final AnimationHelper.AnimationCallback callback;
  final View revealView;
  final boolean suppressReveal;

  RevealViewAnimationListener(AnimationHelper owner, int width, int topMargin, View view,
      AnimationHelper.AnimationCallback callback, View revealView, boolean suppressReveal) {
    this.owner = owner;
    this.width = width;
    this.topMargin = topMargin;
    this.view = view;
    this.callback = callback;
    this.revealView = revealView;
    this.suppressReveal = suppressReveal;
  }

  @Override public void onAnimationStart(Animation animation) {
    owner.slideLocked = true;
  }

  @Override public void onAnimationEnd(Animation animation) {
    owner.slideLocked = false;
    // Set the layout params
    RelativeLayout.LayoutParams lp =
        new RelativeLayout.LayoutParams(this.width, this.width);
    lp.setMargins(0, this.topMargin, 0, 0);
    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    this.view.setLayoutParams(lp);
    if (this.callback != null) this.callback.onAnimationStart();
    // The reveal comes last, after layout and callback; with suppressReveal set, revealView keeps
    // whatever visibility it already had.
    if (this.revealView == null || this.suppressReveal) {
      return;
    }
    this.revealView.setVisibility(View.VISIBLE);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
