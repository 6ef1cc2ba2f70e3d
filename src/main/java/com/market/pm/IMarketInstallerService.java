/*
 * Defines the binder contract for one call, installPackage, which passes a package uri, a
 * ResultReceiver for the outcome and a Bundle of extras to the store. Stub runs on the store's
 * side and turns an incoming transaction back into an installPackage call. Proxy runs on the
 * caller's side and packs the same call into a parcel. Both write and read the interface token,
 * then the three arguments in the order uri, receiver, extras, each behind an int flag, so the two
 * sides must keep that layout in step.
 */
package com.market.pm;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

/**
 * The app store's installer service: installs the package at uri and reports the result to
 * receiver. extras carry the caller's data (MarketInstallerConstants.EXTRA_*).
 */
public interface IMarketInstallerService extends IInterface {

    void installPackage(Uri uri, ResultReceiver receiver, Bundle extras) throws RemoteException;

    /**
     * The store's side implements this; the caller's side reads a binder with asInterface.
     */
    abstract class Stub extends Binder implements IMarketInstallerService {
        /**
         * Token written first into every request and checked by enforceInterface; it must equal
         * the store's string exactly, or the call is rejected with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.market.pm.IMarketInstallerService";

        /**
         * Code that Proxy sends and onTransact switches on; FIRST_CALL_TRANSACTION is the lowest
         * code free for user calls.
         */
        static final int TRANSACTION_installPackage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it and asInterface can skip the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the service runs in this process, else a proxy that sends the
         * calls through the binder; null for a null binder.
         */
        public static IMarketInstallerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder lives in this process; a binder from another process
            // gives null, which leads to a Proxy.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMarketInstallerService) {
                return (IMarketInstallerService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a caller asking which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_installPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 means null; any other value means the object follows and is
                    // rebuilt by its CREATOR.
                    Uri uri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                    // The rebuilt receiver forwards send calls back to the caller's process, where
                    // they reach its onReceiveResult.
                    ResultReceiver receiver = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
                    Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    installPackage(uri, receiver, extras);
                    // Marks a normal return for the proxy's readException; nothing follows because
                    // installPackage returns no value.
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes outside this interface fall to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IMarketInstallerService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void installPackage(Uri uri, ResultReceiver receiver, Bundle extras) throws RemoteException {
                // Both parcels are taken from a pool; the finally block returns them even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeNullable(data, uri);
                    writeNullable(data, receiver);
                    writeNullable(data, extras);
                    // Flags 0 make a blocking call that returns after the store's onTransact has
                    // run.
                    remote.transact(TRANSACTION_installPackage, data, reply, 0);
                    // Rethrows, in the caller, an exception the store wrote in place of
                    // writeNoException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the flag-then-object layout that onTransact reads: 1 followed by the object,
             * or 0 alone for null.
             */
            private static void writeNullable(Parcel data, android.os.Parcelable value) {
                if (value != null) {
                    data.writeInt(1);
                    value.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }
        }
    }
}
