/*
 * Handles a tap on one recommended app. It picks one of two dialogs by whether the app's package
 * is already in the activity's appNames collection. Each dialog's two buttons get listeners that
 * read the activity and app info back through this object. After the dialog is shown, it reports
 * an analytics event keyed by package.
 */
package com.obribex.drawing.fun.settings;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.view.AnimatedDialog;

class AppItemClickListener implements View.OnClickListener {
    final RecomendAppActivity activity;
    final RecomendAppActivity.AppInfo info;

    AppItemClickListener(RecomendAppActivity recomendAppActivity, RecomendAppActivity.AppInfo appInfo) {
        activity = recomendAppActivity;
        info = appInfo;
    }

    @Override
    public void onClick(View view) {

        // appNames is filled by InstalledAppsLoader, so a package that is not installed, or not
        // yet added, gets the download variant of the dialog.
        if (activity.appNames.contains(info.packageName)) {
            new AnimatedDialog.Builder(activity)
                    .setTitle(info.title)
                    .setMessage(info.description, Gravity.CENTER_HORIZONTAL)
                    .setPositiveButton("打开", new OpenAppListener(AppItemClickListener.this))
                    .setNegativeButton("详情", new OpenAppDetailListener(AppItemClickListener.this))
                    .setCancelable(false)
                    .create().show();
        } else {
            new AnimatedDialog.Builder(activity)
                    .setTitle(info.title)
                    .setMessage(info.description, Gravity.CENTER_HORIZONTAL)
                    .setPositiveButton("下载", new DownloadAppListener(AppItemClickListener.this))
                    .setNegativeButton("详情", new DownloadAppDetailListener(AppItemClickListener.this))
                    .setCancelable(false)
                    .create().show();
        }

        // Exactly one event id is sent per tap. A failure while reporting is caught and logged, so
        // it cannot undo the click after the dialog is already on screen.
        try {
            if(info.packageName.equals("com.font")){
                AnalyticsEvents.reportEvent(activity, "14");
            }else if(info.packageName.equals("me.myfont.fonts")) {
                AnalyticsEvents.reportEvent(activity, "29");
            }else{
                AnalyticsEvents.reportEvent(activity, "15");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
