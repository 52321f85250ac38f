package com.bitmovin.player.core.audioquality;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.analytics.BaseQualitySelector;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.quality.AudioQualityDefaults;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import java.util.UUID;

/**
 * Audio quality selector for local playback: tracks the audio formats the engine plays as
 * qualities and reports filtered formats as source warnings.
 */
public final class AudioQualityTrackSelector extends BaseQualitySelector<AudioQuality> implements AudioQualityService {
    public AudioQualityTrackSelector(@NonNull GeneralEmitter generalEmitter, @NonNull TrackListProvider trackListProvider, @NonNull PlayerEnvironment playerEnvironment, @NonNull PlayerEngine playerEngine, @NonNull PlayerTrackSelector playerTrackSelector, @NonNull ExoTrackSelection.Factory factory, @NonNull Handler handler) {
        super(1, AudioQualityDefaults.DEFAULT_QUALITY, generalEmitter, trackListProvider, playerEnvironment, playerEngine, playerTrackSelector, factory, handler);
        this.analyticsService.addAnalyticsListener(this.analyticsListener);
        this.eventBus.on(PlayerEvent.PlaylistTransition.class, this.sessionListener);
        reset();
    }

    @Override
    public final boolean isQualityCompatible(String mimeType) {
        // Null is incompatible. Any MIME type containing "audio" counts, e.g. "audio/mp4a-latm".
        return mimeType != null && mimeType.contains("audio");
    }

    @Override
    public final void onQualityChanged(AudioQuality previousQuality, AudioQuality newQuality) {
    }

    @Override
    public final AudioQuality createQuality(Format format) {
        // A format without an id gets a new random id on each call, so qualities built twice from
        // it never share an id.
        String id = format.id != null ? format.id : UUID.randomUUID().toString();
        // The label uses integer division: 128000 gives "128kbps" and 127999 gives "127kbps". An
        // unset bitrate (Format.NO_VALUE, -1) gives "0kbps".
        return new AudioQuality(id, (format.bitrate / 1000) + "kbps", format.bitrate, format.codecs);
    }

    @Override
    public final AudioQuality withLabel(AudioQuality quality, String label) {
        // Only the label changes. Id, bitrate and codec are copied.
        return new AudioQuality(quality.id, label, quality.bitrate, quality.codec);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Nullable
    @Override
    public final String resolveLabel(String id) {
        // No label is resolved here, for any id.
        return null;
    }

    @Override
    public final Format getDefaultFormat() {
        // The default is whatever audio format the analytics service reports at the time of the
        // call.
        return this.analyticsService.getAudioFormat();
    }

    @Override
    public final void onSourceQualityUpdate(@Nullable InternalSource source, Format format) {
        // Without a source, the filtered format is dropped with no warning.
        if (source == null) {
            return;
        }
        source.getAnalytics().forwardWarning(new SourceEvent.Warning(SourceWarningCode.MediaFiltered,
                "The audio quality with ID " + format.id + ", codecs " + format.codecs + " and bitrate " + format.bitrate
                        + " was filtered out of the playback session"));
    }

    @Override
    public final AudioQuality getAudioQuality() {
        return this.currentQuality;
    }
}
