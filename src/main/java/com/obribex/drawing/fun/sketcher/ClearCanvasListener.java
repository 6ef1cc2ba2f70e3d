/*
 * Handles the confirm button of the clear-canvas dialog. It closes the dialog and clears the
 * drawing surface. If the eraser button's tag marks it as pressed, it also turns the eraser off,
 * restores the button's normal background and tag, and slides between the eraser and paint tab
 * panels.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

import com.obribex.drawing.R;

class ClearCanvasListener implements DialogInterface.OnClickListener {

    final SketcherDrawingActivity activity;

    ClearCanvasListener(SketcherDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.drawingSurface.clear();
        if (activity.eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
            activity.drawingSurface.setEraserOn(false);
            activity.eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
            activity.eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
            activity.panelController.slideOut(activity.paintTabsLayout, activity.eraserTabsLayout, true, (int) activity.getResources().getDimension(R.dimen.width_50));
        }

    }

}
