package com.obribex.drawing.view.colorpicker;

import com.obribex.drawing.R;

/**
 * Live preview: updates the paint and used-color swatch, and puts the last tapped swatch back to
 * its plain image.
 */
class DialogPreviewListener implements ColorPicker.OnColorChangedListener
{
    final ColorPickerPopup dialog;

    DialogPreviewListener(ColorPickerPopup paramAmbilWarnaDialog)
    {
    	this.dialog = paramAmbilWarnaDialog;
    }

    @Override
    public void onColorChanged(int paramInt)
    {
    	this.dialog.paint.setColor(paramInt);
    	if(this.dialog.secondaryIcon != null)
    		this.dialog.secondaryIcon.setImageResource(R.drawable.bg_test_translate);
    	this.dialog.usedColorsIcon.setBackgroundColor(paramInt);
    }
}
