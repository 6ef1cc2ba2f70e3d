/*
 * On click, finds the image's file in ImageLoader's disc cache and, if it exists, copies it into
 * the share directory with a .png suffix. The outcome is reported by toast.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.util.BitmapUtil;

import java.io.File;

final class SaveImageClickListener implements View.OnClickListener {
    final String imageUrl;
    final Activity activity;

    SaveImageClickListener(String imageUrl, Activity activity) {
        this.imageUrl = imageUrl;
        this.activity = activity;

    }
    @Override
    public void onClick(View v) {
        File cacheFile = new File(ImageLoader.getInstance().getDiscCache().get(imageUrl).getPath());
        // A cache path is produced even for images never downloaded, so file existence decides
        // whether anything can be saved.
        if (!cacheFile.exists()) {
            AppToast.makeText(activity, R.string.picshoudlg_notdownloaded, Toast.LENGTH_SHORT, true).show();
            return;
        }
        // Any failure during the copy is printed and shown as a save-error toast instead of
        // propagating.
        try {
            BitmapUtil.copyToShareDir(cacheFile.getAbsolutePath(), ".png");
            AppToast.makeText(activity, R.string.picshoudlg_saved, Toast.LENGTH_LONG, false).show();
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(activity, R.string.picshoudlg_saveerror, Toast.LENGTH_LONG, true).show();
        }
    }
}
