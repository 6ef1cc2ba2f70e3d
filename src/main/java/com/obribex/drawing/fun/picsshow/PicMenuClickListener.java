/*
 * Reacts to the picture menu popup: item 0 shares the current picture through ShareHelper, and
 * item 1 asks for delete confirmation. The share text is built from the app name and string
 * resources. Which resources and flags are used depends on the item's picType and, for user
 * drawings, on its source folder. Deletion continues through DeleteConfirmListener, which reads
 * activity and activity.position from this listener.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.Gravity;
import android.widget.Toast;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;
import com.obribex.drawing.view.ActionPopupWindow;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.bean.ActionItem;

import java.io.File;

class PicMenuClickListener implements ActionPopupWindow.ActionItemClickListener {
	/**
	 * The owning activity; its picsList, position, pager and recommended fields drive every
	 * branch, and DeleteConfirmListener reaches it through this field.
	 */
	final PicsShowActivity2 activity;

	PicMenuClickListener(PicsShowActivity2 picsShowActivity) {
		activity = picsShowActivity;
	}

	@Override
	public void onItemClick(ActionItem item, int position) {
		// Item 0 is share and item 1 is delete; other positions do nothing.
		if (position == 0) {
			// A recommended picture's path points into the image loader's disk cache, so a missing
			// file means it has not been downloaded; a toast is shown and nothing is shared.
			if (activity.recommended && !new File(activity.picsList.get(
					activity.position).path).exists()) {
				AppToast.makeText(activity, R.string.picsshowactivity_pic_loading,
						Toast.LENGTH_LONG, true).show();
				return;
			}
			// The app name is read once and wrapped in curly quotes in the share title.
			String app_name = MainApp.getInstance().getResources().getString(
					R.string.app_name);
			try {
				// The type comes from the pager's current page, while each share call below takes
				// its path from activity.position.
				PicsShowActivity2.PicsItem picInfo = activity.picsList.get(activity.pager
						.getCurrentItem());
				
				 // TYPE_LOCAL is given by the loader to pictures outside a practice path. Only this
				 // branch passes true as the third argument.
				 if (picInfo.picType == PicsShowActivity2.PicsItem.TYPE_LOCAL) {
					ShareHelper.getInstance().sharePicture(
							activity,
							0,
							true,
							activity.picsList.get(activity.position).path,
							"\u201c"
									+ app_name
									+ "\u201d"
									+ activity
											.getString(R.string.picsshowactivity_picsharelabel),
							activity.getString(R.string.picsshowactivity_picshare_one)
									+ app_name
									+ activity
											.getString(R.string.picsshowactivity_pic_share_two),
							activity.getString(R.string.picsshowactivity_picsharelabel),
							true, null);
				} else if (picInfo.picType == PicsShowActivity2.PicsItem.TYPE_USER) {
					// Source is set by the loader per folder: 0 practice, 1 sketcher, 2 ink. The
					// calls differ only in the second part of the share text, and any other value
					// gets the generic text.
					switch (picInfo.source) {
					case 0:
						ShareHelper
								.getInstance()
								.sharePicture(
										activity,
										0,
										false,
										activity.picsList
												.get(activity.position).path,
										"\u201c"
												+ app_name
												+ "\u201d"
												+ activity
														.getString(R.string.picsshowactivity_picsharelabel),
										activity.getString(R.string.picsshowactivity_picshare_one)
												+ app_name
												+ activity
														.getString(R.string.picsshowactivity_picshare_sharecontenttwo_water),
										activity.getString(R.string.picsshowactivity_picsharelabel),
										true, null);
						break;
					case 1:
						ShareHelper
								.getInstance()
								.sharePicture(
										activity,
										0,
										false,
										activity.picsList
												.get(activity.position).path,
										"\u201c"
												+ app_name
												+ "\u201d"
												+ activity
														.getString(R.string.picsshowactivity_picsharelabel),
										activity.getString(R.string.picsshowactivity_picshare_one)
												+ app_name
												+ activity
														.getString(R.string.picsshowactivity_picshare_sharecontenttwo_sketcher),
										activity.getString(R.string.picsshowactivity_picsharelabel),
										true, null);
						break;
					case 2:
						ShareHelper
								.getInstance()
								.sharePicture(
										activity,
										0,
										false,
										activity.picsList
												.get(activity.position).path,
										"\u201c"
												+ app_name
												+ "\u201d"
												+ activity
														.getString(R.string.picsshowactivity_picsharelabel),
										activity.getString(R.string.picsshowactivity_picshare_one)
												+ app_name
												+ activity
														.getString(R.string.picsshowactivity_picshare_sharecontenttwo),
										activity.getString(R.string.picsshowactivity_picsharelabel),
										true, null);
						break;
					default:
						ShareHelper
								.getInstance()
								.sharePicture(
										activity,
										0,
										false,
										activity.picsList
												.get(activity.position).path,
										"\u201c"
												+ app_name
												+ "\u201d"
												+ activity
														.getString(R.string.picsshowactivity_picsharelabel),
										activity.getString(R.string.picsshowactivity_picshare_one)
												+ app_name
												+ activity
														.getString(R.string.picsshowactivity_picshare_sharecontenttwo_t),
										activity.getString(R.string.picsshowactivity_picsharelabel),
										true, null);
						break;

					}
				} else {
					// Built-in and recommended pictures use the generic text, and this is the only
					// call passing false as the last flag argument.
					ShareHelper
							.getInstance()
							.sharePicture(
									activity,
									0,
									false,
									activity.picsList.get(activity.position).path,
									"\u201c"
											+ app_name
											+ "\u201d"
											+ activity
													.getString(R.string.picsshowactivity_picsharelabel),
									activity.getString(R.string.picsshowactivity_picshare_one)
											+ app_name
											+ activity
													.getString(R.string.picsshowactivity_picshare_sharecontenttwo_t),
									activity.getString(R.string.picsshowactivity_picsharelabel),
									false, null);
				}
			} catch (Exception e) {
				// Any failure, such as an index outside picsList, is printed and reported to the
				// user with a short toast.
				e.printStackTrace();
				AppToast.makeText(activity, R.string.picsshowactivity_picshare_error, Toast.LENGTH_SHORT, true).show();
			}
		} else if (position == 1) {
			// Delete goes through a confirmation dialog built as not cancelable; confirming hands
			// over to DeleteConfirmListener, and cancelling to ClosePopupListener.
			new AnimatedDialog.Builder(activity)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.picsshowactivity_picshare_delete,
							Gravity.LEFT)
					.setSecondMessage(
							R.string.picsshowactivity_picshare_deleteinfo,
							Gravity.CENTER_HORIZONTAL)
					.setPositiveButton(R.string.picsshowactivity_delete,
							new DeleteConfirmListener(this))
					.setNegativeButton(R.string.str_cancel,
							new ClosePopupListener(this)).setCancelable(false).create()
					.show();
		}
	}
}
