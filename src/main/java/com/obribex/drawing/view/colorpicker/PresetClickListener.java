/*
 * Applies one preset color to the dialog paint, both pickers and usedColorsIcon.
 */
package com.obribex.drawing.view.colorpicker;

import android.view.View;

class PresetClickListener implements View.OnClickListener
{
	final LoadPresetsRunnable parent;
	final int color;
	
	PresetClickListener(LoadPresetsRunnable loadPresetsRunnable, int color) {
		parent = loadPresetsRunnable;
		this.color = color;
	}
	
	@Override
	public void onClick(View v) {
		// Unlike a swatch click, this neither resets nor replaces selectedSwatch, so a marked
		// swatch stays marked.
		this.parent.dialog.paint.setColor(this.color);
        this.parent.dialog.satValPicker.setColor(this.color);
        this.parent.dialog.huePicker.setColor(this.color);
        this.parent.dialog.usedColorsIcon.setBackgroundColor(this.color);
	}

}
