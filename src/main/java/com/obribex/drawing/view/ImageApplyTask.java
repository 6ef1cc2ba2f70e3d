/*
 * UI-thread step of ImageLoadByPathTask: tags the view with the path, shows the loaded bitmap, and
 * fades it in when scaleToFit or reload is set.
 */
package com.obribex.drawing.view;

class ImageApplyTask implements Runnable{
	final ImageLoadByPathTask task;
	
	ImageApplyTask(ImageLoadByPathTask t){
		task = t;
	}
	
	@Override
	public void run() {
		 task.imageView.setTag(task.path + "");
		 task.imageView.setImageBitmap(task.imageView.bitmap);
		 if (task.scaleToFit || task.reload) {
			 task.imageView.startFadeIn();
		 }
	}

}
