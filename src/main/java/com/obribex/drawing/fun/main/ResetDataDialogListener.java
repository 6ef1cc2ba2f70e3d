/*
 * Dialog button handler that starts the study reward ad, increments the official study count in
 * preferences, then dismisses the dialog. The owner's activity must be a MainActivityNew, or the
 * cast throws.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.share.RemoteConfig;

class ResetDataDialogListener implements DialogInterface.OnClickListener {
    final PaintingRowAdapter owner;

    ResetDataDialogListener(PaintingRowAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int v) {
        ((MainActivityNew) owner.activity).showStudyRewardAd();
        DrawingPrefs.newInstance().incrementOfficialStudyCount(RemoteConfig.isStudyVideoAdSecondPart());
        dialogInterface.dismiss();
    }
}
