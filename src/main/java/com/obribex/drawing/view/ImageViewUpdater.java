package com.obribex.drawing.view;

class ImageViewUpdater implements Runnable {

    final ImageLoadTask2 owner;

    ImageViewUpdater(ImageLoadTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The tag holds the requested width as a string, not an image path.
        owner.view.setTag("" + owner.reqWidth);
        owner.view.setImageBitmap(owner.view.bitmap);
        if (owner.animate || owner.showLoading) {
            owner.view.startFadeIn();
        }
    }
}
