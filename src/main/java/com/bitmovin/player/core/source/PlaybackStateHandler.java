/*
 * Callback bound to a PlaybackStateProcessor that reacts to each new PlaybackState it receives. It
 * refreshes the timeline translator, drives play or pause on whichever playback control is active
 * (cast or local), and emits stall, playing and finished events. Decisions compare the new state
 * against the processor's lastState, which is overwritten at the end of every call, so the same
 * state can lead to different events depending on what came before it.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlayerCommand;

public final class PlaybackStateHandler extends hm.a_2 implements gm.p_2 {
        public PlaybackStateHandler(Object receiver) {
            super(2, receiver, PlaybackStateProcessor.class, "processPlaybackUpdate", "processPlaybackUpdate(Lcom/bitmovin/player/core/state/playback/Playback;)V", 4);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            PlaybackState playbackState = (PlaybackState) o;
            PlaybackStateProcessor processor = (PlaybackStateProcessor) this.f;
            // Refreshed first, for every state, before any play or pause call or event.
            processor.playbackTimeTranslator.refresh();
            switch (playbackState) {
                case Paused:
                    // Leaving a stall into Paused ends the stall.
                    if (processor.lastState == PlaybackState.Stalled) {
                        processor.eventEmitter.emit(new PlayerEvent.StallEnded());
                    }
                    // Paused forwards pause to the active control only while the store's current
                    // command is Reset; otherwise Paused only ends a stall, if there was one.
                    if (processor.store.getPlayback().command.getValue() == PlayerCommand.Reset.INSTANCE) {
                        processor.getActiveService().pause();
                    }
                    break;
                case Play:
                    processor.getActiveService().play();
                    break;
                case Stalled:
                    // Records whether the stall interrupted active playback: Playing then Stalled
                    // sets true, while Paused then Stalled sets false.
                    processor.stalled = processor.lastState == PlaybackState.Playing;
                    processor.eventEmitter.emit(new PlayerEvent.StallStarted());
                    break;
                case Playing:
                    processor.getActiveService().play();
                    // Coming out of a stall, StallEnded is emitted, and Playing (plus CastPlaying
                    // when casting) follows only if the stall did not start from Playing, so
                    // Playing, Stalled, Playing yields a single Playing event.
                    if (processor.lastState == PlaybackState.Stalled) {
                        processor.eventEmitter.emit(new PlayerEvent.StallEnded());
                        if (!processor.stalled) {
                            processor.eventEmitter.emit(new PlayerEvent.Playing(((Number) processor.store.getPlayback().currentTime.getValue()).doubleValue()));
                            if (processor.isCastActive()) {
                                processor.eventEmitter.emit(new PlayerEvent.CastPlaying());
                            }
                        }
                        break;
                    }
                    // Entering Playing from any non-stalled state emits Playing with the store's
                    // current time, read as a Number and converted to double.
                    processor.eventEmitter.emit(new PlayerEvent.Playing(((Number) processor.store.getPlayback().currentTime.getValue()).doubleValue()));
                    if (processor.isCastActive()) {
                        processor.eventEmitter.emit(new PlayerEvent.CastPlaying());
                    }
                    break;
                case Finished:
                    processor.eventEmitter.emit(new PlayerEvent.PlaybackFinished());
                    if (processor.isCastActive()) {
                        processor.eventEmitter.emit(new PlayerEvent.CastPlaybackFinished());
                    }
                    break;
                default:
                    break;
            }
            // Updated for every state, including those that take the default branch, so the next
            // call compares against this one.
            processor.lastState = playbackState;
            return ul.w_2.a;
        }
    }
