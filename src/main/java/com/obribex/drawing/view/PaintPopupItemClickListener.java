/*
 * Handles a tap on one item of the paint popup that PaintPopupItemsBuilder creates. It highlights
 * that position in the owner window. When the owner has a listener, it reports the position and
 * also stores it through DrawingPrefs.
 */
package com.obribex.drawing.view;

import android.view.View;

import com.obribex.drawing.DrawingPrefs;

class PaintPopupItemClickListener implements View.OnClickListener {
    final PaintPopupItemsBuilder builder;
    final int position;

    PaintPopupItemClickListener(PaintPopupItemsBuilder builder, int position) {
        this.builder = builder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        builder.owner.highlightSelected(position);
        if (builder.owner.listener != null) {
            builder.owner.listener.onStyleSelected(position);
            DrawingPrefs.newInstance().setPaintEffeiciencyId(position);
        }
    }
}
