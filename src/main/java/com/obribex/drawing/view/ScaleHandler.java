/*
 * Scales a TiltImageView through the view's centerHandler, using autoRotate as a busy flag.
 * Message 1 applies a factor once when the view is idle and is dropped otherwise. Message 6
 * re-sends itself until the view is idle. Message 2 repeats the factor until step passes 4, then
 * clears the flag and calls clickIntentListener unless outOfBounds is set.
 */
package com.obribex.drawing.view;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

class ScaleHandler extends Handler {

	final TiltImageView view;

	private Matrix matrix = new Matrix();
	int step = 0;
	private float scale;

	ScaleHandler(TiltImageView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		matrix.set(view.getImageMatrix());
		switch (msg.what) {
			case 1:
				if (!view.autoRotate) return;
				view.autoRotate = false;
				step = 0;
				// Fourth root of view.scale, so a scale of 16 gives 2. Message 6 uses the fourth
				// root of 1/scale instead. Counting this call, applyScale receives the factor six
				// times.
				scale = (float) Math.sqrt(Math.sqrt(view.scale));
				view.applyScale(matrix, scale);
				view.centerHandler.sendEmptyMessage(2);
				break;
			case 2:
				view.applyScale(matrix, scale);
				if (step < 4) {
					view.centerHandler.sendEmptyMessage(2);
				} else {
					view.autoRotate = true;
					if (!view.outOfBounds) {
						if (view.clickIntentListener != null)
							view.clickIntentListener.onIntentClick();
					}
				}
				step += 1;
				break;
			case 6: {
				if (!view.autoRotate) {
					view.centerHandler.sendEmptyMessage(6);
				} else {
					view.autoRotate = false;
					step = 0;
					scale = (float) Math.sqrt(Math.sqrt(1 / view.scale));
					view.applyScale(matrix, scale);
					view.centerHandler.sendEmptyMessage(2);
				}
				break;
			}
		}
	}
}
