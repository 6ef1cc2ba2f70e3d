/*
 * Runnable that defers image loading: when run, it hands the stored activity and bundle to
 * CropImgNewActivity.startLoadImage.
 */
package com.obribex.drawing.fun.picsshow;

import android.os.Bundle;

class CropInitTask implements Runnable{
	final Bundle bundle;
	final CropImgNewActivity activity;
	CropInitTask(CropImgNewActivity activity, Bundle bundle){
		this.activity = activity;
		this.bundle = bundle;
	}
	@Override
	public void run() {
		CropImgNewActivity.startLoadImage(activity, bundle);
	}
	
}
