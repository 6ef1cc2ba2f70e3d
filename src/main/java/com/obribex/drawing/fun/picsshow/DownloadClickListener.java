/*
 * Starts the online load of background pictures from the '|'-joined url list that
 * BgPicManager.getBgPicConfig returns. On wifi, or when every url already has a disc-cache file,
 * the load starts at once. Otherwise a dialog asks first: ConfirmDownloadListener starts the load
 * and DismissDialogListener only closes the dialog.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.share.BgPicManager;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AppToast;

class DownloadClickListener implements android.view.View.OnClickListener {
    final BgPicsAdapter adapter;
    DownloadClickListener(BgPicsAdapter bgPicsAdapter) {
        adapter = bgPicsAdapter;
    }
    @Override
    public void onClick(View view) {
        String config;
        config = BgPicManager.getBgPicConfig();
        // A null or empty config means there is nothing to fetch, so only a toast is shown.
        if(config == null || config.length() <= 0) {
            AppToast.makeText(adapter.activity, R.string.adapterbgpicsselect_nomore, Toast.LENGTH_LONG, true).show();
            return;
        }
        if(NetworkUtil.isWifiConnected(adapter.activity)) {
            BgPicsAdapter.startOnlineLoad(adapter, config);
            return;
        } else {
            // without wifi, ask first unless every picture is already in the disc cache
            boolean allCached = true;
            String urls[] = config.split("\\|");
            int index = 0;
            int count = urls.length;
            // Stops at the first url without a cache file. For "a|b|c" with only a cached, b sets
            // allCached to false and c is never checked.
            do {
                if(index >= count) {
                    break;
                }
                if(!ImageLoader.getInstance().getDiscCache().get(urls[index]).exists()) {
                    allCached = false;
                    break;
                }
                index++;
            } while(true);
            if(allCached) {
                BgPicsAdapter.startOnlineLoad(adapter, config);
                return;
            } else {
                (new com.obribex.drawing.view.AnimatedDialog.Builder(adapter.activity)).setTitle(R.string.str_tip).setMessage(R.string.adapterbgpicsselect_networkalert, Gravity.LEFT).setPositiveButton(R.string.adapterbgpicsselect_check, new ConfirmDownloadListener(this, config)).setNegativeButton(R.string.str_cancel, new DismissDialogListener(this)).setCancelable(false).create().show();
                return;
            }
        }
    }
}
