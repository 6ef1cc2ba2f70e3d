package com.obribex.drawing.view;

class ImageViewUpdater implements Runnable {

    final RawImageLoadTask owner;

    ImageViewUpdater(RawImageLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The tag holds the resource id as a string, which loadImage compares against.
        owner.view.setTag("" + owner.resId);
        owner.view.setImageBitmap(owner.view.bitmap);
        if (owner.animate || owner.showLoading) {
            owner.view.startFadeIn();
        }
    }
}
