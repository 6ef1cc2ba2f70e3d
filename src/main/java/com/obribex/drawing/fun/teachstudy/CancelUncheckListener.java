/*
 * Reject button of the publish agreement dialog. It closes the dialog and clears the agreement
 * box.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

/** 接口OnClickListener的实现类 - 取消选中推送协议复选框 **/
class CancelUncheckListener implements DialogInterface.OnClickListener
{
    /**
     * The publish screen whose agreement box is unticked.
     */
    final PublishActivity activity;

    CancelUncheckListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // With the box unticked, the next submit() shows the agreement again instead of uploading.
        activity.agreementCheckBox.setChecked(false);
    }
}
