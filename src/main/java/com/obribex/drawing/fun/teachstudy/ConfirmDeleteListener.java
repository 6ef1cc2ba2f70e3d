/*
 * Handles the delete button of the history delete dialog. It reads the history at the long-click
 * listener's position, deletes that history's drawn directory, then reloads the list in
 * DrawnHistoryActivity.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final HistoryLongClickListener longClickListener;

    ConfirmDeleteListener(HistoryLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The directory comes from the history's type and name, read from the adapter's
            // current list at click time.
            FileUtil.delete(new File(DrawingConfig.getDrawnDirPath(this.longClickListener.adapter.histories.get(this.longClickListener.position).type, this.longClickListener.adapter.histories.get(this.longClickListener.position).name)), true);
            AppToast.makeText(this.longClickListener.adapter.activity, R.string.adapterdrawnhisgallery_deleted, Toast.LENGTH_LONG, false).show();
            // The dialog is dismissed before the reload so the refreshed list is not behind an
            // open dialog.
            dialog.dismiss();
            ((DrawnHistoryActivity) this.longClickListener.adapter.activity).loadHistories();
        } catch (Exception e) {
            // If deleting throws, the dialog stays open and an error toast shows, so the user can
            // retry or cancel.
            e.printStackTrace();
            AppToast.makeText(this.longClickListener.adapter.activity, R.string.adapterdrawnhisgallery_delete_failed, Toast.LENGTH_LONG, true).show();
        }
    }
}
