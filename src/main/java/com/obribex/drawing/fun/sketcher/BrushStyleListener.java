/*
 * Reacts to a brush style picked from the paint menu. It builds the brush through
 * SketchRenderer.createStyle, hands it to the drawing surface, stores the style name in
 * preferences and refreshes the style icon.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;
import com.obribex.drawing.view.PaintEfficiencyMenu;

class BrushStyleListener implements PaintEfficiencyMenu.OnPaintSelectedListener {


    final SketcherDrawingActivity activity;

    BrushStyleListener(SketcherDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaintSelected(SketchStyle style) {

        BaseBrush brush = SketchRenderer.createStyle(style);
        activity.drawingSurface.setStyle(brush);
        DrawingPrefs.newInstance().setSketcherPaintType(style.name());
        activity.updateStyleIcon(style);
    }
}
