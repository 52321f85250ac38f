/*
 * Playback contract that AdPlayer both implements and dispatches to per source type.
 */
package com.bitmovin.player.core.ads;

public interface AdSchedulerFactory {
    void playAd(Ad2 ad);

    void pause();

    void play();

    void release();

    void stop();

    boolean isPlaying();
}
