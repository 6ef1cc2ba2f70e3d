/*
 * Holds the owner's fadeLocked flag true for the length of a fade animation, then clears it and
 * sets the view to GONE, which removes it from layout rather than leaving its space.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;

class HideViewAnimationListener implements Animation.AnimationListener {
  final AnimationHelper owner;
  final View view;

  HideViewAnimationListener(AnimationHelper owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override public void onAnimationStart(Animation animation) {
    owner.fadeLocked = true;
  }

  @Override public void onAnimationEnd(Animation animation) {
    owner.fadeLocked = false;
    this.view.setVisibility(View.GONE);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
