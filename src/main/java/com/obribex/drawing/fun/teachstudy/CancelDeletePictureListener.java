/*
 * Handles the cancel button of the delete-picture confirmation by dismissing the dialog, so the
 * file and the history list stay as they are.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class CancelDeletePictureListener implements DialogInterface.OnClickListener {
  final DeletePictureLongClickListener owner;

  CancelDeletePictureListener(DeletePictureLongClickListener owner) {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
