package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class ExitOnDismissListener implements DialogInterface.OnDismissListener {
    final SaveSuccessRunnable owner;

    ExitOnDismissListener(SaveSuccessRunnable saveSuccessRunnable) {
        this.owner = saveSuccessRunnable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Exits only if no button cleared exitOnDismiss, which SaveToFileTask set to true.
        if (this.owner.owner.activity.exitOnDismiss) {
            this.owner.owner.activity.exitPractice();
        }
    }
}
