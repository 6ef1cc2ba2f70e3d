/*
 * When the animation it listens to ends, shows the popup's view_popup_back view and fades it from
 * 0.1 to full opacity over ANIMATION_DURATION_MS.
 */
package com.obribex.drawing.view;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.obribex.drawing.R;

class PaintPopupAnimationListener implements Animation.AnimationListener {

    final PaintPopupWindow popup;

    PaintPopupAnimationListener(PaintPopupWindow paintPopupWindow) {
        this.popup = paintPopupWindow;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Below Android N, the style_popmenu window animation is set at this point, and update()
        // applies it to the popup that is already showing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popup.setAnimationStyle(R.style.style_popmenu);
            popup.update();
        }

        popup.contentView.findViewById(R.id.view_popup_back).setVisibility(View.VISIBLE);
        AlphaAnimation backAnimation = new AlphaAnimation(0.1f, 1f);
        backAnimation.setDuration(PaintPopupWindow.ANIMATION_DURATION_MS);
        // Fill-after keeps the final alpha of 1 once the fade ends, instead of reverting.
        backAnimation.setFillAfter(true);

        popup.contentView.findViewById(R.id.view_popup_back).startAnimation(backAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
