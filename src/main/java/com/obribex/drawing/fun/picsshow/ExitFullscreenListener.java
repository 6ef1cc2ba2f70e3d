/*
 * When the exit animation ends, clears the activity's animating flag and takes the fullscreen flag
 * out of the window attributes. It then clears FLAG_LAYOUT_NO_LIMITS separately. Start and repeat
 * events do nothing.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.WindowManager;
import android.view.animation.Animation;

class ExitFullscreenListener implements Animation.AnimationListener {

	final PicsShowActivity activity;
	
	ExitFullscreenListener(PicsShowActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.animating=false;
		WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
		// The bitwise AND with the inverse removes only the fullscreen bit and leaves every other
		// window flag as it was.
		attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.getWindow().setAttributes(attrs);
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
	
}
