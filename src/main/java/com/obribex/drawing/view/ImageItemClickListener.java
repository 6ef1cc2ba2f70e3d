package com.obribex.drawing.view;

import android.view.View;

/**
 * The dismissed flag lets only the first tap act. The menu is dismissed before the item is selected
 * and the callback runs.
 */
class ImageItemClickListener implements View.OnClickListener {
    final GridBuildRunnable task;
    final int index;

    ImageItemClickListener(GridBuildRunnable task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (task.menu.dismissed) return;
        task.menu.dismissed = true;
        task.menu.dismiss();
        task.menu.updateSelection(index);
        if (task.menu.listener != null) {
            task.menu.listener.onSizeSelected(index);
        }
    }
}
