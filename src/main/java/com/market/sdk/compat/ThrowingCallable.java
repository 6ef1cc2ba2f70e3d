/*
 * Placeholder Callable whose call() always throws IllegalStateException, for futures that are
 * completed through set() instead.
 */
package com.market.sdk.compat;

import java.util.concurrent.Callable;

public class ThrowingCallable<V> implements Callable<V> {
    public ThrowingCallable() {
    }

    @Override
    public V call() throws Exception {
        throw new IllegalStateException("this should never be called");
    }
}
