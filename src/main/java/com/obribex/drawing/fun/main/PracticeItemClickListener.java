/*
 * Click handler bound to one list position; a click asks the owning row adapter to show its unlock
 * dialog for that position.
 */
package com.obribex.drawing.fun.main;

import android.view.View;

class PracticeItemClickListener implements View.OnClickListener {
    final PaintingRowAdapter owner;
    final int position;

    PracticeItemClickListener(PaintingRowAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.showUnlockDialog(position);
    }
}
