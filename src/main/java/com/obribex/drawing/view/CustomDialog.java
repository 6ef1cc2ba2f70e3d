/*
 * CustomDialogBuilder collects a title, two message lines, up to three buttons, an image path and
 * an optional custom view. create() fills or hides each part of the dialog_pic layout, then loads
 * a template or banner ad into its ad_template container. Button click listeners read the
 * builder's package-private listener fields, and the cancel and dismiss listeners call releaseAd
 * to destroy the ads. CustomDialog itself keeps the entry animation in slideMode and registers a
 * show listener in init.
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.view.animation.AnimationType;

@SuppressLint("NewApi")
public class CustomDialog extends Dialog {

	/**
	 * Entry animation kind: init sets it to Slidetop, and showWithMode replaces it just before
	 * showing.
	 */
	AnimationType slideMode;

	public LinearLayout mainLayout;

	public CustomDialog(Context context) {
		super(context);
		init();
	}

	/**
	 * Unlike the one-argument constructor, this one skips init. Dialogs from create() still get
	 * the show listener, because create() calls setCancelable, which this class overrides to run
	 * init.
	 */
	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Runs init on every call, so each call resets slideMode to Slidetop and sets a new show
	 * listener in place of the earlier one.
	 */
	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
		init();
	}

	private void init() {
		slideMode = (AnimationType.Slidetop);
		setOnShowListener(new CustomDialogShowListener(CustomDialog.this));
	}

	/**
	 * The mode is stored before super.show() so it is in place when the show listener fires. Call
	 * this after any setCancelable call, since that call resets slideMode.
	 */
	public void showWithMode(AnimationType mode) {
		slideMode = (mode);
		super.show();
	}

	public static class CustomDialogBuilder {
		private Activity activity;
		private String title;
		private CharSequence message;
		private CharSequence subMessage;
		private String positiveText;
		private String negativeText;
		private String neutralText;
		private int messageGravity = Gravity.CENTER;
		private int subMessageGravity = Gravity.CENTER;
		private View customView;
		/**
		 * These are package-private so the button click listener classes can read them when a
		 * button is pressed.
		 */
		DialogInterface.OnClickListener positiveListener;
		DialogInterface.OnClickListener negativeListener;
		DialogInterface.OnClickListener neutralListener;
		/**
		 * Defaults to false, so a built dialog is not cancelable unless setCancelable(true) was
		 * called.
		 */
		private boolean cancelable;
		/**
		 * Created lazily in create() and kept on the builder, so calling create() twice reuses the
		 * same ad objects.
		 */
		private TemplateAd templateAd;
		private BannerAd bannerAd;
		private String imagePath;

		public CustomDialogBuilder(Activity activity) {
			this.activity = activity;
		}

		public CustomDialogBuilder setMessage(CharSequence message,
				int messageGravity) {
			this.message = message;
			this.messageGravity = messageGravity;
			return this;
		}

		public CustomDialogBuilder setSubMessage(CharSequence subMessage,
				int subMessageGravity) {
			this.subMessage = subMessage;
			this.subMessageGravity = subMessageGravity;
			return this;
		}

		/**
		 * The resource text is cast to String, so it must be plain text. A styled string makes
		 * getText return a Spanned, and the cast throws ClassCastException.
		 */
		public CustomDialogBuilder setPositiveButton(int positiveTextId,
				DialogInterface.OnClickListener positiveListener) {
			this.positiveText = (String) activity
					.getText(positiveTextId);
			this.positiveListener = positiveListener;
			return this;
		}

		public CustomDialogBuilder setMessage(int messageIdId,
				int messageGravity) {
			this.message = (String) activity.getText(messageIdId);
			this.messageGravity = messageGravity;
			return this;
		}

		public CustomDialogBuilder setSubMessage(int subMessageIdId,
				int subMessageGravity) {
			this.subMessage = (String) activity.getText(subMessageIdId);
			this.subMessageGravity = subMessageGravity;
			return this;
		}

		public CustomDialogBuilder setPositiveButton(String positiveText,
				DialogInterface.OnClickListener positiveListener) {
			this.positiveText = positiveText;
			this.positiveListener = positiveListener;
			return this;
		}

		public CustomDialogBuilder setTitle(int titleId) {
			this.title = (String) activity.getText(titleId);
			return this;
		}

		public CustomDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public CustomDialogBuilder setImagePath(String path) {
			this.imagePath = path;
			return this;
		}

		public CustomDialogBuilder setNeutralButton(int neutralTextId,
				DialogInterface.OnClickListener neutralListener) {
			this.neutralText = (String) activity
					.getText(neutralTextId);
			this.neutralListener = neutralListener;
			return this;
		}

		public CustomDialogBuilder setCustomView(View view) {
			this.customView = view;
			return this;
		}

		public CustomDialogBuilder setCancelable(boolean flag) {
			this.cancelable = flag;
			return this;
		}

		public CustomDialogBuilder setNeutralButton(String neutralText,
				DialogInterface.OnClickListener neutralListener) {
			this.neutralText = neutralText;
			this.neutralListener = neutralListener;
			return this;
		}

		public CustomDialogBuilder setNegativeButton(int negativeTextId,
				DialogInterface.OnClickListener negativeListener) {
			this.negativeText = (String) activity
					.getText(negativeTextId);
			this.negativeListener = negativeListener;
			return this;
		}

		/**
		 * Passes null as the first argument together with both ad fields. Any exception is printed
		 * and swallowed, so closing the dialog never fails here.
		 */
		final void releaseAd() {
			try {
				AdHelper.destroyAds(null, templateAd, bannerAd);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public CustomDialogBuilder setNegativeButton(String negativeText,
				DialogInterface.OnClickListener negativeListener) {
			this.negativeText = negativeText;
			this.negativeListener = negativeListener;
			return this;
		}

		/**
		 * Reads the builder fields once, so setters called after this do not reach the returned
		 * dialog.
		 */
		public CustomDialog create() {

			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final CustomDialog dialog = new CustomDialog(activity,
					R.style.dialog);
			View layout = inflater.inflate(R.layout.dialog_pic, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			dialog.mainLayout = (LinearLayout) layout
					.findViewById(R.id.layout_dialog_main);

			((TextView) layout.findViewById(R.id.title)).setText(title);

			// A null text hides the button. A text without a listener shows a button that does
			// nothing when tapped.
			if (positiveText != null) {
				((Button) layout.findViewById(R.id.positiveButton))
						.setText(positiveText);
				if (positiveListener != null)
					((Button) layout.findViewById(R.id.positiveButton))
							.setOnClickListener(new PositiveClickListener(this,
									dialog));
			} else {
				layout.findViewById(R.id.positiveButton).setVisibility(
						View.GONE);
			}

			if (negativeText != null) {
				((Button) layout.findViewById(R.id.negativeButton))
						.setText(negativeText);
				if (negativeListener != null)
					((Button) layout.findViewById(R.id.negativeButton))
							.setOnClickListener(new NegativeClickListener(this,
									dialog));
			} else {
				layout.findViewById(R.id.negativeButton).setVisibility(
						View.GONE);
			}

			// Unlike the other two buttons, this one is made visible here and never hidden. With
			// null text, it keeps the visibility the layout declares.
			if (neutralText != null) {
				Button button = (Button) layout
						.findViewById(R.id.third_button);
				button.setText(neutralText);
				button.setVisibility(View.VISIBLE);
				if (neutralListener != null) {
					button.setOnClickListener(new NeutralClickListener(this,
							dialog));
				}
			}
			// hide the button bar when there are no buttons at all
			if (positiveText == null && negativeText == null
					&& neutralText == null)
				layout.findViewById(R.id.positiveButtonLayout).setVisibility(
						View.GONE);
			// A missing message hides its view instead of leaving an empty line, and the gravity
			// is applied only when text is set.
			if (message != null) {
				((TextView) layout.findViewById(R.id.message)).setText(message);
				((TextView) layout.findViewById(R.id.message))
						.setGravity(messageGravity);
			} else {
				((TextView) layout.findViewById(R.id.message))
						.setVisibility(View.GONE);
			}

			if (subMessage != null) {
				((TextView) layout.findViewById(R.id.message2))
						.setText(subMessage);
				((TextView) layout.findViewById(R.id.message2))
						.setGravity(subMessageGravity);
			} else {
				((TextView) layout.findViewById(R.id.message2))
						.setVisibility(View.GONE);
			}

			if (imagePath != null) {
				ImageLoader.getInstance().displayImage("file://" + imagePath,
						( ImageView) layout.findViewById(R.id.img_dlg_pic),
						ImageOptionsProvider
						.getInstance().getDefaultOptions());

			} else {
				layout.findViewById(R.id.img_dlg_pic).setVisibility(View.GONE);
			}
			/**
			 * if there is no message but a custom view, the view replaces the
			 * content area
			 */
			if (message == null && subMessage == null && customView != null) {
				((RelativeLayout) layout.findViewById(R.id.content))
						.removeAllViews();
				// A View can have only one parent, and addView throws IllegalStateException
				// otherwise. A view still attached elsewhere, for example to an earlier dialog, is
				// therefore detached first.
				if (customView.getParent() instanceof ViewGroup) {
					((ViewGroup) customView.getParent()).removeView(customView);
				}
				((RelativeLayout) layout.findViewById(R.id.content))
						.addView(customView, new LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT));
			}

			dialog.setContentView(layout);
			// This runs the overridden setCancelable, which also runs init and so attaches the
			// show listener to this themed dialog.
			dialog.setCancelable(cancelable);
			// A key listener is added only for non-cancelable dialogs; cancelable ones keep the
			// default back behaviour.
			if (!cancelable) {
				dialog.setOnKeyListener(new BackKeyListener(this));
			}
			// Ad setup failures are printed and ignored, so create() still returns a usable dialog
			// without an ad.
			try {
				if (templateAd == null) {
					templateAd = new TemplateAd();
				}
				if (bannerAd == null) {
					bannerAd = new BannerAd();
				}
				AdHelper.showTemplateOrBanner(activity,
						templateAd, bannerAd,
						(ViewGroup) layout.findViewById(R.id.ad_template),
						DrawingConfig.randomStyleCode(), 50L, 0L, true);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Both listeners release the ads. Android's Dialog dismisses after a cancel, so
			// releaseAd can run twice for one close.
			dialog.setOnCancelListener(new NormalDialogCancelListener(this));
			dialog.setOnDismissListener(new NormalDialogDismissListener(this));

			return dialog;
		}
	}
}
