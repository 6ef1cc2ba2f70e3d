/*
 * Service call that passes guide data to the store's home guide service and tracks the guide until
 * it is dismissed. It grants the store package read access to the data URI, asks the service
 * whether it is ready, and then either shows the guide or reports a dismissal. A dismissal reaches
 * the listener by one of three paths: the show result, the death watcher, or a caught throwable,
 * and each path is followed by finish().
 */
package com.market.sdk.homeguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.market.sdk.ServiceTaskBase;
import com.market.sdk.utils.AppContextHolder;
import com.market.sdk.utils.LogUtils;

public class HomeGuideTask extends ServiceTaskBase.ServiceCallTask<Void> {
    public final AppstoreUserGuideService service;
    public final HomeUserGuideData data;
    public final GuideStateListener listener;

    /**
     * guideService.super(sync) supplies the enclosing instance that the inner ServiceCallTask
     * class needs.
     */
    public HomeGuideTask(AppstoreUserGuideService guideService, boolean sync, HomeUserGuideData data, GuideStateListener listener) {
        guideService.super(sync);
        this.service = guideService;
        this.data = data;
        this.listener = listener;
    }

    public static void notifyDismissed(HomeGuideTask task, boolean pendingLoad) {
        task.dispatchDismissed(pendingLoad);
    }

    private void dispatchDismissed(boolean pendingLoad) {
        if (listener != null) {
            listener.onDismissed(pendingLoad);
        }
    }

    @Override
    public Void callService(IBinder obj) throws RemoteException {
        // Starts as true, so a failure before the ready result arrives is reported as a pending
        // load.
        boolean pendingLoad = true;
        if (obj == null) {
            return null;
        }
        try {
            IAppstoreHomeGuideService homeGuideService = IAppstoreHomeGuideService.Stub.asInterface(obj);
            AppContextHolder.getContext().grantUriPermission(AppstoreUserGuideService.STORE_PACKAGE_NAME,data.getUri(),Intent.FLAG_GRANT_READ_URI_PERMISSION);
            HomeUserGuideResult result = homeGuideService.ready(data);
            switch (result.getCode()) {
                // Example: code 2 leads to onDismissed(false), which clears the show preference in
                // HomeGuideController, and code 1 leads to onDismissed(true). Both reach the catch
                // block through the thrown exception.
                case 2:
                    pendingLoad = false;
                    // fall through
                case 1:
                    throw new IllegalArgumentException();
                default:
                    // With no listener, or when the listener refuses, the task finishes without
                    // any dismissal callback.
                    if(listener != null?listener.canShow():false) {
                        final HomeGuideDeathWatcher deathWatcher = new HomeGuideDeathWatcher(this);
                        // Registered before show() so that if the service dies, the dismissal is
                        // still reported, and the result, which may come before show() returns,
                        // always finds it linked.
                        obj.linkToDeath(deathWatcher, 0);
                        homeGuideService.show(new ResultReceiver(null) {
                            @Override
                            public void onReceiveResult(int resultCode, Bundle resultData) {
                                obj.unlinkToDeath(deathWatcher, 0);
                                // Any nonzero result code counts as a pending load, and 0 means a
                                // final dismissal.
                                notifyDismissed(HomeGuideTask.this, (resultCode != 0));
                                HomeGuideTask.this.finish();
                            }
                        });
                    }else{
                        finish();
                    }
            }

        } catch (Throwable e) {
            dispatchDismissed(pendingLoad);
            finish();
            LogUtils.error("AppStoreUserGuide", e.toString(), e);
        }
        return null;
    }

}
