/*
 * Confirm handler for clearing the canvas: it dismisses the dialog and resets the paint view. If
 * the eraser was active, it also turns the eraser off and restores the tab layouts.
 */
package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.PhoneUtil;

class ClearBackgroundListener implements DialogInterface.OnClickListener {
    final WaterColorDrawingActivity activity;

    ClearBackgroundListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.paintView.resetCanvas();
        // The eraser layout's tag holds its current background drawable id, and the pressed id
        // means eraser mode is on; the tag must be non-null here.
        if (this.activity.eraserLayout.getTag().equals(Integer.valueOf(R.drawable.selector_btn_operas_left_bg_p))) {
            // The stored eraser width is in dp and is converted to pixels before it is passed
            // along with false.
            this.activity.paintView.setEraser(false, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getPracticeBgPaintWidthEraser()));
            this.activity.eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
            this.activity.eraserLayout.setTag(Integer.valueOf(R.drawable.selector_btn_operas_left_bg_n));
            // slideOut gets both tab layouts, true, and the width_50 dimension truncated to an
            // int.
            this.activity.practiceController.slideOut(this.activity.bottomTabsPaintLayout, this.activity.eraserTabsLayout, true, (int) this.activity.getResources().getDimension(R.dimen.width_50));
        }
    }
}
