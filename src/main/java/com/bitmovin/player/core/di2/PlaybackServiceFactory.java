/*
 * Produces a PlaybackController on each get call after registering it as the playback service of a
 * TimeShiftProvider. Both come from injected providers, requested in a fixed order: controller
 * first, then time-shift provider.
 */
package com.bitmovin.player.core.di2;

import javax.inject.Provider;

import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.source.PlaybackController;
import ll.b_2;

public final class PlaybackServiceFactory implements b_2 {
    public final Provider<PlaybackController> playbackController;
    public final Provider<TimeShiftProvider> timeShiftProvider;

    public PlaybackServiceFactory(Provider<PlaybackController> playbackController,
                                  Provider<TimeShiftProvider> timeShiftProvider) {
        this.playbackController = playbackController;
        this.timeShiftProvider = timeShiftProvider;
    }

    @Override
    public final Object get() {
        PlaybackController playbackController = this.playbackController.get();
        TimeShiftProvider timeShiftProvider = this.timeShiftProvider.get();
        // Done before returning, so the time-shift provider already refers to this controller when
        // the caller receives it; reordering would hand out a controller the provider does not yet
        // know.
        timeShiftProvider.setPlaybackService(playbackController);
        return playbackController;
    }
}
