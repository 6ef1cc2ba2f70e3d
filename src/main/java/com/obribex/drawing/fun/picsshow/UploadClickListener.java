/*
 * Handles a tap on PicsShowActivity2's upload button. It stops the button's animation, then reads
 * the uploaded flag of the picture at the current position and shows one of two dialogs that
 * cannot be dismissed by cancelling. For an uploaded picture, the dialog offers cancel
 * (CancelSecondUploadListener) and upload again (RetryUploadListener). Otherwise it offers upload
 * now (UploadConfirmListener) and cancel (CancelUploadListener). Each button listener receives
 * this instance and reaches the activity through it.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AnimatedDialog;

/**
 * 上传图片监听器
 * Upload picture listener
 */
class UploadClickListener implements View.OnClickListener {

    final PicsShowActivity2 activity;

    UploadClickListener(PicsShowActivity2 showActivity) {
        activity = showActivity;
    }

    @Override
    public void onClick(View v) {
        activity.uploadButton.clearAnimation();
        // position must be a valid index into picsList; its uploaded flag decides which dialog
        // appears.
        if (activity.picsList.get(activity.position).uploaded) {
            // In this dialog the button roles are swapped: the positive slot cancels and the
            // negative slot uploads again.
            new AnimatedDialog.Builder(activity)
                    .setTitle(R.string.picsshowactivity_picshare_uploadsecond)
                    .setMessage(
                            R.string.picsshowactivity_picshare_uploadsecond_info,
                            Gravity.LEFT)
                    .setSecondMessage(
                            R.string.picsshowactivity_picshare_uploadtip,
                            Gravity.CENTER)
                    .setPositiveButton(R.string.str_cancel,
                            new CancelSecondUploadListener(UploadClickListener.this))
                    .setNegativeButton(
                            R.string.picsshowactivity_picshare_uploadagain,
                            new RetryUploadListener(UploadClickListener.this))
                    .setCancelable(false).create().show();
        } else {
            // setCancelable(false) means the user must pick a button; the positive slot starts the
            // upload here.
            new AnimatedDialog.Builder(activity)
                    .setTitle(R.string.picsshowactivity_picshare_uploadtitle)
                    .setMessage(
                            R.string.picsshowactivity_picshare_uploadinfo,
                            Gravity.LEFT)
                    .setSecondMessage(
                            "关注新浪微博@示例账号，与我们互动~",
                            Gravity.CENTER_HORIZONTAL)
                    .setPositiveButton(
                            R.string.picsshowactivity_picshare_uploadnow,
                            new UploadConfirmListener(UploadClickListener.this))
                    .setNegativeButton(R.string.str_cancel,
                            new CancelUploadListener(UploadClickListener.this))
                    .setCancelable(false).create().show();
        }
    }
}
