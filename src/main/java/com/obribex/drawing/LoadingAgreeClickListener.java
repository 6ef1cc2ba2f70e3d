package com.obribex.drawing;

import android.content.DialogInterface;

import com.obribex.drawing.util.FileNameChecker;

class LoadingAgreeClickListener implements DialogInterface.OnClickListener {

    final LoadingActivity activity;

    LoadingAgreeClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The consent mark and the third-party SDK setup both finish before onPrivacyAgreed
        // continues startup.
        dialog.dismiss();
        DrawingPrefs.newInstance().markUserPp1();
        FileNameChecker.initThirdParty();
        activity.onPrivacyAgreed();
    }
}
