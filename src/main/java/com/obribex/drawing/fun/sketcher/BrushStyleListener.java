package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.fun.sketcher.SketchRenderer.SketcherStyle;
import com.obribex.drawing.view.PaintEfficiencyMenu;

class BrushStyleListener implements PaintEfficiencyMenu.OnPaintSelectedListener {


    final SketcherDrawingActivity activity;

    BrushStyleListener(SketcherDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaintSelected(SketcherStyle style) {

        BaseBrush brush = SketchRenderer.createBrush(style);
        activity.drawingSurface.setStyle(brush);
        DrawingPrefs.newInstance().setSketcherPaintType(style.name());
        activity.updateStyleIcon(style);
    }
}
