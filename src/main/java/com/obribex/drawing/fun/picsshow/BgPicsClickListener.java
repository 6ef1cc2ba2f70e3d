/*
 * Handles a tap on one background picture in the picker list. A local picture is loaded from its
 * own path, and a remote one only from the image loader's disc-cache file for its url. Each load
 * shows a progress dialog first and passes a callback that later closes the dialog and reports the
 * result on the UI thread.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.BgPics;
import com.obribex.drawing.share.BgPicManager;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class BgPicsClickListener implements android.view.View.OnClickListener {
    final BgPics pics;
    final BgPicsAdapter adapter;
    BgPicsClickListener(BgPicsAdapter bgPicsAdapter, BgPics bgPics) {
        adapter = bgPicsAdapter;
        pics = bgPics;
    }
    @Override
    public void onClick(View view) {
        if(pics.isLocal) {
            AdProgressDialog.showProgress(adapter.activity, "", false, false, null, null);
            BgPicManager.loadBgPic(pics.path, new BgPicsLocalCallback(this));
        } else {
            // The cache file is looked up by url and only then checked for existence. Nothing is
            // downloaded here, so an uncached picture gets a toast instead of a load.
            File file = ImageLoader.getInstance().getDiscCache().get(pics.path);

            if(file.exists()) {
                AdProgressDialog.showProgress(adapter.activity, "", false, false, null, null);
                BgPicManager.loadBgPic(file.getAbsolutePath(), new BgPicsRemoteCallback(this));
            } else {
                AppToast.makeText(adapter.activity, R.string.adapterbgpicsselect_cannotuse_loading, Toast.LENGTH_LONG, true).show();
            }
        }
    }
}
