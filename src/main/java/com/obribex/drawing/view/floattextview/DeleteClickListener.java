/*
 * Handles a tap on a history row's delete button by opening a non-cancelable confirmation dialog.
 * Its buttons go to DeleteConfirmListener and DeleteCancelListener, which both hold this listener
 * to reach the adapter and the row position.
 */
package com.obribex.drawing.view.floattextview;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AnimatedDialog;

class DeleteClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    /**
     * Row index captured when the row was bound; the confirm listener removes exactly this index.
     */
    final int position;

    DeleteClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AnimatedDialog.Builder(adapter.activity)
                .setTitle(R.string.str_tip)
                .setMessage(R.string.floattextview_clearhistip, Gravity.LEFT)
                .setPositiveButton(R.string.str_delete, new DeleteConfirmListener(this))
                .setNegativeButton(R.string.str_cancel, new DeleteCancelListener(this))
                .setCancelable(false)
                .create().show();
    }
}
