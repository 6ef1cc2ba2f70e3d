/*
 * Logs remote-config status callbacks, and after each fetch it activates the newly fetched
 * configuration so later reads use it.
 */
package com.obribex.drawing.util;

import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import com.obribex.drawing.DebugLog;

final class ConfigStatusListener implements OnConfigStatusChangedListener {
    @Override
    public void onActiveComplete() {
        DebugLog.logInfo("info", " config onActiveComplete");
    }

    @Override
    public void onFetchComplete() {
        // 当获取到云端最新的配置后，通过此回调来处理加载配置后的操作。
        DebugLog.logInfo("info", "  config onFetchComplete");
        UMRemoteConfig.getInstance().activeFetchConfig();
    }
}
