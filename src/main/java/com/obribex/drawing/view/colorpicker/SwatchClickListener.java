/*
 * Selects a used-color swatch: applies its color to the paint and both pickers, moves the
 * selection mark to the clicked view, and tints usedColorsIcon.
 */
package com.obribex.drawing.view.colorpicker;

import android.view.View;
import android.widget.ImageView;

import com.obribex.drawing.R;

class SwatchClickListener implements View.OnClickListener
{
	final UsedColorsUpdater parent;
	final int color;

	SwatchClickListener(UsedColorsUpdater parent, int color)
	{
		this.parent = parent;
		this.color = color;
	}

	@Override
	public void onClick(View v) 
	{
		int color = this.color;
		this.parent.callback.picker.paint.setColor(color);
		this.parent.callback.picker.satValPicker.setColor(color);
		this.parent.callback.picker.huePicker.setColor(color);
		if (this.parent.callback.picker.selectedSwatch != null)
			this.parent.callback.picker.selectedSwatch.setImageResource(R.drawable.bg_test_translate);
		// The cast requires the clicked view to be an ImageView; resetting the old swatch first
		// keeps a single swatch marked.
		this.parent.callback.picker.selectedSwatch = ((ImageView) v);
		this.parent.callback.picker.selectedSwatch.setImageResource(R.drawable.ic_colorselect_p);
		this.parent.callback.picker.usedColorsIcon.setBackgroundColor(color);
	}
}
