/*
 * Seek-bar listener for the paint popup's size control. While dragging it shows the size counted
 * from 1, and when the drag ends it passes that size to the owner's listener.
 */
package com.obribex.drawing.view;

import android.widget.SeekBar;

class PaintSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
   final PaintPopupWindow owner;

   PaintSizeSeekListener(PaintPopupWindow owner) {
      this.owner = owner;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress starts at 0, so progress 0 shows as 1 and the bar's maximum shows as one more
      // than its value.
      this.owner.sizeValueText.setText((new StringBuilder()).append(seekBar.getProgress() + 1).toString());
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
      this.owner.listener.onSizeChanged(seekBar.getProgress() + 1);
      this.owner.sizeValueText.setText((new StringBuilder()).append(seekBar.getProgress() + 1).toString());
   }
}
