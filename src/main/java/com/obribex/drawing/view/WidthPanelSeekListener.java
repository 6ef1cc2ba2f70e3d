/*
 * Seek-bar listener for the width popup. While dragging it shows the width counted from 1 and
 * resizes a preview bar. When the drag ends it reports the width once and dismisses the popup.
 */
package com.obribex.drawing.view;

import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.PhoneUtil;

class WidthPanelSeekListener implements SeekBar.OnSeekBarChangeListener {
   final WidthPopupWindow owner;

   WidthPanelSeekListener(WidthPopupWindow owner) {
      this.owner = owner;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // A leading space pads every value except 100: progress 8 shows " 9", and progress 99 shows
      // "100".
      this.owner.valueText.setText((seekBar.getProgress() + 1 == 100 ? "" : " ") + (seekBar.getProgress() + 1));
      int size = PhoneUtil.dpToPx(MainApp.getInstance(), progress);
      // The preview keeps the width_185 width. Its height is progress converted from dp to px,
      // plus 2, then scaled by xdpi / 319.79. This uses progress itself, not progress + 1.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)MainApp.getInstance().getResources().getDimension(R.dimen.width_185), (int)((float)(size + 2) * this.owner.metrics.xdpi / 319.79F));
      // Centring on both axes keeps the preview in the middle of its parent as its height changes.
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
      params.addRule(RelativeLayout.CENTER_VERTICAL);
      this.owner.widthPreview.setLayoutParams(params);
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
      // The dismissed flag is shared with WidthPanelTouchListener, so the value is reported and
      // the popup dismissed at most once.
      if (!this.owner.dismissed) {
         this.owner.dismissed = true;
         // The reported width is progress + 1, the same as the shown value.
         this.owner.listener.onWidthChanged(seekBar.getProgress() + 1);
         this.owner.dismiss();
      }

      // This log line runs on every drag end, including the ones ignored after dismissal.
      DebugLog.logError("", "onStopTrackingTouch");
   }
}
