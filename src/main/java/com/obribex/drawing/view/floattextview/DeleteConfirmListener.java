/*
 * On confirmed deletion, removes the captured row from the adapter's list, refreshes the list and
 * saves the shortened list asynchronously. Once nothing is left, it switches the popup to its
 * empty state.
 */
package com.obribex.drawing.view.floattextview;

import android.content.DialogInterface;

import com.obribex.drawing.share.FloatTextCache;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    DeleteConfirmListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.adapter.items.remove(parent.position);
        // The refresh rebinds the rows, so each remaining row gets delete and click listeners with
        // its new index.
        parent.adapter.notifyDataSetChanged();
        FloatTextCache.saveAllAsync(parent.adapter.items);
        if (parent.adapter.items.size() <= 0) {
            parent.adapter.popup.showEmptyState();
        }
    }
}
