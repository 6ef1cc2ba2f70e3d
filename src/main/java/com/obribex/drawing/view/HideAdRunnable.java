/*
 * Posted after a failed load off the main thread; it calls AdHelper.showWeiboAd on the listener's
 * container.
 */
package com.obribex.drawing.view;

class HideAdRunnable implements Runnable {

	final AdLoadListener owner;

	HideAdRunnable(AdLoadListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdHelper.showWeiboAd(owner.container);
	}
}
