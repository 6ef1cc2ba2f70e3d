/*
 * Runs when the ShareMenu animation ends. Below Android N it sets style_popmenu as the window's
 * animation style and calls update() to apply it. It then fades the view_popup_back overlay in
 * from 0.1 to full alpha over 300 ms and makes it visible.
 */
package com.obribex.drawing.view;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.obribex.drawing.R;

class ShareMenuAnimationListener implements Animation.AnimationListener {
    final ShareMenu owner;

    ShareMenuAnimationListener(ShareMenu menu) {
        owner = menu;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            owner.setAnimationStyle(R.style.style_popmenu);
            owner.update();
        }
        AlphaAnimation backAnimation = new AlphaAnimation(0.1f, 1.0f);
        backAnimation.setDuration(300);
        // Without fill-after, the overlay would go back to its state from before the animation
        // once the 300 ms ends.
        backAnimation.setFillAfter(true);
        owner.contentView
                .findViewById(R.id.view_popup_back).startAnimation(backAnimation);
        // The view is made VISIBLE as well, so it stays shown after the animation.
        owner.contentView
                .findViewById(R.id.view_popup_back).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
