package com.obribex.drawing.view;

import android.app.Activity;

import com.obribex.drawing.util.BitmapUtil;

/**
 * Loads a sampled bitmap off the UI thread, then posts ImageViewUpdater to the UI thread to
 * display it.
 */
class ImageLoadTask2 implements Runnable{

	final ExImageView view;
	final int reqWidth;
	final int reqHeight;
	final boolean animate;
	final boolean showLoading;
	
	ImageLoadTask2(ExImageView imageView, int width, int height, boolean b, boolean c){
		view = imageView;
		reqWidth = width;
		reqHeight = height;
		animate = b;
		showLoading = c;
	}
	
	@Override
	public void run() {
		try{
			
			
			// The view's context must be an Activity; a failed cast or load is only printed, and
			// nothing is posted.
			view.bitmap = BitmapUtil.loadRawBitmapSampled(
					reqWidth, reqHeight, 500);
			
			((Activity) view.context).runOnUiThread(new ImageViewUpdater(this));
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

}
