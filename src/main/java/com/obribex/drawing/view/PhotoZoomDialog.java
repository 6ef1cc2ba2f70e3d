/*
 * Shows an image in a dialog sized to the full display, loading it into the zoomin view through
 * the Universal Image Loader. Both methods inflate the same layout with the same dialog style.
 * They differ in the display options taken from ImageOptionsProvider, in the save handler
 * attached, and in the listener that closes the dialog when the image is tapped.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;

public class PhotoZoomDialog {
   public PhotoZoomDialog() {
   }

   public static void showPhotoZoom(Activity activity, String imageUri) {
      View view = activity.getLayoutInflater().inflate(R.layout.dlg_photo_zoom, (ViewGroup)null);
      Dialog dialog = new Dialog(activity, R.style.custom_dialog_pic_zoom);
      dialog.setContentView(view);
      dialog.show();
      view.findViewById(R.id.save).setOnClickListener(new PhotoZoomSaveClickListener(imageUri, activity));
      WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
      DisplayMetrics metrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      // Width and height become the display's pixel size from DisplayMetrics, so on a 1080 by 2340
      // screen the window is 1080 by 2340 and covers the screen.
      attributes.width = metrics.widthPixels;
      attributes.height = metrics.heightPixels;
      dialog.getWindow().setAttributes(attributes);
      dialog.getWindow().setGravity(Gravity.CENTER);
      // Tapping the image itself cancels the dialog.
      view.findViewById(R.id.zoomin).setOnClickListener(new CancelDialogClickListener(dialog));
      ImageView imageView = (ImageView)view.findViewById(R.id.zoomin);
      // Normal options here and translate options in showPhotoZoomLarge are the only difference in
      // how the image is loaded.
      DisplayImageOptions options = ImageOptionsProvider.getInstance().getNormalOptions();
      ImageLoader.getInstance().displayImage(imageUri, imageView, options);
   }

   public static void showPhotoZoomLarge(Activity activity, String imageUri) {
      View view = activity.getLayoutInflater().inflate(R.layout.dlg_photo_zoom, (ViewGroup)null);
      Dialog dialog = new Dialog(activity, R.style.custom_dialog_pic_zoom);
      dialog.setContentView(view);
      dialog.show();
      WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
      DisplayMetrics metrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      attributes.width = metrics.widthPixels;
      attributes.height = metrics.heightPixels;
      dialog.getWindow().setAttributes(attributes);
      dialog.getWindow().setGravity(Gravity.CENTER);
      // A tap uses LargePhotoCancelClickListener and the save button uses SaveImageClickListener,
      // instead of the two handlers in showPhotoZoom.
      view.findViewById(R.id.zoomin).setOnClickListener(new LargePhotoCancelClickListener(dialog));
      view.findViewById(R.id.save).setOnClickListener(new SaveImageClickListener(imageUri, activity));
      ImageView imageView = (ImageView)view.findViewById(R.id.zoomin);
      DisplayImageOptions options = ImageOptionsProvider.getInstance().getTranslateOptions();
      ImageLoader.getInstance().displayImage(imageUri, imageView, options);
   }
}
