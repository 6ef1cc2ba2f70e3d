/*
 * Applies a color chosen in the paint picker. When the color differs from the stored paint color,
 * it saves the color, sets it on the surface, reapplies opacity from the stored alpha preference
 * and refreshes the preview. An equal color is only logged.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.colorpicker.ColorPicker;

class PaintColorListener implements ColorPicker.OnColorChangedListener {


    final SketcherDrawingActivity activity;

    PaintColorListener(SketcherDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {

        DebugLog.logError("", "onColorSelected=" + color);

        // 如果和之前设置的颜色相等则不处理
        if (DrawingPrefs.newInstance().getSketcherPaintColor() - color != 0) {
            // 如果不一样
            DrawingPrefs.newInstance().setSketcherPaintColor(color);
            // 设置画笔颜色
            activity.drawingSurface.setPaintColor(color);
            // 设置画笔透明度
            activity.drawingSurface.
                    setOpacity(255 * (100 - DrawingPrefs.newInstance().getSketcherPaintAlpha()) / 100);
            activity.setPaintColorPreview(color);
            DebugLog.logError("", "change");
        } else {
            DebugLog.logError("", "not change");
        }

    }


}
