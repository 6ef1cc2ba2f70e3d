/*
 * Writes one stroke bitmap into the working directory as the next step picture. It then reports
 * success or failure to MakeCurseActivity on the UI thread.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.graphics.Bitmap;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.util.BitmapUtil;

class SaveBitmapRunnable implements Runnable {
	final Bitmap bitmap;
	final DrawListener owner;

	SaveBitmapRunnable(DrawListener owner, Bitmap bitmap) {
		this.owner = owner;
		this.bitmap = bitmap;
	}

	public void run() {
		// The index is one past the number of saved step names. With three steps the bitmap goes
		// to getCreatingPicPath(4), and a null or empty array gives 1.
		int startIndex = 1;
		{
			if (owner.activity.painting.stepsname != null
					&& owner.activity.painting.stepsname.length > 0) {
				startIndex = startIndex + owner.activity.painting.stepsname.length;
			}
		}
		try {
			BitmapUtil.saveWithScan(
					bitmap,
					DrawingConfig
							.getCreatingPicPath(startIndex), false);
		} catch (Exception e) {
			e.printStackTrace();
			owner.activity.runOnUiThread(new SaveFailedRunnable(this));
			// Returning here ensures that only one of the two result runnables is posted.
			return;
		}
		owner.activity.runOnUiThread(new SaveSuccessRunnable(this));
	}
}
