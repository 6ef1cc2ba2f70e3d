package com.obribex.drawing.fun.teachstudy.local;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
	final MakeCurseActivity activity;

	DismissDialogListener2(MakeCurseActivity makecurseactivity) {
		activity = makecurseactivity;
	}

	/**
	 * Closes the dialog and takes no other action.
	 */
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
