/*
 * Receives the outcome of the floating text editor on the watercolor screen. Finishing or
 * cancelling hides the editor and calls toggleFullscreen. A finished text bitmap goes to paintView
 * with its location, drop point and density. A null bitmap shows a failure toast instead.
 */
package com.obribex.drawing.fun.watercolor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.floattextview.FloatTextView;

class FloatTextListener implements FloatTextView.FloatTextViewListener {
    final WaterColorDrawingActivity drawingActivity;

    FloatTextListener(WaterColorDrawingActivity drawingActivity) {
        this.drawingActivity = drawingActivity;
    }

    @Override
    public void onFinish(Bitmap textBitmap, int[] location, int[] dropToScreen, float density) {
        if (drawingActivity.floatTextView.getVisibility() == View.VISIBLE) {
            drawingActivity.floatTextView.setVisibility(View.GONE);
        }

        // This runs whatever the editor's visibility was, while onCancel toggles only when the
        // editor was visible.
        drawingActivity.toggleFullscreen();

        if (textBitmap != null) {
            drawingActivity.paintView.addBitmap(textBitmap, location, dropToScreen, density);
        } else {
            AppToast.makeText(drawingActivity, R.string.drawing_text_addfailed, Toast.LENGTH_LONG, true).show();
        }
    }

    @Override
    public void onCancel() {
        if (drawingActivity.floatTextView.getVisibility() == View.VISIBLE) {
            drawingActivity.floatTextView.setVisibility(View.GONE);
            drawingActivity.toggleFullscreen();
        }
    }

}
