package com.obribex.drawing.fun.ink;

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

	ToolbarActionListener(InkDrawingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(PopupMenu.MenuItem item) {
		// Menu ids follow the labels of practice_bg_items, as on the other two drawing screens: 0
		// opens the background color picker, 1 the preset pictures, 2 the gallery, 3 the camera;
		// any other id does nothing.
		switch (item.id) {
		case 0: {
			activity.colorPicker.showPicker(0, true, DrawingPrefs.newInstance().getInkBgColor(),
					new BgColorListener(this), 3);

		}
			break;

		case 3: {

			// The camera needs mounted external storage, because the cropped image goes under
			// cropedPath.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// The parent folder is created first so the crop result can be written there.
				File file = new File(DrawingConfig.cropedPath);
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}

				activity.openCamera();
			} else
				AppToast.makeText(activity,
						R.string.drawing_cannot_savetosdcard,
						Toast.LENGTH_LONG, true).show();

		}

			break;

		case 1: {
			Intent intent = new Intent(activity,
					BgPicsPickActivity.class);
			// The result arrives in the activity's onActivityResult with request code 1005.
			activity.startActivityForResult(intent, 1005);
			if (DebugLog.transitionEnabled)
				activity.overridePendingTransition(
						R.anim.alpha_in, R.anim.alpha_out);
		}
			break;

		case 2: {
			activity.openGallery();
		}

			break;
		}

	}
	final InkDrawingActivity activity;
}
