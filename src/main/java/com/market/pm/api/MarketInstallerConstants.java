/*
 * Holds the action and extra keys shared by the client and the installer service. It also holds
 * the store package name, which is picked once at class load from Build.IS_INTERNATIONAL_BUILD.
 */
package com.market.pm.api;

import miui.os.Build;

@SuppressWarnings("unused")
public interface MarketInstallerConstants extends InstallResultCodes {

    String ACTION_INSTALL = "com.xiaomi.market.action.INSTALL";

    String EXTRA_REF = "extra_ref";

    String EXTRA_APP_CLIENT_ID = "extra_app_client_id";

    String EXTRA_NONCE = "extra_nonce";

    String EXTRA_APP_SIGNATURE = "extra_app_signature";

    String EXTRA_CALLER_PACKAGE_NAME = "extra_caller_package_name";

    String MARKET_PACKAGE_NAME = Build.IS_INTERNATIONAL_BUILD? "com.xiaomi.mipicks" : "com.xiaomi.market";

}
