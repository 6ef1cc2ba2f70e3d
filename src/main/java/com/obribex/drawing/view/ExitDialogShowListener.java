package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class ExitDialogShowListener implements DialogInterface.OnShowListener {
	final FeedbackDialog dialogHolder;


	ExitDialogShowListener(FeedbackDialog feedback) {
		this.dialogHolder = feedback;
	}


	@Override
	public void onShow(DialogInterface dialog) {
		// With no content layout nothing animates. Otherwise the style's animator runs on it for
		// 500 ms.
		if (this.dialogHolder.contentLayout != null) {
			BaseAnimator mBaseAnimatorSet = this.dialogHolder.animStyle
					.getAnimator();
			mBaseAnimatorSet.setDuration(500L);
			mBaseAnimatorSet.start(this.dialogHolder.contentLayout);
		}
	}
}
