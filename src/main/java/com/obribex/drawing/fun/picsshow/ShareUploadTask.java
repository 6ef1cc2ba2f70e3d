/*
 * Shows the result of a mail upload for PicsShowActivity2 and reaches the activity and picture
 * index through its UploadResultCallback. On success it shows a success dialog and writes a hidden
 * marker file for the picture, then marks the list entry uploaded and asks the pager to redraw. On
 * failure it shows a network tip dialog instead. Both dialogs are built with setCancelable(false),
 * so back presses and outside taps don't dismiss them.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.Gravity;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;

import java.io.File;

class ShareUploadTask implements Runnable {
    final UploadResultCallback owner;
    final boolean uploaded;
    ShareUploadTask(UploadResultCallback owner, final boolean uploaded) {
        this.owner = owner;
        this.uploaded = uploaded;
    }

    @Override
    public void run() {
        // The progress dialog is closed first, whatever the result.
        AdProgressDialog.dismissProgress();
        if (uploaded) {
            AnimatedDialog.Builder ab = new AnimatedDialog.Builder(owner.owner)
                    .setTitle(R.string.str_tip).setMessage(R.string.picsshowactivity_picshare_upload_success, Gravity.LEFT)
                    .setPositiveButton(R.string.str_ok, new ShareOnClickListener(this))
                    .setNegativeButton(R.string.str_cancel, new ShareUploadCancelListener(this))
                    .setCancelable(false);
            ab.create().show();

            try {
                // A hidden marker file next to the picture records that it was uploaded
                File flag = null;
                // The source field picks the folder: 0 means practiceDir, 1 means sketcherDir, and
                // every other value falls to inkDir. The marker name is a dot plus the timestamp,
                // so timestamp 123 with source 0 gives practiceDir/.123.
                if (owner.owner.picsList.get(owner.position).source == 0) {
                    flag = new File(DrawingConfig.practiceDir + "/." + owner.owner.picsList.get(owner.position).timestamp);
                } else if (owner.owner.picsList.get(owner.position).source == 1) {
                    flag = new File(DrawingConfig.sketcherDir + "/." + owner.owner.picsList.get(owner.position).timestamp);
                } else {
                    flag = new File(DrawingConfig.inkDir + "/." + owner.owner.picsList.get(owner.position).timestamp);
                }
                // If the marker already exists, the list entry, pendingRefresh and the pager are
                // all left as they are.
                if (!flag.exists()) {
                    if (!flag.getParentFile().exists()) {
                        flag.getParentFile().mkdirs();
                    }
                    flag.createNewFile();
                    MainActivityNew.pendingRefresh = true;
                    owner.owner.picsList.get(owner.position).uploaded = true;
                    owner.owner.pagerAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AnimatedDialog.Builder ab = new AnimatedDialog.Builder(owner.owner)
                    .setTitle(R.string.str_tip)
                    .setMessage(R.string.picsshowactivity_picshare_checknettip, Gravity.LEFT)
                    .setPositiveButton(R.string.str_ok, new ShareUploadOkListener(this))
                    .setCancelable(false);
            ab.create().show();
        }
    }
}
