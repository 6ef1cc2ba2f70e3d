/*
 * Dialog button that dismisses its dialog and then closes the recommend activity, with no exit
 * animation override, unlike RecomendBackListener.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

class RecomendFinishListener implements android.content.DialogInterface.OnClickListener {
    final RecomendAppActivity activity;

    RecomendFinishListener(RecomendAppActivity recomendAppActivity) {
        activity = recomendAppActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
