/*
 * Closes the ad dialog on a tap. An ad whose jumpUrl begins with "http" is then opened by an
 * ACTION_VIEW intent when jumpType is 1, and otherwise in HtmlShowActivityNew with the URL in the
 * "url" extra.
 */
package com.obribex.drawing.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obribex.drawing.htmlshow.HtmlShowActivityNew;

class AdJumpClickListener implements View.OnClickListener {

	final AdDialog.AdDialogBuilder item;
	final AdDialog dialog;

	AdJumpClickListener(AdDialog.AdDialogBuilder item, AdDialog dialog) {
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Exceptions, such as a null jumpUrl or an intent nothing can handle, are printed and
		// swallowed, and the dialog stays dismissed.
		try {
			if (item.ad.jumpUrl.startsWith("http")) {
				if (item.ad.jumpType == 1) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(item.ad.jumpUrl));
					item.context.startActivity(intent);
				} else {
					Intent intent = new Intent(item.context, HtmlShowActivityNew.class);
					intent.putExtra("url", item.ad.jumpUrl);
					item.context.startActivity(intent);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
