package app.core;

import android.os.RemoteException;

import app.logging.AdLog;

/** Tells an ad manager's listener that loading failed; the kind picks the case (0: Play services missing). */
public final class ListenerNotifier implements Runnable {
    public final StubListener owner;
    public final int kind;

    public ListenerNotifier(StubListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }


    @Override
    public void run() {
        AdEventListener listener = owner.listener;
        // With no listener set there is nobody to tell, and the failure is dropped.
        if (listener != null) {
            try {
                listener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdLog.log("Could not notify onAdFailedToLoad event.");
            }
        }
    }
}
