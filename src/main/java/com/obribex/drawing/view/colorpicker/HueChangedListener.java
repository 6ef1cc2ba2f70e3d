package com.obribex.drawing.view.colorpicker;

import com.obribex.drawing.R;

class HueChangedListener implements ColorPicker.OnColorChangedListener
{
    final ColorPickerPopup dialog;

    HueChangedListener(ColorPickerPopup paramAmbilWarnaDialog)
    {
        this.dialog = paramAmbilWarnaDialog;
    }
    
    @Override
    public void onColorChanged(int paramInt)
    {
    	// A hue change keeps saturation and value, so the preview reads the recombined color back
    	// from satValPicker, not paramInt.
    	this.dialog.satValPicker.setHue(paramInt);
    	this.dialog.paint.setColor(this.dialog.satValPicker.getColor());
    	if(this.dialog.secondaryIcon != null)
    		this.dialog.secondaryIcon.setImageResource(R.drawable.bg_test_translate);
    	this.dialog.usedColorsIcon.setBackgroundColor(this.dialog.satValPicker.getColor());
    }
}
