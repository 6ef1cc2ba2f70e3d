/*
 * Handles the share button of the post-save dialog. It clears exitOnDismiss so that dismissing
 * does not exit, then shares the file at drawingTempPath with a title and content built from
 * string resources. A ShareResultListener decides what happens after sharing.
 */
package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;

class ShareClickListener implements DialogInterface.OnClickListener {
    final SaveSuccessRunnable owner;

    ShareClickListener(SaveSuccessRunnable saveSuccessRunnable) {
        this.owner = saveSuccessRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.owner.activity.exitOnDismiss = false;
        dialog.dismiss();
        // The title puts app_name in curly quotes ahead of drawing_pic_share; the content joins
        // drawing_imusing, app_name and drawing_share_content_two.
        ShareHelper.getInstance().sharePicture(this.owner.owner.activity, 0, false, this.owner.owner.activity.drawingTempPath, "“" + this.owner.owner.activity.getString(R.string.app_name) + "”" + this.owner.owner.activity.getString(R.string.drawing_pic_share), this.owner.owner.activity.getString(R.string.drawing_imusing) + this.owner.owner.activity.getString(R.string.app_name) + this.owner.owner.activity.getString(R.string.drawing_share_content_two), this.owner.owner.activity.getString(R.string.drawing_pic_share), true, new ShareResultListener(this));
    }
}
