package com.market.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.market.sdk.compat.FutureTaskCompat;
import com.market.sdk.utils.LogUtils;

/**
 * A remote service of the app store, reached through tasks: each ServiceCallTask binds to the
 * service named by the intent, runs callService with its binder and keeps the binding until the
 * task calls finish().
 */
public abstract class ServiceTaskBase {
    private static final String TAG = "ServiceTaskBase";

    /**
     * How long a sync task waits for callService's result.
     */
    private static final long SYNC_TIMEOUT_MS = 10 * 1000;

    protected final Context context;
    protected final Intent serviceIntent;

    protected ServiceTaskBase(Context context, Intent serviceIntent) {
        this.context = context;
        this.serviceIntent = serviceIntent;
    }

    public abstract class ServiceCallTask<V> implements ServiceConnection {
        private final boolean sync;
        private final FutureTaskCompat<V> result = new FutureTaskCompat<V>();
        private boolean bound;

        /**
         * @param sync whether execute() waits for callService's result; the connection is delivered
         *             on the main thread, so a sync task must be executed on another thread
         */
        public ServiceCallTask(boolean sync) {
            this.sync = sync;
        }

        /**
         * Called on the main thread with the service's binder (null when the bind brought none).
         */
        public abstract V callService(IBinder service) throws RemoteException;

        /**
         * Binds to the service. A sync task returns callService's result, or null when it did not
         * come within the timeout or the service could not be bound; an async task returns null
         * at once.
         */
        public V execute() {
            synchronized (this) {
                bound = true;
            }
            if (!context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)) {
                LogUtils.error(TAG, "can't bind to " + serviceIntent, null);
                finish();
                return null;
            }
            return sync ? result.getWithTimeout(SYNC_TIMEOUT_MS, null) : null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            V value = null;
            try {
                value = callService(service);
            } catch (RemoteException e) {
                LogUtils.error(TAG, "call to " + name + " failed", e);
                finish();
            }
            result.set(value);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        /**
         * Ends the task: releases the binding. Only the first call does anything.
         */
        public void finish() {
            synchronized (this) {
                if (!bound) {
                    return;
                }
                bound = false;
            }
            context.unbindService(this);
        }
    }
}
