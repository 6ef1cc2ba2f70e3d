/*
 * Dispatches the menu's items by id. 0 opens the color picker with BackgroundColorPickListener, 1
 * starts BgPicsPickActivity for a result, and 2 opens the gallery. 3 opens the camera once the
 * crop path's folder exists, or shows a toast when external storage is not mounted. Other ids do
 * nothing.
 */
package com.obribex.drawing.fun.watercolor;

import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.picsshow.BgPicsPickActivity;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class ToolbarActionListener implements PopupMenu.OnMenuItemClickListener {
    final WaterColorDrawingActivity activity;

    ToolbarActionListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onItemClick(PopupMenu.MenuItem item) {
        switch (item.id) {
            case 0:
                this.activity.colorPicker.showPicker(0, true, DrawingPrefs.newInstance().getPracticeBgColor(), new BackgroundColorPickListener(this), 1);
                return;
            case 1:
                Intent intent = new Intent(this.activity, BgPicsPickActivity.class);
                // Request code 1005 identifies this pick when the result returns to the activity.
                this.activity.startActivityForResult(intent, 1005);
                if (DebugLog.transitionEnabled) {
                    this.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    return;
                }
                return;
            case 2:
                this.activity.openGallery();
                return;
            case 3:
                File f;
                // A mounted external storage is required before any folder is made or the camera
                // is opened.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    f = new File(DrawingConfig.cropedPath);
                    // The parent folders of cropedPath are created if absent, before the camera
                    // opens.
                    if (!f.getParentFile().exists()) {
                        f.getParentFile().mkdirs();
                    }
                    this.activity.openCamera();
                    return;
                }
                AppToast.makeText(this.activity, R.string.drawing_cannot_savetosdcard, Toast.LENGTH_LONG, true).show();
                return;
            default:
                return;
        }
    }
}
