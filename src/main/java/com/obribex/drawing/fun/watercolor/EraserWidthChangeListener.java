/*
 * Applies an eraser width chosen in the width popup: the dp value is saved to preferences, shown
 * as plain text, and converted to pixels for the paint view.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.WidthPopupWindow;

class EraserWidthChangeListener implements WidthPopupWindow.WidthChangeListener {
    final WaterColorDrawingActivity activity;

    EraserWidthChangeListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onWidthChanged(int width) {
        DrawingPrefs.newInstance().setPracticeBgPaintWidthEraser(width);
        this.activity.eraserWidthText.setText("" + width);
        // Pixels come from this activity's context, while the stored and shown value stays in dp.
        this.activity.paintView.setPaintEraserWidth(PhoneUtil.dpToPx(this.activity, width));
    }
}
