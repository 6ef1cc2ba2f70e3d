package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class SaveWithoutGridListener implements DialogInterface.OnClickListener {
    final WaterColorDrawingActivity activity;
    final boolean showShare;

    SaveWithoutGridListener(WaterColorDrawingActivity a, boolean showShare) {
        this.activity = a;
        this.showShare = showShare;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Same as SaveWithGridListener except that false (save without the grid) is the second
        // argument to saveDrawingInternal.
        this.activity.saveDrawingInternal(this.showShare, false);
    }
}
