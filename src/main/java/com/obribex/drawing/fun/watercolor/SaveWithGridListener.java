package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class SaveWithGridListener implements DialogInterface.OnClickListener {
    final WaterColorDrawingActivity activity;
    final boolean showShare;

    SaveWithGridListener(WaterColorDrawingActivity a, boolean showShare) {
        this.activity = a;
        this.showShare = showShare;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Calls saveDrawingInternal with the stored flag and true (save with the grid) as the
        // second argument.
        this.activity.saveDrawingInternal(this.showShare, true);
    }
}
