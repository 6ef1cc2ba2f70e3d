/*
 * Exit dialog that shows a picture with its pixel size, up to three buttons and an ad area. The
 * Builder gathers button texts and listeners, a picture path and cancelability. create inflates
 * dialog_exit and loads either the picture at bitmapPath or a built-in sample picked by a stored
 * counter. It then wires the buttons, starts the ad and installs the Builder's cancel and dismiss
 * listeners. The Builder's saveImage copies a picture to a shared folder, and releaseAds destroys
 * the ads.
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.view.animation.AnimationType;

import java.io.File;

@SuppressLint("NewApi")
public class ExitDialog extends Dialog {
	/**
	 * Entrance animation type; initListeners resets it to Fadein, and showWithAnimation overwrites
	 * it before showing.
	 */
	AnimationType animation;
	public ExImageView imageView;
	public LinearLayout mainLayout;

	public static class Builder {
		private Activity activity;
		private String title;
		private String negativeText;
		private String neutralText;
		private String positiveText;
		private boolean cancelable;
		private String message;
		private View customView;
		DialogInterface.OnClickListener positiveListener, negativeListener,
				neutralListener;
		private boolean showExit;
		private CharSequence titleText, messageText;
		private int titleGravity = Gravity.CENTER;
		private int messageGravity = Gravity.CENTER;
		/**
		 * create falls back to a built-in sample when this is null or the file has length 0;
		 * saveImage only checks for null.
		 */
		private String bitmapPath;
		/**
		 * Created lazily in create and released by releaseAds.
		 */
		private BannerAd bannerAd;
		private TemplateAd templateAd;

		public Builder(Activity c) {
			activity = c;
		}

		public Builder setShowExit(boolean show) {
			showExit = show;
			DebugLog.logError("", "setShow exit Add" + show);
			return this;
		}

		public Builder setTitle(String title) {

			this.title = title;
			return this;
		}

		public Builder setTitle(int titleId) {
			this.title = (String) activity.getText(titleId);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setBitmapPath(String path) {
			this.bitmapPath = path;
			return this;
		}

		public Builder setMessage(CharSequence message, int gravity) {

			this.messageText = message;
			this.messageGravity = gravity;
			return this;
		}

		public Builder setTitle(CharSequence title, int gravity) {

			this.titleText = title;
			this.titleGravity = gravity;
			return this;
		}

		public Builder setTitle(int title, int gravity) {

			this.titleText = (String) activity.getText(title);
			this.titleGravity = gravity;
			return this;
		}

		public Builder setMessage(int message, int gravity) {

			this.messageText = (String) activity.getText(message);
			this.messageGravity = gravity;
			return this;
		}

		public Builder setCustomView(View v) {
			customView = v;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveText = positiveButtonText;
			this.positiveListener = listener;
			return this;
		}

		public Builder setPositiveButton(int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveText = (String) activity.getText(positiveButtonText);
			this.positiveListener = listener;
			return this;
		}

		/**
		 * Set the Dialog negative button text and its listener
		 * 
		 * @param negativeButtonText
		 * @return Dialog Builder
		 */

		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {

			this.negativeText = negativeButtonText;
			this.negativeListener = listener;

			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				DialogInterface.OnClickListener listener) {

			this.negativeText = (String) activity.getText(negativeButtonText);
			this.negativeListener = listener;

			return this;
		}

		public Builder setNeutralButton(String neutralButtonText,
				DialogInterface.OnClickListener listener) {

			this.neutralText = neutralButtonText;
			this.neutralListener = listener;

			return this;
		}

		public Builder setNeutralButton(int neutralButtonText,
				DialogInterface.OnClickListener listener) {

			this.neutralText = (String) activity.getText(neutralButtonText);
			this.neutralListener = listener;

			return this;
		}

		/**
		 * Set whether the Dialog can be canceled by pressing the back key
		 * 
		 * @param isCancelable
		 * @return Dialog Builder
		 */
		public Builder setCancelable(boolean isCancelable) {
			this.cancelable = isCancelable;
			return this;
		}

		// file name of the built-in sample picture, chosen by the stored counter
		final String pickNicePicName()
		{
			// Maps the stored counter to a file name: 2 and 3 give nicepic_2.jpg and
			// nicepic_3.jpg, and every other value, including 1, keeps nicepic_1.jpg, the same
			// mapping as pickNicePicResId.
			String picName="nicepic_1.jpg";
			switch(DrawingPrefs.newInstance().getNicePic())
			{
			case 1:
				break;
			case 2:
				picName="nicepic_2.jpg";
				break;
			case 3:
				picName="nicepic_3.jpg";
				break;
			}	
			return picName;
		}
		final void releaseAds() {
			try {
				// Exceptions from destroying the ads are logged and swallowed, so the caller
				// carries on.
				AdHelper.destroyAds(null, templateAd, bannerAd);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		final void saveImage(String picName) {
			try {
				if (this.bitmapPath == null) {

					FileUtil.copyToPicDir(picName, DrawingConfig.picDir);
					try {
						MainApp.getInstance()
								.sendBroadcast(
										new Intent(
												Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
												Uri.parse("file://"
														+ DrawingConfig.picDir
														+ picName)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// The extension passed on is the text from the last dot, so "/a/b.png" gives
					// ".png"; a path with no dot makes substring(-1) throw, which lands in the
					// outer catch and shows the failure toast.
					String fn = new File(bitmapPath).getAbsolutePath();

					BitmapUtil
							.copyToShareDir(
									fn,
									bitmapPath.substring(bitmapPath
											.lastIndexOf(".")));

				}
				// The success toast follows either branch; any exception from the copy shows the
				// failure toast instead, passing true as the last argument.
				AppToast.makeText(activity,
						R.string.dialogexit_savepicsuccess, Toast.LENGTH_LONG,
						false).show();
			} catch (Exception ex) {
				ex.printStackTrace();
				AppToast.makeText(activity, R.string.dialogexit_picsavefailed,
						Toast.LENGTH_LONG, true).show();
			}
		}

		/**
		 * Create the instance of the Custom Dialog with the input
		 * 
		 * @return ExitDialog created ExitDialog
		 */
		public ExitDialog create() {

			// Get the layout inflater
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// inflate the layout dialog_exit.xml and set it as contentView
			final ExitDialog dialog = new ExitDialog(activity, R.style.dialog);
			final View layout = inflater.inflate(R.layout.dialog_exit, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			dialog.mainLayout = (LinearLayout) layout
					.findViewById(R.id.layout_dialog_main);

			TextView textSize = (TextView) layout
					.findViewById(R.id.text_dlgexit_size);
			DebugLog.logError("", "mBitMapPath=" + bitmapPath);
			dialog.imageView = (ExImageView) layout
					.findViewById(R.id.img_dlgexit);
			// The stored picture is used only when the path is set and the file has a nonzero
			// length; File.length() returns 0 for a missing file, so that case falls through to
			// the built-in sample.
			if (this.bitmapPath != null
							&& new File(this.bitmapPath).length() > 0) {
						try {
							BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
							// inJustDecodeBounds reads only the width and height without
							// allocating pixels, and those fill the size label as "WxH"; a decode
							// failure only skips the label.
							boundsOptions.inJustDecodeBounds = true;
							BitmapFactory
									.decodeFile(this.bitmapPath, boundsOptions);
							textSize.setText(activity
									.getString(R.string.dialogexit_picsize)
									+ boundsOptions.outWidth + "x" + boundsOptions.outHeight);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
				dialog.imageView
						.loadImage(
								this.bitmapPath,
								false,
								(int) activity.getResources().getDimension(
										R.dimen.width_300),
								(int) activity.getResources().getDimension(
										R.dimen.width_300), false, false, false);
			} else {
				// The counter is incremented before pickNicePicResId reads it, so a stored 1 shows
				// nicepic_2, a stored 2 shows nicepic_3, and any other stored value shows
				// nicepic_1.
				DrawingPrefs.newInstance().setNicePic(
						DrawingPrefs.newInstance().getNicePic() + 1);
				textSize.setText(R.string.dialogexit_innerpicsize);
				dialog.imageView
						.loadImage(
								pickNicePicResId(),
								false,
								(int) TypedValue.applyDimension(
										TypedValue.COMPLEX_UNIT_DIP, 300,
										MainApp.getInstance().getResources()
												.getDisplayMetrics()), false);
			}
			// Clicks on the image overlay and on the ad background go to listeners built with this
			// Builder.
			layout.findViewById(R.id.img_dlgexit_trans).setOnClickListener(new DialogPrimaryClickListener(this));
			layout.findViewById(R.id.view_dlgexit_ad_bg).setOnClickListener(new DialogActionClickListener(this));
			
			// set the confirm button
			if (positiveText != null) {
				((Button) layout.findViewById(R.id.positiveButton))
						.setText(positiveText);
				// A button that has text but no listener is still shown, but it gets no click
				// listener here.
				if (positiveListener != null) {
					((Button) layout.findViewById(R.id.positiveButton))
							.setOnClickListener(new ExitPositiveClickListener(this,
									dialog));
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.positiveButton).setVisibility(
						android.view.View.GONE);
			}
			// set the cancel button
			if (negativeText != null) {
				((Button) layout.findViewById(R.id.negativeButton))
						.setText(negativeText);
				if (negativeListener != null) {
					((Button) layout.findViewById(R.id.negativeButton))
							.setOnClickListener(new ExitNegativeClickListener(this,
									dialog));
				}
			} else {
				// if no cancel button just set the visibility to GONE
				layout.findViewById(R.id.negativeButton).setVisibility(
						android.view.View.GONE);
			}

			if (neutralText != null) {
				Button neutralButton = (Button) layout
						.findViewById(R.id.third_button);
				neutralButton.setText(neutralText);
				// The third button is only ever made visible here; unlike the other two, it is not
				// hidden when it has no text.
				neutralButton.setVisibility(View.VISIBLE);
				if (neutralListener != null) {
					neutralButton
							.setOnClickListener(new ExitNeutralClickListener(this, dialog));
				}
			}

			// With no button text at all, the whole button row is hidden.
			if (positiveText == null && negativeText == null
					&& neutralText == null) {
				layout.findViewById(R.id.positiveButtonLayout).setVisibility(
						View.GONE);
			}

			dialog.setContentView(layout);
			// setCancelable also runs initListeners, which sets show, dismiss and cancel
			// listeners. The Builder's cancel and dismiss listeners set below replace the latter
			// two, so this call must stay before them; the show listener remains.
			dialog.setCancelable(cancelable);
			// The ad setup is wrapped so that a failure there still lets create return the dialog.
			try {
				if (templateAd == null)
					templateAd = new TemplateAd();
				if (bannerAd == null)
					bannerAd = new BannerAd();

				AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd,
						(ViewGroup) layout.findViewById(R.id.ad_template),
						DrawingConfig.randomStyleCode(), 50, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog.setOnCancelListener(new ExitDialogCancelListener(this));
			dialog.setOnDismissListener(new ExitDialogDismissListener(this));
			return dialog;
		}
		
		private int pickNicePicResId()
		{
			// Same counter mapping as pickNicePicName, but it returns the drawable resource
			// instead of a file name.
			int resid=R.drawable.nicepic_1;
			switch(DrawingPrefs.newInstance().getNicePic())
			{
			case 1:
				break;
			case 2:
				resid=R.drawable.nicepic_2;
				break;
			case 3:
				resid=R.drawable.nicepic_3;
				break;
			
			}	
			return resid;
		}
	}

	/**
	 * This constructor, used by create, does not call initListeners; they are installed when
	 * setCancelable runs.
	 */
	public ExitDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Set whether the Dialog can be canceled by pressing the back key
	 */
	@Override
	public void setCancelable(boolean isCancelable) {
		super.setCancelable(isCancelable);
		initListeners();

	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * Unlike the themed constructor, this one installs the default listeners right away.
	 */
	public ExitDialog(Context context) {
		super(context);
		initListeners();
	}

	private void initListeners() {
		// Resets animation to Fadein on every run, so a later setCancelable overwrites a type
		// chosen earlier.
		animation = AnimationType.Fadein;
		setOnShowListener(new SlowSlideShowListener(this));
		setOnDismissListener(new ImageDismissListener(this));
		setOnCancelListener(new ImageCancelListener(this));
	}

	public void showWithAnimation(AnimationType animation) {
		// The type is stored before super.show(), so it is already in place when the dialog is
		// shown.
		this.animation = animation;
		super.show();
	}

}
