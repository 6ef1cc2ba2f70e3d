/*
 * Opens a confirmation dialog that cannot be cancelled before the share menu's group entry is
 * hidden. The positive button runs HideCancelListener, which only closes the dialog. The negative
 * button, labelled popmenushare_hide, runs HideConfirmListener, which does the hiding.
 */
package com.obribex.drawing.view;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;

class PopupMenuHideListener implements View.OnClickListener {
    final SharePopupWindow menu;

    PopupMenuHideListener(SharePopupWindow menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        new AnimatedDialog.Builder(menu.activity).setTitle(R.string.str_tip).setMessage(R.string.popmenushare_surehide, Gravity.LEFT).setSecondMessage(R.string.popmenushare_surehide_info, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL).setPositiveButton(R.string.str_tip, new HideCancelListener(this)).setNegativeButton(R.string.popmenushare_hide, new HideConfirmListener(this)).setCancelable(false).create().show();
    }
}
