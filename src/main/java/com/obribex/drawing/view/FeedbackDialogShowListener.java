/*
 * When the feedback dialog appears, runs its animStyle animator on contentLayout for 500 ms.
 * Nothing animates while contentLayout is null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class FeedbackDialogShowListener implements DialogInterface.OnShowListener {
	final FeedbackDialog dialogHolder;


	FeedbackDialogShowListener(FeedbackDialog feedback) {
		this.dialogHolder = feedback;
	}


	@Override
	public void onShow(DialogInterface dialog) {
		if (this.dialogHolder.contentLayout != null) {
			BaseAnimator animator = this.dialogHolder.animStyle
					.getAnimator();
			animator.setDuration(500L);
			animator.start(this.dialogHolder.contentLayout);
		}
	}
}
