/*
 * Click handler that cancels its dialog; PhotoZoomDialog puts it on the zoomed image so that one
 * tap closes the view.
 */
package com.obribex.drawing.view;

import android.app.Dialog;
import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {
   final Dialog dialog;

   CancelDialogClickListener(Dialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.cancel();
   }
}
