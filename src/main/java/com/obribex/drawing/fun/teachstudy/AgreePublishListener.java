/*
 * Handles the agree button of the publish agreement dialog. It closes the dialog and ticks the
 * agreement box, and it submits only when created with agree set to true.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

/** 接口OnClickListener的实现类 - 确认推送 **/
class AgreePublishListener implements DialogInterface.OnClickListener
{
    final PublishActivity activity;
    final boolean agree;

    AgreePublishListener(PublishActivity activity, boolean agree) {
        this.activity = activity;
        this.agree = agree;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Ticking the box before calling submit() lets submit pass its agreement check, so it goes
        // on to upload instead of showing this dialog again.
        activity.agreementCheckBox.setChecked(true);
        if (agree)
            activity.submit();
    }
}
