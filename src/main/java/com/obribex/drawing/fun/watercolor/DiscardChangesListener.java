package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class DiscardChangesListener implements DialogInterface.OnClickListener {
    final WaterColorDrawingActivity activity;
    final boolean saveFirst;

    DiscardChangesListener(WaterColorDrawingActivity a, boolean z) {
        this.activity = a;
        this.saveFirst = z;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Same as SaveChangesListener except that false is the second argument to
        // saveDrawingInternal.
        this.activity.saveDrawingInternal(this.saveFirst, false);
    }
}
