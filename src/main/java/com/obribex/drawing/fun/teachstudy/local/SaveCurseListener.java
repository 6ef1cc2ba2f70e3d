/*
 * Saves the in-progress curse under the name typed into the dialog. Empty, illegal or duplicate
 * names are refused. Otherwise the working directory is copied into a new folder, its cached
 * images are evicted and the working directory is deleted. The reload flag is then set and the
 * activity is finished. After validation passes, an analytics event is reported.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.SizeFormatter;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class SaveCurseListener implements DialogInterface.OnClickListener {
	final MakeCurseActivity activity;

	SaveCurseListener(MakeCurseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Empty input stops here and leaves the dialog open, since the return comes before
		// dismiss.
		if (TextUtils.isEmpty(activity.nameDialog.getInput())) {
			AppToast.makeText(activity, R.string.makecurse_name_null, Toast.LENGTH_LONG, true)
					.show();
			return;
		}
		// Names that SizeFormatter rejects are refused with a plain Toast rather than AppToast.
		if (!SizeFormatter
				.isLegalName(activity.nameDialog
						.getInput())) {
			Toast.makeText(activity,
					R.string.makecurse_name_ilagel, Toast.LENGTH_LONG).show();
			return;
		}
		File createdDir = new File(DrawingConfig.createdDir);
		if (createdDir.exists()) {
			File savedDirs[] = createdDir.listFiles();
			if (savedDirs.length > 0) {
				// a saved curse with the same name and non-empty content already exists
				for (File f : savedDirs) {
					// The name is the part before the first ';', so a folder "cat;1234" blocks
					// "cat". A matching folder with no files does not block.
					if (f.getName().split(";")[0].equals(activity.nameDialog
							.getInput())
							&& f.listFiles() != null
							&& f.listFiles().length > 0) {
						AppToast.makeText(activity,
								R.string.makecurse_name_repeat, Toast.LENGTH_LONG, true)
								.show();
						return;
					}
				}
			}
		}
		try {
			// The folder is named name;timestamp, the form that the duplicate check above splits
			// on ';'.
			File newDir = new File(DrawingConfig.createdDir
					+ "/" + activity.nameDialog.getInput() + ";"
					+ TimeUtil.currentSecondMillis());
			newDir.mkdirs();
			FileUtil.copyDirectory(new File(
					DrawingConfig.creatingDir), newDir);
			File creatingDir = new File(DrawingConfig.creatingDir);
			File[] creatingFiles = creatingDir.listFiles();
			if (creatingFiles != null) {
				for (File f : creatingFiles) {
					try {
						// Cached images keyed by each working file's URI are evicted, so a later
						// step saved under the same path is not shown from the stale cache.
						File cachedFile = ImageLoader.getInstance()
								.getDiscCache().get("file://" + f.getAbsolutePath());
						if (cachedFile != null && cachedFile.exists()) {
							cachedFile.delete();
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
			FileUtil.deleteDirectory(creatingDir, false);
			dialog.dismiss();
			// LocalCurseActivity.needsReload is set before this activity finishes.
			LocalCurseActivity.needsReload = true;
			activity.finish();
			if(DebugLog.transitionEnabled){
				activity.overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
			}
		} catch (Exception exception) {
			// Any failure in copying or cleanup shows the save-failed toast and keeps the activity
			// open.
			exception.printStackTrace();
			AppToast.makeText(activity,
					R.string.makecurse_savefailed, Toast.LENGTH_LONG, true).show();
		}
		// Reported after every attempt that passed validation, whether the save worked or not; a
		// failure here is only printed.
		try{
			AnalyticsEvents.reportEvent(activity, "11");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
