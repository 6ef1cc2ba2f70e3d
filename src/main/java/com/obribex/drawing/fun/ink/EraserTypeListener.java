package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.view.InkEfficiencyPopup;

/**
 * Stores the eraser's pen type and updates its icon; the pen takes it only while the eraser is on.
 */
class EraserTypeListener implements InkEfficiencyPopup.OnInkSelectedListener {
    final InkDrawingActivity activity;

    EraserTypeListener(InkDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int inkType) {
        DrawingPrefs.newInstance().setDrawInkEraserEfficiency(inkType);
        activity.updateEraserTypeIcon(inkType);
        if (activity.eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
            activity.drawingView.setPenType(inkType);
        }
    }
}
