/*
 * Tracks one slide animation: while it runs the owner's slideLocked flag stays true, and when it
 * ends the flag is cleared and the view is laid out as a width-by-width square aligned to the
 * parent's right edge at topMargin from the top.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class AnimEndLayoutListener implements Animation.AnimationListener {
  final AnimationHelper owner;
  final int width;
  final int topMargin;
  final View view;
  final AnimationHelper.AnimationCallback callback;

  AnimEndLayoutListener(AnimationHelper owner, int width, int topMargin, View view,
      AnimationHelper.AnimationCallback callback) {
    this.owner = owner;
    this.width = width;
    this.topMargin = topMargin;
    this.view = view;
    this.callback = callback;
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
    // Only the callback's onAnimationStart hook is called here, and only after the new layout
    // params are set; a null callback is skipped.
    if (this.callback != null) this.callback.onAnimationStart();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
