/*
 * Dismisses the owner on the first touch it receives; setting the dismissed flag before the call
 * makes later touches do nothing.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class WidthPanelTouchListener implements View.OnTouchListener {
   final WidthPopupWindow owner;

   WidthPanelTouchListener(WidthPopupWindow owner) {
      this.owner = owner;
   }

   public boolean onTouch(View view, MotionEvent event) {
      if (!this.owner.dismissed) {
         this.owner.dismissed = true;
         this.owner.dismiss();
      }

      // Returning true consumes every touch, including those after dismissal.
      return true;
   }
}
