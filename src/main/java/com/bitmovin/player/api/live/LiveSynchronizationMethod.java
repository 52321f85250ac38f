package com.bitmovin.player.api.live;

/**
 * Ntp is the only constant, so values() has length one.
 */
public enum LiveSynchronizationMethod {
    Ntp
}
