/*
 * Makes the target visible and slides it horizontally over 300 ms with a decelerating curve, from
 * offset pixels to the left of its laid-out position back to that position; fill-after keeps it at
 * the end position.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

final class SlideInRunnable implements Runnable {

  final int offset;
  final View target;

  SlideInRunnable(int offset, View target) {
    this.offset = offset;
    this.target = target;
  }

  @Override public void run() {
    TranslateAnimation animation = new TranslateAnimation(-1 * offset, 0, 0, 0);
    animation.setDuration(300);
    animation.setFillAfter(true);
    target.setVisibility(View.VISIBLE);
    animation.setInterpolator(new DecelerateInterpolator());
    target.startAnimation(animation);
  }
}
