package com.obribex.drawing.view.colorpicker;

class AddPresetViewRunnable implements Runnable
{
    final LoadPresetsRunnable owner;

    AddPresetViewRunnable(LoadPresetsRunnable loadPresetsRunnable)
    {
        this.owner = loadPresetsRunnable;
    }

    /**
     * Runs on the UI thread; clearing colorsInner first leaves presetRow as its only child.
     */
    @Override
    public void run()
    {
        this.owner.dialog.colorsInner.removeAllViews();
        this.owner.dialog.colorsInner.addView(this.owner.dialog.presetRow);
    }
}
