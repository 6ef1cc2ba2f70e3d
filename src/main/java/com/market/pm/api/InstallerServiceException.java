package com.market.pm.api;

/**
 * The app store's installer service can't be reached (no store on the device to bind to).
 */
public class InstallerServiceException extends Exception {

    public InstallerServiceException(String message) {
        super(message);
    }
}
