/*
 * Handles the re-download button for one recommended picture. With no network it shows a toast and
 * returns, leaving the dialog open. Otherwise it cancels the dialog and evicts the url from the
 * Universal Image Loader memory and disc caches. It then loads the picture again into the
 * ImageView stored as the pressed view's tag.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.util.NetworkUtil;

//重新下载图片监听器
class ReloadImageListener implements DialogInterface.OnClickListener {

    final String url;

    final RecommendPicsAdapter adapter;

    final View view;

    ReloadImageListener(RecommendPicsAdapter picsAdapter, String picUrl, View v) {
        adapter = picsAdapter;
        url = picUrl;
        view = v;
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        if (!NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
            Toast.makeText(adapter.activity,
                    R.string.recomendpicsactivity_download_noterror, Toast.LENGTH_LONG).show();
            return;
        }
        d.cancel();
        try {
            // Both caches are cleared so that displayImage cannot be served a stale copy and must
            // fetch the url again.
            ImageLoader.getInstance().getMemoryCache().remove(url);
            ImageLoader.getInstance().getDiscCache().get(url).delete();
            // The pressed view must carry its ImageView as the tag. If the cast or a cache step
            // throws, the error is only logged and nothing is shown to the user.
            ImageLoader.getInstance().displayImage(url, (ImageView) view.getTag(),
                    ImageOptionsProvider.getInstance().getDefaultOptions());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
