/*
 * Carries out the hide: it dismisses the dialog, clears qqGroupEnabled, saves that flag through
 * DrawingPrefs, hides qqGroupLayout and recomputes aboutItemsHeight.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

class HideConfirmListener implements DialogInterface.OnClickListener {
    final PopupMenuHideListener owner;

    HideConfirmListener(PopupMenuHideListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.menu.qqGroupEnabled = false;
        DrawingPrefs.newInstance().setQqInshareMenuShown(owner.menu.qqGroupEnabled);
        owner.menu.qqGroupLayout.setVisibility(View.GONE);
        // The flag was cleared just above, so this always picks width_185, and the height becomes
        // size_14 + size_20 + width_185.
        int to = owner.menu.qqGroupEnabled ? (int) owner.menu.activity.getResources().getDimension(R.dimen.width_240)
                : (int) owner.menu.activity.getResources().getDimension(R.dimen.width_185);
        owner.menu.aboutItemsHeight = MainApp.getInstance().getResources().getDimensionPixelSize(R.dimen.size_14) + MainApp.getInstance().getResources().getDimensionPixelSize(R.dimen.size_20) + to;
    }
}
