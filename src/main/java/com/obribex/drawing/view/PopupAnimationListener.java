/*
 * Runs when the slide-in of ChangeBgPopup ends. Below Android N it sets the popup's animation
 * style and calls update(). It then shows the backdrop view and fades it from 10% to full opacity
 * over 300 ms, keeping the end state.
 */
package com.obribex.drawing.view;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.obribex.drawing.R;

class PopupAnimationListener implements Animation.AnimationListener {
    final ChangeBgPopup owner;

    PopupAnimationListener(ChangeBgPopup owner) {
        this.owner = owner;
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

        owner.contentView.findViewById(R.id.view_popup_back).setVisibility(View.VISIBLE);
        AlphaAnimation back = new AlphaAnimation(0.1f, 1.0f);
        back.setDuration(300);
        back.setFillAfter(true);
        owner.contentView.findViewById(R.id.view_popup_back).startAnimation(back);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
