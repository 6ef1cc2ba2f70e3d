package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.pushmessage.LogicPushOperas;

/**
 * Confirms turning off push messages.
 */
class PushCloseListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;
    final boolean checked;

    PushCloseListener(SettingsActivity act, boolean b) {
        activity = act;
        // The box state at click time; the only call site passes false.
        checked = b;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DrawingPrefs.newInstance().setPushMsgSwitch(checked);
        // Re-applies the push state after the pref is written, so the order matters.
        LogicPushOperas.getInstance().checkPushSwitch();
    }
}
