package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;

/**
 * Confirms turning off new-recommendation notifications.
 */
class NotifyCloseListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;
    final boolean checked;

    NotifyCloseListener(SettingsActivity act, boolean b) {
        activity = act;
        // The box state at click time; the only call site passes false.
        checked = b;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DrawingPrefs.newInstance().setNewDrawingRecomendNotify(checked);
    }
}
