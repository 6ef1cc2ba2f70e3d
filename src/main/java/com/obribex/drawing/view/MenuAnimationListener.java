/*
 * Animation listener that, once the popup's own animation ends, slides the inner menu up into
 * place and shows the cancel icon.
 */
package com.obribex.drawing.view;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.obribex.drawing.R;

class MenuAnimationListener implements Animation.AnimationListener {
    final DrawingSelectorPopup host;

    MenuAnimationListener(DrawingSelectorPopup popup) {
        this.host = popup;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Below Android N the popup style is set here and update() applies it to the showing
        // popup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            host.setAnimationStyle(R.style.style_popmenu);
            host.update();
        }
        //inner animation here
        Animation translateAnimation = new TranslateAnimation(0, 0, host.popupWidth, 0);
        translateAnimation.setDuration(200);
        // Fill-after keeps the menu at its final offset of 0 once the 200 ms slide, which starts
        // popupWidth pixels down, ends.
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        host.popupMenuRoot.setVisibility(View.VISIBLE);
        host.popupMenuRoot.startAnimation(translateAnimation);
        host.cancelIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
