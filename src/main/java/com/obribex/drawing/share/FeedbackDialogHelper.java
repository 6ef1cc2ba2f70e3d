/*
 * Builds and shows a non-cancelable feedback dialog. Its send button goes to
 * SendFeedbackClickListener and its cancel button dismisses it. The dismiss listener is attached
 * after show and calls clearViews on the dialog.
 */
package com.obribex.drawing.share;

import android.content.Context;

import com.obribex.drawing.R;
import com.obribex.drawing.view.FeedbackDialog;

/**
 * Feedback dialog helper class.
 */
public class FeedbackDialogHelper {

    public static void showFeedbackDialog(Context context)
    {
        FeedbackDialog dialog = new FeedbackDialog.FeedbackDialogBuilder(context)
                .setTitleRes(R.string.checkupdate_feedback)
                .setPositiveButtonRes(R.string.str_send,new SendFeedbackClickListener(context))
                .setNegativeButtonRes(R.string.str_cancel,new DismissClickListener())
                .setCancelable(false)
                .create();

        dialog.show();
        dialog.setOnDismissListener(new DialogDismissListener());
    }
}
