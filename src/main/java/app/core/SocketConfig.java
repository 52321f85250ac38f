package app.core;

import java.net.Socket;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Settings for the sockets a connection opens, and the sockets it has open. */
public final class SocketConfig {
    /** Receive buffer size in bytes; zero or less keeps the platform default. */
    public int receiveBufferSize;

    /**
     * Weak keys let sockets that are no longer referenced drop out without explicit removal.
     */
    public final Set<Socket> openSockets = Collections.newSetFromMap(new WeakHashMap<>());
}
