/*
 * Runnable that copies every installed package name into the recommend activity's appNames
 * collection and logs each one, so AppItemClickListener can tell installed apps from ones to
 * download.
 */
package com.obribex.drawing.fun.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;

import java.util.List;

class InstalledAppsLoader implements Runnable {
    final RecomendAppActivity activity;

    InstalledAppsLoader(RecomendAppActivity recomendAppActivity) {
        activity = recomendAppActivity;
    }

    @Override
    public void run() {
        // Only packageName is used from each entry, so the GET_GIDS flag affects nothing that the
        // loop reads.
        List<PackageInfo> packs = MainApp.getInstance().getPackageManager().getInstalledPackages(PackageManager.GET_GIDS);
        for(PackageInfo p : packs){
            activity.appNames.add(p.packageName);
            DebugLog.logInfo("", "packagename =" + p.packageName);
        }
    }
}
