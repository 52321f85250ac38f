package com.bitmovin.player.event;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.events.PrivateEvent;

/**
 * Events passed between the cast parts of the player, never shown to the app.
 */
public abstract class PrivateCastEvent extends PrivateEvent {
    /**
     * Private, so only the nested events can extend this class.
     */
    private PrivateCastEvent() {
        super(null);
    }

    public static final class CastStopping extends PrivateCastEvent {
        /**
         * Carries no data, so one shared instance serves every send.
         */
        public static final CastStopping INSTANCE = new CastStopping();

        private CastStopping() {
        }
    }

    public static final class GetAvailableAudio extends PrivateCastEvent {
        public final AudioTrack[] tracks;

        /**
         * The array is kept as given, not copied, so later changes to it show through the event.
         */
        public GetAvailableAudio(AudioTrack[] tracks) {
            this.tracks = tracks;
        }

        public AudioTrack[] getTracks() {
            return tracks;
        }
    }

    public static final class GetAvailableSubtitles extends PrivateCastEvent {
        public final SubtitleTrack[] tracks;

        public GetAvailableSubtitles(SubtitleTrack[] tracks) {
            this.tracks = tracks;
        }

        public SubtitleTrack[] getTracks() {
            return tracks;
        }
    }

    /**
     * These four carry no data; only their type tells them apart.
     */
    public static final class GetAvailableAudioQualities extends PrivateCastEvent {
    }

    public static final class GetAvailableVideoQualities extends PrivateCastEvent {
    }

    public static final class RemoteAudioQualityChanged extends PrivateCastEvent {
    }

    public static final class RemoteVideoQualityChanged extends PrivateCastEvent {
    }

    public static final class PlayerState extends PrivateCastEvent {
        public final com.bitmovin.player.casting.PlayerState playerState;
        public final com.bitmovin.player.casting.PlayerState state;
        public final com.bitmovin.player.casting.PlayerState value;

        /**
         * playerState, state and value always hold the same state, and getPayload returns it.
         */
        public PlayerState(com.bitmovin.player.casting.PlayerState playerState) {
            this.playerState = playerState;
            this.state = playerState;
            this.value = playerState;
        }

        public com.bitmovin.player.casting.PlayerState getPayload() {
            return playerState;
        }
    }
}
