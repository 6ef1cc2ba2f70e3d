/*
 * Background task that decodes a raw image resource with BitmapUtil.loadRawBitmapSampled using
 * reqWidth. It stores the bitmap on the ExImageView and then posts ImageViewUpdater to the UI
 * thread.
 */
package com.obribex.drawing.view;

import android.app.Activity;

import com.obribex.drawing.util.BitmapUtil;

class RawImageLoadTask implements Runnable{

	final ExImageView view;
	final int resId;
	final int reqWidth;
	final boolean animate;
	final boolean showLoading;
	
	RawImageLoadTask(ExImageView imageView, int resId, int reqWidth, boolean animate, boolean showLoading){
		view = imageView;
		this.resId = resId;
		this.reqWidth = reqWidth;
		this.animate = animate;
		this.showLoading = showLoading;
	}
	
	@Override
	public void run() {
		try{
			
			
			// view.context has to be an Activity, because the cast below uses it to reach
			// runOnUiThread.
			view.bitmap = BitmapUtil.loadRawBitmapSampled(
					resId, reqWidth, 500);
			
			((Activity) view.context).runOnUiThread(new ImageViewUpdater(this));
			
		}catch(Exception e){
			// If decoding throws, view.bitmap keeps its old value, nothing is posted, and the
			// error is only logged.
			e.printStackTrace();
		}
		
	}

}
