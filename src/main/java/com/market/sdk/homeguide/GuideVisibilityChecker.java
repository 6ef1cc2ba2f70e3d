/*
 * A single check that reports whether the guide is ready to show.
 */
package com.market.sdk.homeguide;

public interface GuideVisibilityChecker {
    boolean isReady();
}
