/*
 * Applies scale, pan and reset gestures to the drawing surface by giving the same transform to the
 * grid, paint and background views so they stay aligned. After each scale or pan step it rebuilds
 * the selection-frame thumbnail from scaleSourceBitmap and the paint view's matrix values. A reset
 * cancels a pending hide of the controls and shows them if they are hidden.
 */
package com.obribex.drawing.fun.watercolor;

import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity.ActivityHandler;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.view.TouchView;

class CanvasGestureListener implements TouchView.OnScaleMoveListener {
    final WaterColorDrawingActivity activity;

    CanvasGestureListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onScale(float scaleX, float scaleY, float cx, float cy) {
        DebugLog.logError("", "onScaling   sx=" + scaleX + "   sy=" + scaleY + "   cx=" + cx + "   cy=" + cy);
        // scaleFactor accumulates by multiplication and uses only scaleX, e.g. 1.0 then steps of
        // 2.0 and 1.5 give 3.0.
        this.activity.scaleFactor = this.activity.scaleFactor * scaleX;
        this.activity.gridLineView.postScale(scaleX, scaleY, cx, cy);
        this.activity.paintView.scaleCanvas(scaleX, scaleY, cx, cy);
        this.activity.bgImageView.scale(scaleX, scaleY, cx, cy);
        DebugLog.logError("", "mScaleX=" + this.activity.scaleFactor);
        // A computed 799 is shown as 800
        this.activity.scaleText.setText((((int) (this.activity.scaleFactor * 100.0f)) == 799 ? 800 : (int) (this.activity.scaleFactor * 100.0f)) + "%");
        // The previous frame bitmap is recycled before it is replaced, so only one is held per
        // step and the old one must not be used afterwards.
        if (this.activity.scaledCanvasBitmap != null) {
            this.activity.scaledCanvasBitmap.recycle();
        }
        // The frame is redrawn from scaleSourceBitmap, the screen size and the current canvas
        // matrix values, so it reflects the transform just applied.
        this.activity.scaledCanvasBitmap = BitmapUtil.drawSelectionFrame(this.activity.scaleSourceBitmap, MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(), this.activity.paintView.getCanvasMatrixValues());
        this.activity.scaleShowingImage.setImageBitmap(this.activity.scaledCanvasBitmap);
    }

    @Override
    public void onTranslate(float x, float y) {
        // The same offset goes to all three views, keeping paint, background and grid aligned
        // before the frame is rebuilt.
        this.activity.paintView.translateCanvas(x, y);
        this.activity.bgImageView.translate(x, y);
        this.activity.gridLineView.postTranslate(x, y);
        if (this.activity.scaledCanvasBitmap != null) {
            this.activity.scaledCanvasBitmap.recycle();
        }
        this.activity.scaledCanvasBitmap = BitmapUtil.drawSelectionFrame(this.activity.scaleSourceBitmap, MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(), this.activity.paintView.getCanvasMatrixValues());
        this.activity.scaleShowingImage.setImageBitmap(this.activity.scaledCanvasBitmap);
    }

    @Override
    public void onReset() {
        // A reset handles the hide and show messages the same way a stroke start does.
        this.activity.uiHandler.removeMessages(ActivityHandler.MSG_HIDE_CONTROLS);
        // MSG_SHOW_CONTROLS is sent only while the fullscreen controls are GONE.
        if (this.activity.fullscreenCtrlLayout.getVisibility() == View.GONE) {
            this.activity.uiHandler.sendEmptyMessage(ActivityHandler.MSG_SHOW_CONTROLS);
        }
    }
}
