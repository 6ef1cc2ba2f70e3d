/*
 * Background half of loading an asset image into an ExImageView. BitmapUtil.loadAsset stores the
 * bitmap in the view's bitmap field, then ImageApplyTask is posted to the UI thread to display it.
 * The view's context must be an Activity, because a failed cast also ends in the catch.
 */
package com.obribex.drawing.view;

import android.app.Activity;

import com.obribex.drawing.util.BitmapUtil;

class ImageLoadByPathTask implements Runnable{

	final ExImageView imageView;
	final String path;
	final boolean scaleToFit;
	final boolean reload;
	
	ImageLoadByPathTask(ExImageView view, String path, boolean scaleToFit, boolean reload){
		imageView = view;
		this.path = path;
		this.scaleToFit = scaleToFit;
		this.reload = reload;
	}
	
	@Override
	public void run() {
		try {
				 imageView.bitmap = BitmapUtil.loadAsset(path);
	
				((Activity) imageView.context).runOnUiThread(new ImageApplyTask(this));
			} catch (Exception e) {
				// On any failure the apply step is never posted, so the view keeps its previous
				// image.
				e.printStackTrace();
			}
	
	}

}
