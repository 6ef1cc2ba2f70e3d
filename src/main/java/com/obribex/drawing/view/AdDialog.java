/*
 * Builds an ad popup dialog and its builder. The builder inflates the ad layout and sizes the ad
 * container to two-thirds of the screen width at a 2:3 width-to-height ratio. It then starts
 * loading the ad image and wires the close and image-click listeners. Show, dismiss and cancel
 * listeners and the animation type are set in initListeners, which the one-argument constructor
 * and every setCancelable call run.
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.IndexAd;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.view.animation.AnimationType;

@SuppressLint("NewApi")
public class AdDialog extends Dialog {
	public ImageView adImage;
	public RelativeLayout adContainer;
	/**
	 * Reset to Fadein by initListeners; showWithAnimation overwrites it just before showing.
	 */
	AnimationType animationType;

	/**
	 * Installs no listeners itself; they arrive only through a later setCancelable call, as
	 * create() does.
	 */
	public AdDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Each call re-runs initListeners, replacing all three listeners and resetting animationType
	 * to Fadein.
	 */
	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
		initListeners();
	}

	public AdDialog(Context context) {
		super(context);
		initListeners();
	}

	private void initListeners() {
		animationType = AnimationType.Fadein;

		setOnShowListener(new PopupShowListener(this));
		setOnDismissListener(new LogDismissListener(this));
		setOnCancelListener(new AdDialogCancelListener(this));
	}

	public void showWithAnimation(AnimationType type) {
		this.animationType = type;
		super.show();
	}

	public static class AdDialogBuilder {

		private String positiveText, negativeText, neutralText;
		private boolean cancelable;
		private View contentView;

		private DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;

		Context context;
		IndexAd ad;

		public AdDialogBuilder(Context context) {
			this.context = context;
		}

		public AdDialogBuilder setAd(IndexAd ad) {
			this.ad = ad;
			return this;
		}

		public AdDialogBuilder positiveButton(int textId, DialogInterface.OnClickListener listener) {
			this.positiveText = (String) context.getText(textId);
			this.positiveListener = listener;
			return this;
		}
		public AdDialogBuilder positiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;

			return this;
		}
		public AdDialogBuilder negativeButton(int textId, DialogInterface.OnClickListener listener) {
			this.negativeText = (String) context.getText(textId);
			this.negativeListener = listener;

			return this;
		}
		public AdDialogBuilder negativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;

			return this;
		}
		public AdDialogBuilder neutralButton(int textId, DialogInterface.OnClickListener listener) {
			this.neutralText = (String) context.getText(textId);
			this.neutralListener = listener;

			return this;
		}
		public AdDialogBuilder neutralButton(String text, DialogInterface.OnClickListener listener) {
			this.neutralText = text;
			this.neutralListener = listener;

			return this;
		}
		public AdDialogBuilder setContentView(View view) {
			this.contentView = view;

			return this;
		}
		public AdDialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;

			return this;
		}

		/**
		 * Requires setAd first, since ad.imageUrl is read; with no ad this throws
		 * NullPointerException.
		 */
		public AdDialog create() {

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			final AdDialog dialog = new AdDialog(context, R.style.dialog);

			View indexAdView = inflater.inflate(R.layout.dialog_index_ad, null);

			dialog.addContentView(indexAdView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			dialog.adContainer = (RelativeLayout) indexAdView.findViewById(R.id.lv_layout);
			// The cast only works while the container's parent in dialog_index_ad is a
			// LinearLayout.
			LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) dialog.adContainer.getLayoutParams();
			// Integer math truncates: a 1080 px wide screen gives 720 x 1080, and 1081 px gives
			// the same.
			lp.width = MainApp.getInstance().getScreenWidth() * 2 / 3;
            lp.height = lp.width * 3 / 2;
            dialog.adContainer.requestLayout();
			dialog.adImage = (ImageView) indexAdView.findViewById(R.id.img_ad);
			indexAdView.findViewById(R.id.img_close).setOnClickListener(new DialogDismissClickListener(this, dialog));
			dialog.adImage.setOnClickListener(new AdJumpClickListener(this, dialog));

			// The image loads asynchronously, so the dialog can be shown before it appears.
			ImageLoader.getInstance().displayImage(ad.imageUrl, dialog.adImage, ImageOptionsProvider.getInstance().getDefaultOptions());

			dialog.setContentView(indexAdView);

			// Kept last because it installs the show, dismiss and cancel listeners that the themed
			// constructor skips.
			dialog.setCancelable(cancelable);

			return dialog;
		}
	}

}
