package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.animation.AnimationType;

class ShareCallback implements PopupMenu.OnStateChangeListener {
	final ShareDialogListener owner;

	ShareCallback(ShareDialogListener owner) {
		this.owner = owner;
	}

	@Override
	public void onStateChanged(int state) {
		// States -1, 0 and 1 all bring back the upload-success dialog,
		// sliding in from the bottom. Other states do nothing.
		switch (state) {
		case -1:
			owner.owner.owner.activity.uploadSuccessDialog
					.showWithAnimation(AnimationType.SlideBottom);
			break;
		case 0:
			owner.owner.owner.activity.uploadSuccessDialog
					.showWithAnimation(AnimationType.SlideBottom);
			break;
		case 1:
			owner.owner.owner.activity.uploadSuccessDialog
					.showWithAnimation(AnimationType.SlideBottom);
			break;
		}
	}
}
