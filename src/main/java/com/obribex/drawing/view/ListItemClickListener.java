/*
 * Handles a tap on one list dialog row by passing that row's item to the builder's item listener
 * and then closing the dialog.
 */
package com.obribex.drawing.view;

import android.view.View;

class ListItemClickListener implements View.OnClickListener {
    final ListDialog.ListDialogBuilder builder;
    /**
     * The item is fixed when the listener is built, so each row needs its own instance to report
     * the right entry.
     */
    final ListDialog.ListItem item;
    final ListDialog dialog;

    ListItemClickListener(ListDialog.ListDialogBuilder builder, ListDialog.ListItem item, ListDialog dialog) {
        this.builder = builder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismissal; the dialog is dismissed even without a listener.
        if (builder.itemListener != null) {
            builder.itemListener.onItemSelected(item);
        }
        dialog.dismiss();
    }
}
