package com.market.sdk.homeguide;

/**
 * The host app's listener for a home guide, handed to HomeGuideController and kept there as
 * callback. The SDK code here makes no calls on it, so it declares no methods.
 */
public interface InterstitialLoadListener {
}
