/*
 * No button of the non-Wi-Fi warning. It closes the dialog without uploading, and the user can
 * submit again later.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class NetworkAlarmCancelListener implements DialogInterface.OnClickListener
{
    final PublishActivity activity;

    NetworkAlarmCancelListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
