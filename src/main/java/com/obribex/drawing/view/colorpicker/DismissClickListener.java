/*
 * Closes the dialog without saving or reporting the color, leaving its paint as it was.
 */
package com.obribex.drawing.view.colorpicker;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final ColorPickerPopup dialog;

    DismissClickListener(ColorPickerPopup dialog)
    {
    	this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
    	this.dialog.dismiss();
    }
}
