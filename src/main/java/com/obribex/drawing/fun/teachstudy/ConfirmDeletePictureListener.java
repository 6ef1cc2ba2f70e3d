/*
 * Confirms deletion of one history picture. It deletes the file at the owning long-click
 * listener's position in the adapter's array, shows a toast, and then, on success only, marks the
 * activity result as RESULT_OK and reloads the histories. On any exception it shows an error toast
 * and leaves the dialog open.
 */
package com.obribex.drawing.fun.teachstudy;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.view.AppToast;

class ConfirmDeletePictureListener implements DialogInterface.OnClickListener {
  final DeletePictureLongClickListener owner;

  ConfirmDeletePictureListener(DeletePictureLongClickListener owner) {
    this.owner = owner;
  }

  /**
   * The adapter's activity must be a DrawnHistoryActivity. RESULT_OK tells the caller the
   * history changed, and the list is then reloaded.
   */
  public void onClick(DialogInterface dialog, int id) {
    try {
      // The chain goes owner (long-click listener) to owner.owner (adapter), and uses the position
      // captured when the row was bound.
      FileUtil.deleteFile(owner.owner.files[owner.position], true);
      AppToast.makeText(owner.owner.activity,
          R.string.adapterdrawnhislist_deleted, Toast.LENGTH_LONG, false)
          .show();
      dialog.dismiss();
      ((DrawnHistoryActivity) owner.owner.activity).resultCode = Activity.RESULT_OK;
      ((DrawnHistoryActivity) owner.owner.activity)
          .loadPaintingHistories();
    } catch (Exception e) {
      e.printStackTrace();
      AppToast.makeText(owner.owner.activity,
          R.string.adapterdrawnhislist_delete_failed, Toast.LENGTH_LONG, true)
          .show();
    }
  }
}
