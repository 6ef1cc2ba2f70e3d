/*
 * Receives install outcomes for a package: success with a version code or failure with an error
 * code, then completion.
 */
package com.market.pm.api;

@SuppressWarnings("unused")
public interface InstallListener extends InstallResultCodes {

    public void onSuccess(String packageName, int versionCode);

    public void onFailure(String packageName, int errorCode);

    public void onFinished();
}
