package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.WidthPopupWindow;

/**
 * The eraser width in dp is stored and shown; the pen only takes it while the eraser is on, as a
 * constant width in pixels (the eraser button sets it the same way).
 */
class EraserWidthListener implements WidthPopupWindow.WidthChangeListener {
    final InkDrawingActivity activity;

    EraserWidthListener(InkDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWidthChanged(int width) {
        DrawingPrefs.newInstance().setInkPaintEraserWidth(width);
        activity.eraserWidthText.setText(width + "");
        if (activity.eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
            int w = PhoneUtil.dpToPx(MainApp.getInstance(), width);
            activity.drawingView.setStrokeSize(w, w);
        }
    }
}
