package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Dismisses the dialog on the back key.
 */
class BackKeyDismissListener2 implements DialogInterface.OnKeyListener {
   final InputDialog.Builder listenerHolder;

   BackKeyDismissListener2(InputDialog.Builder listenerHolder) {
      this.listenerHolder = listenerHolder;
   }

   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // 4 is KeyEvent.KEYCODE_BACK
      if (keyCode == 4) {
         dialog.dismiss();
      }

      // Returning false leaves the key unconsumed, so default key handling still runs.
      return false;
   }
}
