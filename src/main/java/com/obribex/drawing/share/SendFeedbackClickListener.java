/*
 * Send-button handler: if the FeedbackDialog reports it is submitted, the dialog is dismissed.
 * Otherwise a new feedback dialog is built and shown through FeedbackDialogHelper with the stored
 * context.
 */
package com.obribex.drawing.share;

import android.content.Context;
import android.content.DialogInterface;

import com.obribex.drawing.view.FeedbackDialog;

final class SendFeedbackClickListener implements DialogInterface.OnClickListener {
    /**
     * 上下文环境
     */
    final Context context;

    SendFeedbackClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(((FeedbackDialog)dialog).isSubmitted())
        {
            //如果已经提交，则关闭dialog即可
            dialog.dismiss();
        }else
        {
            //如果还没提交，则重新弹出反馈框
            FeedbackDialogHelper.showFeedbackDialog(context);
        }
    }
}
