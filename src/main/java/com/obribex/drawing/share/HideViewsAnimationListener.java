/*
 * Handles the end of a slide animation that hides a group of views. While the animation runs, the
 * owner's slideLocked flag is true. When it ends, the flag is cleared, the optional view is reset
 * to a right-aligned width-by-width square with zero margins, and the callback's onAnimationEnd is
 * called. Then one of two view sets is hidden, depending on keepFirstGroup, and finalView is
 * hidden in either case.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class HideViewsAnimationListener implements Animation.AnimationListener {
  final AnimationHelper owner;
  final View view;
  final int width;
  final AnimationHelper.AnimationCallback callback;
  /**
   * When false, the first four hide views are set GONE; when true, only the third and fifth are,
   * so the first, second and fourth keep their visibility.
   */
  final boolean keepFirstGroup;
  final View firstHideView;
  final View secondHideView;
  final View thirdHideView;
  final View fourthHideView;
  final View fifthHideView;
  final View finalView;

  HideViewsAnimationListener(AnimationHelper owner, View view, int width,
      AnimationHelper.AnimationCallback callback, boolean keepFirstGroup, View firstHideView,
      View secondHideView, View thirdHideView, View fourthHideView,
      View fifthHideView, View finalView) {
    this.owner = owner;
    this.view = view;
    this.width = width;
    this.callback = callback;
    this.keepFirstGroup = keepFirstGroup;
    this.firstHideView = firstHideView;
    this.secondHideView = secondHideView;
    this.thirdHideView = thirdHideView;
    this.fourthHideView = fourthHideView;
    this.fifthHideView = fifthHideView;
    this.finalView = finalView;
  }

  @Override public void onAnimationStart(Animation animation) {
    owner.slideLocked = true;
  }

  @Override public void onAnimationEnd(Animation animation) {
    owner.slideLocked = false;
    if (view != null) {
      RelativeLayout.LayoutParams lp =
          new RelativeLayout.LayoutParams(width, width);
      lp.setMargins(0, 0, 0, 0);
      lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      view.setLayoutParams(lp);
    }
    if (callback != null) callback.onAnimationEnd();
    if (!keepFirstGroup) {
      if (firstHideView != null) firstHideView.setVisibility(View.GONE);
      if (secondHideView != null) secondHideView.setVisibility(View.GONE);
      if (thirdHideView != null) thirdHideView.setVisibility(View.GONE);
      if (fourthHideView != null) fourthHideView.setVisibility(View.GONE);
    } else {
      if (thirdHideView != null) thirdHideView.setVisibility(View.GONE);
      if (fifthHideView != null) fifthHideView.setVisibility(View.GONE);
    }
    // Unlike the other views, finalView is not null-checked, so it must be non-null for
    // onAnimationEnd to complete.
    finalView.setVisibility(View.GONE);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
