/*
 * Runs on the UI thread after ImageLoadTask finishes: tags the view with the source path, shows
 * the decoded bitmap, and fades in when either flag asks for it.
 */
package com.obribex.drawing.view;

class ExImageViewUpdater implements Runnable {

    final ImageLoadTask owner;

    ExImageViewUpdater(ImageLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.imageView.setTag(owner.path);
        owner.imageView.setImageBitmap(owner.imageView.bitmap);
        if (owner.loading || owner.fading) {
            owner.imageView.startFadeIn();
        }
    }
}
