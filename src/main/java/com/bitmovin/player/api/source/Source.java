package com.bitmovin.player.api.source;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.source.PlayerSource;

import java.util.List;
import java.util.UUID;

/**
 * A source loaded into a player, with its tracks and qualities. Several operations are known
 * under two or three names; an implementation overrides one of them and the others hand on to it.
 */
public interface Source extends EventEmitter<SourceEvent> {
    Companion Companion = new Companion();

    /**
     * getConfig and F call each other, so an implementation must override one of them or every
     * call overflows the stack. getSourceConfig only forwards, so overriding it alone does not
     * help.
     */
    default SourceConfig getConfig() {
        return F();
    }

    default SourceConfig F() {
        return getConfig();
    }

    default SourceConfig getSourceConfig() {
        return getConfig();
    }

    /**
     * Follows whichever of getConfig or F is overridden. A null config throws a
     * NullPointerException here.
     */
    default LabelingConfig getLabelingConfig() {
        return getConfig().labelingConfig;
    }

    /**
     * Override getLoadingState or q. Left as they are, each calls the other until the stack
     * overflows.
     */
    default LoadingState getLoadingState() {
        return q();
    }

    default LoadingState q() {
        return getLoadingState();
    }

    /**
     * These have no default and must be implemented: isActive, getDuration, getThumbnail and the
     * four setters.
     */
    boolean isActive();

    double getDuration();

    Thumbnail getThumbnail(double time);

    default List<AudioTrack> getAudioTracks() {
        return W();
    }

    default List<AudioTrack> W() {
        return getAudioTracks();
    }

    default AudioTrack getAudioTrack() {
        return getSelectedAudioTrack();
    }

    default AudioTrack getSelectedAudioTrack() {
        return getAudioTrack();
    }

    void setAudioTrack(String trackId);

    default List<SubtitleTrack> getSubtitleTracks() {
        return getAvailableSubtitleTracks();
    }

    default List<SubtitleTrack> getAvailableSubtitleTracks() {
        return getSubtitleTracks();
    }

    default SubtitleTrack getSubtitleTrack() {
        return getSelectedSubtitleTrack();
    }

    default SubtitleTrack getSelectedSubtitleTrack() {
        return getSubtitleTrack();
    }

    void setSubtitleTrack(String trackId);

    default List<AudioQuality> getAudioQualities() {
        return getAvailableAudioQualities();
    }

    default List<AudioQuality> getAvailableAudioQualities() {
        return getAudioQualities();
    }

    default AudioQuality getAudioQuality() {
        return getSelectedAudioQuality();
    }

    default AudioQuality getSelectedAudioQuality() {
        return getAudioQuality();
    }

    void setAudioQuality(String qualityId);

    default List<VideoQuality> getVideoQualities() {
        return getAvailableVideoQualities();
    }

    default List<VideoQuality> getAvailableVideoQualities() {
        return getVideoQualities();
    }

    default VideoQuality getVideoQuality() {
        return getSelectedVideoQuality();
    }

    default VideoQuality getSelectedVideoQuality() {
        return getVideoQuality();
    }

    void setVideoQuality(String qualityId);

    final class Companion {
        private Companion() {
        }

        /**
         * A new source for the config, with its own id and its own event emitter on the main
         * thread.
         */
        public Source create(SourceConfig sourceConfig) {
            // Each call draws a fresh random UUID, so two sources created from equal configs still
            // have distinct ids.
            return new PlayerSource(UUID.randomUUID().toString(), sourceConfig,
                    new SourceEventEmitter(new Handler(Looper.getMainLooper())));
        }
    }
}
