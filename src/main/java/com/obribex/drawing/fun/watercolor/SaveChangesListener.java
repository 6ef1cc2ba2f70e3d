package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class SaveChangesListener implements DialogInterface.OnClickListener {
    final WaterColorDrawingActivity activity;
    final boolean saveFirst;

    SaveChangesListener(WaterColorDrawingActivity a, boolean z) {
        this.activity = a;
        this.saveFirst = z;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Calls saveDrawingInternal with the stored flag and true as the second argument.
        this.activity.saveDrawingInternal(this.saveFirst, true);
    }
}
