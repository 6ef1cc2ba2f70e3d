package com.obribex.drawing.view.colorpicker;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final ColorPickerPopup dialog;

    DismissClickListener(ColorPickerPopup paramAmbilWarnaDialog)
    {
    	this.dialog = paramAmbilWarnaDialog;
    }

    /**
     * Closes without applying alpha, saving, or notifying colorListener.
     */
    @Override
    public void onClick(View paramView)
    {
    	this.dialog.dismiss();
    }
}
