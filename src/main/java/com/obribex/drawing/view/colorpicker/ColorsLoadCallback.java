/*
 * Receives the used colors loaded for the picker's color type and passes them, with the picker, to
 * a UsedColorsUpdater run on the activity's UI thread.
 */
package com.obribex.drawing.view.colorpicker;

import com.obribex.drawing.share.ColorFileCache;

import java.util.ArrayList;

class ColorsLoadCallback implements ColorFileCache.IntListCallback {
    final ColorPickerPopup picker;

    ColorsLoadCallback(ColorPickerPopup picker) {
        this.picker = picker;
    }

    @Override
    public void onLoaded(ArrayList<Integer> colors) {
        picker.activity.runOnUiThread(new UsedColorsUpdater(this, colors));
    }
}
