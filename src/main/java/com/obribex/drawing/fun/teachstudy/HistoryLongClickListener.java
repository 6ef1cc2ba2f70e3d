/*
 * Long-pressing a history cell opens a confirmation dialog to delete that history. Its buttons
 * hand this listener to ConfirmDeleteListener, which deletes and reloads, and to
 * CancelDeleteListener, which only dismisses.
 */
package com.obribex.drawing.fun.teachstudy;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AnimatedDialog;

class HistoryLongClickListener implements View.OnLongClickListener {
    final DrawnHistoryGalleryAdapter adapter;
    final int position;

    HistoryLongClickListener(DrawnHistoryGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The message combines the history's name and picture count. The dialog is not cancelable,
        // so only one of the two buttons closes it.
        new AnimatedDialog.Builder(this.adapter.activity).setTitle(R.string.str_tip).setMessage(this.adapter.activity.getString(R.string.adapterdrawnhisgallery_deletealert_one) + this.adapter.histories.get(this.position).name + this.adapter.activity.getString(R.string.adapterdrawnhisgallery_deletealert_two), Gravity.LEFT).setSecondMessage(this.adapter.activity.getString(R.string.adapterdrawnhisgallery_deletealert_infoone) + this.adapter.histories.get(this.position).pics.length + this.adapter.activity.getString(R.string.adapterdrawnhisgallery_deletealert_infotwo), Gravity.CENTER_HORIZONTAL).setPositiveButton(R.string.str_delete, new ConfirmDeleteListener(this)).setNegativeButton(R.string.str_cancel, new CancelDeleteListener(this)).setCancelable(false).create().show();
        // Returning true consumes the long press so the cell's click listener does not also open
        // the history.
        return true;
    }
}
