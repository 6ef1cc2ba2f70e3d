/*
 * Applies a paint width in dp from the width popup: it is shown as text, handed to the paint view
 * in pixels, and saved as dp.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.WidthPopupWindow;

class PaintWidthChangeListener implements WidthPopupWindow.WidthChangeListener {
    final WaterColorDrawingActivity activity;

    PaintWidthChangeListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onWidthChanged(int width) {
        this.activity.widthText.setText("" + width);
        // Pixels are computed with the application context, while the preference keeps the dp
        // value, e.g. a width of 10 is stored as 10.
        this.activity.paintView.setPaintWidth(PhoneUtil.dpToPx(MainApp.getInstance(), width));
        DrawingPrefs.newInstance().setPracticeBgPaintWidth(width);
    }
}
