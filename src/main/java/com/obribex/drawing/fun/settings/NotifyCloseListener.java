/*
 * Confirm button of the dialog shown when recommendation notices are being turned off: it
 * dismisses the dialog and stores the captured state, which SettingsActivity passes as false on
 * that path.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;

class NotifyCloseListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;
    final boolean checked;

    NotifyCloseListener(SettingsActivity settingsActivity, boolean isChecked) {
        activity = settingsActivity;
        checked = isChecked;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DrawingPrefs.newInstance().setNewDrawingRecomendNotify(checked);
    }
}
