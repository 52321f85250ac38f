package com.bitmovin.player.core.state;

/**
 * Connection of the player to a cast receiver.
 */
public enum ConnectionState {
    /**
     * Connecting and Disconnecting are the transitions between the two settled states.
     */
    Disconnected,
    Connecting,
    Connected,
    Disconnecting
}
