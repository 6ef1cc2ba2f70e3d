/*
 * Positive button of the upload-success dialog. It dismisses the dialog and shares the picture at
 * the activity's currentPosition through ShareHelper. The picture's drawingType picks the ending
 * of the share body; everything else passed to sharePicture is the same in every branch.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;
import android.content.res.Resources;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;

class ShareOnConfirmListener implements DialogInterface.OnClickListener {

	final UploadResultRunnable owner;
	
	ShareOnConfirmListener(UploadResultRunnable runnable) {
		super();
		owner=runnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		Resources res = MainApp.getInstance().getResources();
		String appName = res.getString(R.string.app_name);
		// Reached through UploadResultRunnable's UploadCallback. The index is read from
		// currentPosition when the button is clicked, not from the position stored in
		// UploadCallback.
		PicsShowActivity activity = owner.owner.activity;
		
		// drawingType 0, 1 and 2 each pick their own ending. Any other value gets the _t ending.
		// Only the body changes: the title is the quoted app name plus the label in every case.
		switch (activity.picsList.get(activity.currentPosition).drawingType) {
		case 0:
			ShareHelper.getInstance().sharePicture(activity, 0, false, 
					activity.picsList.get(activity.currentPosition).path,
					"“" + appName + "”" + activity.getString(R.string.picsshowactivity_picsharelabel),
					activity.getString(R.string.picsshowactivity_picshare_one) + appName
							+ activity.getString(R.string.picsshowactivity_picshare_sharecontenttwo_water),
					activity.getString(R.string.picsshowactivity_picsharelabel), true, null);
			break;
		case 1:
			ShareHelper.getInstance().sharePicture(activity, 0, false, 
					activity.picsList.get(activity.currentPosition).path,
					"“" + appName + "”" + activity.getString(R.string.picsshowactivity_picsharelabel),
					activity.getString(R.string.picsshowactivity_picshare_one) + appName
							+ activity.getString(R.string.picsshowactivity_picshare_sharecontenttwo_sketcher),
					activity.getString(R.string.picsshowactivity_picsharelabel), true, null);
			break;
		case 2:
			ShareHelper.getInstance().sharePicture(activity, 0, false, 
					activity.picsList.get(activity.currentPosition).path,
					"“" + appName + "”" + activity.getString(R.string.picsshowactivity_picsharelabel),
					activity.getString(R.string.picsshowactivity_picshare_one) + appName
							+ activity.getString(R.string.picsshowactivity_picshare_sharecontenttwo),
					activity.getString(R.string.picsshowactivity_picsharelabel), true, null);
			break;
		default:
			ShareHelper.getInstance().sharePicture(activity, 0, false, 
					activity.picsList.get(activity.currentPosition).path,
					"“" + appName + "”" + activity.getString(R.string.picsshowactivity_picsharelabel),
					activity.getString(R.string.picsshowactivity_picshare_one) + appName
							+ activity.getString(R.string.picsshowactivity_picshare_sharecontenttwo_t),
					activity.getString(R.string.picsshowactivity_picsharelabel), true, null);
			break;
			
		}
	}
	
}
