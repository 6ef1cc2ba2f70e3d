/*
 * When the enter-fullscreen animation ends, hides the activity's background and bottom bar and
 * sets the window's fullscreen flag. The window goes fullscreen only after the animation has
 * played. Start and repeat events are ignored.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

class EnterFullscreenListener implements Animation.AnimationListener {

	final PicsShowActivity activity;
	
	EnterFullscreenListener(PicsShowActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.backgroundView.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
	
}
