package com.obribex.drawing.view;

import android.view.View;

/**
 * Forwards to the builder's thirdListener, not a negative one. That listener must be set
 * before the click or this throws.
 */
class NegativeButtonClickListener implements View.OnClickListener {
   final InputDialog.Builder listenerHolder;
   final InputDialog dialog;

   NegativeButtonClickListener(InputDialog.Builder listenerHolder, InputDialog dialog) {
      this.listenerHolder = listenerHolder;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      // -3 is DialogInterface.BUTTON_NEUTRAL
      this.listenerHolder.thirdListener.onClick(this.dialog, -3);
   }
}
