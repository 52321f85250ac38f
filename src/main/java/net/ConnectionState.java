package net;

/**
 * States a connection moves through with time.
 */
public enum ConnectionState {

    /**
     * Constants are declared in lifecycle order, which ordinal() and compareTo() follow.
     */
    RAW,

    CONNECTING,

    OPEN,

    CLOSED,

    SHUTDOWN;

    ConnectionState() {

    }

}
