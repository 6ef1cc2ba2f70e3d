package com.market.pm.api;

/**
 * Timeouts report the same value as generic errors, so callers cannot tell them apart.
 */
@SuppressWarnings("unused")
public interface InstallResultCodes {
    /**
     * Success operation.
     */
    int CODE_SUCCESS = 1;

    /**
     * Generic operation error.
     */
    int CODE_ERROR_GENERIC = -300;

    /**
     * user cancel.
     */
    int CODE_ERROR_CANCELLED = -299;

    /**
     * Time out error.
     */
    int CODE_ERROR_TIMEOUT = CODE_ERROR_GENERIC;
}
