// Stand-in for Umeng remote config's listener (SDK not available here); see UMRemoteConfig.
package com.umeng.cconfig.listener;

public interface OnConfigStatusChangedListener {
    void onActiveComplete();

    void onFetchComplete();
}
