/*
 * Makes the target visible and slides it up over 300 ms from one view height below its laid-out
 * position, keeping the end state. getHeight is read when run executes, so before layout the
 * offset is zero.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

final class SlideUpRunnable implements Runnable {

  final View target;

  SlideUpRunnable(View target) {
    this.target = target;
  }

  @Override public void run() {
    TranslateAnimation animation =
        new TranslateAnimation(0, 0, this.target.getHeight(), 0);
    animation.setDuration(300);
    animation.setFillAfter(true);
    this.target.setVisibility(View.VISIBLE);
    this.target.startAnimation(animation);
    animation.setInterpolator(new DecelerateInterpolator());
  }
}
