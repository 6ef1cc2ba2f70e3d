/*
 * Cancel button of that same dialog: the tap had already unchecked the box, so it is checked again
 * to match the preference, which was never changed.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

class NotifyKeepOnListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    NotifyKeepOnListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.newRecommendCheck.setChecked(true);
    }
}
