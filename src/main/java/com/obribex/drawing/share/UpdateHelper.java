/*
 * Static update helpers: one shows a long toast when no network is available, and the other two
 * both start an update check. The network test and the check use MainApp's instance rather than
 * the passed context, which only the toast uses.
 */
package com.obribex.drawing.share;

import android.content.Context;
import android.widget.Toast;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AppToast;

/**
 * 帮助更新类，主要提供了更新功能的方法。
 */
public class UpdateHelper {

    public static void showNetworkErrorIfOffline(Context context) {
        if(!NetworkUtil.isNetworkAvailable(MainApp.getInstance()))
        {
            AppToast.makeText(context, R.string.checkupdate_neterror, Toast.LENGTH_LONG,true).show();
        }
    }

    public static void refreshUpdate(Context context)
    {
        NetworkUtil.checkUpdate(MainApp.getInstance());
    }

    public static void retryUpdate(Context context)
    {
        NetworkUtil.checkUpdate(MainApp.getInstance());
    }
}
