package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.util.ActivityStack;

/**
 * 退出程序确认对话框确认监听
 * Listener for the confirm dialog of exit confirm dialogs
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

    final MainActivityNew activity;

    ExitConfirmListener(MainActivityNew mainActivity) {
        activity = mainActivity;
    }

    /**
     * Dismisses first, then finishes every activity held by ActivityStack, closing the whole app.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.finishAllActivities();
    }
}
