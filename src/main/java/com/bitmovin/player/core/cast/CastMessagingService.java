/*
 * Contract for a disposable messaging channel to the cast receiver. It publishes private cast
 * events as an event bus and accepts load, transport, time-position, track-selection and speed
 * commands.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.EventBus;
import com.bitmovin.player.event.PrivateCastEvent;

public interface CastMessagingService extends EventBus<PrivateCastEvent>, Disposable {
    void load(Source source, double timeshiftWindow);

    void play();

    void pause();

    void seek(double time);

    void timeShift(double position);

    void setAudio(String trackId);

    void setSubtitle(String trackId);

    void setPlaybackSpeed(float speed);
}
