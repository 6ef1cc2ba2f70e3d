package com.obribex.drawing.view;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.obribex.drawing.R;

class PopupAnimationListener3 implements Animation.AnimationListener {

    final PaintPopupWindow popup;

    PopupAnimationListener3(PaintPopupWindow paintPopupWindow) {
        this.popup = paintPopupWindow;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Below API 24 the animation style is set only once the slide-in has ended, and update()
        // pushes it to the window that is already showing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popup.setAnimationStyle(R.style.style_popmenu);
            popup.update();
        }

        popup.contentView.findViewById(R.id.view_popup_back).setVisibility(View.VISIBLE);
        // Fades the backdrop from 0.1 to full alpha over the same 300 ms as the slide; fillAfter
        // keeps it opaque afterwards.
        AlphaAnimation anim2 = new AlphaAnimation(0.1f, 1f);
        anim2.setDuration(PaintPopupWindow.ANIMATION_DURATION_MS);
        anim2.setFillAfter(true);

        popup.contentView.findViewById(R.id.view_popup_back).startAnimation(anim2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
