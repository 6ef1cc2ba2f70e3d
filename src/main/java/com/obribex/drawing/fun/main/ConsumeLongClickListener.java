/*
 * Returns true for every long click, so the gesture counts as handled and no click follows it.
 */
package com.obribex.drawing.fun.main;

import android.view.View;

class ConsumeLongClickListener implements View.OnLongClickListener {
    final PracticePicAdapter owner;

    ConsumeLongClickListener(PracticePicAdapter owner) { this.owner = owner; }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
