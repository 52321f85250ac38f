// Stand-in for the media engine's network type observer (NetworkTypeObserver).
package com.bitmovin.media3.common.util;

public final class NetworkTypeObserver {
    private int networkType;

    /** Current network type. */
    public synchronized int c() {
        // This is always 0 here, since nothing sets the field. The library reports the observed
        // network type.
        return networkType;
    }

    /** Receives the network type. */
    public interface Listener {
        void a(int networkType);
    }
}
