/*
 * Shows the owning listener's container as a banner with close, on the thread it is posted to.
 */
package com.obribex.drawing.view;

final class AdDisplayRunnable implements Runnable {
    final TemplateAdListener owner;

    AdDisplayRunnable(TemplateAdListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        AdHelper.showBannerWithClose(owner.container);
    }
}
