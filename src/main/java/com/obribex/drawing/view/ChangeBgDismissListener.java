/*
 * When the background popup closes, passes its template and banner ads to AdHelper.destroyAds with
 * a null first argument.
 */
package com.obribex.drawing.view;

import android.widget.PopupWindow;

class ChangeBgDismissListener implements PopupWindow.OnDismissListener {

	final ChangeBgShowRunnable reader;

	ChangeBgDismissListener(ChangeBgShowRunnable reader) {
		this.reader = reader;
	}

	@Override
	public void onDismiss() {
		AdHelper.destroyAds(null, reader.reader.owner.templateAd, reader.reader.owner.bannerAd);

	}
}
