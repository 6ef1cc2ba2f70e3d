// Stand-in for the Xiaomi app store's installer service (package com.xiaomi.market, action
// com.xiaomi.market.action.INSTALL), which com.market.pm.api.MarketInstallClient binds to; the
// store is not on this machine, so nothing is installed.
package com.xiaomi.market;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import com.market.pm.IMarketInstallerService;
import com.market.pm.api.InstallResultCodes;
import com.market.pm.api.MarketInstallerConstants;

/**
 * installPackage answers every request at once with InstallResultCodes.CODE_ERROR_GENERIC and no
 * result data: the store did not install the package.
 */
public class InstallerService extends Service {
    private static final String TAG = "MarketInstallerStandIn";

    private final IMarketInstallerService.Stub binder = new IMarketInstallerService.Stub() {
        @Override
        public void installPackage(Uri uri, ResultReceiver receiver, Bundle extras) {
            String caller = extras != null ? extras.getString(MarketInstallerConstants.EXTRA_CALLER_PACKAGE_NAME) : null;
            Log.i(TAG, "install of " + uri + " asked by " + caller + ": not done, no store here");
            if (receiver != null) {
                receiver.send(InstallResultCodes.CODE_ERROR_GENERIC, new Bundle());
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
