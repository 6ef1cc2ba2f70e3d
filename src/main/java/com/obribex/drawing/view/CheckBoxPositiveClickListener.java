/*
 * Handles the positive button of a CheckDialog by calling the builder's positive listener with the
 * dialog and BUTTON_POSITIVE, then releasing the builder's ads and logging.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

import com.obribex.drawing.DebugLog;

class CheckBoxPositiveClickListener implements View.OnClickListener {
    CheckBoxPositiveClickListener(CheckDialog.CheckDialogBuilder config, CheckDialog owner) {
        this.config = config;
        this.owner = owner;
    }

    /**
     * The listener runs before releaseAds, so releaseAds is skipped if the listener throws.
     */
    @Override
    public void onClick(View v) {
        // positiveListener must be set before the button can be clicked, since the call has no
        // null check.
        config.positiveListener.onClick(owner,DialogInterface.BUTTON_POSITIVE);
        config.releaseAds();
        DebugLog.logError("test", "checkBox dlg on dismissed");
    }

    final CheckDialog.CheckDialogBuilder config;
    final CheckDialog owner;
}
