/*
 * Long-click handler that returns true so every long press counts as consumed, and does nothing
 * else with it.
 */
package com.obribex.drawing.fun.main;

import android.view.View;

class NoOpLongClickListener implements View.OnLongClickListener {
    final PaintingRowAdapter owner;

    NoOpLongClickListener(PaintingRowAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
