package com.obribex.drawing;

import android.content.DialogInterface;

import com.obribex.drawing.util.FileNameChecker;

class LoadingLogoutClickListener implements DialogInterface.OnClickListener {

    final LoadingActivity activity;

    LoadingLogoutClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The session mark and the file name reset both finish before onPrivacyAgreed continues
        // startup.
        dialog.dismiss();
        DrawingPrefs.newInstance().markUserPp1();
        FileNameChecker.initThirdParty();
        activity.onPrivacyAgreed();
    }
}
