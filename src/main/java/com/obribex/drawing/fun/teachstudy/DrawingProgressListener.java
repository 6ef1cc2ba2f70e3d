/*
 * Follows a StudyActivity drawing session through DrawView callbacks, and only stroke changes do
 * anything. Each change picks a new random colour when that mode is on and marks the work unsaved.
 * It then either moves the step gallery to the current step or, once the steps run out, stops the
 * blink and shows the after-drawing layout.
 */
package com.obribex.drawing.fun.teachstudy;

import android.graphics.Bitmap;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.view.DrawView;

class DrawingProgressListener implements DrawView.DrawingListener {
    final StudyActivity activity;

    DrawingProgressListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPointerUpdate(boolean visible, float size, float x, float y) {
    }

    @Override
    public void onDrawn() {
    }

    @Override
    public void onStrokeStart() {
    }

    @Override
    public void onStrokesChanged(int curStep, Bitmap bmp) {
        // Stays empty unless the user draws past the last step.
        String txt = "";
        if (this.activity.randomColorMode) {
            this.activity.drawingView.setPaintColor(this.activity.colorSelectView.getRandomColor());
        }
        this.activity.saved = false;
        // Example: with 5 gallery steps, curStep 3 selects step 3, and curStep 5 or more ends the
        // guided part.
        if (curStep >= this.activity.stepsGallery.getCount()) {
            DebugLog.logDebug("", "onDrawed finished");
            // A pending blink is cancelled and a half-blinked image is restored so the finished
            // view shows no hidden step image.
            this.activity.blinkHandler.removeMessages(StudyActivity.MSG_BLINK);
            if (this.activity.blinkImage != null && this.activity.blinkImage.getVisibility() == View.GONE) {
                this.activity.blinkImage.setVisibility(View.VISIBLE);
                this.activity.blinkImage = null;
            }
            this.activity.bgImage.setVisibility(View.GONE);
            this.activity.afterDrawingLayout.setVisibility(View.VISIBLE);
            // Example: curStep 7 with 5 steps gives 2 and shows "+2". Exactly 5 shows empty text.
            int continueSteps = curStep - this.activity.stepsGallery.getCount();
            if (continueSteps > 0) {
                txt = "+" + continueSteps;
            }
            this.activity.continueText.setText(txt);
            return;
        }
        this.activity.stepsGallery.setSelection(curStep, true);
    }

    @Override
    public void onHistoryChanged() {
    }
}
