package com.obribex.drawing.view.colorpicker;

import android.view.View;

import com.obribex.drawing.R;

class ResetClickListener implements View.OnClickListener
{
    final ColorPickerPopup dialog;

    ResetClickListener(ColorPickerPopup dialog)
    {
    	this.dialog = dialog;
    }

    /**
     * Restores the color the dialog opened with and drops the swatch selection, nulling
     * selectedSwatch after its image is reset.
     */
    @Override
    public void onClick(View v)
    {
        this.dialog.paint.setColor(this.dialog.currentColor);
        this.dialog.satValPicker.setColor(this.dialog.currentColor);
        this.dialog.huePicker.setColor(this.dialog.currentColor);
        if(this.dialog.selectedSwatch != null)
        	this.dialog.selectedSwatch.setImageResource(R.drawable.bg_test_translate);
		this.dialog.selectedSwatch = null;
		this.dialog.usedColorsIcon.setBackgroundColor(this.dialog.currentColor);
    }
}
