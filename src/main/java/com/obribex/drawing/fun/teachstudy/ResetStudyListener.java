/*
 * Restart button of the save-success dialog on the study screen. It marks the study result OK and
 * resets the canvas, background and steps for a new attempt.
 */
package com.obribex.drawing.fun.teachstudy;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

class ResetStudyListener implements DialogInterface.OnClickListener
{
    final SaveSuccessRunnable task;
    ResetStudyListener(SaveSuccessRunnable task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // The study screen is reached through the task's saveRunnable; its result is set to OK
        // before the canvas is cleared.
        task.saveRunnable.activity.resultCode = Activity.RESULT_OK;

        task.saveRunnable.activity.drawingView.resetCanvas();
        // Each view changes only when it differs: the background image is shown again and the
        // after-drawing panel is hidden.
        if (task.saveRunnable.activity.bgImage.getVisibility() == View.GONE) {
            task.saveRunnable.activity.bgImage.setVisibility(View.VISIBLE);
        }
        if (task.saveRunnable.activity.afterDrawingLayout.getVisibility() == View.VISIBLE) {
            task.saveRunnable.activity.afterDrawingLayout.setVisibility(View.GONE);
        }
        // Steps go back to the first one, index 0, with animation.
        task.saveRunnable.activity.stepsGallery.setSelection(0, true);
    }
}
