/*
 * Saves the picture shown in a PhotoFragment. It looks up the image loader's disc-cache file for
 * the fragment's url and copies it into the share directory with a .png suffix. The result is
 * reported with AppToast: not downloaded, saved or failed.
 */
package com.obribex.drawing.view;

import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.util.BitmapUtil;

import java.io.File;

class PhotoFragmentSaveClickListener implements View.OnClickListener{
    final PhotoFragment fragment;

    PhotoFragmentSaveClickListener(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // If this lookup or the path step below throws, the outer catch only logs it and no
            // toast is shown.
            File file = ImageLoader.getInstance().getDiscCache().get(fragment.url);
            File dest = new File(file.getPath());
            // A missing cache file means the picture has not finished downloading, so the user is
            // told and nothing is copied.
            if (!dest.exists()) {
                AppToast.makeText(fragment.getActivity(), R.string.picshoudlg_notdownloaded, Toast.LENGTH_SHORT, true).show();
                return;
            }
            try {
                BitmapUtil.copyToShareDir(dest.getAbsolutePath(), ".png");
                AppToast.makeText(fragment.getActivity(), R.string.picshoudlg_saved, Toast.LENGTH_LONG, false).show();
            } catch (Exception e) {
                e.printStackTrace();
                AppToast.makeText(fragment.getActivity(), R.string.picshoudlg_saveerror, Toast.LENGTH_LONG, true).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
