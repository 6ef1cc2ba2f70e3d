/*
 * Applies a color chosen in the background picker. When the color differs from the stored
 * background color, or a background image path is set, it stores the color, updates the preview
 * and main background view, and drops the image path. Otherwise it only logs.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Bitmap;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.colorpicker.ColorPicker;

class BackgroundColorListener implements ColorPicker.OnColorChangedListener {

    final ToolbarActionListener owner;

    BackgroundColorListener(ToolbarActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorChanged(int color) {
        DebugLog.logError("", "onColorSelected=" + color);

        // 如果和之前设置的颜色相等 并且没有背景图片则不处理
        if (DrawingPrefs.newInstance().getSketcherBgColor() - color != 0 || owner.activity.bgFilePath != null) {
            // 如果不一样
            owner.activity.bgFilePath = null;
            DrawingPrefs.newInstance().setSketcherBgColor(color);
            owner.activity.setBgColorPreview(color);
            owner.activity.mainBgView.setBackgroundColor(color);
            // A new 1x1 ARGB bitmap starts fully transparent, so it hides any earlier picture and
            // lets the background color show.
            owner.activity.mainBgView.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            owner.activity.bgFilePath = null;
            DebugLog.logError("", "change");
        } else {
            DebugLog.logError("", "not change");
        }
    }
}
