package com.obribex.drawing.view.colorpicker;

import android.view.View;

import com.obribex.drawing.R;

class ResetClickListener implements View.OnClickListener
{
    final ColorPickerPopup dialog;

    ResetClickListener(ColorPickerPopup paramAmbilWarnaDialog)
    {
    	this.dialog = paramAmbilWarnaDialog;
    }

    /**
     * Restores the color the dialog opened with and drops the swatch selection, nulling
     * secondaryIcon after its image is reset.
     */
    @Override
    public void onClick(View paramView)
    {
        this.dialog.paint.setColor(this.dialog.currentColor);
        this.dialog.satValPicker.setColor(this.dialog.currentColor);
        this.dialog.huePicker.setColor(this.dialog.currentColor);
        if(this.dialog.secondaryIcon != null)
        	this.dialog.secondaryIcon.setImageResource(R.drawable.bg_test_translate);
		this.dialog.secondaryIcon = null;
		this.dialog.usedColorsIcon.setBackgroundColor(this.dialog.currentColor);
    }
}
