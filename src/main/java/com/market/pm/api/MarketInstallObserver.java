package com.market.pm.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

/**
 * Receives the store's answer to one install and tells the listener on the main thread: resultCode
 * CODE_SUCCESS gives onSuccess, any other code onFailure with that code; onFinished follows
 * either. The result data may name the package and its version code.
 */
public class MarketInstallObserver extends ResultReceiver {

    public static final String EXTRA_PACKAGE_NAME = "extra_package_name";

    public static final String EXTRA_VERSION_CODE = "extra_version_code";

    private final InstallListener listener;

    /**
     * listener may be null: the answer then goes nowhere.
     */
    public MarketInstallObserver(InstallListener listener) {
        super(new Handler(Looper.getMainLooper()));
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        InstallObserverProxy proxy = new InstallObserverProxy(this);
        String packageName = resultData != null ? resultData.getString(EXTRA_PACKAGE_NAME) : null;
        if (resultCode == InstallResultCodes.CODE_SUCCESS) {
            int versionCode = resultData != null ? resultData.getInt(EXTRA_VERSION_CODE) : 0;
            proxy.onSuccess(packageName, versionCode);
        } else {
            proxy.onFailure(packageName, resultCode);
        }
        proxy.onFinished();
    }

    /**
     * Passes calls on to an observer's listener, if it has one.
     */
    public static class InstallObserverProxy implements InstallListener {
        private final MarketInstallObserver observer;

        public InstallObserverProxy(MarketInstallObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(String packageName, int versionCode) {
            if (observer.listener != null) {
                observer.listener.onSuccess(packageName, versionCode);
            }
        }

        @Override
        public void onFailure(String packageName, int errorCode) {
            if (observer.listener != null) {
                observer.listener.onFailure(packageName, errorCode);
            }
        }

        @Override
        public void onFinished() {
            if (observer.listener != null) {
                observer.listener.onFinished();
            }
        }
    }
}
