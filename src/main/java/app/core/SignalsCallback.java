package app.core;

import android.os.IInterface;

/** Receives the signals string of a mediation adapter. */
public interface SignalsCallback extends IInterface {
    /**
     * Being an IInterface, this may be called from across a process boundary.
     */
    void onSignalsReady(String signals);
}
