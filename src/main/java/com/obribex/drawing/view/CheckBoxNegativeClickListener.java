/*
 * Handles the negative button of a CheckDialog by calling the builder's negative listener with the
 * dialog and BUTTON_NEGATIVE, then releasing the builder's ads and logging.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

import com.obribex.drawing.DebugLog;

class CheckBoxNegativeClickListener implements View.OnClickListener {
    CheckBoxNegativeClickListener(CheckDialog.CheckDialogBuilder config, CheckDialog owner) {
        this.config = config;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before releaseAds, so releaseAds is skipped if the listener throws.
        config.negativeListener.onClick(owner,DialogInterface.BUTTON_NEGATIVE);
        config.releaseAds();
        DebugLog.logError("test", "checkBox dlg on dismissed");
    }

    final CheckDialog.CheckDialogBuilder config;
    final CheckDialog owner;
}
