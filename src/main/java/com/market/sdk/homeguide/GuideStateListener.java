/*
 * Callbacks for a guide: whether it may be shown, and when it is dismissed.
 */
package com.market.sdk.homeguide;

public interface GuideStateListener {
    void onDismissed(boolean pendingLoad);

    boolean canShow();
}
