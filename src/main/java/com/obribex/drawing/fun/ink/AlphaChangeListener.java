package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.AlphaPopupWindow;

/**
 * The alpha popup gives transparency in percent; it is stored, shown on the tab and passed to the
 * pen.
 */
class AlphaChangeListener implements AlphaPopupWindow.OnAlphaChangedListener {
    final InkDrawingActivity activity;

    AlphaChangeListener(InkDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlphaChanged(int alpha) {
        DrawingPrefs.newInstance().setInkPaintAlpha(alpha);
        activity.alphaText.setText(alpha + "%");
        activity.drawingView.setPenAlpha(alpha);
    }
}
