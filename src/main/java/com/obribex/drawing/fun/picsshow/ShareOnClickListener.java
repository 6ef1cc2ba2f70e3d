/*
 * Dismisses the dialog, then shares the picture at the activity's position through ShareHelper.
 * The picture's source field only picks the ending of the share text. Path, title, label and the
 * remaining arguments are the same in every branch.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;
import android.content.res.Resources;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;

class ShareOnClickListener implements DialogInterface.OnClickListener {

	final ShareUploadTask owner;
	
	ShareOnClickListener(ShareUploadTask task) {
		super();
		owner=task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		// The app name is read once from the application's resources, because both the title and
		// the body use it.
		Resources res = MainApp.getInstance().getResources();
		String appName = res.getString(R.string.app_name);
		// Sources 0, 1 and 2 each pick their own ending string. Any other value, for example 3 or
		// -1, falls to the default ending with the _t suffix.
		switch (owner.owner.owner.picsList.get(owner.owner.owner.position).source) {
		case 0:
			// The title is the app name in curly quotes followed by the share label. The body is
			// picshare_one, then the app name, then the ending for the source. These two patterns
			// repeat in each case below.
			ShareHelper.getInstance().sharePicture(owner.owner.owner, 0, false, 
					owner.owner.owner.picsList.get(owner.owner.owner.position).path,
					"“" + appName + "”" + owner.owner.owner.getString(R.string.picsshowactivity_picsharelabel),
					owner.owner.owner.getString(R.string.picsshowactivity_picshare_one) + appName
							+ owner.owner.owner.getString(R.string.picsshowactivity_picshare_sharecontenttwo_water),
					owner.owner.owner.getString(R.string.picsshowactivity_picsharelabel), true, null);
			break;
		case 1:
			ShareHelper.getInstance().sharePicture(owner.owner.owner, 0, false, 
					owner.owner.owner.picsList.get(owner.owner.owner.position).path,
					"“" + appName + "”" + owner.owner.owner.getString(R.string.picsshowactivity_picsharelabel),
					owner.owner.owner.getString(R.string.picsshowactivity_picshare_one) + appName
							+ owner.owner.owner.getString(R.string.picsshowactivity_picshare_sharecontenttwo_sketcher),
					owner.owner.owner.getString(R.string.picsshowactivity_picsharelabel), true, null);
			break;
		case 2:
			ShareHelper.getInstance().sharePicture(owner.owner.owner, 0, false, 
					owner.owner.owner.picsList.get(owner.owner.owner.position).path,
					"“" + appName + "”" + owner.owner.owner.getString(R.string.picsshowactivity_picsharelabel),
					owner.owner.owner.getString(R.string.picsshowactivity_picshare_one) + appName
							+ owner.owner.owner.getString(R.string.picsshowactivity_picshare_sharecontenttwo),
					owner.owner.owner.getString(R.string.picsshowactivity_picsharelabel), true, null);
			break;
		default:
			ShareHelper.getInstance().sharePicture(owner.owner.owner, 0, false, 
					owner.owner.owner.picsList.get(owner.owner.owner.position).path,
					"“" + appName + "”" + owner.owner.owner.getString(R.string.picsshowactivity_picsharelabel),
					owner.owner.owner.getString(R.string.picsshowactivity_picshare_one) + appName
							+ owner.owner.owner.getString(R.string.picsshowactivity_picshare_sharecontenttwo_t),
					owner.owner.owner.getString(R.string.picsshowactivity_picsharelabel), true, null);
			break;
		}
	}

}
