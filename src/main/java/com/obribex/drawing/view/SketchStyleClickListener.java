package com.obribex.drawing.view;

import android.view.View;

class SketchStyleClickListener implements View.OnClickListener {
    final PaintMenuBuilder owner;
    final int position;

    SketchStyleClickListener(PaintMenuBuilder menuBuilder, int position)

    {
        owner = menuBuilder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dismissed flag lets only the first tap act; later taps are ignored until it is
        // cleared. position must be a valid index into PAINT_STYLES.
        if (!owner.owner.dismissed) {
            owner.owner.dismissed = true;
            owner.owner.dismiss();
            owner.owner.highlightSelected(position);

            if (owner.owner.listener != null) {
                owner.owner.listener.onPaintSelected(PaintEfficiencyMenu.PAINT_STYLES[position]);
            }
        }
    }
}
