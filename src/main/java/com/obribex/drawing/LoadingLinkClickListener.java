package com.obribex.drawing;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.NetworkUtil;

import java.io.File;

/**
 * Opens the link stored in the jump config file, and only while the device is online.
 */
class LoadingLinkClickListener implements View.OnClickListener {

    final LoadingActivity activity;

    LoadingLinkClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (NetworkUtil.isNetworkConnected(MainApp.getInstance())) {
            try {

                String adUrl = FileUtil.readText(new File(DrawingConfig.jumpCfgPath));
                // Only text starting with http, which also covers https, is opened. adPageOpened
                // makes the skip check finish the splash instead of jumping to main. Read errors
                // are printed and the click does nothing.
                if (!TextUtils.isEmpty(adUrl) && adUrl.startsWith("http")) {
                    activity.adPageOpened = true;
                    Intent it = new Intent(activity, HtmlShowActivityNew.class);
                    it.putExtra("url", adUrl);
                    it.putExtra("title", "");
                    it.putExtra("content", "");
                    activity.startActivity(it);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
