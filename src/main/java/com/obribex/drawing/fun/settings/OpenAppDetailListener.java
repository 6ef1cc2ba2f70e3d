/*
 * Detail button of the dialog for installed apps: it dismisses the dialog and opens the app's
 * imageUrl through NetworkUtil, the same target that DownloadAppDetailListener opens.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;

import com.obribex.drawing.util.NetworkUtil;

class OpenAppDetailListener implements DialogInterface.OnClickListener {
    final AppItemClickListener holder;

    OpenAppDetailListener(AppItemClickListener itemClickListener) {
        holder = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        NetworkUtil.openUrl(holder.activity, holder.info.imageUrl);
    }
}
