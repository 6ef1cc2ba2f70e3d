/*
 * Runnable that sets the activity's grid line view to VISIBLE when run and changes nothing else.
 */
package com.obribex.drawing.fun.watercolor;

import android.view.View;

class ShowOverlayRunnable implements Runnable {
    final WaterColorDrawingActivity activity;

    ShowOverlayRunnable(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        this.activity.gridLineView.setVisibility(View.VISIBLE);
    }
}
