package com.obribex.drawing.view.colorpicker;

import com.obribex.drawing.R;

class HueChangedListener implements ColorPicker.OnColorChangedListener
{
    final ColorPickerPopup dialog;

    HueChangedListener(ColorPickerPopup dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onColorChanged(int hueColor)
    {
    	// A hue change keeps saturation and value, so the preview reads the recombined color back
    	// from satValPicker, not hueColor.
    	this.dialog.satValPicker.setHue(hueColor);
    	this.dialog.paint.setColor(this.dialog.satValPicker.getColor());
    	if(this.dialog.selectedSwatch != null)
    		this.dialog.selectedSwatch.setImageResource(R.drawable.bg_test_translate);
    	this.dialog.usedColorsIcon.setBackgroundColor(this.dialog.satValPicker.getColor());
    }
}
