/*
 * Saves the StudyActivity drawing as a timestamped PNG in the history's drawn directory, then
 * closes the activity with RESULT_OK. The background comes from the preference index if one is
 * set, otherwise from the cropped image file. The saved flag is set before leaving. Any exception
 * before finish leaves the activity open with a failure toast.
 */
package com.obribex.drawing.fun.teachstudy;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.ChangeBgPopup;
import com.obribex.drawing.view.AppToast;

/**
 * Saves on the calling thread, then exits with RESULT_OK. The composition matches
 * SaveDrawingRunnable, but there is no progress or result dialog.
 */
class SaveAndFinishClickListener implements DialogInterface.OnClickListener {
    final StudyActivity activity;

    SaveAndFinishClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            Bitmap temp;
            // An index of -1 means no background was picked in preferences.
            int index = DrawingPrefs.newInstance().getDrawingBgId();
            if (index != -1) {
                // Combines the current drawing with the chosen background image at the popup's
                // maximum width.
                temp = BitmapUtil.overlayFromFile(this.activity.drawingView.getNowBitmap(), ChangeBgPopup.bgImagesAll[index], ChangeBgPopup.maxWidth);
                // The name is the drawn directory plus the current time and ".png", so repeated
                // saves make separate files.
                BitmapUtil.saveWithScan(temp, DrawingConfig.getDrawnDirPath(this.activity.painting.type, this.activity.painting.name) + TimeUtil.currentSecondMillis() + ".png", false);
            } else {
                // Decodes the cropped image sampled to the canvas width for both bounds, then
                // combines it with the drawing.
                Bitmap selectedBmp = BitmapUtil.decodeSampled(DrawingConfig.cropedPath, this.activity.canvasLayout.getWidth(), this.activity.canvasLayout.getWidth(), null);
                Bitmap saveBitmap = BitmapUtil.overlay(this.activity.drawingView.getNowBitmap(), selectedBmp);
                BitmapUtil.saveWithScan(saveBitmap, DrawingConfig.getDrawnDirPath(this.activity.painting.type, this.activity.painting.name) + TimeUtil.currentSecondMillis() + ".png", false);
                try {
                    // The decoded source is recycled only after the combined bitmap has been
                    // written.
                    selectedBmp.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                temp = saveBitmap;
            }
            // Set before finish so the activity's state shows the work as saved.
            this.activity.saved = true;
            try {
                // Recycling the combined bitmap is guarded separately so a failure here does not
                // count as a save failure.
                temp.recycle();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            AppToast.makeText(this.activity, R.string.studyactivity_savesuccess, Toast.LENGTH_LONG, false).show();
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
            if (DebugLog.transitionEnabled) {
                this.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
            try {
                // Reported after finish, and its failure is only printed, so it cannot undo the
                // completed save.
                AnalyticsEvents.reportEvent(this.activity, "12");
            } catch (Exception e22) {
                e22.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            // This error toast follows any failure while building or writing the image, and the
            // activity stays open.
            AppToast.makeText(this.activity, R.string.studyactivity_save_failed, Toast.LENGTH_LONG, true).show();
        }
    }
}
