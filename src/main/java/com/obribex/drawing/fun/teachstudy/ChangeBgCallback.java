/*
 * Reacts to the background picker of the study canvas. Picking a background stores its index in
 * prefs and in activity.bgIndex, paints a sampled bitmap behind the canvas and clears the capture
 * temp, then shows a top toast when the resource has a label. onSelectStart prepares a capture
 * before any pick, and onDismiss starts image picking.
 */
package com.obribex.drawing.fun.teachstudy;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.Toast;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.ChangeBgPopup;

class ChangeBgCallback implements ChangeBgPopup.PopupCallback {
	final StudyActivity activity;

	@SuppressWarnings("deprecation")
	ChangeBgCallback(StudyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelect(int position, int resId) {
		DrawingPrefs.newInstance().setDrawingBgId(position);
		// The chosen raw resource is decoded through a sampled load sized from the current canvas
		// width and the popup's maxWidth.
		activity.canvasLayout.setBackgroundDrawable(new BitmapDrawable(
				BitmapUtil.loadRawBitmapSampled(resId,
						activity.canvasLayout.getWidth(),
						ChangeBgPopup.maxWidth)));
		DrawingConfig.clearCaptureTemp();
		activity.bgIndex = position;
		String label = ChangeBgPopup.paramLabel(resId);
		// Only backgrounds for which paramLabel returns a label get a tip; the rest change
		// silently.
		if (label != null) {
			Toast maskTip = AppToast.makeText(activity, label, Toast.LENGTH_SHORT, false);
			// getDimension gives pixels as a float, truncated by the cast into the vertical offset
			// from the top.
			maskTip.setGravity(Gravity.TOP, 0, (int) activity
					.getResources().getDimension(R.dimen.width_50));
			maskTip.show();
		}
	}

	@Override
	public void onDismiss() {
		activity.pickImage();
	}

	@Override
	public void onSelectStart() {
		activity.prepareCapture();
	}
}
