/*
 * Animates a TiltImageView's rotation step by step by re-sending messages to the view's
 * normalHandler, with progress as the angle kept between messages. Message 1 starts at zero and
 * ramps up through message 2 until getDegree is reached. Message 6 jumps to getDegree and ramps
 * down through message 3 to zero. Reaching either end sets autoRotate, and the downward ramp also
 * fires clickIntentListener unless outOfBounds is set.
 */
package com.obribex.drawing.view;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

class DegreeHandler extends Handler {

	final TiltImageView view;

	private Matrix matrix = new Matrix();
	private float progress = 0;

	DegreeHandler(TiltImageView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		matrix.set(view.getImageMatrix());
		switch (msg.what) {
			case 1:
				progress = 0;
				// horizontalDrag picks which of the two axis arguments receives progress, and the
				// other one gets 0.
				view.applyRotation(matrix, view.horizontalDrag ? progress : 0, !view.horizontalDrag ? progress : 0);
				view.normalHandler.sendEmptyMessage(2);
				break;
			case 2:
				view.applyRotation(matrix, view.horizontalDrag ? progress : 0, !view.horizontalDrag ? progress : 0);
				if (progress < view.getDegree()) {
					view.normalHandler.sendEmptyMessage(2);
				} else {
					view.autoRotate = true;
				}
				// Progress moves by 2 per message. With getDegree 10 the values applied are 0, 2,
				// 4 and so on up to 10. With an odd getDegree such as 9, the last value applied is
				// 10.
				progress += 1;
				progress += 1;
				break;
			case 3:
				view.applyRotation(matrix, view.horizontalDrag ? progress : 0, !view.horizontalDrag ? progress : 0);
				if (progress > 0) {
					view.normalHandler.sendEmptyMessage(3);
				} else {
					if (!view.outOfBounds) {
						view.autoRotate = true;
						if (view.clickIntentListener != null)
							view.clickIntentListener.onIntentClick();
					} else
						view.autoRotate = true;
				}
				progress -= 1;
				progress -= 1;
				break;
			case 6: {
				progress = view.getDegree();
				view.applyRotation(matrix, view.horizontalDrag ? progress : 0, !view.horizontalDrag ? progress : 0);
				view.normalHandler.sendEmptyMessage(3);
				break;
			}
		}
	}
}
