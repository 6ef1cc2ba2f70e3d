/*
 * Remote call that forwards a package URI, a result receiver and an extras bundle to the installer
 * service held by a MarketInstallerService. When the remote call fails, it logs the error, tells a
 * MarketInstallObserver receiver that installation finished, and rethrows the exception.
 */
package com.market.pm.api;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

public class InstallPackageTask implements remote.service.ServiceInvoker.RemoteCall {

    public final Uri uri;
    public final ResultReceiver receiver;
    public final Bundle bundle;
    public final MarketInstallerService service;

    public InstallPackageTask(MarketInstallerService service, Uri uri, ResultReceiver receiver, Bundle bundle) {
        this.service = service;
        this.uri = uri;
        this.receiver = receiver;
        this.bundle = bundle;
    }

    @Override
    public void run() throws RemoteException {
        // With no connected service the call returns at once, and the receiver is never told
        // anything.
        if (service.mService == null) {
            return;
        }
        try {
            service.mService.installPackage(uri, receiver, bundle);
        } catch (RemoteException e) {
            Log.w(service.mTag, "fail install package", e);
            if (receiver instanceof MarketInstallObserver) {
                new MarketInstallObserver.InstallObserverProxy((MarketInstallObserver) receiver).onFinished();
            }

            throw e;
        }
    }
}
