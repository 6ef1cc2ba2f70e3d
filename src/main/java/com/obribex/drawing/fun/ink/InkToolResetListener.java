/*
 * Confirm handler for resetting the ink canvas: it dismisses the dialog and resets the drawing
 * view. If the eraser button's tag shows its pressed background, it also restores pen color, width
 * and type from preferences. It then puts the eraser button back to its normal background and tag,
 * and slides between the paint and eraser tab layouts.
 */
package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.PhoneUtil;

class InkToolResetListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;

    InkToolResetListener(InkDrawingActivity inkDrawingActivity) {
        this.activity = inkDrawingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.drawingView.reset();
        // The tag mirrors the background resource id and is the only eraser-mode record read here,
        // so it must be non-null.
        if (this.activity.eraserLayout.getTag().equals(Integer.valueOf(R.drawable.selector_btn_operas_left_bg_p))) {
            this.activity.drawingView.setPenColor(DrawingPrefs.newInstance().getDrawInkBgPaintColor());
            // The width preference is in dp and is converted to pixels for the stroke size.
            this.activity.drawingView.setStrokeSize(1.0f, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getInkPaintWidth()));
            this.activity.drawingView.setPenType(DrawingPrefs.newInstance().getInkPaintEfficiency());
            this.activity.eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
            this.activity.eraserLayout.setTag(Integer.valueOf(R.drawable.selector_btn_operas_left_bg_n));
            this.activity.panelController.slideOut(this.activity.paintTabsLayout, this.activity.eraserTabsLayout, true, (int) this.activity.getResources().getDimension(R.dimen.width_50));
        }
    }
}
