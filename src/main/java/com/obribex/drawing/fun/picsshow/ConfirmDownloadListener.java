/*
 * Positive button of the download prompt: it dismisses the dialog, then starts the online load on
 * the click listener's adapter with the same '|'-joined url string that was checked.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class ConfirmDownloadListener implements DialogInterface.OnClickListener {
    final DownloadClickListener downloadListener;
    final String joinedUrls;
    ConfirmDownloadListener(DownloadClickListener downloadClickListener, String urls) {
        downloadListener = downloadClickListener;
        joinedUrls = urls;
    }
    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        BgPicsAdapter.startOnlineLoad(downloadListener.adapter, joinedUrls);
    }
}
