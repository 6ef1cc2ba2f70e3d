/*
 * Entry point for apps. It builds an extras bundle from the caller's arguments and its package
 * name, opens the installer service, and starts installing a URI. Results go through a
 * MarketInstallObserver that wraps the current listener.
 */
package com.market.pm.api;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.market.pm.IMarketInstallerService;

/**
 * this is the class for others to call
 */
public class MarketInstallClient implements MarketInstallerConstants {

    private InstallListener listener;
    private final Context context;

    public MarketInstallClient(Context context) {
        this.context = context;
    }

    /**
     * The observer takes the listener at call time, so setInstallListener must be called before
     * install for that listener to get results. A null uri throws IllegalStateException before the
     * service is opened.
     */
    public void install(Uri uri, String ref, String appClientId,
                        String nonce, String appSignature) throws InstallerServiceException {
        if (uri == null) {
            throw new IllegalStateException("uri must not be null.");
        }
        IMarketInstallerService service = MarketInstallerService.openService(context);

        Bundle extra = new Bundle();
        extra.putString(EXTRA_REF, ref);
        extra.putString(EXTRA_APP_CLIENT_ID, appClientId);
        extra.putString(EXTRA_NONCE, nonce);
        extra.putString(EXTRA_APP_SIGNATURE, appSignature);
        extra.putString(EXTRA_CALLER_PACKAGE_NAME, context.getPackageName());
        try {
            service.installPackage(uri, new MarketInstallObserver(listener), extra);
        } catch (RemoteException ignored) {

        }
    }

    public void setInstallListener(InstallListener listener) {
        this.listener = listener;
    }
}
