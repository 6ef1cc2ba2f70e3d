package com.obribex.drawing.view.colorpicker;

/**
 * Interface for color pickers.
 * 
 */
public interface ColorPicker
{
	/**
	 * Current picked color changed listener
	 * 
	 */
	public interface OnColorChangedListener
	{
		/**
		 * Receives the packed ARGB int of the newly chosen color.
		 */
		void onColorChanged(int color);
	}

	void setColor(int color);

	void setOnColorChangedListener(OnColorChangedListener listener);
}
