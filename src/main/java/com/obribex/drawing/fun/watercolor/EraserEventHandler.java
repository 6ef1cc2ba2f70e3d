/*
 * Receives draw-view callbacks and keeps the activity's UI in step with them. It sizes and centers
 * the eraser cursor image, shows the controls when a stroke starts, and restarts the hide timer
 * when strokes change. When history changes it marks the screen cancelable and closes the progress
 * dialog. The stroke paths share the uiHandler hide and show messages with
 * CanvasGestureListener.onReset.
 */
package com.obribex.drawing.fun.watercolor;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity.ActivityHandler;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.DrawView;

class EraserEventHandler implements DrawView.DrawingListener {
    final WaterColorDrawingActivity activity;

    EraserEventHandler(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onPointerUpdate(boolean isShow, float eraserSize, float eraserX, float eraserY) {
        if (isShow) {
            // Layout params are rewritten only when the image width differs from eraserSize, e.g.
            // an image 30 wide and a size of 40 gives a 40x40 image.
            if (this.activity.eraserImage.getWidth() - eraserSize != 0.0f) {
                ViewGroup.LayoutParams layoutParams = this.activity.eraserImage.getLayoutParams();
                layoutParams.width = (int) eraserSize;
                layoutParams.height = layoutParams.width;
                this.activity.eraserImage.setLayoutParams(layoutParams);
                DebugLog.logError("", "onEraserShowing...eraserSize=" + eraserSize);
            } else {
                DebugLog.logError("", "onEraserShowing.");
            }
            if (this.activity.eraserImage.getVisibility() != View.VISIBLE) {
                this.activity.eraserImage.setVisibility(View.VISIBLE);
            }
            try {
                // setX/setY are only available above API 10
                if (Build.VERSION.SDK_INT > 10) {
                    // The image is centered on the pointer as x minus half the size, truncated,
                    // e.g. x 100 and size 40 place it at 80.
                    this.activity.eraserImage.setX((float) ((int) (eraserX - (eraserSize / 2.0f))));
                    this.activity.eraserImage.setY((float) ((int) (eraserY - (eraserSize / 2.0f))));
                    return;
                }
                // When the cursor cannot be positioned, it is hidden rather than left at a stale
                // spot.
                this.activity.eraserImage.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while positioning also hides the cursor.
                this.activity.eraserImage.setVisibility(View.GONE);
            }
        } else {
            this.activity.eraserImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStrokeStart() {
        // A pending hide is cancelled so the controls stay up during the stroke; they are then
        // shown if currently GONE.
        this.activity.uiHandler.removeMessages(ActivityHandler.MSG_HIDE_CONTROLS);
        if (this.activity.fullscreenCtrlLayout.getVisibility() == View.GONE) {
            this.activity.uiHandler.sendEmptyMessage(ActivityHandler.MSG_SHOW_CONTROLS);
        }
    }

    @Override
    public void onHistoryChanged() {
        // The screen becomes cancelable, and any progress dialog still open is closed.
        this.activity.cancelable = true;
        AdProgressDialog.dismissProgress();
    }

    @Override
    public void onStrokesChanged(int strokesCount, Bitmap bitmap) {
        // The 5000 ms hide message is restarted only while the controls are visible and fullscreen
        // is on, so each stroke change postpones it.
        if (this.activity.fullscreenCtrlLayout.getVisibility() == View.VISIBLE && this.activity.fullscreen) {
            // Removing first keeps a single pending hide, e.g. changes at 0 s and 3 s hide the
            // controls at 8 s.
            this.activity.uiHandler.removeMessages(ActivityHandler.MSG_HIDE_CONTROLS);
            this.activity.uiHandler.sendEmptyMessageDelayed(ActivityHandler.MSG_HIDE_CONTROLS, 5000);
        }
    }

    @Override
    public void onDrawn() {
    }
}
