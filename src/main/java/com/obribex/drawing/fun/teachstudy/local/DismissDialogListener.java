/*
 * Cancel handler for the delete confirmation dialog; it only dismisses the dialog and deletes
 * nothing.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

	final DeleteLongClickListener owner;

	DismissDialogListener(DeleteLongClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
