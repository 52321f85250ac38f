package com.bitmovin.player.core.source3;

/**
 * Time source, kept swappable so timing can be controlled.
 */
public interface Clock2 {
    long elapsedRealtime();

    long getCurrentTime();
}
