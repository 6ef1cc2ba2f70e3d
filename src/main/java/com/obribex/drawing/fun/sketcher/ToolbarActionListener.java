/*
 * Dispatches the background menu items by id. Id 0 opens the color picker with the saved
 * background color and a BackgroundColorListener. Id 1 starts BgPicsPickActivity for a result
 * under request code 1005. Id 2 picks from the gallery. Id 3 takes a photo after creating the crop
 * directory, when external storage is mounted. Other ids do nothing.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.picsshow.BgPicsPickActivity;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.PopupMenu;

import java.io.File;

class ToolbarActionListener implements PopupMenu.OnMenuItemClickListener {

    final SketcherDrawingActivity activity;

    ToolbarActionListener(SketcherDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(PopupMenu.MenuItem item) {
        switch (item.id) {
            case 0: {
                activity.colorPicker.showPicker(0, true,
                        DrawingPrefs.newInstance().getSketcherBgColor(), new BackgroundColorListener(this),
                        2);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, BgPicsPickActivity.class);
                // The picked result returns to the activity's onActivityResult under request code
                // 1005.
                activity.startActivityForResult(intent, 1005);
                if (DebugLog.transitionEnabled) {
                    // 界面跳转动画
                    activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
                break;
            }
            case 2: {
                activity.pickFromGallery();
                break;
            }
            case 3: {
                // When external storage is not mounted, a toast is shown and no photo is taken.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File(DrawingConfig.cropedPath);
                    // 建立必要的目录路径
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    activity.takePhoto();
                } else {
                    AppToast.makeText(activity, R.string.drawing_cannot_savetosdcard,
                            Toast.LENGTH_LONG, true).show();
                }
            }
        }
    }
}
