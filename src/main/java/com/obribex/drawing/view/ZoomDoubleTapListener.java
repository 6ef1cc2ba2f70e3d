/*
 * Double-tap handler for ZoomView that animates to MAX_SCALE, or back to minScale once at or above
 * it, around the tapped point.
 */
package com.obribex.drawing.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ZoomDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
	final ZoomView zoomView;

	ZoomDoubleTapListener(ZoomView zoomView) {
		this.zoomView = zoomView;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// Double taps during a running zoom are consumed and ignored.
		if (zoomView.animating) {
			return true;
		}
		float x = e.getX();
		float y = e.getY();
		if (zoomView.getScale() < ZoomView.MAX_SCALE) {
			zoomView.postDelayed(
					zoomView.new ZoomRunnable(ZoomView.MAX_SCALE, x, y), 16);
			zoomView.animating = true;
		} else {
			zoomView.postDelayed(
					zoomView.new ZoomRunnable(zoomView.minScale, x, y), 16);
			zoomView.animating = true;
		}
		return true;
	}

}
