/*
 * Click handler that closes the given ad dialog and does nothing else.
 */
package com.obribex.drawing.view;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

	final AdDialog.AdDialogBuilder item;
	final AdDialog dialog;

	DialogDismissClickListener(AdDialog.AdDialogBuilder item, AdDialog dialog) {
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
