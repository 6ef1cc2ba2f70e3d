/*
 * Download button of the dialog shown for apps not found among the installed packages: it
 * dismisses the dialog and opens the app's downloadUrl through NetworkUtil, using the creating
 * listener's activity.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

import com.obribex.drawing.util.NetworkUtil;

class DownloadAppListener implements DialogInterface.OnClickListener {
    final AppItemClickListener holder;

    DownloadAppListener(AppItemClickListener itemClickListener) {
        holder = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        NetworkUtil.openUrl(holder.activity, holder.info.downloadUrl);
    }
}
