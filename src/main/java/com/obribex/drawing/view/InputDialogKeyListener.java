/*
 * Dismisses the input dialog when the back key reaches it.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

class InputDialogKeyListener implements DialogInterface.OnKeyListener {
   final InputDialog.Builder listenerHolder;

   InputDialogKeyListener(InputDialog.Builder listenerHolder) {
      this.listenerHolder = listenerHolder;
   }

   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         dialog.dismiss();
      }

      // Returning false leaves the key unconsumed, so the dialog's own key handling still runs.
      return false;
   }
}
