/*
 * Turns ad player callbacks into general player events: progress, play, pause and playing are
 * re-emitted on the shared emitter as TimeChanged, Play, Paused and Playing, and the other
 * callbacks do nothing. One flag holds back Playing until a Play has been emitted since the last
 * source load.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.GeneralEmitter;

public final class AdEventListener2 implements AdPlaybackEventSender {

    public final GeneralEmitter eventEmitter;
    /**
     * True once onPlay has run and reset by onLoad; it starts false, so Playing is dropped before
     * the first play.
     */
    public boolean playStarted;

    public AdEventListener2(GeneralEmitter generalEmitter) {
        eventEmitter = generalEmitter;
    }

    @Override
    public final void onProgress(double d, double d2) {
        // Only the first argument becomes the event time; the second argument is not used.
        eventEmitter.emit(new PlayerEvent.TimeChanged(d));
    }

    @Override
    public final void onPlay(double d) {
        eventEmitter.emit(new PlayerEvent.Play(d));
        playStarted = true;
    }

    @Override
    public final void onPaused(double d) {
        eventEmitter.emit(new PlayerEvent.Paused(d));
    }

    @Override
    public final void onPlaying(double d) {
        // Dropped until onPlay has run for the current source.
        if (playStarted) {
            eventEmitter.emit(new PlayerEvent.Playing(d));
        }
    }

    @Override
    public final void onLoad(SourceConfig sourceConfig) {
        // A new source closes the gate until the next onPlay.
        playStarted = false;
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onSourceLoaded() {
    }

    @Override
    public final void onFirstPlay() {
    }

    @Override
    public final void onPlaybackFinished() {
    }

    @Override
    public final void onError() {
    }

    public final void onAdClicked() {
    }

    @Override
    public final void onAdQuartile(AdQuartile adQuartile) {
    }
}
