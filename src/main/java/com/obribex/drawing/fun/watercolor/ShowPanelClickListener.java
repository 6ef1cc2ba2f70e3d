/*
 * Opens the floating text editor only when it is gone. It shows the view, calls its save(),
 * toggles fullscreen and sends MSG_HIDE_CONTROLS to uiHandler; FloatTextListener hides the editor
 * again later.
 */
package com.obribex.drawing.fun.watercolor;

import android.view.View;

import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity.ActivityHandler;

class ShowPanelClickListener implements View.OnClickListener {
    final WaterColorDrawingActivity drawingActivity;

    ShowPanelClickListener(WaterColorDrawingActivity drawingActivity) {
        this.drawingActivity = drawingActivity;
    }

    @Override
    public void onClick(View v) {
        // A tap while the editor is visible or invisible does nothing.
        if (drawingActivity.floatTextView.getVisibility() == View.GONE) {
            drawingActivity.floatTextView.setVisibility(View.VISIBLE);
            drawingActivity.floatTextView.save();
            drawingActivity.toggleFullscreen();
            // The hide message is sent at once, not delayed.
            drawingActivity.uiHandler.sendEmptyMessage(ActivityHandler.MSG_HIDE_CONTROLS);
        }
    }

}
