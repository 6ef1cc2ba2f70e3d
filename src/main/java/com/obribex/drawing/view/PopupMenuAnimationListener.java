/*
 * Runs when the PopupMenu animation ends. Below Android N it switches the window to style_popmenu
 * and applies the change with update(). It then fades the view_popup_back overlay from 0.1 to full
 * opacity over 200 ms and makes the overlay visible.
 */
package com.obribex.drawing.view;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.obribex.drawing.R;

class PopupMenuAnimationListener implements Animation.AnimationListener {
    final PopupMenu popup;

    PopupMenuAnimationListener(PopupMenu popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A window's animation style only takes effect when the window is shown or updated, which
        // is why update() follows it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popup.setAnimationStyle(R.style.style_popmenu);
            popup.update();
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1);
        alphaAnimation.setDuration(200);
        // setFillAfter keeps the overlay at full alpha after the 200 ms run, so it does not jump
        // back to its earlier look.
        alphaAnimation.setFillAfter(true);
        popup.contentView.findViewById(R.id.view_popup_back).
                startAnimation(alphaAnimation);
        popup.contentView.findViewById(R.id.view_popup_back).
                setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
