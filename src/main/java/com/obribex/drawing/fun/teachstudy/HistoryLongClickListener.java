package com.obribex.drawing.fun.teachstudy;

import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.DrawnHistory;
import com.obribex.drawing.view.AnimatedDialog;

/**
 * A long press asks for confirmation before deleting a painting's history.
 */
class HistoryLongClickListener implements View.OnLongClickListener {
    final DrawnHistoryGalleryAdapter adapter;
    final int position;

    HistoryLongClickListener(DrawnHistoryGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The message shows the painting name and picture count. The dialog is not cancelable.
        // Returning true consumes the press, so no click follows.
        new AnimatedDialog.Builder(this.adapter.activity).setTitle(R.string.str_tip).setMessage(this.adapter.activity.getString(R.string.adapterdrawnhisgallery_deletealert_one) + ((DrawnHistory) this.adapter.histories.get(this.position)).name + this.adapter.activity.getString(R.string.adapterdrawnhisgallery_deletealert_two), 3).setSecondMessage(this.adapter.activity.getString(R.string.adapterdrawnhisgallery_deletealert_infoone) + ((DrawnHistory) this.adapter.histories.get(this.position)).pics.length + this.adapter.activity.getString(R.string.adapterdrawnhisgallery_deletealert_infotwo), 1).setPositiveButton(R.string.str_delete, new ConfirmDeleteListener(this)).setNegativeButton(R.string.str_cancel, new CancelDeleteListener(this)).setCancelable2(false).create().show();
        return true;
    }
}
