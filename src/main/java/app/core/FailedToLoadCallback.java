package app.core;

import listeners.AdLifecycleListener;

/** Tells a listener that loading failed with this error code. */
public final class FailedToLoadCallback implements ListenerAction<AdLifecycleListener> {
    public final int errorCode;

    /**
     * Final field, so one instance can be dispatched to many listeners unchanged.
     */
    public FailedToLoadCallback(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void accept(AdLifecycleListener listener) {
        listener.onAdFailedToLoad(errorCode);
    }
}
