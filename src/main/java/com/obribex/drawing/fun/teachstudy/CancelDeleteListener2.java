package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

/**
 * Cancel button of the delete dialog. It closes the dialog and leaves the file as it is.
 */
class CancelDeleteListener2 implements DialogInterface.OnClickListener {
  final HistoryLongClickListener2 owner;

  CancelDeleteListener2(HistoryLongClickListener2 owner) {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
