/*
 * Robolectric tests of MarketInstallClient. The first binds the install intent to a real
 * InstallerService binder, runs an install and checks the listener calls and that no service
 * connection is left bound afterwards. The second makes the install action unbindable and expects
 * install to throw InstallerServiceException.
 */
package com.market.pm.api;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.xiaomi.market.InstallerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketInstallClientTest {

    @Test
    public void installIsAnsweredByTheStoreAndReportedToTheListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The action and package must match the intent the client binds with, or the shadow has no
        // service to hand back.
        Intent intent = new Intent(MarketInstallerConstants.ACTION_INSTALL)
                .setPackage(MarketInstallerConstants.MARKET_PACKAGE_NAME);
        InstallerService store = Robolectric.setupService(InstallerService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, InstallerService.class), store.onBind(intent));

        // Recording calls as strings checks both their order and their count in one assertion.
        final List<String> calls = new ArrayList<String>();
        MarketInstallClient client = new MarketInstallClient(app);
        client.setInstallListener(new InstallListener() {
            public void onSuccess(String packageName, int versionCode) {
                calls.add("success");
            }

            public void onFailure(String packageName, int errorCode) {
                calls.add("failure " + errorCode);
            }

            public void onFinished() {
                calls.add("finished");
            }
        });
        client.install(Uri.parse("file:///sdcard/app.apk"), "ref", "client", "nonce", "sig");
        // Service connection callbacks are delivered on the main looper, so it is run until idle
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one failure with the generic code, then finished, and no success.
        assertEquals("[failure " + InstallResultCodes.CODE_ERROR_GENERIC + ", finished]", calls.toString());
        // The client has unbound by the time finished is reported.
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void installWithoutAStoreThrows() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes bindService fail for this action, so no store can be reached.
        shadowOf(app).declareActionUnbindable(MarketInstallerConstants.ACTION_INSTALL);
        try {
            new MarketInstallClient(app).install(Uri.parse("file:///sdcard/app.apk"), null, null, null, null);
            // Reached only if install returns normally instead of throwing.
            fail();
        } catch (InstallerServiceException expected) {
        }
    }
}
