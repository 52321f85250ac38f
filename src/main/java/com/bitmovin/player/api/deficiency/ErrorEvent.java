package com.bitmovin.player.api.deficiency;

/**
 * An event that reports an error: its code, message and the data that caused it.
 */
public interface ErrorEvent {
    /**
     * Only the code is reachable through this interface.
     */
    ErrorCode a();
}
