/*
 * Cancel button of the push-off dialog: the tap already cleared the box, so it is checked again,
 * and the stored push switch stays as it was.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

class PushKeepOnListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    PushKeepOnListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        activity.pushCheck.setChecked(true);
    }
}
