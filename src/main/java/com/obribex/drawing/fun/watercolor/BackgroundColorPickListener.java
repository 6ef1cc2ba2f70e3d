/*
 * Applies a background color chosen in the color picker by storing it, dropping any source image,
 * and repainting the background view, grid lines and icons.
 */
package com.obribex.drawing.fun.watercolor;

import android.graphics.Bitmap;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.colorpicker.ColorPicker;

class BackgroundColorPickListener implements ColorPicker.OnColorChangedListener {
    final ToolbarActionListener owner;

    BackgroundColorPickListener(ToolbarActionListener outer) {
        this.owner = outer;
    }

    @Override
    public void onColorChanged(int color) {
        DebugLog.logError("", "onColorSelected=" + color);
        // Acts when the color differs from the stored one or an image background is set, so
        // picking the same color still replaces an image; e.g. stored 5, picked 5, no image:
        // nothing changes.
        if (DrawingPrefs.newInstance().getPracticeBgColor() - color != 0 || this.owner.activity.sourceImagePath != null) {
            this.owner.activity.sourceImagePath = null;
            DrawingPrefs.newInstance().setPracticeBgColor(color);
            this.owner.activity.updateBgColorIcon(color);
            this.owner.activity.bgImageView.setBackgroundColor(color);
            // A new 1x1 ARGB_8888 bitmap is transparent, so the old image is replaced and the
            // view's background color shows through.
            this.owner.activity.bgImageView.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            this.owner.activity.sourceImagePath = null;
            DebugLog.logError("", "change");
            // The grid lines take the background color, then the eraser icon is updated.
            this.owner.activity.gridLineView.setLineColor(color);
            this.owner.activity.updateEraserIcon();
            return;
        }
        DebugLog.logError("", "not change");
    }
}
