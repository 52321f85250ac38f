/*
 * Links a CastPlayerController to a TimeShiftProvider and returns the controller. Each get call
 * fetches one of each from its provider and null-checks CoreSingletonHolder.instance. It then
 * passes the controller to setPlaybackService on the time-shift provider before returning it, so
 * whoever receives the controller gets it already attached.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.source.CastPlayerController;

import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;

public final class PlaybackServiceProvider implements ll.b_2 {

    /**
     * Supplies the controller that get both links and returns.
     */
    public final Provider<CastPlayerController> playbackServiceProvider;
    /**
     * Supplies the object that receives the controller through setPlaybackService.
     */
    public final Provider<TimeShiftProvider> timeServiceProvider;

    public PlaybackServiceProvider(Provider<CastPlayerController> playbackServiceProvider, Provider<TimeShiftProvider> timeServiceProvider) {
        this.playbackServiceProvider = playbackServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public final Object get() {
        CastPlayerController castPlayerController = playbackServiceProvider.get();
        TimeShiftProvider timeShiftProvider = timeServiceProvider.get();
        Objects.requireNonNull(CoreSingletonHolder.instance);
        ql2.f(castPlayerController, "playbackService");
        ql2.f(timeShiftProvider, "timeService");
        // The link is made on every call; if the providers return new objects each time, each new
        // TimeShiftProvider gets the controller returned with it.
        timeShiftProvider.setPlaybackService(castPlayerController);
        return castPlayerController;
    }
}
