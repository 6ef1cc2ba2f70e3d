/*
 * Button handler for the save dialog's share choice: it stops the dialog's closing from leaving
 * the screen, then opens the share menu on the saved file, with a result listener that shares this
 * owner.
 */
package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;

/**
 * "Share now" in the save dialog: shares the saved file; SaveShareResultListener decides whether
 * to leave afterwards.
 */
class SaveShareListener implements DialogInterface.OnClickListener {
    final SaveSuccessRunnable owner;

    SaveShareListener(SaveSuccessRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared before dismiss(), because closing the dialog leaves the screen while this flag
        // is true, which would end the screen under the share menu.
        owner.exitOnDismiss = false;
        dialog.dismiss();
        InkDrawingActivity activity = owner.task.activity;
        ShareHelper.getInstance().sharePicture(activity, 0, false, activity.savedFilePath,
                "“" + activity.getString(R.string.app_name) + "”"
                        + activity.getString(R.string.drawing_pic_share),
                activity.getString(R.string.drawing_imusing) + activity.getString(R.string.app_name)
                        + activity.getString(R.string.drawing_share_content_two),
                activity.getString(R.string.drawing_pic_share), true,
                new SaveShareResultListener(owner));
    }
}
