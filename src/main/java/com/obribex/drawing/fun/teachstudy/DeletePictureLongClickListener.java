/*
 * Opens a non-cancelable confirmation dialog when a history picture is long-pressed. The delete
 * and cancel listeners receive this instance, so through it they reach the adapter, its files and
 * the row position.
 */
package com.obribex.drawing.fun.teachstudy;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AnimatedDialog;

class DeletePictureLongClickListener implements View.OnLongClickListener {
  final DrawnHistoryAdapter owner;
  final int position;

  DeletePictureLongClickListener(DrawnHistoryAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public boolean onLongClick(View v) {
    new AnimatedDialog.Builder(owner.activity)
        .setTitle(R.string.str_tip)
        .setMessage(R.string.adapterdrawnhislist_delete_alert, Gravity.LEFT)
        .setSecondMessage(R.string.adapterdrawnhislist_delete_alert_info, Gravity.CENTER_HORIZONTAL)
        .setPositiveButton(R.string.str_delete, new ConfirmDeletePictureListener(this))
        .setNegativeButton(R.string.str_cancel, new CancelDeletePictureListener(this))
        .setCancelable(false).create().show();
    // Returning true consumes the long press, so the row's click listener does not also open the
    // viewer.
    return true;
  }

}
