/*
 * Runs when the SharePopupWindow animation ends. Below Android N it switches to style_popmenu and
 * calls update(). It then fades view_popup_back from 0.1 to full alpha over
 * SharePopupWindow.ANIMATION_DURATION and leaves it visible.
 */
package com.obribex.drawing.view;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.obribex.drawing.R;

class SharePopupAnimationListener implements Animation.AnimationListener {

    final SharePopupWindow popup;

    SharePopupAnimationListener(SharePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // update() is what makes the new animation style apply to a window that is already
        // showing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popup.setAnimationStyle(R.style.style_popmenu);
            popup.update();
        }

        AlphaAnimation backAnimation = new AlphaAnimation(0.1f, 1.0f);
        backAnimation.setDuration(SharePopupWindow.ANIMATION_DURATION);
        // Fill-after holds the final full alpha instead of going back to the overlay's state from
        // before the animation.
        backAnimation.setFillAfter(true);
        popup.contentView.findViewById(R.id.view_popup_back).startAnimation(backAnimation);
        // Setting VISIBLE keeps the overlay shown once the animation has finished.
        popup.contentView.findViewById(R.id.view_popup_back).setVisibility(View.VISIBLE);
    }
}
