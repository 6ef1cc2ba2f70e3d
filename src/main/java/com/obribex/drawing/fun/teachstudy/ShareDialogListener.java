/*
 * Handles the OK button of the upload-success dialog. It renders a framed square image of the
 * activity's showName at the content width, saves it as a JPEG in the temp share folder, and hands
 * it to ShareHelper with a title and text built from string resources. If rendering or saving
 * throws, it shows an error toast and skips sharing. ShareCallback shows the success dialog again
 * for share-menu states -1, 0 and 1.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.view.AppToast;

class ShareDialogListener implements DialogInterface.OnClickListener {
	final UploadResultRunnable owner;

	ShareDialogListener(UploadResultRunnable listener) {
		this.owner = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The file is named by the current milliseconds, so 1234 gives "1234.jpg" inside
		// tempShareDir.
		String imgPath = DrawingConfig.tempShareDir + System.currentTimeMillis()
				+ ".jpg";
		try {
			BitmapUtil.saveJpeg(BitmapUtil.drawSelectionFrame(owner.owner.activity.showName,
					MainApp.getInstance().getContentWidth(), MainApp
							.getInstance().getContentWidth(), null), imgPath,
					owner.owner.activity.getResources().getColor(R.color.localgreen));
		} catch (Exception e1) {
			e1.printStackTrace();
			AppToast.makeText(owner.owner.activity,
					R.string.publishactivity_errorunknow, Toast.LENGTH_LONG,
					true).show();
			return;
		}
		ShareHelper.getInstance().shareCurse(
				owner.owner.activity,
				0,
				imgPath,
				"“" + owner.owner.activity.getString(R.string.app_name) + "”"
						+ owner.owner.activity
								.getString(R.string.publishactivity_sharelabel),
				owner.owner.activity.getString(R.string.publishactivity_sharecontent),
				"“" + owner.owner.activity.getString(R.string.app_name) + "”"
						+ owner.owner.activity
								.getString(R.string.publishactivity_sharelabel),
				new ShareCallback(this));
	}
}
