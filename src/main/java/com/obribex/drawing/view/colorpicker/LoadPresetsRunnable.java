/*
 * Adds one item per PRESET_COLORS row to presetRow, each with a PresetClickListener for that row's
 * color, then posts the attach step to the UI thread.
 */
package com.obribex.drawing.view.colorpicker;

import android.graphics.Color;

class LoadPresetsRunnable implements Runnable
{
	final ColorPickerPopup dialog;
	
	LoadPresetsRunnable(ColorPickerPopup dialog)
    {
    	this.dialog = dialog;
    }

    @Override
    public void run()
    {
        for (int i = 0; i < ColorPickerPopup.PRESET_COLORS.length; i++)
        {
            // Color.parseColor throws IllegalArgumentException if column 1 is not a parsable color
            // string.
            final int currentColor = Color.parseColor(ColorPickerPopup.PRESET_COLORS[i][1]);
            this.dialog.presetRow.addView(this.dialog.createColorItem(i, currentColor, ColorPickerPopup.PRESET_COLORS[i][0], new PresetClickListener(this, currentColor)));
        }
        // Items above only join presetRow; attaching it to colorsInner happens on the UI thread.
        LoadPresetsRunnable.this.dialog.activity.runOnUiThread(new AddPresetViewRunnable(this));
    }
}
