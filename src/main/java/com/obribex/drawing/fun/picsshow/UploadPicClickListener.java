/*
 * Click handler that forwards any tap to PicsShowActivity.uploadPic, whichever view was clicked.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

class UploadPicClickListener implements View.OnClickListener {
    final PicsShowActivity activity;
    UploadPicClickListener(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uploadPic();
    }
}
