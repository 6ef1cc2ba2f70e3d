/*
 * Previews a color from a picker in the dialog: stores it in the paint, unmarks any selected
 * swatch and tints usedColorsIcon.
 */
package com.obribex.drawing.view.colorpicker;

import com.obribex.drawing.R;

class DialogPreviewListener implements ColorPicker.OnColorChangedListener
{
    final ColorPickerPopup dialog;

    DialogPreviewListener(ColorPickerPopup dialog)
    {
    	this.dialog = dialog;
    }

    @Override
    public void onColorChanged(int color)
    {
    	this.dialog.paint.setColor(color);
    	// Only the swatch image is reset; selectedSwatch keeps its reference.
    	if(this.dialog.selectedSwatch != null)
    		this.dialog.selectedSwatch.setImageResource(R.drawable.bg_test_translate);
    	this.dialog.usedColorsIcon.setBackgroundColor(color);
    }
}
