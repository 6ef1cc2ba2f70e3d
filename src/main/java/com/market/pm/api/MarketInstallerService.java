package com.market.pm.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.market.pm.IMarketInstallerService;

import remote.service.ServiceInvoker;

/**
 * The caller's side of the app store's installer service. openService starts binding to the store;
 * calls made before the store is connected wait and are sent once it is. One opening serves the
 * calls made until the connection: the binding is released right after them, and the store
 * reports each install through its ResultReceiver.
 */
public class MarketInstallerService implements IMarketInstallerService, ServiceConnection {

    final String mTag = "MarketInstallerService";
    volatile IMarketInstallerService mService;

    private final Context mContext;
    private final ServiceInvoker mInvoker;

    private MarketInstallerService(Context context) {
        mContext = context;
        mInvoker = new ServiceInvoker(mTag);
    }

    /**
     * Binds to the store's service (action ACTION_INSTALL in MARKET_PACKAGE_NAME).
     *
     * @throws InstallerServiceException when the store can't be bound
     */
    public static IMarketInstallerService openService(Context context) throws InstallerServiceException {
        MarketInstallerService service = new MarketInstallerService(context);
        Intent intent = new Intent(MarketInstallerConstants.ACTION_INSTALL);
        intent.setPackage(MarketInstallerConstants.MARKET_PACKAGE_NAME);
        if (!context.bindService(intent, service, Context.BIND_AUTO_CREATE)) {
            context.unbindService(service);
            throw new InstallerServiceException("can't bind to " + MarketInstallerConstants.MARKET_PACKAGE_NAME);
        }
        return service;
    }

    @Override
    public void installPackage(Uri uri, ResultReceiver receiver, Bundle extras) throws RemoteException {
        mInvoker.invoke(new InstallPackageTask(this, uri, receiver, extras));
    }

    @Override
    public IBinder asBinder() {
        IMarketInstallerService service = mService;
        return service != null ? service.asBinder() : null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        mService = IMarketInstallerService.Stub.asInterface(binder);
        mInvoker.connected();
        mService = null;
        mContext.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
    }
}
