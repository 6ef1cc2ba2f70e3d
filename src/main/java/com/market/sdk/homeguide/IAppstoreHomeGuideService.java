/*
 * Defines the binder contract for the store's home guide, with two calls. ready sends a
 * HomeUserGuideData and returns a HomeUserGuideResult. show sends a ResultReceiver and returns
 * nothing; its outcome comes back through that receiver. Stub decodes calls on the store's side
 * and Proxy encodes them on the caller's side. Every nullable parcelable, both in ready's request
 * and in its reply, travels behind an int flag of 1 or 0.
 */
package com.market.sdk.homeguide;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ResultReceiver;

/**
 * The app store's home guide service: ready() hands it the guide, show() asks it to show the guide
 * and report, through receiver, how it ended (0: shown and closed, any other code: not shown).
 */
public interface IAppstoreHomeGuideService extends IInterface {

    HomeUserGuideResult ready(HomeUserGuideData data) throws RemoteException;

    void show(ResultReceiver receiver) throws RemoteException;

    /**
     * The store's side implements this; the caller's side reads a binder with asInterface.
     */
    abstract class Stub extends Binder implements IAppstoreHomeGuideService {
        /**
         * Interface token checked by enforceInterface on each call; a mismatch rejects the call
         * with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.market.sdk.homeguide.IAppstoreHomeGuideService";

        /**
         * The two codes must be numbered the same on both sides; shifting one would send ready's
         * parcel to show's decoder or the reverse.
         */
        static final int TRANSACTION_ready = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_show = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Lets queryLocalInterface find this object, so a caller in the same process gets it
            // directly.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the service runs in this process, else a proxy that sends the
         * calls through the binder; null for a null binder.
         */
        public static IAppstoreHomeGuideService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Null for a binder from another process, which then gets a Proxy.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAppstoreHomeGuideService) {
                return (IAppstoreHomeGuideService) local;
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
                // Reports the descriptor to a caller asking which interface the binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_ready: {
                    data.enforceInterface(DESCRIPTOR);
                    // Flag 0 gives a null guide; otherwise the guide's file path and uri are read
                    // back in the order writeToParcel wrote them.
                    HomeUserGuideData guide = data.readInt() != 0 ? HomeUserGuideData.CREATOR.createFromParcel(data) : null;
                    HomeUserGuideResult result = ready(guide);
                    // The exception header goes before the result, because Proxy.ready calls
                    // readException before it reads the result flag.
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        // HomeUserGuideResult writes only its code, whatever the flag; for code 2
                        // the reply holds the no-exception header, then 1, then 2.
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        // A 0 flag with no object after it makes Proxy.ready return null, so its
                        // callers must handle a null result.
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_show: {
                    data.enforceInterface(DESCRIPTOR);
                    // A present receiver is rebuilt as a link back to the caller, so the store can
                    // report through it later.
                    ResultReceiver receiver = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;
                    show(receiver);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IAppstoreHomeGuideService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public HomeUserGuideResult ready(HomeUserGuideData guide) throws RemoteException {
                // Pooled parcels, recycled in finally whether the call succeeds or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (guide != null) {
                        data.writeInt(1);
                        guide.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Blocks until the store's onTransact has written the reply.
                    remote.transact(TRANSACTION_ready, data, reply, 0);
                    reply.readException();
                    // Reads the flag that Stub wrote after the exception header; 0 yields null,
                    // otherwise the CREATOR reads the code.
                    return reply.readInt() != 0 ? HomeUserGuideResult.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void show(ResultReceiver receiver) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same flag-then-object layout that onTransact expects for the receiver.
                    if (receiver != null) {
                        data.writeInt(1);
                        receiver.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Returns as soon as the store's show returns; the guide's outcome arrives
                    // later through receiver, not in this reply.
                    remote.transact(TRANSACTION_show, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
