/*
 * Detail button of the download dialog: it dismisses the dialog and then opens the app's imageUrl
 * through NetworkUtil, reading the activity and app info from the AppItemClickListener that built
 * it.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

import com.obribex.drawing.util.NetworkUtil;

class DownloadAppDetailListener implements DialogInterface.OnClickListener {
    final AppItemClickListener holder;

    DownloadAppDetailListener(AppItemClickListener itemClickListener) {
        holder = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        NetworkUtil.openUrl(holder.activity, holder.info.imageUrl);
    }
}
