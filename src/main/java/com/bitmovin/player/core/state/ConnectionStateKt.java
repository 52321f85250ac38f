/*
 * Predicates over ConnectionState: Connected satisfies both, Disconnecting only the first and
 * Connecting only the second; null or any other state gives false.
 */
package com.bitmovin.player.core.state;

public final class ConnectionStateKt {
    public static final boolean isConnectedOrDisconnecting(ConnectionState connectionState) {
        return connectionState == ConnectionState.Connected || connectionState == ConnectionState.Disconnecting;
    }

    public static final boolean isConnectedOrConnecting(ConnectionState connectionState) {
        return connectionState == ConnectionState.Connected || connectionState == ConnectionState.Connecting;
    }
}
