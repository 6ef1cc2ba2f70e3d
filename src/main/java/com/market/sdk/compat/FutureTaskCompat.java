/*
 * FutureTask whose reads never throw: failures, timeouts and interruptions become null or a
 * default chosen by the caller. An instance made with the no-argument constructor gets its value
 * only through the public set().
 */
package com.market.sdk.compat;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Compat FutureTask.
 *
 */
public class FutureTaskCompat<V> extends FutureTask<V> {
    private static final String TAG = "FutureTaskCompat";

    /**
     * If run() is called on this instance, ThrowingCallable fails the task, so get() returns null.
     */
    public FutureTaskCompat() {
        super(new ThrowingCallable<V>());
    }

    public FutureTaskCompat(Callable<V> callable) {
        super(callable);
    }

    /**
     * @param timeout      TimeOut in milliseconds
     * @param defaultValue Default value return when resultFuture is timeout/error
     */
    public V getWithTimeout(long timeout, V defaultValue) {
        V returnValue = defaultValue;
        try {
            returnValue = super.get(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {

        }
        return returnValue;
    }

    @Override
    public V get() {
        V returnValue = null;
        try {
            returnValue = super.get();
        } catch (Exception e) {

        }
        return returnValue;
    }

    /**
     * Made public, where FutureTask has it protected, so outside callers can complete the future.
     */
    @Override
    public void set(V v) {
        super.set(v);
    }
}
