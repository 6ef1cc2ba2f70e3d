/*
 * Posted task that makes the activity's grid line view visible when it runs.
 */
package com.obribex.drawing.fun.sketcher;

import android.view.View;

class ShowViewRunnable implements Runnable {

    final SketcherDrawingActivity activity;

    ShowViewRunnable(SketcherDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gridLineView.setVisibility(View.VISIBLE);
    }

}
