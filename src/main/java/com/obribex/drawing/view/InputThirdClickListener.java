package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards to the builder's thirdListener as BUTTON_NEUTRAL. That listener must be set
 * before the click or this throws.
 */
class InputThirdClickListener implements View.OnClickListener {
   final InputDialog.Builder listenerHolder;
   final InputDialog dialog;

   InputThirdClickListener(InputDialog.Builder listenerHolder, InputDialog dialog) {
      this.listenerHolder = listenerHolder;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.listenerHolder.thirdListener.onClick(this.dialog, DialogInterface.BUTTON_NEUTRAL);
   }
}
