package com.obribex.drawing.view;

import android.widget.PopupWindow;

/**
 * Releases the owner's template and banner ads when the popup is dismissed.
 */
class PopupDismissListener2 implements PopupWindow.OnDismissListener {

	final PopupShowRunnable2 reader;

	PopupDismissListener2(PopupShowRunnable2 reader) {
		this.reader = reader;
	}

	@Override
	public void onDismiss() {
		AdHelper.destroyAds(null, reader.reader.owner.templateAd, reader.reader.owner.bannerAd);

	}
}
