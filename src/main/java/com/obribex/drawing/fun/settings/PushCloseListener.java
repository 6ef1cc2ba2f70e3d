/*
 * Confirm button of the push-off dialog: it dismisses the dialog and stores the captured box
 * state, which is false on that path in SettingsActivity, as the push switch. It then calls
 * checkPushSwitch, the same step that follows turning push on.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.pushmessage.LogicPushOperas;

class PushCloseListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;
    final boolean checked;

    PushCloseListener(SettingsActivity settingsActivity, boolean isChecked) {
        activity = settingsActivity;
        checked = isChecked;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DrawingPrefs.newInstance().setPushMsgSwitch(checked);
        LogicPushOperas.getInstance().checkPushSwitch();
    }
}
