/*
 * Declares a single callback that receives one log message string.
 */
package com.bitmovin.player.core.errors;

public interface MessageSink {
    void log(String message);
}
