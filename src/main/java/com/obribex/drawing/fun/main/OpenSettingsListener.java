package com.obribex.drawing.fun.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "去设置" of the permission dialog: opens this app's page in the system settings, where the
 * storage permission is granted.
 */
class OpenSettingsListener implements DialogInterface.OnClickListener {
    final MainActivityNew mainActivity;

    OpenSettingsListener(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.mainActivity.permissionDialogShown = false;
        dialogInterface.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mainActivity.getPackageName(), null));
        mainActivity.startActivity(intent);
    }
}
