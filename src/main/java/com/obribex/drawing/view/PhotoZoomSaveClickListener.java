/*
 * Saves a zoomed photo. It maps the image uri to the image loader's disc-cache file and copies
 * that file into the share directory with a .png suffix, showing a not-downloaded, saved or error
 * toast.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.util.BitmapUtil;

import java.io.File;

final class PhotoZoomSaveClickListener implements View.OnClickListener {
   final String imageUri;
   final Activity activity;

   PhotoZoomSaveClickListener(String imageUri, Activity activity) {
      this.imageUri = imageUri;
      this.activity = activity;
   }

   public void onClick(View view) {
      // Only the copy below is inside a try, so an exception from this lookup is not caught in
      // this method.
      File file = new File(ImageLoader.getInstance().getDiscCache().get(this.imageUri).getPath());
      if (!file.exists()) {
         AppToast.makeText(this.activity, R.string.picshoudlg_notdownloaded, Toast.LENGTH_SHORT, true).show();
      } else {
         try {
            BitmapUtil.copyToShareDir(file.getAbsolutePath(), ".png");
            AppToast.makeText(this.activity, R.string.picshoudlg_saved, Toast.LENGTH_LONG, false).show();
         } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(this.activity, R.string.picshoudlg_saveerror, Toast.LENGTH_LONG, true).show();
         }

      }
   }
}
