/*
 * Confirms the clear-canvas dialog. It rewinds the step gallery to its first item, shows the
 * background image again, hides the after-drawing layout and resets the drawing view.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;
import android.view.View;

class ClearCanvasListener implements DialogInterface.OnClickListener {
	final StudyActivity activity;

	ClearCanvasListener(
			StudyActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		activity.stepsGallery.setSelection(0, true);
		// Each view is only switched when it is in the opposite state, so repeated clears are
		// harmless.
		if (activity.bgImage.getVisibility() == View.GONE)
			activity.bgImage.setVisibility(View.VISIBLE);
		if (activity.afterDrawingLayout.getVisibility() == View.VISIBLE)
			activity.afterDrawingLayout.setVisibility(View.GONE);
		activity.drawingView.resetCanvas();
	}
}
