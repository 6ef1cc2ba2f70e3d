/*
 * Confirms the picked color: applies the dialog's alpha, saves and reports the color once, then
 * dismisses the dialog.
 */
package com.obribex.drawing.view.colorpicker;

import android.view.View;

import com.obribex.drawing.share.ColorFileCache;

class ConfirmClickListener implements View.OnClickListener
{
    final ColorPickerPopup dialog;

    ConfirmClickListener(ColorPickerPopup dialog)
    {
    	this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
    	// The alpha goes into the paint first, so the color saved and reported below carries it.
    	this.dialog.paint.setAlpha(this.dialog.alpha);
        
        // updatePending makes later clicks do nothing, so the color is saved and reported at most
        // once, even when no listener is set.
        if (!this.dialog.updatePending)
        {
            this.dialog.updatePending = true;
            if (this.dialog.colorListener != null)
            {
            	ColorFileCache.saveAsync(this.dialog.colorType, this.dialog.paint.getColor());
                this.dialog.colorListener.onColorChanged(this.dialog.paint.getColor());
            }
            this.dialog.dismiss();
        }
    }
}
