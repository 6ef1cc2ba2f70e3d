/*
 * Yes button of the non-Wi-Fi warning. It closes the dialog, then uploads anyway over the current
 * non-Wi-Fi connection.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class NetworkAlarmOkListener implements DialogInterface.OnClickListener
{
    final PublishActivity activity;

    NetworkAlarmOkListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.uploadPublish();
    }
}
