package remote.service;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs calls on a remote service that is still being bound: calls made before connected() wait
 * and then run in the order they were made; calls made after it run at once.
 */
public class ServiceInvoker {

    /**
     * One call on the remote service.
     */
    public interface RemoteCall {
        void run() throws RemoteException;
    }

    private final String tag;
    private final List<RemoteCall> pending = new ArrayList<RemoteCall>();
    private boolean connected;

    public ServiceInvoker(String tag) {
        this.tag = tag;
    }

    /**
     * A call run at once passes its RemoteException on; a waiting call's is logged when it runs.
     */
    public void invoke(RemoteCall call) throws RemoteException {
        synchronized (this) {
            if (!connected) {
                pending.add(call);
                return;
            }
        }
        call.run();
    }

    /**
     * The service is bound: runs the waiting calls on this thread.
     */
    public void connected() {
        List<RemoteCall> calls;
        synchronized (this) {
            connected = true;
            calls = new ArrayList<RemoteCall>(pending);
            pending.clear();
        }
        for (RemoteCall call : calls) {
            try {
                call.run();
            } catch (RemoteException e) {
                Log.w(tag, "remote call failed", e);
            }
        }
    }
}
